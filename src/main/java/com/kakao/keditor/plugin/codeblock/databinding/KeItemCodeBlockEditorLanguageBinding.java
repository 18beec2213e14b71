/*
 * Connects the code block editor's language item layout to a Java object. It exposes the layout's
 * language name TextView and two bindable values, a selection flag and a language string. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.ke_item_code_block_editor_language, and DataBindingUtil's default component is filled
 * in when a caller gives none. The setters are abstract, so a subclass decides how setting a value
 * reaches the view, while the getters just read the stored fields.
 */
package com.kakao.keditor.plugin.codeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.plugin.codeblock.R;

public abstract class KeItemCodeBlockEditorLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageName;

  @Bindable
  public boolean mIsSelected;

  @Bindable
  public String mLanguage;

  public KeItemCodeBlockEditorLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageName = languageName;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static KeItemCodeBlockEditorLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes DataBindingUtil's default component, so it behaves like the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeItemCodeBlockEditorLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeItemCodeBlockEditorLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot leave the root view detached, so no parent layout
    // params are applied.
    return ViewDataBinding.<KeItemCodeBlockEditorLanguageBinding>inflateInternal(inflater, R.layout.ke_item_code_block_editor_language, null, false, component);
  }

  @Deprecated
  @NonNull
  public static KeItemCodeBlockEditorLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeItemCodeBlockEditorLanguageBinding>inflateInternal(inflater, R.layout.ke_item_code_block_editor_language, root, attachToRoot, component);
  }

  public static KeItemCodeBlockEditorLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeItemCodeBlockEditorLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the binding found for this view to be of this type, so the view must come
    // from this same layout.
    return (KeItemCodeBlockEditorLanguageBinding)bind(component, view, R.layout.ke_item_code_block_editor_language);
  }
}
