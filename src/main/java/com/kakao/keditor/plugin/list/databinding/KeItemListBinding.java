/*
 * Abstract binding for the ke_item_list layout: it exposes the LinearLayout keListItems, three
 * bindable colour ints and static factories that inflate the layout or bind an existing view. The
 * setters are abstract, so the Impl decides which changes schedule a rebind, while the getters
 * read the fields directly. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, which do the
 * actual work.
 */
package com.kakao.keditor.plugin.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.plugin.list.R;

public abstract class KeItemListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout keListItems;

  /**
   * The field is public, so assigning it directly skips the setter and schedules no rebind.
   */
  @Bindable
  public int mKeStyleBackgroundColor;

  @Bindable
  public int mKeStylePrimaryFontColor;

  @Bindable
  public int mKeStyleSecondaryFontColor;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the Impl passes 0.
   */
  public KeItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout keListItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keListItems = keListItems;
  }

  public abstract void setKeStyleBackgroundColor(int keStyleBackgroundColor);

  public int getKeStyleBackgroundColor() {
    return mKeStyleBackgroundColor;
  }

  public abstract void setKeStylePrimaryFontColor(int keStylePrimaryFontColor);

  public int getKeStylePrimaryFontColor() {
    return mKeStylePrimaryFontColor;
  }

  public abstract void setKeStyleSecondaryFontColor(int keStyleSecondaryFontColor);

  public int getKeStyleSecondaryFontColor() {
    return mKeStyleSecondaryFontColor;
  }

  @NonNull
  public static KeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ke_item_list and asks the registered mappers for the
    // binding of that layout, which the cast narrows to this type.
    return ViewDataBinding.<KeItemListBinding>inflateInternal(inflater, R.layout.ke_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KeItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false the inflated view is returned detached.
    return ViewDataBinding.<KeItemListBinding>inflateInternal(inflater, R.layout.ke_item_list, null, false, component);
  }

  public static KeItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding through the mappers by layout id;
    // for this layout DataBinderMapperImpl throws unless the view's tag is
    // "layout/ke_item_list_0".
    return (KeItemListBinding)bind(component, view, R.layout.ke_item_list);
  }
}
