/*
 * Provides insets control on older Android by changing the decor view's system UI visibility bits
 * and the window flags. show and hide act only on type bits 1, 2 and 8 and ignore every other bit.
 * Bit 1 maps to FULLSCREEN and bit 2 to HIDE_NAVIGATION. Bit 8 is passed to the SystemUiController
 * held by the holder. The light-bar setters add the light flag together with the window flags that
 * bar backgrounds need. When turned off, they clear only the light flag.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Window insets controller that works through the decor view's system UI visibility flags. */
public final class LegacyWindowInsetsController extends WindowInsetsControllerBase {
  public final Window window;
  /**
   * Holds the controller that handles type 8; it is cast to SystemUiController on each use.
   */
  public final UiControllerHolder controller;

  public LegacyWindowInsetsController(
    Window window,
    UiControllerHolder controller
  ) {
    this.window = window;
    this.controller = controller;
  }

  @Override
  public void show(int flags) {
    // Checks each of the ten bits from 1 to 512. For example, flags = 11 (1|2|8) runs all three
    // cases, and a set bit 4 is skipped because no case matches it.
    for (int type = 1; type <= 512; type <<= 1) {
      if ((flags & type) != 0) {
        switch (type) {
          case 1: {
            // Showing type 1 also clears the window's FLAG_FULLSCREEN, but hiding it sets only the
            // view flag.
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            break;
          }
          case 2: {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            break;
          }
          case 8: {
            ((SystemUiController) controller.controller).show();
            break;
          }
        }
      }
    }
  }

  @Override
  public boolean isAppearanceLightStatusBars() {
    return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
  }

  @Override
  public void setLightNavigationBars(boolean isLight) {
    // A light bar needs the window to draw bar backgrounds without translucency. Turning it off
    // clears only the light bit and leaves those window flags as they are.
    if (isLight) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      return;
    }
    clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
  }

  @Override
  public void setLightStatusBars(boolean isLight) {
    if (isLight) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      return;
    }
    clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  @Override
  public void hide(int flags) {
    for (int type = 1; type <= 512; type <<= 1) {
      if ((flags & type) != 0) {
        switch (type) {
          case 1: {
            addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
            break;
          }
          case 2: {
            addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            break;
          }
          case 8: {
            ((SystemUiController) controller.controller).hide();
            break;
          }
        }
      }
    }
  }

  public void addSystemUiFlags(int flags) {
    final View view = window.getDecorView();
    // A read-modify-write keeps the other bits; for example, current 0x4 with flags 0x2 gives 0x6.
    view.setSystemUiVisibility(flags | view.getSystemUiVisibility());
  }

  public void clearSystemUiFlags(int flags) {
    final View view = window.getDecorView();
    // Clears only the given bits; for example, 0x6 with flags 0x2 gives 0x4.
    view.setSystemUiVisibility(~flags & view.getSystemUiVisibility());
  }
}
