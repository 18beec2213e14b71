/*
 * Tagged wrapper over android.util.Log with one shared instance tagged "FirebaseCrashlytics". Each
 * level method has a message-only form that passes a null throwable to the two-argument form, and
 * that form logs only when isLoggable allows the level.
 */
package unnamed;

import android.util.Log;

public class CrashlyticsLogger {
   public final String tag;
   public static final CrashlyticsLogger instance = new CrashlyticsLogger("FirebaseCrashlytics");
   public static final String TAG = "FirebaseCrashlytics";

   public CrashlyticsLogger(String tag) {
      this.tag = tag;
   }

   public static CrashlyticsLogger getLogger() {
      return instance;
   }

   public void v(String msg) {
      this.v(msg, (Throwable)null);
   }

   public void v(String msg, Throwable throwable) {
      // Priority numbers follow the Log constants: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN and 6 ERROR.
      if (this.isLoggable(2)) {
         Log.v(this.tag, msg, throwable);
      }

   }

   public void d(String msg) {
      this.d(msg, (Throwable)null);
   }

   public void d(String msg, Throwable throwable) {
      if (this.isLoggable(3)) {
         Log.d(this.tag, msg, throwable);
      }

   }

   public void i(String msg) {
      this.i(msg, (Throwable)null);
   }

   public void i(String msg, Throwable throwable) {
      if (this.isLoggable(4)) {
         Log.i(this.tag, msg, throwable);
      }

   }

   public void w(String msg) {
      this.w(msg, (Throwable)null);
   }

   public void w(String msg, Throwable throwable) {
      if (this.isLoggable(5)) {
         Log.w(this.tag, msg, throwable);
      }

   }

   public void e(String msg) {
      this.e(msg, (Throwable)null);
   }

   public void e(String msg, Throwable throwable) {
      if (this.isLoggable(6)) {
         Log.e(this.tag, msg, throwable);
      }

   }

   public void log(int priority, String msg) {
      this.log(priority, msg, false);
   }

   /**
    * force skips the level check; println writes the message without a throwable.
    */
   public void log(int priority, String msg, boolean force) {
      if (force || this.isLoggable(priority)) {
         Log.println(priority, this.tag, msg);
      }

   }

   /**
    * INFO and higher (4 and up) always pass; VERBOSE and DEBUG pass only when Log.isLoggable
    * enables them for this tag.
    */
   public final boolean isLoggable(int priority) {
      return 4 <= priority || Log.isLoggable(this.tag, priority);
   }
}
