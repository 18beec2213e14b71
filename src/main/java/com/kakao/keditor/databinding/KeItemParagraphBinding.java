package com.kakao.keditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kakao.keditor.R;
import com.kakao.keditor.widget.KeditorEditText;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class KeItemParagraphBinding extends ViewDataBinding {
  public final LinearLayout copyrightLayout;

  public final KeditorEditText keParagraphEdit;

  public KeItemParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout copyrightLayout, KeditorEditText keParagraphEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyrightLayout = copyrightLayout;
    this.keParagraphEdit = keParagraphEdit;
  }

  public static KeItemParagraphBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static KeItemParagraphBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed paragraph layout and returns its binding, which the cast
    // expects to be this type.
    return (KeItemParagraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ke_item_paragraph, root, attachToRoot, component);
  }

  public static KeItemParagraphBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static KeItemParagraphBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view stays detached.
    return (KeItemParagraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ke_item_paragraph, null, false, component);
  }

  public static KeItemParagraphBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static KeItemParagraphBinding bind(View view,
      Object component) {
    // Binds a view that was already inflated from ke_item_paragraph instead of inflating a new
    // one.
    return (KeItemParagraphBinding)ViewDataBinding.bind(component, view, R.layout.ke_item_paragraph);
  }
}
