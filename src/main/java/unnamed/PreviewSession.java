package unnamed;

import android.net.Uri;

import java.util.ArrayList;

/**
 * One openPdf session: source asks Dart for a fresh copy, onEnd tells Dart the session ended. A
 * refresh in flight collects its listeners in pendingCallbacks; its outcome is kept in
 * refreshedUri or refreshFailed until the screen reads it.
 */
public final class PreviewSession {
    public final FilePreviewPlugin owner;
    public final SessionEventHandler source;
    public final ChannelTask onEnd;
    public ArrayList pendingCallbacks;
    public Uri refreshedUri;
    public boolean refreshFailed;

    public PreviewSession(FilePreviewPlugin owner, SessionEventHandler source, ChannelTask onEnd) {
        this.owner = owner;
        this.source = source;
        this.onEnd = onEnd;
    }
}
