package unnamed;

/** Stands in for AppCompat's MenuPresenter.Callback. */
public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
