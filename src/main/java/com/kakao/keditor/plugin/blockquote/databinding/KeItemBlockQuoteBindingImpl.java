/*
 * Binds three style colors into the block quote item layout: each color setter stores its value,
 * sets a dirty bit and requests a rebind, and executeBindings later reads the bits and pushes only
 * the changed colors to the edit text and the root LinearLayout. The constructor maps the inflated
 * views into a three-slot array, clears their tags and marks everything dirty, so the first pass
 * applies all colors. Every read and write of the dirty bits happens inside a synchronized block.
 */
package com.kakao.keditor.plugin.blockquote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.plugin.blockquote.BR;
import com.kakao.keditor.plugin.blockquote.BlockQuoteItem;
import com.kakao.keditor.plugin.blockquote.R;

public class KeItemBlockQuoteBindingImpl extends KeItemBlockQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the quote image at slot 2 of the three-slot bindings array that the private
        // constructor reads; slot 0 holds the root layout and slot 1 the edit text.
        sViewsWithIds.put(R.id.quote_image, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public KeItemBlockQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KeItemBlockQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kakao.keditor.widget.KeditorEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.keItemEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it replaces any earlier bits; since every mask
                // in executeBindings includes 0x10, the next pass redraws all three colors.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; for a known id, a value of the wrong type throws
        // ClassCastException, and a null color throws NullPointerException when unboxed to int.
        boolean variableSet = true;
        if (BR.keStyleBackgroundColor == variableId) {
            setKeStyleBackgroundColor((java.lang.Integer) variable);
        }
        else if (BR.keStylePrimaryFontColor == variableId) {
            setKeStylePrimaryFontColor((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.kakao.keditor.plugin.blockquote.BlockQuoteItem) variable);
        }
        else if (BR.keStyleSecondaryFontColor == variableId) {
            setKeStyleSecondaryFontColor((java.lang.Integer) variable);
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
        this.mKeStylePrimaryFontColor = KeStylePrimaryFontColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keStylePrimaryFontColor);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable BlockQuoteItem Item) {
        // The item is stored with no dirty bit and no rebind request, and executeBindings never
        // reads it.
        this.mItem = Item;
    }
    @Override
    public void setKeStyleSecondaryFontColor(int KeStyleSecondaryFontColor) {
        this.mKeStyleSecondaryFontColor = KeStyleSecondaryFontColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.keStyleSecondaryFontColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int keStyleBackgroundColor = mKeStyleBackgroundColor;
        int keStylePrimaryFontColor = mKeStylePrimaryFontColor;
        int keStyleSecondaryFontColor = mKeStyleSecondaryFontColor;
        // 0x12 is the primary font bit 0x2 combined with the invalidate bit 0x10; after a call to
        // setKeStylePrimaryFontColor alone the flags are 0x2, so only this branch runs.
        if ((dirtyFlags & 0x12L) != 0) {
                com.kakao.keditor.standard.BindingAdapters.setFontColor(this.keItemEdit, keStylePrimaryFontColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                com.kakao.keditor.standard.BindingAdapters.setHintColor(this.keItemEdit, keStyleSecondaryFontColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                this.mboundView0.setBackgroundColor(keStyleBackgroundColor);
        }
    }
    // dirty flag bits: 0x1 background color, 0x2 primary font color,
    // 0x8 secondary font color, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
