/*
 * Filters ApplicationExitInfo records. Kind 0 selects one reason code, and every other kind
 * selects the out-of-memory or killed exits tested below.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitInfoPredicate implements Predicate {
   public final int kind;

   public ExitInfoPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(Object value) {
      // The input must be an ApplicationExitInfo or the cast throws.
      ApplicationExitInfo it = (ApplicationExitInfo) value;
      switch (this.kind) {
         case 0:
            // Reason 6: ANR
            return it.getReason() == 6;
         // Any kind other than 0 lands here. The description null check runs before contains
         // because a record may carry no description.
         default: {
            // Reason 3: low memory with an "OOM" description; reason 2: killed by SIGKILL
            boolean outOfMemory = it.getReason() == 3 && it.getDescription() != null
                  && it.getDescription().contains("OOM");
            boolean killed = it.getReason() == 2 && it.getStatus() == OsConstants.SIGKILL;
            return outOfMemory || killed;
         }
      }
   }
}
