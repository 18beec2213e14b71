/*
 * A FrameLayout base for foldable views; it offers only the Context constructor and leaves every
 * Foldable method to subclasses.
 */
package net.daum.android.cafe.activity.cafe.home.view.common;

import android.content.Context;
import androidx.annotation.NonNull;
import android.widget.FrameLayout;

public abstract class FoldableFrameLayout extends FrameLayout implements Foldable {
    public FoldableFrameLayout(@NonNull Context context) {
        super(context);
    }
}
