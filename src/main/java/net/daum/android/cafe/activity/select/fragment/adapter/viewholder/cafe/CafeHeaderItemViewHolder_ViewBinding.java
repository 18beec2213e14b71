/*
 * Fills the two view fields of CafeHeaderItemViewHolder from its row layout and nulls them on
 * unbind. The holder reference doubles as the unbound flag, so unbind may run once only.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.cafe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class CafeHeaderItemViewHolder_ViewBinding implements Unbinder {
  public CafeHeaderItemViewHolder viewHolder;

  @UiThread
  public CafeHeaderItemViewHolder_ViewBinding(CafeHeaderItemViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // Both ids must exist in the layout with the stated types, otherwise binding fails at once
    // instead of in render.
    viewHolder.cafe_list_wrapper = Utils.findRequiredViewAsType(source, R.id.ll_wrapper, "field 'cafe_list_wrapper'", LinearLayout.class);
    viewHolder.favoriteCafesCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'favoriteCafesCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CafeHeaderItemViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so that a repeated unbind reaches the exception above.
    this.viewHolder = null;

    viewHolder.cafe_list_wrapper = null;
    viewHolder.favoriteCafesCount = null;
  }
}
