/*
 * Fills the activity's three view fields by looking each id up under a root view, by default the
 * window's decor view, and checking the found view's type. unbind nulls those fields, and the
 * binding can be cleared only once.
 */
package net.daum.android.cafe.activity.fancafe.ranking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class FanCafeRankingActivity_ViewBinding implements Unbinder {
    private FanCafeRankingActivity target;

    @UiThread
    public FanCafeRankingActivity_ViewBinding(FanCafeRankingActivity target) {
        // Uses the decor view as the search root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FanCafeRankingActivity_ViewBinding(FanCafeRankingActivity target, View source) {
        this.target = target;

        target.newCafeLayout = Utils.findRequiredViewAsType(source, R.id.cafe_layout, "field 'newCafeLayout'", NewCafeLayout.class);
        target.fancafeList = Utils.findRequiredViewAsType(source, R.id.fan_cafe_ranking_list, "field 'fancafeList'", RecyclerView.class);
        target.floatingBanner = Utils.findRequiredViewAsType(source, R.id.fan_cafe_ranking_bottom_banner, "field 'floatingBanner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FanCafeRankingActivity target = this.target;
        // A second unbind fails loudly instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newCafeLayout = null;
        target.fancafeList = null;
        target.floatingBanner = null;
    }
}
