/*
 * Looks up the five views that CafeItemViewHolder renders into, including the wrapper that takes
 * clicks, and clears them on unbind. ButterKnife.bind in the holder's constructor creates this
 * binding. The holder reference is nulled first on unbind, so only the first unbind succeeds and
 * any later one throws.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.cafe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class CafeItemViewHolder_ViewBinding implements Unbinder {
  public CafeItemViewHolder viewHolder;

  @UiThread
  public CafeItemViewHolder_ViewBinding(CafeItemViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.iconImage = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconImage'", ImageView.class);
    viewHolder.grpname = Utils.findRequiredViewAsType(source, R.id.tv_grpname, "field 'grpname'", TextView.class);
    viewHolder.marginFirst = Utils.findRequiredView(source, R.id.v_margin_first, "field 'marginFirst'");
    viewHolder.marginLast = Utils.findRequiredView(source, R.id.v_margin_last, "field 'marginLast'");
    // touchArea is bound to ll_wrapper, so the click listener set in render covers that wrapper
    // rather than the whole item view.
    viewHolder.touchArea = Utils.findRequiredView(source, R.id.ll_wrapper, "field 'touchArea'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CafeItemViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this line a second unbind finds null and throws IllegalStateException.
    this.viewHolder = null;

    viewHolder.iconImage = null;
    viewHolder.grpname = null;
    viewHolder.marginFirst = null;
    viewHolder.marginLast = null;
    viewHolder.touchArea = null;
  }
}
