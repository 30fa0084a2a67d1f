package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity that hosts the Flutter engine and the app's plugins.
 */
public class HostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
