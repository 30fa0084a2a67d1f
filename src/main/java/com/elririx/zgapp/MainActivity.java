package com.elririx.zgapp;

import unnamed.BaseActivity;

/**
 * Adds nothing to BaseActivity; it only gives it a concrete class.
 */
public final class MainActivity extends BaseActivity {
}
