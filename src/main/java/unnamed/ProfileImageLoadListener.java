package unnamed;

/**
 * Mirrors the image load into loadingState: true on start, false on success or error.
 */
public final class ProfileImageLoadListener implements ImageLoadListener {
   public final MutableState loadingState;

   public ProfileImageLoadListener(MutableState loadingState) {
      this.loadingState = loadingState;
   }

   @Override
   public void onCancel(ImageLoadRequest request) {
      ImageLoadListener.super.onCancel(request);
   }

   @Override
   public void onError(ImageLoadRequest request, ImageLoadError error) {
      // The flag is cleared before the default handling runs, in all three state-setting
      // callbacks.
      ProfileImageViewerScreenKt._access$ProfileImageViewerScreen$lambda$5(this.loadingState, false);
      ImageLoadListener.super.onError(request, error);
   }

   @Override
   public void onStart(ImageLoadRequest request) {
      ProfileImageViewerScreenKt._access$ProfileImageViewerScreen$lambda$5(this.loadingState, true);
      ImageLoadListener.super.onStart(request);
   }

   @Override
   public void onSuccess(ImageLoadRequest request, ImageLoadResult result) {
      ProfileImageViewerScreenKt._access$ProfileImageViewerScreen$lambda$5(this.loadingState, false);
      ImageLoadListener.super.onSuccess(request, result);
   }
}
