/*
 * Ties the ke_toolbar_overlay layout to typed references for its root FrameLayout and its
 * RecyclerView list. Each inflate or bind overload that takes no component calls
 * DataBindingUtil.getDefaultComponent() and then hands a null component to the overload that
 * accepts one. That overload passes the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The caller gets back the binding for that layout.
 */
package com.kakao.keditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.keditor.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class KeToolbarOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RecyclerView list;

  /**
   * Both views arrive already found. The local field count goes straight to the superclass.
   */
  public KeToolbarOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.list = list;
  }

  public static KeToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The one-argument form inflates with no parent and no attachment, because the delegate fixes
    // root to null and attachToRoot to false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static KeToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.ke_toolbar_overlay maps to this binding type.
    return (KeToolbarOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ke_toolbar_overlay, root, attachToRoot, component);
  }

  public static KeToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static KeToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KeToolbarOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ke_toolbar_overlay, null, false, component);
  }

  /**
   * Takes a view that was already inflated from ke_toolbar_overlay rather than inflating a new
   * one.
   */
  public static KeToolbarOverlayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static KeToolbarOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeToolbarOverlayBinding)ViewDataBinding.bind(component, view, R.layout.ke_toolbar_overlay);
  }
}
