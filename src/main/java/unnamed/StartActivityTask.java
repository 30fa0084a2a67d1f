/*
 * Pending task that starts a stored intent for result from a GoogleApiActivity.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class StartActivityTask extends PendingActivityTask {

  public final Intent intent;
  public final GoogleApiActivity activity;

  public StartActivityTask(Intent intent, GoogleApiActivity activity) {
    this.intent = intent;
    this.activity = activity;
  }

  @Override
  public final void execute() {
    // A null intent does nothing; otherwise the result returns with request code 2.
    if (this.intent != null) {
      this.activity.startActivityForResult(this.intent, 2);
    }
  }
}
