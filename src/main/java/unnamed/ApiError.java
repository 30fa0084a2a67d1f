package unnamed;

import android.util.Log;

import java.util.List;

/** The camera plugin's pigeon error (FlutterError): replied to Dart as [code, message, details]. */
public final class ApiError extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public ApiError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }

    /** Pigeon's wrapError: [code, message, details] for an ApiError, else [class, toString, cause and stack trace]. */
    public static List wrapError(Throwable e) {
        if (e instanceof ApiError) {
            ApiError apiError = (ApiError) e;
            return ReplyLists.wrapAll(new Object[]{apiError.code, apiError.message, apiError.details});
        }
        return ReplyLists.wrapAll(new String[]{e.getClass().getSimpleName(), e.toString(),
                StringJoin.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
    }
}
