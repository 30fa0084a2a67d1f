package unnamed;

/** Loads React Native's new-architecture libraries once SoLoader is set up. */
public final class NativeSetup {
    public static void run() {
        LibraryLoader.loadNativeLibraries();
    }
}
