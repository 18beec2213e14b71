/*
 * Singleton returning the current process name from Application.getProcessName, throwing
 * NullPointerException when the platform returns null.
 */
package unnamed;

import android.app.Application;

public final class ProcessInfo3 {
   public static final ProcessInfo3 INSTANCE;

   static {
      ProcessInfo3 instance = new ProcessInfo3();
      INSTANCE = instance;
   }

   public final String getProcessName() {
      String processName = Application.getProcessName();
      processName.getClass();
      return processName;
   }
}
