/*
 * Forwards a click on an ArticleItemView5 to that view's readStateHelper listener, as a Kotlin
 * no-argument function, with the variant fixed at construction choosing which view is reported as
 * clicked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

public final class ClickAction2 implements Function0 {
    public final int variant;
    public final ArticleItemView5 view;

    public ClickAction2(final ArticleItemView5 view, final int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // 0 reports a click on the item view itself, anything else a click on its comment view
        switch (variant) {
            case 0: {
                view.readStateHelper.onClick(view);
                // Function0 must return a value, so both branches return the Unit singleton after
                // the listener runs.
                return Unit.INSTANCE;
            }
            default: {
                final View.OnClickListener readStateHelper = view.readStateHelper;
                TextView comment;
                // comment is treated as a late-initialized property: if it is still null, the
                // Kotlin runtime throws an exception naming it, so the null assignment below is
                // never reached and the listener never gets a null view from this branch.
                if ((comment = view.comment) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("comment");
                    comment = null;
                }
                readStateHelper.onClick(comment);
                return Unit.INSTANCE;
            }
        }
    }
}
