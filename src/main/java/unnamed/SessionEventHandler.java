package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 asks Dart for a fresh copy of a session's document. Dart answers with the new path (or
 * a map holding "path"); the callback gets its URI, or null on an error, no answer or a path that
 * does not resolve.
 */
public final class SessionEventHandler {
    public final MessageChannel channel;
    public final String sessionId;
    public final FilePreviewPlugin plugin;
    public final Context context;
    public final byte kind;

    public SessionEventHandler(MessageChannel channel, String sessionId, FilePreviewPlugin plugin, Context context, byte kind) {
        this.channel = channel;
        this.sessionId = sessionId;
        this.plugin = plugin;
        this.context = context;
        this.kind = kind;
    }

    public void request(final Function1 callback) {
        this.channel.invokeMethod("refreshSession", Collections.singletonMap("sessionId", this.sessionId), new MethodResult() {
            @Override
            public void success(Object result) {
                Object path = result instanceof Map ? ((Map) result).get("path") : result;
                Uri uri = null;
                if (path instanceof String && !StringHelpers.isBlank((String) path)) {
                    try {
                        uri = FilePreviewPlugin.resolveFileUri(context, (String) path);
                    } catch (Exception e) {
                        // an unresolvable path fails the refresh
                    }
                }
                callback.invoke(uri);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                callback.invoke(null);
            }

            @Override
            public void notImplemented() {
                callback.invoke(null);
            }
        });
    }
}
