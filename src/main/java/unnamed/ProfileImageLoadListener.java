/*
 * Mirrors a Coil image request's progress into a MutableState through ProfileImageViewerScreenKt's
 * accessor: true when loading starts, false when it succeeds or fails. Cancellation leaves the
 * value unchanged. Each override then calls the interface default.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public final class ProfileImageLoadListener implements ImageRequest.Listener {
   public final MutableState loadingState;

   public ProfileImageLoadListener(MutableState loadingState) {
      this.loadingState = loadingState;
   }

   @Override
   public void onCancel(ImageRequest request) {
      ImageRequest.Listener.super.onCancel(request);
   }

   @Override
   public void onError(ImageRequest request, ErrorResult error) {
      // Error and success both write false, so either outcome ends the loading state; start
      // followed by error gives true, then false.
      ProfileImageViewerScreenKt._access$ProfileImageViewerScreen$lambda$5(this.loadingState, false);
      ImageRequest.Listener.super.onError(request, error);
   }

   @Override
   public void onStart(ImageRequest request) {
      ProfileImageViewerScreenKt._access$ProfileImageViewerScreen$lambda$5(this.loadingState, true);
      ImageRequest.Listener.super.onStart(request);
   }

   @Override
   public void onSuccess(ImageRequest request, SuccessResult result) {
      ProfileImageViewerScreenKt._access$ProfileImageViewerScreen$lambda$5(this.loadingState, false);
      ImageRequest.Listener.super.onSuccess(request, result);
   }
}
