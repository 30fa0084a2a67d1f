/** Stands in for androidx WindowInsetsControllerCompat's Impl. */
package unnamed;

public abstract class WindowInsetsControllerBase {
    /** Types are WindowInsetsCompat.Type bits: 1 status bars, 2 navigation bars, 8 the keyboard. */
    public abstract void show(int types);

    public abstract void hide(int types);

    public abstract boolean isAppearanceLightStatusBars();

    public abstract void setLightStatusBars(boolean isLight);

    public abstract void setLightNavigationBars(boolean isLight);
}
