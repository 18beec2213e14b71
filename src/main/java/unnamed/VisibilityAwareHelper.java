/*
 * ConstraintLayout helper that can push its own visibility and elevation onto the views it
 * references. Attribute parsing records whether the helper's XML set android:visibility or
 * android:elevation. When the helper is attached under a ConstraintLayout, only the recorded
 * properties are applied to each referenced view. Changing either property later calls d after the
 * superclass setter.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityAwareHelper extends androidx.constraintlayout.widget.ConstraintHelper {
    public boolean applyElevation;
    public boolean applyVisibility;

    public VisibilityAwareHelper(Context context) {
        super(context);
    }

    public VisibilityAwareHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VisibilityAwareHelper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void f(ConstraintLayout constraintLayout) {
        // Forwards to e with the same layout.
        e(constraintLayout);
    }

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // With no XML attributes both flags stay false, so attaching changes no referenced view.
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, ConstraintStyleable.ConstraintLayout_Layout);
            int indexCount = attributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = attributes.getIndex(i);
                if (index == ConstraintStyleable.ConstraintLayout_Layout_android_visibility) {
                    this.applyVisibility = true;
                } else if (index == ConstraintStyleable.ConstraintLayout_Layout_android_elevation) {
                    this.applyElevation = true;
                }
            }
            // Recycles the TypedArray once the flags are read.
            attributes.recycle();
        }
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            // Under any other parent type, nothing is applied.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.mCount; i++) {
                    // Ids with no matching child in the parent are skipped.
                    View viewById = constraintLayout.getViewById(this.mIds[i]);
                    if (viewById != null) {
                        if (this.applyVisibility) {
                            viewById.setVisibility(visibility);
                        }
                        // Elevation is added rather than copied: a helper elevation of 4 on a view
                        // with translationZ 2 gives 6. Zero or negative elevation changes nothing.
                        if (this.applyElevation && elevation > 0.0f) {
                            viewById.setTranslationZ(viewById.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    public void onMeasure(androidx.constraintlayout.core.widgets.l layout, int i, int i2) {
    }

    public void setElevation(float f) {
        super.setElevation(f);
        d();
    }

    public void setVisibility(int i) {
        super.setVisibility(i);
        d();
    }
}
