/*
 * Pushes cell values onto the cell layout's two views: the width and a background onto the frame,
 * and the text onto the edit text. The background is chosen from the table style, row and column.
 * Each tracked setter stores its value, sets its own dirty bit, notifies listeners and requests a
 * rebind. executeBindings then takes and clears the bits under the instance lock and updates only
 * the views whose inputs changed. Bit 0x80 means a full refresh and is part of every mask, so
 * invalidateAll, which the constructor calls, reapplies everything. The column and row span
 * setters set no bit, so only those two never lead to a rebind.
 */
package com.kakao.keditor.plugin.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.plugin.table.BR;
import com.kakao.keditor.plugin.table.TableStyle;

public class KeLegoItemTableCellBindingImpl extends KeLegoItemTableCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x80.
     */
    private long mDirtyFlags = -1L;
    public KeLegoItemTableCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the frame and index 1 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KeLegoItemTableCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kakao.keditor.widget.KeditorEditText) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.keTableCellContent.setTag(null);
        this.keTableCellFoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, and unknown ids return false. Unboxing a null Float or
        // Integer throws NullPointerException, and a value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.cellWidth == variableId) {
                setCellWidth((Float) variable);
        }
        else if (BR.tableStyle == variableId) {
                setTableStyle((TableStyle) variable);
        }
        else if (BR.rowIndex == variableId) {
                setRowIndex((Integer) variable);
        }
        else if (BR.colSpan == variableId) {
                setColSpan((Integer) variable);
        }
        else if (BR.rowSpan == variableId) {
                setRowSpan((Integer) variable);
        }
        else if (BR.colIndex == variableId) {
                setColIndex((Integer) variable);
        }
        else if (BR.text == variableId) {
                setText((android.text.SpannableStringBuilder) variable);
        }
        else {
                variableSet = false;
        }
            return variableSet;
    }

    public void setCellWidth(float CellWidth) {
        this.mCellWidth = CellWidth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cellWidth);
        super.requestRebind();
    }
    public void setColIndex(int ColIndex) {
        this.mColIndex = ColIndex;
        synchronized(this) {
            // 0x20 is part of mask 0xa6 only, so a new column recomputes the background and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.colIndex);
        super.requestRebind();
    }
    public void setColSpan(int ColSpan) {
        // Only stores the value: no bit is set, no listener is told, and executeBindings never
        // reads it.
        this.mColSpan = ColSpan;
    }
    public void setRowIndex(int RowIndex) {
        this.mRowIndex = RowIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rowIndex);
        super.requestRebind();
    }
    public void setRowSpan(int RowSpan) {
        // Like setColSpan, this only stores the value.
        this.mRowSpan = RowSpan;
    }
    public void setTableStyle(@Nullable TableStyle TableStyle) {
        this.mTableStyle = TableStyle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tableStyle);
        super.requestRebind();
    }
    public void setText(@Nullable android.text.SpannableStringBuilder Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the flags are taken, so the checks below all
        // work from the same values.
        float cellWidth = mCellWidth;
        int tableStyleTableBackgroundRes = 0;
        com.kakao.keditor.plugin.table.TableStyle tableStyle = mTableStyle;
        int rowIndex = mRowIndex;
        int colIndex = mColIndex;
        android.graphics.drawable.Drawable androidGetContextKeTableCellFootGetContextAndroidWidgetFrameLayoutGetContextGetDrawableTableStyleGetCellBackgroundResTableStyleRowIndexColIndexContextSResDrawable = null;
        android.text.SpannableStringBuilder text = mText;

        // Mask 0xa6 is colIndex 0x20, rowIndex 0x4, tableStyle 0x2 and full refresh 0x80. For
        // example, after setColIndex(3) the flags are 0x20. Since 0x20 & 0xa6 = 0x20, the
        // background is recomputed. Since 0x20 & 0xc0 and 0x20 & 0x81 are zero, the text and width
        // are left alone.
        if ((dirtyFlags & 0xa6L) != 0) {
                tableStyleTableBackgroundRes = TableStyle.getCellBackgroundRes(tableStyle, rowIndex, colIndex);
                androidGetContextKeTableCellFootGetContextAndroidWidgetFrameLayoutGetContextGetDrawableTableStyleGetCellBackgroundResTableStyleRowIndexColIndexContextSResDrawable = getRoot().getContext().getDrawable(tableStyleTableBackgroundRes);
        }
        // 0xc0 is the text bit or the full-refresh bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keTableCellContent, text);
        }
        // 0x81 is the cellWidth bit or the full-refresh bit, and the width goes through the table
        // plugin's own setLayoutWidth adapter.
        if ((dirtyFlags & 0x81L) != 0) {
            com.kakao.keditor.plugin.table.BindingAdapter.setLayoutWidth(this.keTableCellFoot, cellWidth);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            // Shares the 0xa6 mask with the block above, so the drawable set here is the one
            // resolved in this same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.keTableCellFoot, androidGetContextKeTableCellFootGetContextAndroidWidgetFrameLayoutGetContextGetDrawableTableStyleGetCellBackgroundResTableStyleRowIndexColIndexContextSResDrawable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cellWidth
        flag 1 (0x2L): tableStyle
        flag 2 (0x4L): rowIndex
        flag 5 (0x20L): colIndex
        flag 6 (0x40L): text
        flag 7 (0x80L): null
    flag mapping end*/
}
