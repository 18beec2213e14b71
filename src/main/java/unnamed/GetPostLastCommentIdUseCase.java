/*
 * Use case that passes a read/unread checkable straight to the repository and returns its flow of
 * the post's last comment id, with no mapping of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import net.daum.android.cafe.model.history.ReadUnreadCheckable;
import net.daum.android.cafe.v5.domain.base.BaseUseCase;

public final class GetPostLastCommentIdUseCase extends BaseUseCase {
   public static final int $stable;
   public final ReadStatusDataSource repository;

   static {
      // Copies the base class stability flags; OR-ing the value with itself leaves it unchanged.
      int baseStable = BaseUseCase.$stable;
      $stable = baseStable | baseStable;
   }

   public GetPostLastCommentIdUseCase(ReadStatusDataSource repository) {
      super();
      this.repository = repository;
   }

   public final Flow<String> invoke(ReadUnreadCheckable checkable) {
      return this.repository.getPostLastCommentId(checkable);
   }
}
