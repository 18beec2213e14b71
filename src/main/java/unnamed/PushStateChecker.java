/*
 * Stateless singleton mapping notification data to a push state: NoData for null, Disabled with
 * the type when its push is off, otherwise Enabled.
 */
package unnamed;

import net.daum.android.cafe.model.push.NotiData;

public final class PushStateChecker {
   public static final int $stable = 0;
   public static final PushStateChecker INSTANCE = new PushStateChecker();

   public final PushState check(NotiData data) {
      if (data == null) {
         return NoData.INSTANCE;
      } else {
         return !data.type().isPushEnabled() ? new PushState.Disabled(data.type()) : Enabled.INSTANCE;
      }
   }
}
