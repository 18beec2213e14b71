/*
 * Progress dialog that shows a panel built once in the constructor, holding one image. show starts
 * an animation on that image and dismiss clears it. The delayed variants post tasks through a
 * main-looper Handler, and release fulfils ProgressDialog by dismissing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.Gravity;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;

public final class LoadingDialog extends Dialog implements ProgressDialog {
   public static final LoadingDialog.Companion Companion = new LoadingDialog.Companion(null);
   public static final int $stable;
   public RelativeLayout layout;
   public ImageView loadingImage;
   /**
    * Bound to the main looper, so delayed tasks run on the UI thread whichever thread calls
    * showDelayed or dismissDelayed.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());

   static {
      $stable = 8;
   }

   public LoadingDialog(Context context) {
      super(context, R.style.CafeProgressDialog);
      // Builds the panel and image that show() animates; nothing else calls this.
      afterSetContentView();
   }

   public final void afterSetContentView() {
      this.layout = new RelativeLayout(this.getContext());
      this.layout.setBackgroundResource(R.drawable.default_loading_bg);
      this.loadingImage = new ImageView(this.getContext());
      this.loadingImage.setBackgroundResource(R.drawable.loading_cup);
      ImageView image = this.loadingImage;
      // Each of these checks throws UninitializedPropertyAccessException if the field is unset;
      // both fields are assigned at the top of this method.
      if (image == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageView");
         image = null;
      }

      image.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      RelativeLayout container = this.layout;
      if (container == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layout");
         container = null;
      }

      ImageView child = this.loadingImage;
      if (child == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageView");
         child = null;
      }

      container.addView(child);
      container = this.layout;
      if (container == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layout");
         container = null;
      }

      // Centers the image within the panel.
      container.setGravity(Gravity.CENTER);
      container = this.layout;
      if (container == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layout");
         container = null;
      }

      // The panel sizes to its background and image.
      this.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
   }

   public static final LoadingDialog getInstance(Context context) {
      return Companion.getInstance(context);
   }

   @Override
   public void dismiss() {
      try {
         // super.dismiss runs before the animation is cleared. Any exception from either step is
         // caught and dropped, so dismiss never throws.
         super.dismiss();
         ImageView image = this.loadingImage;
         if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            image = null;
         }

         image.clearAnimation();
      } catch (Exception e) {
      }
   }

   public final void dismissDelayed() {
      // Queues a LoadingDialogTask tagged 0 to run after 350 ms. Each call adds its own task, and
      // nothing here removes earlier ones.
      LoadingDialogTask task = new LoadingDialogTask(this, 0);
      this.handler.postDelayed(task, 350L);
   }

   @Override
   public void release() {
      this.dismiss();
   }

   @Override
   public void show() {
      try {
         // The window is shown first and the animation, loaded afresh on each call, starts
         // afterwards. Any exception is swallowed, so a failed show gives the caller no signal.
         super.show();
         Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.loading);
         ImageView image = this.loadingImage;
         if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            image = null;
         }

         image.startAnimation(animation);
      } catch (Exception e) {
      }
   }

   public final void showDelayed() {
      // Same 350 ms delay as dismissDelayed, with tag 1.
      LoadingDialogTask task = new LoadingDialogTask(this, 1);
      this.handler.postDelayed(task, 350L);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * Returns a new dialog on every call; no instance is cached or reused.
       */
      public final LoadingDialog getInstance(Context context) {
         return new LoadingDialog(context);
      }
   }
}
