package unnamed;

/**
 * Receives the host activity's permission results; true means the result was handled.
 */
public interface PermissionResultReceiver {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
