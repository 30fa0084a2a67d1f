package unnamed;

import com.google.android.gms.common.api.CommonStatusCodes;

/** Stands in for Play services' status code names. */
public final class StatusCodes {
    public static String describe(int code) {
        return CommonStatusCodes.getStatusCodeString(code);
    }
}
