/*
 * Handles a menu item click in one of two modes fixed by the constructor. Mode 0 invokes a
 * reflected Method, stored in target, on the receiver stored in listener, passing the clicked
 * item. Mode 1 wraps the item through the menu wrapper in target and forwards it to the delegate
 * listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
   public static final Class[] MENU_ITEM_PARAM_TYPES = new Class[]{MenuItem.class};
   public final byte mode;
   public Object target;
   public Object listener;

   /**
    * Mode 0 leaves target and listener null; both must be assigned, as a Method and its receiver,
    * before any click, or the cast or invoke fails.
    */
   public MenuItemClickDispatcher() {
      mode = 0;
   }

   public MenuItemClickDispatcher(MenuWrapper menuWrapper, MenuItem.OnMenuItemClickListener listener) {
      mode = 1;
      target = menuWrapper;
      this.listener = listener;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      switch (mode) {
         case 0: {
            // Reflective handler: the target holds the method, the listener its receiver
            Object receiver = listener;
            Method method = (Method)target;
            boolean handled;
            try {
               // A boolean-returning method decides the result, and any other return type counts
               // as handled. Any exception from invoke is logged and reported as not handled.
               if (method.getReturnType() == Boolean.TYPE) {
                  handled = (Boolean)method.invoke(receiver, item);
               } else {
                  method.invoke(receiver, item);
                  handled = true;
               }
            } catch (Exception e) {
               ErrorReporter.logException(e);
               handled = false;
            }

            return handled;
         }
         default:
            return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuWrapper) target).wrap(item));
      }
   }
}
