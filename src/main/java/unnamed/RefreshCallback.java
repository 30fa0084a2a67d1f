package unnamed;

import android.net.Uri;
import android.view.View;

import com.zg.file_preview.PdfPreviewActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a refresh's outcome, a URI or null. Kind 8 records it on the session and passes it to
 * the session's waiting listeners; kind 7 is the screen's listener: while the screen is resumed it
 * shows the new document and releases the session, or shows the error; otherwise onResume does.
 */
public final class RefreshCallback implements Function1 {
    public final byte kind;
    public final PdfPreviewActivity activity;
    public final String sessionId;
    public final PreviewSession session;

    public RefreshCallback(PdfPreviewActivity activity, String sessionId, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.sessionId = sessionId;
        this.session = null;
    }

    public RefreshCallback(String sessionId, PreviewSession session, byte kind) {
        this.kind = kind;
        this.activity = null;
        this.sessionId = sessionId;
        this.session = session;
    }

    @Override
    public Object invoke(Object result) {
        Uri uri = (Uri) result;
        if (this.kind == 8) {
            PreviewSession session = this.session;
            ArrayList callbacks = session.pendingCallbacks;
            session.pendingCallbacks = null;
            if (uri != null) {
                session.refreshedUri = uri;
            } else {
                session.refreshFailed = true;
            }
            if (callbacks != null) {
                for (Object callback : callbacks) {
                    ((Function1) callback).invoke(uri);
                }
            }
            return Unit.INSTANCE;
        }
        PdfPreviewActivity activity = this.activity;
        // A screen that is not in front, or no longer holds this session, reads the outcome later.
        if (!activity.resumed || !this.sessionId.equals(activity.sessionId)) {
            return Unit.INSTANCE;
        }
        PreviewSession session = PreviewSessions.sessions.get(this.sessionId);
        if (uri == null) {
            // The error is shown here, so onResume must not show it again.
            if (session != null) {
                session.refreshFailed = false;
            }
            activity.showRefreshError();
            return Unit.INSTANCE;
        }
        activity.showPreview(uri);
        activity.sessionId = null;
        activity.refreshing = false;
        activity.refreshButton.setVisibility(View.GONE);
        activity.progress.setVisibility(View.GONE);
        PreviewSessions.removeSession(this.sessionId);
        return Unit.INSTANCE;
    }
}
