/*
 * Binds one list row: a bullet ImageView, a number TextView and a KeditorEditText for the content,
 * all inside a LinearLayout root. Each of the six variables owns a dirty bit (primary colour 0x1,
 * secondary colour 0x2, text 0x4, index 0x8, background 0x10, type 0x20), and 0x40 marks a full
 * invalidation. Setters store the field, set their bit, notify listeners and request a rebind.
 * executeBindings snapshots and clears the flags under the lock, then runs only the blocks whose
 * mask, the variable bit combined with 0x40, hits a set bit. The type chooses between bullet and
 * number, and the index sets the number text and whether the hint shows.
 */
package com.kakao.keditor.plugin.list.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.keditor.plugin.list.BR;
import com.kakao.keditor.plugin.list.ListType;
import com.kakao.keditor.plugin.list.R;
import com.kakao.keditor.standard.BindingAdapters;
import com.kakao.keditor.widget.KeditorEditText;

public class KeItemListContentBindingImpl extends KeItemListContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public KeItemListContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four view slots; the casts below show slot 0 is the root, 1 the bullet, 2 the number text
    // and 3 the content editor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private KeItemListContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (KeditorEditText) bindings[3]
        , (TextView) bindings[2]
        );
    // Layout tags used by mapBindings are cleared on every bound view before the root gets the
    // binding tag.
    this.keListItemBullet.setTag(null);
    this.keListItemContent.setTag(null);
    this.keListItemIndex.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidation bit is set; it is included in every mask in executeBindings, so
        // all views are refreshed.
        mDirtyFlags = 0x40L;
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
    if (BR.keStylePrimaryFontColor == variableId) {
      setKeStylePrimaryFontColor((int) variable);
    }
    else if (BR.keStyleSecondaryFontColor == variableId) {
      setKeStyleSecondaryFontColor((int) variable);
    }
    else if (BR.text == variableId) {
      // A reference cast lets null text through, while the int casts for the other variables throw
      // on null.
      setText((SpannableStringBuilder) variable);
    }
    else if (BR.index == variableId) {
      setIndex((int) variable);
    }
    else if (BR.keStyleBackgroundColor == variableId) {
      setKeStyleBackgroundColor((int) variable);
    }
    else if (BR.type == variableId) {
      setType((ListType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKeStylePrimaryFontColor(int KeStylePrimaryFontColor) {
    this.mKeStylePrimaryFontColor = KeStylePrimaryFontColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.keStylePrimaryFontColor);
    super.requestRebind();
  }
  @Override
  public void setKeStyleSecondaryFontColor(int KeStyleSecondaryFontColor) {
    this.mKeStyleSecondaryFontColor = KeStyleSecondaryFontColor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.keStyleSecondaryFontColor);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable SpannableStringBuilder Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }
  @Override
  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.index);
    super.requestRebind();
  }
  @Override
  public void setKeStyleBackgroundColor(int KeStyleBackgroundColor) {
    this.mKeStyleBackgroundColor = KeStyleBackgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.keStyleBackgroundColor);
    super.requestRebind();
  }
  @Override
  public void setType(@Nullable ListType Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.type);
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
    // Fields are read after the lock is released; a setter running meanwhile sets its bit again
    // and requests another pass.
    int keStylePrimaryFontColor = mKeStylePrimaryFontColor;
    int keStyleSecondaryFontColor = mKeStyleSecondaryFontColor;
    SpannableStringBuilder text = mText;
    int index = mIndex;
    int keStyleBackgroundColor = mKeStyleBackgroundColor;
    ListType type = mType;
    boolean typeDECIMAL = false;
    boolean indexIntegerParamValue = false;
    String indexStringValueOfIndexJavaLangString = null;
    boolean typeDECIMAL1 = false;
    int androidSrcSubToolbarSrc = 0;
    String keListItemContentAndroidHintListInputHint = null;

    // 0x48 is the index bit 0x8 plus invalidation 0x40. For index 0 the number reads "1." and the
    // hint is list_input_hint; for index 2 it reads "3." and the hint is null, so only the first
    // row shows the prompt.
    if ((dirtyFlags & 0x48L) != 0) {
        // read index == 0
        indexIntegerParamValue = (index) == (0);
        if((dirtyFlags & 0x48L) != 0) {
            if(indexIntegerParamValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // shown number is one-based
        indexStringValueOfIndexJavaLangString = String.valueOf(index + 1) + ".";


        // read index == 0 ? @string/list_input_hint : null
        keListItemContentAndroidHintListInputHint = ((indexIntegerParamValue) ? (this.keListItemContent.getResources().getString(R.string.list_input_hint)) : null);
    }

    // 0x60 is type 0x20 plus 0x40. DECIMAL gives typeDECIMAL true and typeDECIMAL1 false; any
    // other or null type gives the reverse. A null type gives image source 0 through safeUnbox.
    if ((dirtyFlags & 0x60L) != 0) {
        // read ListType.DECIMAL == type
        typeDECIMAL = (ListType.DECIMAL) == (type);
        // read !(ListType.DECIMAL == type)
        typeDECIMAL1 = !typeDECIMAL;
        // read type.getSubToolbarSrc()
        androidSrcSubToolbarSrc = ViewDataBinding.safeUnbox(type != null ? type.getSubToolbarSrc() : null);
    }
    // Hint and number text are applied together because both depend only on the index.
    if ((dirtyFlags & 0x48L) != 0) {

        this.keListItemContent.setHint(keListItemContentAndroidHintListInputHint);
        TextViewBindingAdapter.setText(this.keListItemIndex, indexStringValueOfIndexJavaLangString);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // The bullet receives the negated flag and the number receives the flag itself, so exactly
        // one of the two gets true for any type.
        BindingAdapters.goneUnless(this.keListItemBullet, typeDECIMAL1);
        BindingAdapters.setSrc(this.keListItemBullet, androidSrcSubToolbarSrc);
        BindingAdapters.goneUnless(this.keListItemIndex, typeDECIMAL);
    }
    // 0x41: the primary colour drives both the content text through BindingAdapters and the number
    // text directly.
    if ((dirtyFlags & 0x41L) != 0) {

        BindingAdapters.setFontColor(this.keListItemContent, keStylePrimaryFontColor);
        this.keListItemIndex.setTextColor(keStylePrimaryFontColor);
    }
    // 0x42: the secondary colour is applied as the content's hint colour.
    if ((dirtyFlags & 0x42L) != 0) {

        BindingAdapters.setHintColor(this.keListItemContent, keStyleSecondaryFontColor);
    }
    if ((dirtyFlags & 0x44L) != 0) {

        TextViewBindingAdapter.setText(this.keListItemContent, text);
    }
    // 0x50: the background colour is set on the row's root LinearLayout.
    if ((dirtyFlags & 0x50L) != 0) {

        this.mboundView0.setBackgroundColor(keStyleBackgroundColor);
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x40.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
