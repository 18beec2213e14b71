/*
 * Completion callback that removes one pending result from its owner's pendingResults collection,
 * whatever status the result completes with.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements ResultCallback17 {
   public final BasePendingResult pendingResult;
   public final PendingResultOwner owner;

   public PendingResultRemover(PendingResultOwner owner, BasePendingResult pendingResult) {
      this.pendingResult = pendingResult;
      this.owner = owner;
   }

   @Override
   public final void onComplete(Status status) {
      // The status is not read, so success and failure both remove the result.
      this.owner.pendingResults.remove(this.pendingResult);
   }
}
