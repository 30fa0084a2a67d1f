package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** Stands in for AppCompat's MenuPopupHelper: shows a menu in a popup anchored to a view. */
public class MenuPopupController {
    public final Context context;
    public final MenuModel menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public View anchorView;
    // Gravity.START
    public int dropDownGravity = Gravity.START;
    public PresenterCallback presenterCallback;
    public MenuPresenterApi popup;

    public MenuPopupController(Context context, MenuModel menu, View anchorView, boolean overflowOnly,
            int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    /**
     * This clears popup before dismissing it, while AppCompat dismisses only a showing popup and
     * clears it later in onDismiss.
     */
    public void dismiss() {
        MenuPresenterApi shown = popup;
        popup = null;
        if (shown != null) {
            shown.dismissPopups();
        }
    }
}
