package unnamed;

/**
 * What an activity-aware plugin gets from the host activity.
 */
public interface ActivityBinding {
    HostActivity getActivity();

    void addOnRequestPermissionsResultListener(PermissionResultReceiver listener);
}
