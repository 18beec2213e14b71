/*
 * Binds the five view fields of PopulerCafeItemViewHolder (icon, title, category name, ranking and
 * member count) to views found by id in the item view, and unbind clears them. target is nulled
 * first, so calling unbind a second time throws.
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

public class PopulerCafeAdapter$PopulerCafeItemViewHolder_ViewBinding
        implements Unbinder
{
  public PopulerCafeAdapter.PopulerCafeItemViewHolder target;
  
  @UiThread
  public PopulerCafeAdapter$PopulerCafeItemViewHolder_ViewBinding(PopulerCafeAdapter.PopulerCafeItemViewHolder holder, View view)
  {
    target = holder;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given type;
    // the quoted field name labels that error.
    holder.royalCafeIcon = Utils.findRequiredViewAsType(view, R.id.item_search_populercafes_icon, "field 'royalCafeIcon'", ImageView.class);
    holder.royalCafeName = Utils.findRequiredViewAsType(view, R.id.item_search_populercafes_title, "field 'royalCafeName'", TextView.class);
    holder.royalCafeCateName = Utils.findRequiredViewAsType(view, R.id.item_search_populercafes_catename, "field 'royalCafeCateName'", TextView.class);
    holder.royalCafeRanking = Utils.findRequiredViewAsType(view, R.id.item_search_populercafes_ranking, "field 'royalCafeRanking'", TextView.class);
    holder.royalCafeMemberNum = Utils.findRequiredViewAsType(view, R.id.item_search_populercafes_membernum, "field 'royalCafeMemberNum'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    PopulerCafeAdapter.PopulerCafeItemViewHolder holder = target;
    // A null target means this binding was already unbound.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so any later unbind hits the guard above.
    target = null;
    holder.royalCafeIcon = null;
    holder.royalCafeName = null;
    holder.royalCafeCateName = null;
    holder.royalCafeRanking = null;
    holder.royalCafeMemberNum = null;
  }
}
