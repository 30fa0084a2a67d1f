/*
 * Binds four named message channels on the given messenger, one per ResolutionStrategy operation,
 * each to a ResolutionHandler whose selector byte from 0 to 3 picks the operation. Passing a null
 * api sets every one of the four handlers to null instead. All four channels share one codec,
 * taken from the api's registrar when an api is present and otherwise a default codec.
 */
package unnamed;

/**
 * Registers the ResolutionStrategy message channels, or clears their handlers when no api is given.
 */
public abstract class ResolutionStrategyChannels {
  public static void setUp(
      BinaryMessenger binaryMessenger,
      ResolutionStrategyApi api) {
    // A null api still needs a codec because each ChannelSetup is built with one before its
    // handler is cleared.
    MessageCodec codec = api != null ? api.registrar.getCodec() : new DefaultMessageCodec((byte) 0);
    {
      final ChannelSetup channel =
          new ChannelSetup(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_defaultConstructor", codec, null, (byte) 4, false);
      if (api != null) {
        // Selector 0 serves the default constructor channel; selectors 1 to 3 below follow the
        // channel order, so a selector and its channel name must change together.
        channel.setMessageHandler(new ResolutionHandler(api, (byte) 0));
      } else {
        // A null handler replaces whatever was registered under this channel name.
        channel.setMessageHandler(null);
      }
    }
    {
      final ChannelSetup channel =
          new ChannelSetup(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.highestAvailableStrategy", codec, null, (byte) 4, false);
      if (api != null) {
        channel.setMessageHandler(new ResolutionHandler(api, (byte) 1));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      final ChannelSetup channel =
          new ChannelSetup(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getBoundSize", codec, null, (byte) 4, false);
      if (api != null) {
        channel.setMessageHandler(new ResolutionHandler(api, (byte) 2));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      final ChannelSetup channel =
          new ChannelSetup(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getFallbackRule", codec, null, (byte) 4, false);
      if (api != null) {
        // Selector 3 pairs with the fallback-rule channel, the last of the four.
        channel.setMessageHandler(new ResolutionHandler(api, (byte) 3));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }
}
