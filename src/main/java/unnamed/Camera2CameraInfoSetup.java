/*
 * Binds three Pigeon message channels of the camera_android_camerax plugin on the given messenger:
 * from, getCameraId and getCameraCharacteristic. With a non-null api, each channel gets a
 * CameraInfoHandler on that api. The three handlers differ only in the selector 0, 1 or 2, so that
 * byte must stay paired with its channel name. With a null api, the handler of every channel is
 * cleared instead.
 */
package unnamed;

public abstract class Camera2CameraInfoSetup {

    /** Registers the Camera2CameraInfo channel handlers on the messenger, or clears them when {@code api} is null. */
    public static void setUp(BinaryMessenger binaryMessenger, CameraInfoApi api) {
        // All three channels share one codec. With an api it comes from the registrar. Without
        // one, a DefaultMessageCodec is built only so the channels can be constructed before their
        // handlers are cleared.
        MessageCodec codec = api != null ? api.registrar.getCodec() : new DefaultMessageCodec((byte) 0);
        {
            ChannelSetup channel =
                    new ChannelSetup(
                            binaryMessenger,
                            "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.from",
                            codec,
                            null,
                            (byte) 4,
                            false);
            if (api != null) {
                channel.setMessageHandler(
                        new CameraInfoHandler(api, (byte) 0));
            } else {
                // Setting null removes any handler this channel name had on the messenger.
                channel.setMessageHandler(null);
            }
        }
        {
            ChannelSetup channel =
                    new ChannelSetup(
                            binaryMessenger,
                            "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraId",
                            codec,
                            null,
                            (byte) 4,
                            false);
            if (api != null) {
                channel.setMessageHandler(
                        new CameraInfoHandler(api, (byte) 1));
            } else {
                channel.setMessageHandler(null);
            }
        }
        {
            ChannelSetup channel =
                    new ChannelSetup(
                            binaryMessenger,
                            "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraCharacteristic",
                            codec,
                            null,
                            (byte) 4,
                            false);
            if (api != null) {
                channel.setMessageHandler(
                        new CameraInfoHandler(api, (byte) 2));
            } else {
                channel.setMessageHandler(null);
            }
        }
    }
}
