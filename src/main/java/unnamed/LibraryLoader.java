/*
 * Loads the app's native libraries through SoLoader while holding the class lock.
 * react_newarchdefaults must load, but a failure to load appmodules is swallowed.
 */
package unnamed;

import com.facebook.soloader.SoLoader;

public abstract class LibraryLoader {
    public static final Outcome resumeToken = new Outcome("RESUME_TOKEN", (byte) 3);

    public static final synchronized void loadNativeLibraries() {
        SoLoader.loadLibrary("react_newarchdefaults");
        try {
            SoLoader.loadLibrary("appmodules");
        } catch (UnsatisfiedLinkError ignored) {
            // appmodules is optional
        }
    }
}
