/*
 * Performs one of three show or dismiss actions, chosen by tag, on objects reached through h,
 * packaged as a Runnable so it can be posted.
 */
package unnamed;

import com.netease.nis.captcha.h;

public final class CaptchaDialogRunnable implements Runnable {
  public final h dialog;
  public final byte tag;

  public CaptchaDialogRunnable(h dialog, byte tag) {
	this.tag = tag;
	this.dialog = dialog;
  }

  @Override
  public void run() {
	// Tag 0 dismisses the dialog, 1 shows it, any other value dismisses the one from h.c(...).d().
	byte tag = this.tag;
	h dialog = this.dialog;
	switch(tag) {
        case 0: {
            // Each branch checks for null and for the current showing state first, so repeating a
            // dismiss or show does nothing rather than acting twice.
            if( h.b(dialog) == null ) {
                return;
            }

            if(!h.b(dialog).isShowing()) {
                return;
            }

            h.b(dialog).dismiss();
            return;
        }
        case 1: {
            if( h.b(dialog) == null ) {
                return;
            }

            if(h.b(dialog).isShowing()) {
                return;
            }

            h.b(dialog).show();
            return;
        }
        default: {
            // h.c(dialog).d() is called again after the null check, so it must return the same
            // object both times.
            if( h.c(dialog).d() == null ) {
                return;
            }

            h.c(dialog).d().dismiss();
        }
    }
  }
}
