/*
 * Concrete binding for ke_item_list that paints the list container's background from
 * keStyleBackgroundColor. The background setter stores the value, sets bit 0x1 in mDirtyFlags and
 * requests a rebind; executeBindings snapshots and clears the flags under the lock and updates the
 * view only when a relevant bit is set. Bit 0x8 marks a full invalidation. The two font-colour
 * setters only store their values and set no bit, so they never schedule a rebind or change a view
 * here.
 */
package com.kakao.keditor.plugin.list.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kakao.keditor.plugin.list.BR;

public class KeItemListBindingImpl extends KeItemListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public KeItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One view slot with no includes and no id map, so bindings[0] is the root LinearLayout
    // itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private KeItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // The layout tag used to locate the view is cleared, and setRootTag then tags the root with
    // this binding.
    this.keListItems.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to apply the background even if no setter has been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 sits above the single variable bit and is part of the 0x9 mask in executeBindings,
        // so an invalidation repaints the background.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // The (int) cast unboxes the Object, so a null or non-Integer value throws; an unknown id
    // returns false so the caller can try elsewhere.
    if (BR.keStyleBackgroundColor == variableId) {
      setKeStyleBackgroundColor((int) variable);
    }
    else if (BR.keStylePrimaryFontColor == variableId) {
      setKeStylePrimaryFontColor((int) variable);
    }
    else if (BR.keStyleSecondaryFontColor == variableId) {
      setKeStyleSecondaryFontColor((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKeStyleBackgroundColor(int KeStyleBackgroundColor) {
    this.mKeStyleBackgroundColor = KeStyleBackgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.keStyleBackgroundColor);
    super.requestRebind();
  }
  @Override
  public void setKeStylePrimaryFontColor(int KeStylePrimaryFontColor) {
    // Stored only: no dirty bit, no change notification and no rebind.
    this.mKeStylePrimaryFontColor = KeStylePrimaryFontColor;
  }
  @Override
  public void setKeStyleSecondaryFontColor(int KeStyleSecondaryFontColor) {
    this.mKeStyleSecondaryFontColor = KeStyleSecondaryFontColor;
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
    int keStyleBackgroundColor = mKeStyleBackgroundColor;
    ColorDrawable androidxDatabindingAdaptersConvertersConvertColorToDrawableKeStyleBackgroundColor = null;

    // 0x9 is 0x1 | 0x8; after setKeStyleBackgroundColor the snapshot holds 0x1, 0x1 & 0x9 is
    // non-zero, and the colour is converted to a ColorDrawable and set.
    if ((dirtyFlags & 0x9L) != 0) {

        // read Converters.convertColorToDrawable(keStyleBackgroundColor)
        androidxDatabindingAdaptersConvertersConvertColorToDrawableKeStyleBackgroundColor = Converters.convertColorToDrawable(keStyleBackgroundColor);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        ViewBindingAdapter.setBackground(this.keListItems, androidxDatabindingAdaptersConvertersConvertColorToDrawableKeStyleBackgroundColor);
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
