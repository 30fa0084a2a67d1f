package unnamed;

import android.window.OnBackInvokedCallback;

/** Stands in for androidx's back callback registered at overlay priority. */
public interface OverlayCallback extends OnBackInvokedCallback {
}
