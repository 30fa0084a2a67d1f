/*
 * A menu popup with two modes, chosen by the constructor: a sub-menu popup (mode 0) or the
 * overflow menu popup (mode 1). Both modes take the host's popupCallback as their presenter
 * callback and pass it to the popup when one already exists. On dismiss, each mode clears its own
 * reference on the host, subMenuPopup or overflowPopup. Mode 1 also closes the host's whole menu
 * before clearing its reference.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.elririx.android.shopping.R;

public final class OverflowPopup extends MenuPopupController {
    public final OverflowMenuHost parentMenu;
    // 0: sub-menu popup, 1: overflow menu popup
    public final byte mode;

    public OverflowPopup(OverflowMenuHost host, Context context, SubMenuModel subMenu, View anchorView) {
        super(context, subMenu, anchorView, false, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.parentMenu = host;
        MenuItemModel item = subMenu.item;
        // When flag bit 32 of the sub-menu's item is clear, the popup anchors to the host's
        // overflow button. If there is no overflow button, it anchors to the host's menu view.
        if ((item.flags & 32) != 32) {
            View overflowMenuView = host.overflowButton;
            this.anchorView = overflowMenuView == null ? host.menuView : overflowMenuView;
        }
        PresenterCallback callback = this.presenterCallback = host.popupCallback;
        MenuPresenterApi menuPopup = this.popup;
        // The popup may not exist yet, in which case the callback is only stored in
        // presenterCallback.
        if (menuPopup != null) {
            menuPopup.setMenuView(callback);
        }
    }

    public OverflowPopup(OverflowMenuHost host, Context context, MenuModel menu, View anchorView) {
        super(context, menu, anchorView, true, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.parentMenu = host;
        // Gravity.END
        this.dropDownGravity = Gravity.END;
        PresenterCallback callback = this.presenterCallback = host.popupCallback;
        MenuPresenterApi menuPopup = this.popup;
        if (menuPopup != null) {
            menuPopup.setMenuView(callback);
        }
    }

    @Override
    public final void dismiss() {
        switch (this.mode) {
            case 0:
                this.parentMenu.subMenuPopup = null;
                super.dismiss();
                break;
            default:
                OverflowMenuHost host = this.parentMenu;
                MenuModel menu = host.menu;
                // With no host menu, only the reference is cleared before the popup is dismissed.
                if (menu != null) {
                    menu.close(true);
                }
                host.overflowPopup = null;
                super.dismiss();
                break;
        }
    }
}
