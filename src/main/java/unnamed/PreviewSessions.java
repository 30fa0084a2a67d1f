package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The open preview sessions by id; at most one per id.
 */
public final class PreviewSessions {
    public static final HashMap<String, PreviewSession> sessions = new HashMap<>();

    /** Drops the session and tells Dart it ended; an unknown id does nothing. */
    public static void removeSession(String id) {
        PreviewSession session = sessions.remove(id);
        if (session != null) {
            session.onEnd.run();
        }
    }

    /** Drops every session that plugin opened. */
    public static void removeSessionsOf(FilePreviewPlugin plugin) {
        for (Map.Entry<String, PreviewSession> entry : new ArrayList<>(sessions.entrySet())) {
            if (entry.getValue().owner == plugin) {
                removeSession(entry.getKey());
            }
        }
    }
}
