/*
 * Looks up the three views that CafeHeaderEndItemViewHolder renders into and stores them in its
 * public fields, then nulls them again on unbind. The holder's constructor calls ButterKnife.bind,
 * which creates this binding, so the fields are filled before render first uses them. The stored
 * holder reference also records whether unbinding has happened, so a second unbind throws.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.cafe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class CafeHeaderEndItemViewHolder_ViewBinding implements Unbinder {
  public CafeHeaderEndItemViewHolder viewHolder;

  @UiThread
  public CafeHeaderEndItemViewHolder_ViewBinding(CafeHeaderEndItemViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // findRequiredView fails if rl_wrapper is missing, so a wrong layout breaks while binding
    // rather than later inside render.
    viewHolder.favCafesItemsNestedLayout = Utils.findRequiredView(source, R.id.rl_wrapper, "field 'favCafesItemsNestedLayout'");
    viewHolder.myCafesCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'myCafesCount'", TextView.class);
    viewHolder.topLine = Utils.findRequiredView(source, R.id.v_top_margin, "field 'topLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CafeHeaderEndItemViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes any later call fail the check above.
    this.viewHolder = null;

    viewHolder.favCafesItemsNestedLayout = null;
    viewHolder.myCafesCount = null;
    viewHolder.topLine = null;
  }
}
