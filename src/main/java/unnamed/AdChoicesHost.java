/*
 * A FrameLayout that always holds an inner container as one of its children and keeps it drawn
 * above the other children. The constructor creates the container and adds it. The addView,
 * bringChildToFront, removeAllViews and removeView overrides then re-raise the container, re-add
 * it, or refuse to remove it, whatever callers do with the other children.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdChoicesHost extends FrameLayout {
   public final FrameLayout adChoicesContainer;
   public boolean placeInAdViewCorner;

    public AdChoicesHost(Context context) {
        // Mask 6 sets both default bits, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public AdChoicesHost(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs but resets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    // Default-argument bridge: bit 2 of mask drops attrs, bit 4 resets defStyleAttr to 0.
    public AdChoicesHost(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AdChoicesHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
      FrameLayout container = new FrameLayout(context, attrs, defStyleAttr);
      // Gives the container wrap_content size on both axes, centred by gravity 17
      // (Gravity.CENTER).
      container.setLayoutParams((ViewGroup.LayoutParams)(new LayoutParams(-2, -2, 17)));
        // The field must be assigned before addView, because the addView override reads it to
        // bring the container to the front.
        this.adChoicesContainer = container;
        addView((View)container);
    }

   public final FrameLayout getAdChoicesContainer() {
      return this.adChoicesContainer;
   }

   public final boolean isPlaceInAdViewCorner() {
      return this.placeInAdViewCorner;
   }

   public final void setPlaceInAdViewCorner(boolean placeInAdViewCorner) {
      this.placeInAdViewCorner = placeInAdViewCorner;
   }

   @Override
   public void addView(View child, int index, ViewGroup.LayoutParams params) {
      // The container is raised after every insertion, so a newly added child never ends up above
      // it.
      super.addView(child, index, params);
        super.bringChildToFront((View)this.adChoicesContainer);
   }

   @Override
   public void bringChildToFront(View child) {
      super.bringChildToFront(child);
      // Skipping the second raise when the child is the container itself avoids a redundant
      // reorder.
      if (!Intrinsics.areEqual(this.adChoicesContainer, child)) {
         super.bringChildToFront((View)this.adChoicesContainer);
      }
   }

   @Override
   public void removeAllViews() {
      super.removeAllViews();
        // Puts the container back straight after clearing, so the host is never left without it.
        super.addView((View)this.adChoicesContainer);
   }

   @Override
   public void removeView(View view) {
      if (!Intrinsics.areEqual(this.adChoicesContainer, view)) {
         super.removeView(view);
      }
   }
}
