/*
 * Click listener that toggles the description of the ApplyListHeadView it was built with, so each
 * click flips it.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.apply.ApplyListHeadView;

public final class ApplyListHeadClickListener implements View.OnClickListener {
    public final ApplyListHeadView headView;

    public ApplyListHeadClickListener(ApplyListHeadView applyListHeadView) {
        this.headView = applyListHeadView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ApplyListHeadView.DEFAULT_VALUE;
        this.headView.toggleDescription();
    }
}
