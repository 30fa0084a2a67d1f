/*
 * Handles incoming message-channel calls for camera control, with variant choosing the call.
 * Variant 0 stores a control's Camera2 interop object under a numeric identifier and replies at
 * once, either with a wrapped null or with an error list. Every other variant submits a control
 * request through the given API. It replies only when the returned future completes, using a
 * listener run on the app context's main executor.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.Executor;

public final class CameraControlBridge implements MessageHandler {
    public final byte variant;
    public final ApiHolder bridge;

    public CameraControlBridge(ApiHolder bridge, byte variant) {
        this.variant = variant;
        this.bridge = bridge;
    }

    @Override
    public final void onMessage(Object arguments, Reply resultCallback) {
        ApiHolder bridge = this.bridge;
        switch (this.variant) {
            case 0: {
                // Arguments must be a List holding a Long identifier at index 0 and the camera
                // control at index 1; a null element makes getClass throw before any registration.
                arguments.getClass();
                List args = (List)arguments;
                Object identifierArg = args.get(0);
                identifierArg.getClass();
                long identifier = (Long)identifierArg;
                Object controlArg = args.get(1);
                controlArg.getClass();
                CameraControlProxy cameraControl = (CameraControlProxy)controlArg;

                List result;
                try {
                    InstanceRegistry instanceRegistry = bridge.registrar.instanceRegistry;
                    CameraControlProxy implementation = cameraControl.getImplementation();
                    implementation.getClass();
                    // A control whose implementation is not a NativeCameraControl fails here; the
                    // catch below turns that failure into an error reply.
                    Checks.require("CameraControl doesn't contain Camera2 implementation.", implementation instanceof NativeCameraControl);
                    // The interop object, not the control itself, is what gets registered under
                    // the identifier.
                    instanceRegistry.addInstance(identifier, ((NativeCameraControl)implementation).interop);
                    result = ReplyLists.wrap(null);
                } catch (Throwable e) {
                    // Errors are sent back to the caller as a list instead of being thrown.
                    if (e instanceof ApiError) {
                        // An ApiError is replied as the three-element list [code, message,
                        // details].
                        Object[] errorParts = new Object[3];
                        ApiError apiError = (ApiError) e;
                        String message = apiError.message;
                        Object details = apiError.details;
                        errorParts[0] = apiError.code;
                        errorParts[1] = message;
                        errorParts[2] = details;
                        result = ReplyLists.wrapAll(errorParts);
                    } else {
                        // Any other throwable is replied as [simple class name, toString text, a
                        // string of its cause and stack trace].
                        result = ReplyLists.wrapAll(new String[]{e.getClass().getSimpleName(), e.toString(),
                                StringJoin.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }

                resultCallback.reply(result);
                return;
            }
            default: {
                arguments.getClass();
                // Arguments must be a List holding the API at index 0 and the request at index 1.
                List args = (List)arguments;
                Object apiArg = args.get(0);
                apiArg.getClass();
                CameraControlApi api = (CameraControlApi)apiArg;
                Object requestArg = args.get(1);
                requestArg.getClass();
                ControlRequest request = (ControlRequest)requestArg;
                ReplyCallback callback = new ReplyCallback(resultCallback, (byte) 6);
                ResultFuture pending = api.submit(request);
                CallbackAdapter adapter = new CallbackAdapter(callback, (byte) 9);
                Executor mainExecutor = bridge.registrar.context.getMainExecutor();
                // onMessage returns before the result exists; the reply is sent later from the
                // main executor, once the pending future completes.
                pending.addListener(new ResultForwarder(pending, adapter, (byte) 0), mainExecutor);
                return;
            }
        }
    }
}
