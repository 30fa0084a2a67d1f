/*
 * Decodes a Camera2CameraInfo call's arguments, runs the CameraInfoApi method chosen by index and
 * replies with the wrapped result or, when the call throws, with ApiError.wrapError's list.
 */
package unnamed;

import java.util.List;

/** Handles one Camera2CameraInfo pigeon channel; index 0 from, 1 getCameraId, 2 getCameraCharacteristic. */
public final class CameraInfoHandler implements MessageHandler {
    public final CameraInfoApi api;
    public final byte index;

    public CameraInfoHandler(CameraInfoApi api, byte index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Reply reply) {
        List args = (List) message;
        List wrapped;
        try {
            switch (index) {
                case 0:
                    // The identifier is read through Number because the codec decodes a Dart int
                    // as Integer when it was sent as type 3 and as Long when sent as type 4.
                    api.from(((Number) args.get(0)).longValue(), args.get(1));
                    wrapped = ReplyLists.wrap(null);
                    break;
                case 1:
                    wrapped = ReplyLists.wrap(api.getCameraId(args.get(0)));
                    break;
                // Index 2 and any other value land here.
                default:
                    wrapped = ReplyLists.wrap(api.getCameraCharacteristic(args.get(0), args.get(1)));
            }
        } catch (Throwable e) {
            wrapped = ApiError.wrapError(e);
        }
        reply.reply(wrapped);
    }
}
