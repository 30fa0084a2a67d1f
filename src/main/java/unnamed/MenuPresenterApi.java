/*
 * Contract for a menu presenter. It is initialised with a context and a menu and receives a
 * presenter callback. It reports sub-menu selection, menu closing and overflow visibility. It also
 * expands and collapses item action views and dismisses popups.
 */
package unnamed;

import android.content.Context;

public interface MenuPresenterApi {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    boolean isOverflowMenuShowing();

    boolean expandItemActionView(MenuItemModel item);

    void setMenuView(PresenterCallback menuView);

    boolean collapseItemActionView(MenuItemModel item);

    void dismissPopups();

    void initForMenu(Context context, MenuModel menu);
};
