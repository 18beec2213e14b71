/*
 * Binds the ke_item_list layout and exposes its LinearLayout as keListItems. The static inflate
 * and bind factories cast the result of ViewDataBinding's inflate or bind calls for that layout.
 * The overloads without a component argument delegate to the deprecated ones with null. Subclasses
 * supply the LinearLayout through the constructor.
 */
package com.kakao.keditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kakao.keditor.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class KeItemListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  public final LinearLayout keListItems;

  public KeItemListBinding(Object bindingComponent, View root_, int localFieldCount,
      LinearLayout keListItems) {
    super(bindingComponent, root_, localFieldCount);
    this.keListItems = keListItems;
  }

  @Deprecated
  public static KeItemListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (KeItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ke_item_list, root, attachToRoot, bindingComponent);
  }

  public static KeItemListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched but not passed on; null goes to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static KeItemListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attaching, so the returned root has no parent until the caller adds it.
    return (KeItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ke_item_list, null, false, bindingComponent);
  }

  public static KeItemListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static KeItemListBinding bind(View view, Object bindingComponent) {
    // The cast holds only when the view was inflated from ke_item_list.
    return (KeItemListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ke_item_list);
  }

  public static KeItemListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
