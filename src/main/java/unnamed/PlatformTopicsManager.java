/*
 * Topics manager backed by the platform TopicsManager service, which converts requests through the
 * variant that records observations.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

import java.util.Objects;

public final class PlatformTopicsManager extends TopicsManagerImplCommon {
   public PlatformTopicsManager(@NonNull Context context) {
      // Throws NullPointerException during construction if the context is null or if the platform
      // returns no TopicsManager.
      super(Objects.requireNonNull(TopicsManager.get(Objects.requireNonNull(context))));
   }

   @NonNull
   @Override
   public GetTopicsRequest convertRequest$ads_adservices_release(@NonNull TopicsRequestParams request) {
      // Uses the record-observation conversion instead of the plain request conversion.
      return TopicsRequestFactory.INSTANCE.convertRequestWithRecordObservation$ads_adservices_release(request);
   }
}
