/*
 * Passes results on to the delegate, with the mode fixed at construction choosing how the input is
 * handled and whether it is delivered at all.
 */
package unnamed;

public final class ListenerAdapter extends ChannelListenerBase {

  public ListenerAdapter(MessageChannel2 messageChannel, byte mode) {
    super(messageChannel);
    this.mode = mode;
  }

  @Override
  public void handleResult(int command, Object input) {
    switch (mode) {
      case 0:
        CameraInfo cameraInfo = (CameraInfo) input;
        if (cameraInfo == null) {
          delegate.deliverResult(command, null);
        } else {
          if (!(CameraInfo.isReady(cameraInfo))) {
            cameraInfo.prepare();
          }
          delegate.deliverResult(command, cameraInfo);
        }
        break;
      case 1:
        CameraRef cameraRef = (CameraRef) input;
        // Only odd commands deliver: command 3 passes 3 & 1 == 1, while 2 is dropped.
        if ((command & 0x1) == 1) {
          delegate.deliverResult(command, cameraRef);
        }
        break;
      case 2:
        CameraRef createdRef = null;
        cameraInfo = (CameraInfo) input;
        try {
          if (CameraInfo.isValid(cameraInfo) && cameraInfo != null) {
            // The copy is made only when the info is valid and non-null; otherwise null is
            // delivered.
            createdRef = CameraRef.copyOf(cameraInfo.ref);
          }
          delegate.deliverResult(command, createdRef);
        } finally {
          // closeQuietly runs on the copy, or on null, once deliverResult returns or throws.
          CameraRef.closeQuietly(createdRef);
        }
        break;
      default:
        if ((command & 0x1) == 1) {
          delegate.deliverResult(command, null);
        }
    }
  }

  public final byte mode;
}
