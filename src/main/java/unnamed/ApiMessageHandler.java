/*
 * Decodes a ProcessCameraProvider call's argument list, runs the API method chosen by index and
 * replies with the wrapped result or, when the call throws, with the error list from
 * ApiError.wrapError.
 */
package unnamed;

import java.util.List;

/** Handles one ProcessCameraProvider pigeon channel; index 0 to 5 picks the method. */
public final class ApiMessageHandler implements MessageHandler {
    public final CameraXApi api;
    public final byte index;

    public ApiMessageHandler(CameraXApi api, byte index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Reply reply) {
        List args = (List) message;
        List wrapped;
        try {
            // Index 0 reads no arguments; index 5 and any value outside 0 to 4 fall to unbindAll.
            switch (index) {
                case 0:
                    wrapped = ReplyLists.wrap(api.getInstance());
                    break;
                case 1:
                    wrapped = ReplyLists.wrap(api.getAvailableCameraInfos(args.get(0)));
                    break;
                case 2:
                    wrapped = ReplyLists.wrap(api.bindToLifecycle(args.get(0), args.get(1), (List) args.get(2)));
                    break;
                case 3:
                    wrapped = ReplyLists.wrap(api.isBound(args.get(0), args.get(1)));
                    break;
                case 4:
                    api.unbind(args.get(0), (List) args.get(1));
                    // Void methods still reply, with a wrapped null, so Dart's call completes.
                    wrapped = ReplyLists.wrap(null);
                    break;
                default:
                    api.unbindAll(args.get(0));
                    wrapped = ReplyLists.wrap(null);
            }
        } catch (Throwable e) {
            wrapped = ApiError.wrapError(e);
        }
        reply.reply(wrapped);
    }
}
