/*
 * Declares the views and bindable values for one table cell layout: an editable text view and a
 * frame, plus a width, a row and column position, spans, a table style and text. Subclasses
 * implement the setters, and the getters here return the stored fields. The static inflate and
 * bind methods create an instance for the cell layout, either by inflating it or by wrapping a
 * view that is already inflated. The methods that are not deprecated fill in the default binding
 * component.
 */
package com.kakao.keditor.plugin.table.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.plugin.table.R;
import com.kakao.keditor.plugin.table.TableStyle;
import com.kakao.keditor.widget.KeditorEditText;

public abstract class KeLegoItemTableCellBinding extends ViewDataBinding {
  @NonNull
  public final KeditorEditText keTableCellContent;

  @NonNull
  public final FrameLayout keTableCellFoot;

  /**
   * Width that the implementation applies to the cell's frame.
   */
  @Bindable
  public float mCellWidth;

  @Bindable
  public int mColIndex;

  /**
   * Stored and returned here, but the implementation's binding pass does not read it, nor
   * mRowSpan.
   */
  @Bindable
  public int mColSpan;

  /**
   * Row position that, together with mColIndex and mTableStyle, picks the cell background in the
   * implementation.
   */
  @Bindable
  public int mRowIndex;

  @Bindable
  public int mRowSpan;

  @Bindable
  public TableStyle mTableStyle;

  @Bindable
  public SpannableStringBuilder mText;

  /**
   * The views arrive already found in the inflated layout, and _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  public KeLegoItemTableCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeditorEditText keTableCellContent, FrameLayout keTableCellFoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keTableCellContent = keTableCellContent;
    this.keTableCellFoot = keTableCellFoot;
  }

  public abstract void setCellWidth(float cellWidth);

  public float getCellWidth() {
    return mCellWidth;
  }

  public abstract void setColIndex(int colIndex);

  public int getColIndex() {
    return mColIndex;
  }

  public abstract void setColSpan(int colSpan);

  public int getColSpan() {
    return mColSpan;
  }

  public abstract void setRowIndex(int rowIndex);

  public int getRowIndex() {
    return mRowIndex;
  }

  public abstract void setRowSpan(int rowSpan);

  public int getRowSpan() {
    return mRowSpan;
  }

  public abstract void setTableStyle(@Nullable TableStyle tableStyle);

  @Nullable
  public TableStyle getTableStyle() {
    return mTableStyle;
  }

  public abstract void setText(@Nullable SpannableStringBuilder text);

  @Nullable
  public SpannableStringBuilder getText() {
    return mText;
  }

  @NonNull
  public static KeLegoItemTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeLegoItemTableCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeLegoItemTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (KeLegoItemTableCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ke_lego_item_table_cell, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static KeLegoItemTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the layout id is fixed to the cell layout, whose binding is of this
    // type.
    return (KeLegoItemTableCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ke_lego_item_table_cell, root, attachToRoot, bindingComponent);
  }

  public static KeLegoItemTableCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeLegoItemTableCellBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view inflated elsewhere, and the cast relies on that view coming from the cell
    // layout.
    return (KeLegoItemTableCellBinding)bind(bindingComponent, view, R.layout.ke_lego_item_table_cell);
  }
}
