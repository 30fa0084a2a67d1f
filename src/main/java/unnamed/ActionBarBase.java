/*
 * Declares the contract an action bar implementation must fulfil. Titles, display options,
 * visibility, menu invalidation, key events and expanded action views are abstract. Popups,
 * refresh, focus and menu-visibility hooks do nothing by default, and the icon, logo, shortcut and
 * collapse queries report false.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

/**
 * Abstract base class for an action bar.
 */
public abstract class ActionBarBase {

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void setTitle(CharSequence title);

    public abstract Context getThemedContext();

    public abstract boolean onKeyEvent(int keyCode, KeyEvent ev);

    /**
     * Reports the shortcut as not handled unless a subclass overrides it.
     */
    public boolean onKeyShortcut(final KeyEvent keyEvent) {
        return false;
    }

    public abstract void setBackgroundDrawable(ColorDrawable drawable);

    public void dismissPopups() {}

    public abstract int getDisplayOptions();

    public abstract void setWindowTitle(CharSequence title);

    public boolean hasIcon() {return false;}

    public boolean hasLogo() {return false;}

    public abstract boolean isShowing();

    public void refresh() {}

    public abstract void invalidateMenu();

    public boolean collapseActionView() {return false;}

    public abstract boolean hasExpandedActionView();

    public abstract void hide();

    public abstract void setHomeButtonEnabled(boolean enabled);

    public void onWindowFocusChanged(boolean focused) {}
    public void onMenuVisibilityChanged(boolean isVisible) {}

    /**
     * Returns null, so no action mode is started unless a subclass overrides it.
     */
    public ActionModeBase startActionMode(ActionModeCallback callback) { return null; }
}
