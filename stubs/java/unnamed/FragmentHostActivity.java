/** Stands in for androidx's FragmentActivity, over the platform's fragments. */
package unnamed;

import android.app.Activity;

public class FragmentHostActivity extends Activity {
    public FragmentStackManager fragmentManager;
    // True between onResume and onPause.
    public boolean resumed;

    public FragmentStackManager getSupportFragmentManager() {
        if (this.fragmentManager == null) {
            this.fragmentManager = new FragmentStackManager(this);
        }
        return this.fragmentManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }

    @Override
    public void onPause() {
        this.resumed = false;
        super.onPause();
    }
}
