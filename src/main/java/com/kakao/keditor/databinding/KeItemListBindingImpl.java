/*
 * A binding for ke_item_list with no variables. The constructor maps the root's views, takes slot
 * 0 as the LinearLayout and requests a rebind. mDirtyFlags, guarded by this object's lock, is set
 * to 1 by invalidateAll and back to 0 by executeBindings, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.kakao.keditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KeItemListBindingImpl extends KeItemListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 (all bits set), so pending bindings read true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public KeItemListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One binding slot, no included layouts and no id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private KeItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
    // Clears the view's tag, then setRootTag ties the root to this binding.
    this.keListItems.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind; the call only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
