/*
 * Copies the five views of a count row, found by resource id inside the source view, into the
 * public fields of a CountSelectListAdapter.CountItemViewHolder, and later sets them back to null.
 * The constructor fills every field in one pass. unbind may run only once per binding, because a
 * second call finds target already null and throws.
 */
package net.daum.android.cafe.activity.select.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class CountSelectListAdapter$CountItemViewHolder_ViewBinding implements Unbinder {
  public CountSelectListAdapter.CountItemViewHolder target;

  @UiThread
  public CountSelectListAdapter$CountItemViewHolder_ViewBinding(
      CountSelectListAdapter.CountItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails the whole binding if the id is absent from source. The quoted field name
    // only labels that failure.
    target.countView = Utils.findRequiredView(source, R.id.item_select_count, "field 'countView'");
    target.countNumber = Utils.findRequiredViewAsType(source, R.id.item_select_count_number, "field 'countNumber'", TextView.class);
    target.countNumberCheck = Utils.findRequiredView(source, R.id.item_select_count_number_check, "field 'countNumberCheck'");
    target.bottomMargin = Utils.findRequiredView(source, R.id.item_select_count_number_bottom_margin, "field 'bottomMargin'");
    target.topMargin = Utils.findRequiredView(source, R.id.item_select_count_number_first_item_separator, "field 'topMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CountSelectListAdapter.CountItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the check above
    // instead of silently doing nothing.
    this.target = null;

    target.countView = null;
    target.countNumber = null;
    target.countNumberCheck = null;
    target.bottomMargin = null;
    target.topMargin = null;
  }
}
