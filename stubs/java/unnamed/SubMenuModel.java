package unnamed;

import android.content.Context;

/** Stands in for AppCompat's SubMenuBuilder: the sub-menu of one item of a parent menu. */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItemModel item;

    public SubMenuModel(Context context, MenuModel parentMenu, MenuItemModel item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
