/*
 * Connects the code block language overlay layout to a Java object, exposing its RecyclerView as
 * list. It has no bindable variables, so the class only holds that view reference and offers ways
 * to obtain an instance. The inflate overloads go to ViewDataBinding.inflateInternal with
 * R.layout.ke_view_code_block_language_overlay, and the bind overloads wrap an existing view. The
 * overloads without a component supply DataBindingUtil's default one.
 */
package com.kakao.keditor.plugin.codeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.keditor.plugin.codeblock.R;

public abstract class KeViewCodeBlockLanguageOverlayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public KeViewCodeBlockLanguageOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this RecyclerView in, taken from its view array during construction.
    this.list = list;
  }

  @NonNull
  public static KeViewCodeBlockLanguageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeViewCodeBlockLanguageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating this way gives no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeViewCodeBlockLanguageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeViewCodeBlockLanguageOverlayBinding>inflateInternal(inflater, R.layout.ke_view_code_block_language_overlay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static KeViewCodeBlockLanguageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeViewCodeBlockLanguageOverlayBinding>inflateInternal(inflater, R.layout.ke_view_code_block_language_overlay, root, attachToRoot, component);
  }

  public static KeViewCodeBlockLanguageOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeViewCodeBlockLanguageOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This works only on a view inflated from the overlay layout, since the result is cast to this
    // binding type.
    return (KeViewCodeBlockLanguageOverlayBinding)bind(component, view, R.layout.ke_view_code_block_language_overlay);
  }
}
