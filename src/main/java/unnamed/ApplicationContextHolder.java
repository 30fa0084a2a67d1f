/*
 * Pairs a fixed Android Context with a volatile flag visible across threads.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextHolder {
   public final Context context;
   public volatile boolean initialized;

   public ApplicationContextHolder(Context context) {
      this.context = context;
   }
}
