/*
 * Binds FanCafeViewHolder's icon and name fields to views found by id inside the item view, and
 * clears them again on unbind. target holds the bound holder; unbind nulls it first, so a second
 * unbind throws instead of repeating.
 */
package net.daum.android.cafe.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class FanCafeAdapter$FanCafeViewHolder_ViewBinding
        implements Unbinder
{
  public FanCafeAdapter.FanCafeViewHolder target;
  
  @UiThread
  public FanCafeAdapter$FanCafeViewHolder_ViewBinding(FanCafeAdapter.FanCafeViewHolder holder, View view)
  {
    target = holder;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    holder.fanCafeIcon = Utils.findRequiredViewAsType(view, R.id.item_search_fancafe_icon, "field 'fanCafeIcon'", ImageView.class);
    holder.fanCafeName = Utils.findRequiredViewAsType(view, R.id.item_search_fancafe_name, "field 'fanCafeName'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    FanCafeAdapter.FanCafeViewHolder holder = target;
    // A null target means unbind already ran once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    holder.fanCafeIcon = null;
    holder.fanCafeName = null;
  }
}
