/*
 * Binds the code-block language row. It exposes the layout's languageName TextView and holds two
 * variables, a language string and a selected flag, which subclasses set through setLanguage and
 * setIsSelected. Each inflate path ends in the four-argument overload that inflates
 * R.layout.ke_item_code_block_editor_language, and each bind path ends in the base bind with that
 * same layout id.
 */
package com.kakao.keditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.keditor.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

@SuppressWarnings("unchecked")
public abstract class KeItemCodeBlockEditorLanguageBinding extends ViewDataBinding {

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TextView languageName;

  /**
   * This field starts null, and getLanguage returns it unchanged, so a row can have no language
   * until setLanguage runs.
   */
  protected String mLanguage;
  /**
   * This flag is false by Java default until setIsSelected is called.
   */
  protected boolean mIsSelected;

  public KeItemCodeBlockEditorLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageName = languageName;
  }

  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static KeItemCodeBlockEditorLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  public static KeItemCodeBlockEditorLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Here inflate(inflater, null) resolves to the Object-component overload, so the row is
    // inflated without a parent and is not attached.
    return inflate(inflater, null);
  }
  @NonNull
  @Deprecated
  public static KeItemCodeBlockEditorLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static KeItemCodeBlockEditorLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout parameters, and attachToRoot decides
    // whether the row is added to it.
    return (KeItemCodeBlockEditorLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ke_item_code_block_editor_language, root, attachToRoot, component);
  }

  public static KeItemCodeBlockEditorLanguageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
  public static KeItemCodeBlockEditorLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from ke_item_code_block_editor_language for this cast to
    // succeed.
    return (KeItemCodeBlockEditorLanguageBinding)bind(component, view, R.layout.ke_item_code_block_editor_language);
  }
}
