/*
 * Binds the block-quote item layout by exposing its edit text and quote image as fields and
 * holding the bound BlockQuoteItem. Callers get an instance through inflate or bind. Every inflate
 * overload ends in the four-argument one, which inflates R.layout.ke_item_block_quote through
 * ViewDataBinding.inflateInternal, and bind(view) ends in bind(view, component). Subclasses supply
 * setItem, and getItem returns whatever mItem holds.
 */
package com.kakao.keditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.keditor.R;
import com.kakao.keditor.plugin.itemspec.blockquote.BlockQuoteItem;
import com.kakao.keditor.widget.KeditorEditText;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

@SuppressWarnings("unchecked")
public abstract class KeItemBlockQuoteBinding extends ViewDataBinding {

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final KeditorEditText keItemEdit;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final ImageView quoteImage;

  /**
   * This field starts null, and getItem returns it as is, so callers must handle a null item
   * before one is set.
   */
  protected BlockQuoteItem mItem;

  public KeItemBlockQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeditorEditText keItemEdit, ImageView quoteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keItemEdit = keItemEdit;
    this.quoteImage = quoteImage;
  }

  public abstract void setItem(@Nullable BlockQuoteItem item);

  @Nullable
  public BlockQuoteItem getItem() {
    return mItem;
  }

  @NonNull
  public static KeItemBlockQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's return value is discarded, and a null component is passed on to the
    // four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  public static KeItemBlockQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With only two arguments, inflate(inflater, null) resolves to the Object-component overload,
    // so the view is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }
  @NonNull
  @Deprecated
  public static KeItemBlockQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static KeItemBlockQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As in LayoutInflater.inflate, root supplies layout parameters, and attachToRoot true adds
    // the inflated view to root.
    return (KeItemBlockQuoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ke_item_block_quote, root, attachToRoot, component);
  }

  public static KeItemBlockQuoteBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
  public static KeItemBlockQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ke_item_block_quote for the cast to this type to hold.
    return (KeItemBlockQuoteBinding)bind(component, view, R.layout.ke_item_block_quote);
  }
}
