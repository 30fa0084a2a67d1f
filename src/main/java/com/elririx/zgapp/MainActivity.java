package com.elririx.zgapp;

import unnamed.HostActivity;

/**
 * Adds nothing to HostActivity; it only gives it a concrete class.
 */
public final class MainActivity extends HostActivity {
}
