package unnamed;

import android.view.View;

/** Stands in for AppCompat's ActionMenuPresenter: the host of the overflow and sub-menu popups. */
public class OverflowMenuHost {
    public MenuModel menu;
    public View menuView;
    public View overflowButton;
    public PresenterCallback popupCallback;
    public OverflowPopup overflowPopup;
    public OverflowPopup subMenuPopup;
}
