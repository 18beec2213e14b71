/*
 * Concrete binding that finds the paragraph layout's views by id and tracks pending work in one
 * dirty-flag word. The public constructor collects 3 view slots through mapBindings. Slot 0 is the
 * root FrameLayout, and slots 1 and 2 come from the id table. The layout has no variables or
 * observed fields, so executeBindings only clears the flags.
 */
package com.kakao.keditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.kakao.keditor.R;
import com.kakao.keditor.widget.KeditorEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KeItemParagraphBindingImpl extends KeItemParagraphBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here are the indexes the private constructor casts, with 1 as LinearLayout
    // and 2 as KeditorEditText.
    sViewsWithIds.put(R.id.copyright_layout, 1);
    sViewsWithIds.put(R.id.ke_paragraph_edit, 2);
  }
  // views
  private final FrameLayout boundView0;

  public KeItemParagraphBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Uses 3 slots: the root view plus the two views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private KeItemParagraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.kakao.keditor.widget.KeditorEditText) bindings[2]
        );
    // initialize
    this.boundView0 = (android.widget.FrameLayout) bindings[0];
    this.boundView0.setTag(null);
    // Tags the root with this binding, so a later bind on that view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used, and requestRebind schedules executeBindings to run later.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    // Always reports success, whatever variableId is passed in.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings returns false until invalidateAll sets the bit again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
