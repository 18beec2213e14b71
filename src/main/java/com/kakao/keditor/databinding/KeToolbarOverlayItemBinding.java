/*
 * Binding type for the ke_toolbar_overlay_item layout, with three variables: a selected state, a
 * ToolbarOverlayMenuItem and a ToolbarOverlayMenuClickedListener. The setters are abstract, so an
 * implementing class decides how each value reaches the views. The getters simply return the
 * protected fields. The inflate and bind overloads follow one pattern: forms with no component
 * fetch the default component and delegate with null, and the component forms pass
 * R.layout.ke_toolbar_overlay_item to ViewDataBinding.
 */
package com.kakao.keditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.keditor.R;
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuClickedListener;
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuItem;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class KeToolbarOverlayItemBinding extends ViewDataBinding {
  /**
   * Starts false, and mItem and mListener start null, until a value is set.
   */
  protected boolean mIsSelected;

  protected ToolbarOverlayMenuItem mItem;

  protected ToolbarOverlayMenuClickedListener mListener;

  /**
   * No view fields are exposed, so callers reach the item's views only through getRoot().
   */
  public KeToolbarOverlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static KeToolbarOverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment, because the delegate passes a null root and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static KeToolbarOverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KeToolbarOverlayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ke_toolbar_overlay_item, root, attachToRoot, component);
  }

  public static KeToolbarOverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static KeToolbarOverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KeToolbarOverlayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ke_toolbar_overlay_item, null, false, component);
  }

  public static KeToolbarOverlayItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static KeToolbarOverlayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while R.layout.ke_toolbar_overlay_item maps to this binding type.
    return (KeToolbarOverlayItemBinding)ViewDataBinding.bind(component, view, R.layout.ke_toolbar_overlay_item);
  }

  /**
   * getIsSelected reads mIsSelected, so it reflects only what an implementation of this setter
   * stores there.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItem(ToolbarOverlayMenuItem item);

  /**
   * Returns null when no item has been set.
   */
  public ToolbarOverlayMenuItem getItem() {
    return mItem;
  }

  public abstract void setListener(ToolbarOverlayMenuClickedListener listener);

  /**
   * Returns null when no listener has been set.
   */
  public ToolbarOverlayMenuClickedListener getListener() {
    return mListener;
  }
}
