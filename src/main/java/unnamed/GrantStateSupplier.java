/*
 * Supplies whether the app may post notifications by asking the system notification service on
 * each call, so later setting changes are seen.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.function.BooleanSupplier;

/** The notifications flow's answer: whether the app's notifications are enabled. */
public final class GrantStateSupplier implements BooleanSupplier {
    public final DeviceSettingsPlugin plugin;

    public GrantStateSupplier(DeviceSettingsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean getAsBoolean() {
        // The plugin's context must be non-null here.
        return ((NotificationManager) plugin.context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }
}
