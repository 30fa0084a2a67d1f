package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Stands in for AppCompat's MenuBuilder: a menu whose presenters are told when it closes. */
public class MenuModel {
    public final Context context;
    public final ArrayList<MenuPresenterApi> presenters = new ArrayList<>();
    public boolean closing;

    public MenuModel(Context context) {
        this.context = context;
    }

    /** Tells each presenter once; a close started while closing does nothing. */
    public final void close(boolean allMenusAreClosing) {
        if (closing) return;
        closing = true;
        for (MenuPresenterApi presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
        closing = false;
    }
}
