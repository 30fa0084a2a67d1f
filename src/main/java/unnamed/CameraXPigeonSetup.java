/*
 * Registers or clears handlers for six ProcessCameraProvider calls on one binary messenger. Each
 * channel is built with a shared codec: the api's own codec when api is given, otherwise a
 * StandardCodec. With an api, every channel gets an ApiMessageHandler carrying that api and its
 * own index. With a null api, every handler is set to null, which unregisters all six.
 */
package unnamed;

public abstract class CameraXPigeonSetup {
  public static void setUp(BinaryMessenger binaryMessenger, CameraXApi api) {
    MessageCodec messageCodec;
    // getClass() throws NullPointerException at once if binaryMessenger is null, before any
    // channel is touched.
    binaryMessenger.getClass();
    if (api != null) {
      messageCodec = api.codecProvider.getCodec();
    } else {
      // A codec is still built when api is null because ChannelSetup takes one even when handlers
      // are only being cleared.
      messageCodec = new DefaultMessageCodec((byte) 0);
    }
    var channel =
        new ChannelSetup(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getInstance",
            messageCodec,
            null,
            (byte) 4,
            false);
    if (api != null) {
      // Indices run 0 through 5 in the same order as the channel names below; the index is the
      // only thing that differs between the handlers, so each must stay paired with its name.
      channel.setMessageHandler(new ApiMessageHandler(api, (byte) 0));
    } else {
      channel.setMessageHandler(null);
    }
    channel =
        new ChannelSetup(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getAvailableCameraInfos",
            messageCodec,
            null,
            (byte) 4,
            false);
    if (api != null) {
      channel.setMessageHandler(new ApiMessageHandler(api, (byte) 1));
    } else {
      channel.setMessageHandler(null);
    }
    channel =
        new ChannelSetup(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.bindToLifecycle",
            messageCodec,
            null,
            (byte) 4,
            false);
    if (api != null) {
      channel.setMessageHandler(new ApiMessageHandler(api, (byte) 2));
    } else {
      channel.setMessageHandler(null);
    }
    channel =
        new ChannelSetup(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.isBound",
            messageCodec,
            null,
            (byte) 4,
            false);
    if (api != null) {
      channel.setMessageHandler(new ApiMessageHandler(api, (byte) 3));
    } else {
      channel.setMessageHandler(null);
    }
    channel =
        new ChannelSetup(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbind",
            messageCodec,
            null,
            (byte) 4,
            false);
    if (api != null) {
      channel.setMessageHandler(new ApiMessageHandler(api, (byte) 4));
    } else {
      channel.setMessageHandler(null);
    }
    channel =
        new ChannelSetup(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbindAll",
            messageCodec,
            null,
            (byte) 4,
            false);
    if (api != null) {
      channel.setMessageHandler(new ApiMessageHandler(api, (byte) 5));
    } else {
      channel.setMessageHandler(null);
    }
  }
}
