/*
 * Subclasses androidx FileProvider without adding or overriding anything.
 */
package com.elririx.zg_apk_installer;

import androidx.core.content.FileProvider;

public final class ApkFileProvider extends FileProvider {
}
