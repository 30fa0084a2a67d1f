package unnamed;

/** Stands in for androidx activity's OnBackPressedCallback: where a handler takes gesture notices. */
public class GestureSink {
    // the last start notice taken
    public BackEventCompat started;

    public void handleOnBackStarted(BackEventCompat notice) {
        started = notice;
    }
}
