package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Flutter's GeneratedPluginRegistrant: the app's plugins, the camera plugin and the factory of the
 * React Native home views.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(final HostActivity host) {
        host.addPlugin(new FilePreviewPlugin());
        host.addPlugin(new DeviceSettingsPlugin());
        host.addPlugin(new EncryptedStoragePlugin());
        host.addPlugin(new InputSessionPlugin());
        // The camera plugin: its pigeon APIs share one registrar; detaching clears their channels.
        host.addPlugin(new EnginePlugin() {
            @Override
            public void onAttachedToEngine(PluginBinding binding) {
                setUpCamera(binding.binaryMessenger, new ApiRegistrar(binding.applicationContext));
            }

            @Override
            public void onDetachedFromEngine(PluginBinding binding) {
                setUpCamera(binding.binaryMessenger, null);
            }
        });
        host.engine.viewFactories.put("zg.react_native/home", new PlatformViewFactory() {
            @Override
            public EmbeddedView create(Context context, int viewId, Object args) {
                return new ReactNativeHomeView(host, viewId, (Map) args, host.engine.messenger);
            }
        });
    }

    /** A null registrar clears the channels. */
    public static void setUpCamera(BinaryMessenger messenger, ApiRegistrar registrar) {
        boolean on = registrar != null;
        CameraXPigeonSetup.setUp(messenger, on ? new CameraXApi(registrar) : null);
        Camera2CameraInfoSetup.setUp(messenger, on ? new CameraInfoApi(registrar) : null);
        ResolutionStrategyChannels.setUp(messenger, on ? new ResolutionStrategyApi(registrar) : null);
        // CameraControlBridge's variants 0 and 1 answer these two Camera2CameraControl channels.
        String[] methods = {"from", "addCaptureRequestOptions"};
        for (byte i = 0; i < 2; i++) {
            new ChannelSetup(messenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraControl." + methods[i],
                    on ? registrar.getCodec() : DefaultMessageCodec.INSTANCE, null, (byte) 4, false)
                    .setMessageHandler(on ? new CameraControlBridge(new ApiHolder(registrar), i) : null);
        }
    }
}
