/*
 * Binds the text-formatting toolbar's state to its button views, and turns button clicks into
 * events posted on an EventFlow. Each setter stores a value, sets that value's bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * works out images, colors, selection, visibility and content descriptions, and updates only the
 * views whose input bits were set. Clicks go the other way: each of the fourteen button listeners
 * carries a numeric id, and _internalCallbackOnClick reads the current field values and posts the
 * matching event when a flow is present. The constructor ends with invalidateAll, so the first
 * bind covers every view, including the click listeners, which are attached only on a full rebind.
 */
package com.kakao.keditor.toolbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.keditor.event.EventFlow;
import com.kakao.keditor.plugin.attrs.Alignment;
import com.kakao.keditor.plugin.attrs.text.CharacterSize;
import com.kakao.keditor.plugin.attrs.text.ColorType;
import com.kakao.keditor.plugin.attrs.text.FontStyle;
import com.kakao.keditor.plugin.attrs.text.ParagraphStyle;
import com.kakao.keditor.toolbar.BR;
import com.kakao.keditor.toolbar.R;

/**
 * Implementing the callback Listener interface lets every button listener built with this object
 * route its click into _internalCallbackOnClick with its own id, so the click logic can read this
 * binding's fields.
 */
public class KeToolbarTextMenuBindingImpl extends KeToolbarTextMenuBinding implements com.kakao.keditor.toolbar.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views found by resource id rather than by tag; only the horizontal scroll area is
     * mapped, and it goes to slot 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is the last of the 16 slots passed to mapBindings, and the constructor casts
        // bindings[15] to HorizontalScrollView.
        sViewsWithIds.put(R.id.ke_btn_scroll_area, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mTextColorBackgroundClick;
    /**
     * Given to keBtnBack with id 1, so a click on the back button reaches case 1 and posts
     * OnBackMenuClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mBackClick;
    @Nullable
    private final android.view.View.OnClickListener mListClick;
    @Nullable
    private final android.view.View.OnClickListener mQuoteClick;
    @Nullable
    private final android.view.View.OnClickListener mParagraphSizeClick;
    @Nullable
    private final android.view.View.OnClickListener mStrikeClick;
    @Nullable
    private final android.view.View.OnClickListener mAlignmentClick;
    @Nullable
    private final android.view.View.OnClickListener mTextColorClick;
    @Nullable
    private final android.view.View.OnClickListener mLinkClick;
    @Nullable
    private final android.view.View.OnClickListener mBoldClick;
    @Nullable
    private final android.view.View.OnClickListener mUnderlineClick;
    @Nullable
    private final android.view.View.OnClickListener mItalicClick;
    @Nullable
    private final android.view.View.OnClickListener mCharacterSizeClick;
    @Nullable
    private final android.view.View.OnClickListener mFontStyleClick;

    /**
     * Public entry point: mapBindings fills a 16-slot array (indices 0 to 15) with the views under
     * root, and the private constructor casts each slot to its view type.
     */
    public KeToolbarTextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, slots 1 to 14 are the toolbar buttons and slot 15 is the
     * scroll area; a layout that leaves out one of these views would fail at the casts here.
     */
    private KeToolbarTextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, which matches
        // onFieldChange having no case to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.kakao.keditor.toolbar.paragraph.view.TextBackgroundColorMenuBtnView) bindings[10]
            , (com.kakao.keditor.toolbar.paragraph.view.TextColorMenuBtnView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag on each bound button once mapBindings has located the views, so the tag
        // is free for other use.
        this.keBtnBack.setTag(null);
        this.keBtnBold.setTag(null);
        this.keBtnCharacterSize.setTag(null);
        this.keBtnColorBackground.setTag(null);
        this.keBtnColorText.setTag(null);
        this.keBtnFont.setTag(null);
        this.keBtnItalic.setTag(null);
        this.keBtnLink.setTag(null);
        this.keBtnList.setTag(null);
        this.keBtnQuote.setTag(null);
        this.keBtnSort.setTag(null);
        this.keBtnStrike.setTag(null);
        this.keBtnType.setTag(null);
        this.keBtnUnderline.setTag(null);
        // The root LinearLayout is kept in its own field because executeBindings toggles its
        // visibility from activeCategory.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mTextColorBackgroundClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 10);
        // The id given to each listener is the sourceId that _internalCallbackOnClick switches on;
        // for example mBoldClick carries 5 and case 5 posts OnBoldClicked. The order of creation
        // does not matter, but each id must match its case.
        mBackClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 1);
        mListClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 13);
        mQuoteClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 14);
        mParagraphSizeClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 2);
        mStrikeClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 8);
        mAlignmentClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 11);
        mTextColorClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 9);
        mLinkClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 12);
        mBoldClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 5);
        mUnderlineClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 7);
        mItalicClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 6);
        mCharacterSizeClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 3);
        mFontStyleClick = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 4);
        // Ends construction by marking a full rebind, so the first executeBindings attaches
        // listeners and accessibility info and updates every view.
        invalidateAll();
    }

    /**
     * Used both by the constructor and by callers who want every view refreshed no matter which
     * variables changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this drops the initial -1 value, which would otherwise
                // leave every branch bit above bit 15 set at once. It leaves only bit 15, the bit
                // that every update mask in executeBindings includes.
                mDirtyFlags = 0x8000L;
        }
        // Only schedules the bind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen. With no included bindings, the flags alone decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare. The Boolean variables must be non-null, because their setters take a
     * primitive boolean and unboxing null throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.textSize == variableId) {
            setTextSize((com.kakao.keditor.plugin.attrs.text.CharacterSize) variable);
        }
        else if (BR.activeOverlayCategory == variableId) {
            setActiveOverlayCategory((com.kakao.keditor.toolbar.overlay.OverlayCategory) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((com.kakao.keditor.plugin.attrs.text.ColorType) variable);
        }
        else if (BR.alignment == variableId) {
            setAlignment((com.kakao.keditor.plugin.attrs.Alignment) variable);
        }
        else if (BR.isActiveBold == variableId) {
            // Cast to Boolean and then unboxed into setIsActiveBold's primitive parameter; the
            // other isActive and isTextSizeParagraphMode cases work the same way.
            setIsActiveBold((java.lang.Boolean) variable);
        }
        else if (BR.textBackgroundColor == variableId) {
            setTextBackgroundColor((com.kakao.keditor.plugin.attrs.text.ColorType) variable);
        }
        else if (BR.fontStyle == variableId) {
            setFontStyle((com.kakao.keditor.plugin.attrs.text.FontStyle) variable);
        }
        else if (BR.flow == variableId) {
            setFlow((EventFlow) variable);
        }
        else if (BR.paragraphStyle == variableId) {
            setParagraphStyle((com.kakao.keditor.plugin.attrs.text.ParagraphStyle) variable);
        }
        else if (BR.isTextSizeParagraphMode == variableId) {
            setIsTextSizeParagraphMode((java.lang.Boolean) variable);
        }
        else if (BR.isActiveLink == variableId) {
            setIsActiveLink((java.lang.Boolean) variable);
        }
        else if (BR.isActiveItalic == variableId) {
            setIsActiveItalic((java.lang.Boolean) variable);
        }
        else if (BR.isActiveUnderLine == variableId) {
            setIsActiveUnderLine((java.lang.Boolean) variable);
        }
        else if (BR.isActiveStrike == variableId) {
            setIsActiveStrike((java.lang.Boolean) variable);
        }
        else if (BR.activeCategory == variableId) {
            setActiveCategory((com.kakao.keditor.ToolbarCategory) variable);
        }
        else {
            // An unknown id changes nothing, and the false result tells the caller the variable
            // was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the BR property, then request a rebind. The field is written before the bit is
     * set, so a bind that sees the bit also sees the new value.
     */
    public void setTextSize(@Nullable com.kakao.keditor.plugin.attrs.text.CharacterSize TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            // Bit 0 is the textSize bit; executeBindings tests it through the mask 0x8001, which
            // is bit 0 or the full-rebind bit 15.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }
    /**
     * Bit 1 drives more than one view: the selected state of five buttons and the fold and unfold
     * wording in both color buttons' descriptions.
     */
    public void setActiveOverlayCategory(@Nullable com.kakao.keditor.toolbar.overlay.OverlayCategory ActiveOverlayCategory) {
        this.mActiveOverlayCategory = ActiveOverlayCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activeOverlayCategory);
        super.requestRebind();
    }
    public void setTextColor(@Nullable com.kakao.keditor.plugin.attrs.text.ColorType TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    public void setAlignment(@Nullable com.kakao.keditor.plugin.attrs.Alignment Alignment) {
        this.mAlignment = Alignment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.alignment);
        super.requestRebind();
    }
    /**
     * Takes a primitive, so bold can be only true or false; bit 4 drives only keBtnBold's selected
     * state.
     */
    public void setIsActiveBold(boolean IsActiveBold) {
        this.mIsActiveBold = IsActiveBold;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isActiveBold);
        super.requestRebind();
    }
    public void setTextBackgroundColor(@Nullable com.kakao.keditor.plugin.attrs.text.ColorType TextBackgroundColor) {
        this.mTextBackgroundColor = TextBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.textBackgroundColor);
        super.requestRebind();
    }
    public void setFontStyle(@Nullable com.kakao.keditor.plugin.attrs.text.FontStyle FontStyle) {
        this.mFontStyle = FontStyle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fontStyle);
        super.requestRebind();
    }
    /**
     * Bit 7 appears in no mask in executeBindings, because the flow is read only when a click
     * arrives; a new flow changes no view and is used by the next click.
     */
    public void setFlow(@Nullable EventFlow Flow) {
        this.mFlow = Flow;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }
    public void setParagraphStyle(@Nullable com.kakao.keditor.plugin.attrs.text.ParagraphStyle ParagraphStyle) {
        this.mParagraphStyle = ParagraphStyle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.paragraphStyle);
        super.requestRebind();
    }
    /**
     * Bit 9 decides which size button shows: keBtnCharacterSize is hidden in paragraph mode, and
     * keBtnType shows only in paragraph mode with a non-null paragraph style.
     */
    public void setIsTextSizeParagraphMode(boolean IsTextSizeParagraphMode) {
        this.mIsTextSizeParagraphMode = IsTextSizeParagraphMode;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isTextSizeParagraphMode);
        super.requestRebind();
    }
    public void setIsActiveLink(boolean IsActiveLink) {
        this.mIsActiveLink = IsActiveLink;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isActiveLink);
        super.requestRebind();
    }
    public void setIsActiveItalic(boolean IsActiveItalic) {
        this.mIsActiveItalic = IsActiveItalic;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isActiveItalic);
        super.requestRebind();
    }
    public void setIsActiveUnderLine(boolean IsActiveUnderLine) {
        this.mIsActiveUnderLine = IsActiveUnderLine;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isActiveUnderLine);
        super.requestRebind();
    }
    public void setIsActiveStrike(boolean IsActiveStrike) {
        this.mIsActiveStrike = IsActiveStrike;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isActiveStrike);
        super.requestRebind();
    }
    /**
     * Bit 14 controls only the root layout, which stays visible only while the active category is
     * the Text singleton.
     */
    public void setActiveCategory(@Nullable com.kakao.keditor.ToolbarCategory ActiveCategory) {
        this.mActiveCategory = ActiveCategory;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.activeCategory);
        super.requestRebind();
    }

    /**
     * This binding tracks no observable fields, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a default branch exists, so the method returns false for every localFieldId.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Receives each button click by the id its listener was built with. Each case copies the
     * fields it needs into locals, posts one event, and does nothing when mFlow is null. An id
     * with no case falls through the switch and has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Back button (keBtnBack): posts the OnBackMenuClicked singleton, which carries no
            // state.
            case 1: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                // The null test and the post both use the local copy, so a concurrent
                // setFlow(null) between the two steps cannot make the post fail.
                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {



                    flow.post(com.kakao.keditor.toolbar.event.OnBackMenuClicked.INSTANCE);
                }
                break;
            }
            // Background color button (keBtnColorBackground): posts the current background color,
            // which may be null, together with the value 1. The text color button in case 9 posts
            // 0 instead, so a handler of OnColorPickerClicked can tell the two buttons apart by
            // that argument.
            case 10: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // textBackgroundColor
                ColorType textBackgroundColor = mTextBackgroundColor;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {




                    // textBackgroundColor was read before the flow check, so the event carries the
                    // value in place at click time rather than the one last bound to the view.
                    flow.post(com.kakao.keditor.toolbar.event.OnColorPickerClicked.newInstance(textBackgroundColor, 1));
                }
                break;
            }
            // Bold button: like the other toggle buttons it posts a singleton and sends no state;
            // the current bold flag is not included.
            case 5: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {



                    flow.post(com.kakao.keditor.toolbar.event.OnBoldClicked.INSTANCE);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {



                    flow.post(com.kakao.keditor.toolbar.event.OnListClicked.INSTANCE);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {



                    flow.post(com.kakao.keditor.toolbar.event.OnUnderlineClicked.INSTANCE);
                }
                break;
            }
            // Character size button: the current CharacterSize is passed even when it is null, so
            // a handler of OnTextSizeClicked must accept null.
            case 3: {
                // localize variables for thread safety
                // TextSize
                CharacterSize textSize = mTextSize;
                // flow
                EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {




                    flow.post(com.kakao.keditor.toolbar.event.OnTextSizeClicked.newInstance(textSize));
                }
                break;
            }
            // Text color button (keBtnColorText): passes the current text color and 0, the
            // counterpart of case 10's 1.
            case 9: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // textColor
                ColorType textColor = mTextColor;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {




                    flow.post(com.kakao.keditor.toolbar.event.OnColorPickerClicked.newInstance(textColor, 0));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {



                    flow.post(com.kakao.keditor.toolbar.event.OnItalicClicked.INSTANCE);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {



                    flow.post(com.kakao.keditor.toolbar.event.OnLinkTextClicked.INSTANCE);
                }
                break;
            }
            // Alignment button (keBtnSort): passes the current Alignment, which may be null, so a
            // handler can work out the next alignment from it.
            case 11: {
                // localize variables for thread safety
                // Alignment
                Alignment alignment = mAlignment;
                // flow
                EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {




                    flow.post(com.kakao.keditor.toolbar.event.OnAlignmentClicked.newInstance(alignment));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {



                    flow.post(com.kakao.keditor.toolbar.event.OnStrikeClicked.INSTANCE);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {



                    flow.post(com.kakao.keditor.toolbar.event.OnBlockQuoteClicked.INSTANCE);
                }
                break;
            }
            // Paragraph size button (keBtnType): passes the current ParagraphStyle. The button is
            // shown only when that style is non-null, but the field can change to null after the
            // last bind.
            case 2: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // paragraphStyle
                ParagraphStyle paragraphStyle = mParagraphStyle;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {




                    flow.post(com.kakao.keditor.toolbar.event.OnParagraphSizeClicked.newInstance(paragraphStyle));
                }
                break;
            }
            // Font button (keBtnFont): passes the current FontStyle, possibly null.
            case 4: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // fontStyle
                FontStyle fontStyle = mFontStyle;
                // flow != null
                boolean flowJavaLangObjectNull = false;



                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {




                    flow.post(com.kakao.keditor.toolbar.event.OnFontStyleClicked.newInstance(fontStyle));
                }
                break;
            }
        }
    }

    /**
     * Runs in three phases: take the dirty bits, work out values (adding branch bits above bit 15
     * to dirtyFlags as it goes), then apply them to the views whose masks match. Bit 15 is in
     * every mask, so a full rebind reaches every view; for example, changing only isActiveBold
     * leaves 0x10, which matches only the 0x8010 block for keBtnBold.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a setter that runs during
        // this bind sets its bit again and triggers another bind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a view gets when its value is not worked out below; for example,
        // a null textSize leaves textSizeToolbarResId at 0 for setSrc.
        int textSizeToolbarResId = 0;
        boolean textSizeIsNull = false;
        boolean activeOverlayCategoryIsCharacterSize = false;
        boolean activeOverlayCategoryIsFontStyle = false;
        boolean activeOverlayCategoryIsParagraphStyle = false;
        boolean activeOverlayCategoryIsTextColor = false;
        boolean activeOverlayCategoryIsTextBackgroundColor = false;
        java.lang.String keBtnColorTextFoldState = null;
        java.lang.String keBtnColorBackgroundFoldState = null;
        boolean textColorIsNull = false;
        boolean textBackgroundColorIsNull = false;
        int fontStyleToolbarResId = 0;
        boolean fontStyleIsNull = false;
        int paragraphStyleToolbarResId = 0;
        boolean paragraphStyleIsNull = false;
        boolean notIsTextSizeParagraphMode = false;
        boolean activeCategoryIsText = false;
        java.lang.String textSizeDescription = null;
        java.lang.String textColorDescription = null;
        java.lang.String paragraphStyleDescription = null;
        boolean keBtnTypeVisible = false;
        java.lang.String textBackgroundColorDescription = null;
        java.lang.String fontStyleDescription = null;
        int textBackgroundColorValue = 0;
        int textColorValue = 0;
        int keBtnColorTextColor = 0;
        int keBtnColorBackgroundColor = 0;
        // Each field is read once into a local, so one pass uses one consistent set of values even
        // if a setter runs meanwhile.
        CharacterSize textSize = mTextSize;
        com.kakao.keditor.toolbar.overlay.OverlayCategory activeOverlayCategory = mActiveOverlayCategory;
        ColorType textColor = mTextColor;
        Alignment alignment = mAlignment;
        boolean isActiveBold = mIsActiveBold;
        ColorType textBackgroundColor = mTextBackgroundColor;
        FontStyle fontStyle = mFontStyle;
        ParagraphStyle paragraphStyle = mParagraphStyle;
        boolean isTextSizeParagraphMode = mIsTextSizeParagraphMode;
        boolean isActiveLink = mIsActiveLink;
        boolean isActiveItalic = mIsActiveItalic;
        boolean isActiveUnderLine = mIsActiveUnderLine;
        boolean isActiveStrike = mIsActiveStrike;
        com.kakao.keditor.ToolbarCategory activeCategory = mActiveCategory;

        // Mask 0x8001 is textSize or a full rebind. The branch bits record the null check:
        // 0x40000000 when non-null (its description is read at 771) and 0x80000000 when null (the
        // unknown description is used at 831).
        if ((dirtyFlags & 0x8001L) != 0L) {
            if (textSize != null) {
                // read textSize.toolbarResId
                textSizeToolbarResId = textSize.getToolbarResId();
            }
            // read textSize == null
            textSizeIsNull = textSize == null;
            if (textSizeIsNull) {
                dirtyFlags |= 0x80000000L;
            }
            else {
                dirtyFlags |= 0x40000000L;
            }
        }
        // 0x8026 joins the overlay, text color and background color bits, because the fold wording
        // below feeds the content descriptions of both color buttons.
        if ((dirtyFlags & 0x8026L) != 0L) {
            if ((dirtyFlags & 0x8002L) != 0L) {
                // These are reference comparisons with singleton INSTANCE objects, so any other
                // object, including null, gives false.
                activeOverlayCategoryIsFontStyle = activeOverlayCategory == com.kakao.keditor.toolbar.overlay.OverlayCategory.FontStyle.INSTANCE;
                activeOverlayCategoryIsParagraphStyle = activeOverlayCategory == com.kakao.keditor.toolbar.overlay.OverlayCategory.ParagraphStyle.INSTANCE;
                activeOverlayCategoryIsCharacterSize = activeOverlayCategory == com.kakao.keditor.toolbar.overlay.OverlayCategory.CharacterSize.INSTANCE;
            }
            // Runs when the overlay or the text color changes, because the text button's whole
            // description is rebuilt from both. The 0x800000 and 0x400000 bits record the result
            // but no later step reads them.
            if ((dirtyFlags & 0x8006L) != 0L) {
                activeOverlayCategoryIsTextColor = activeOverlayCategory == com.kakao.keditor.toolbar.overlay.OverlayCategory.TextForegroundColor.INSTANCE;
                if (activeOverlayCategoryIsTextColor) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
                // The fold state is the cd_fold string when the text color overlay is open and
                // cd_unfold otherwise, so a screen reader hears whether a click opens or closes
                // the picker.
                keBtnColorTextFoldState = this.keBtnColorText.getResources().getString(activeOverlayCategoryIsTextColor ? R.string.cd_fold : R.string.cd_unfold);
            }
            // Same pattern for the background button: 0x8022 is the overlay or textBackgroundColor
            // bit, and the fold string is chosen the same way.
            if ((dirtyFlags & 0x8022L) != 0L) {
                activeOverlayCategoryIsTextBackgroundColor = activeOverlayCategory == com.kakao.keditor.toolbar.overlay.OverlayCategory.TextBackgroundColor.INSTANCE;
                if (activeOverlayCategoryIsTextBackgroundColor) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                if (activeOverlayCategoryIsTextBackgroundColor) {
                    keBtnColorBackgroundFoldState = this.keBtnColorBackground.getResources().getString(R.string.cd_fold);
                }
                else {
                    keBtnColorBackgroundFoldState = this.keBtnColorBackground.getResources().getString(R.string.cd_unfold);
                }
            }
        }
        // Tests the text color for null whenever the overlay or the color changes. The two inner
        // masks split the result: under 0x8004 it picks the color path (0x4000000 non-null,
        // 0x8000000 null), and under 0x8006 it picks the description path (0x400000000 non-null,
        // 0x800000000 null).
        if ((dirtyFlags & 0x8006L) != 0L) {
            // read textColor == null
            textColorIsNull = textColor == null;
            if ((dirtyFlags & 0x8004L) != 0L) {
                if (textColorIsNull) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // Inside a block already gated by 0x8006 this test always passes; it sets the
            // description branch bits every time the block runs.
            if ((dirtyFlags & 0x8006L) != 0L) {
                if (textColorIsNull) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        // For the background color, 0x1000000 or 0x2000000 chooses the description source (read at
        // 784) and 0x100000000 or 0x200000000 chooses the swatch color (read at 790). The swatch
        // bits are set only under 0x8020, when the color itself changed.
        if ((dirtyFlags & 0x8022L) != 0L) {
            // read textBackgroundColor == null
            textBackgroundColorIsNull = textBackgroundColor == null;
            if (textBackgroundColorIsNull) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
            if ((dirtyFlags & 0x8020L) != 0L) {
                if (textBackgroundColorIsNull) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        // A null font style leaves fontStyleToolbarResId at 0 and sets 0x200000, which selects the
        // cd_unknown description at 808; a non-null one sets 0x100000 for its own description at
        // 787.
        if ((dirtyFlags & 0x8040L) != 0L) {
            if (fontStyle != null) {
                // read fontStyle.toolbarResId
                fontStyleToolbarResId = fontStyle.getToolbarResId();
            }
            // read fontStyle == null
            fontStyleIsNull = fontStyle == null;
            if (fontStyleIsNull) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
        }
        // 0x40000 marks a non-null paragraph style, whose description is read at 779; 0x80000
        // marks null, which falls back to cd_unknown at 800.
        if ((dirtyFlags & 0x8100L) != 0L) {
            // read paragraphStyle == null
            paragraphStyleIsNull = paragraphStyle == null;
            if (paragraphStyleIsNull) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            if (paragraphStyle != null) {
                // read paragraphStyle.toolbarResId
                paragraphStyleToolbarResId = paragraphStyle.getToolbarResId();
            }
        }
        // Runs when the paragraph style (0x100) or the mode (0x200) changes, because keBtnType's
        // visibility depends on both. 0x20000000 marks paragraph mode on and opens the visibility
        // step at 777.
        if ((dirtyFlags & 0x8300L) != 0L) {
            if (isTextSizeParagraphMode) {
                dirtyFlags |= 0x20000000L;
            }
            else {
                dirtyFlags |= 0x10000000L;
            }
            // The inverted flag is worked out only when the mode bit itself is set, since only
            // keBtnCharacterSize's visibility at 883 uses it.
            if ((dirtyFlags & 0x8200L) != 0L) {
                // read !isTextSizeParagraphMode
                notIsTextSizeParagraphMode = !isTextSizeParagraphMode;
            }
        }
        // 0xc000 is the activeCategory bit or a full rebind; a null category compares unequal, so
        // the toolbar root is hidden.
        if ((dirtyFlags & 0xc000L) != 0L) {
            // read activeCategory == ToolbarCategory.Text.INSTANCE
            activeCategoryIsText = activeCategory == com.kakao.keditor.ToolbarCategory.Text.INSTANCE;
        }
        // Needs both the non-null branch bit and a non-null local; the description is looked up
        // with the root view's Context.
        if ((dirtyFlags & 0x40000000L) != 0L && textSize != null) {
            textSizeDescription = textSize.getDescription(getRoot().getContext());
        }
        if ((dirtyFlags & 0x400000000L) != 0L && textColor != null) {
            textColorDescription = textColor.getDescription(getRoot().getContext());
        }
        // Entered when the style is non-null (0x40000) or the mode is on (0x20000000). Example:
        // mode on with a null style sets only 0x20000000, so no description is read and visibility
        // comes out false because paragraphStyle is null.
        if ((dirtyFlags & 0x20040000L) != 0L) {
            if ((dirtyFlags & 0x40000L) != 0L && paragraphStyle != null) {
                paragraphStyleDescription = paragraphStyle.getDescription(getRoot().getContext());
            }
            // the paragraph size button needs a paragraph style in paragraph mode
            keBtnTypeVisible = (dirtyFlags & 0x20000000L) != 0L && paragraphStyle != null;
        }
        if ((dirtyFlags & 0x1000000L) != 0L && textBackgroundColor != null) {
            textBackgroundColorDescription = textBackgroundColor.getDescription(getRoot().getContext());
        }
        if ((dirtyFlags & 0x100000L) != 0L && fontStyle != null) {
            fontStyleDescription = fontStyle.getDescription(getRoot().getContext());
        }
        // The swatch color is looked up only under the non-null branch bit; the 0 fallback in the
        // ternary is never used there, because that bit is set only when the background color is
        // non-null.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            // read getColor(textBackgroundColor.colorRes)
            textBackgroundColorValue = getRoot().getContext().getColor(textBackgroundColor != null ? textBackgroundColor.getColorRes() : 0);
        }
        if ((dirtyFlags & 0x4000000L) != 0L) {
            // read getColor(textColor.colorRes)
            textColorValue = getRoot().getContext().getColor(textColor != null ? textColor.getColorRes() : 0);
        }
        // When 0x8100 is set, a null style gets the cd_unknown text; when it is not set, the
        // description is reset to null, and the 958 block that would use it is skipped anyway.
        if ((dirtyFlags & 0x8100L) != 0L) {
            if (paragraphStyleIsNull) {
                paragraphStyleDescription = this.keBtnType.getResources().getString(R.string.cd_unknown);
            }
        }
        else {
            paragraphStyleDescription = null;
        }
        // Same fallback for the font: a null FontStyle shows cd_unknown, while a non-null one
        // keeps the description read at 787.
        if ((dirtyFlags & 0x8040L) != 0L) {
            if (fontStyleIsNull) {
                fontStyleDescription = this.keBtnFont.getResources().getString(R.string.cd_unknown);
            }
        }
        else {
            fontStyleDescription = null;
        }
        // A null background color is described as ColorType.CLEAR, which matches the transparent
        // swatch chosen at 839 for the same case.
        if ((dirtyFlags & 0x8022L) != 0L) {
            if (textBackgroundColorIsNull) {
                textBackgroundColorDescription = ColorType.CLEAR.getDescription(getRoot().getContext());
            }
        }
        else {
            textBackgroundColorDescription = null;
        }
        // Example: setTextColor(null) leaves dirtyFlags 0x4, so textColorIsNull is true, 0x4000000
        // is never set, textColorValue stays 0, and this picks opaque black, with the description
        // taken from ColorType.BLACK at 847.
        if ((dirtyFlags & 0x8004L) != 0L) {
            // read textColor == null ? Color.BLACK : getColor(textColor.colorRes)
            keBtnColorTextColor = textColorIsNull ? 0xff000000 : textColorValue;
        }
        // This forces keBtnType hidden whenever paragraph mode is off or neither input changed,
        // whatever step 777 computed.
        if ((dirtyFlags & 0x8300L) == 0L || !isTextSizeParagraphMode) {
            keBtnTypeVisible = false;
        }
        // With 0x8001 set, a null size uses cd_unknown; otherwise the description is reset to
        // null, and the 888 block that would apply it does not run.
        if ((dirtyFlags & 0x8001L) != 0L) {
            if (textSizeIsNull) {
                textSizeDescription = this.keBtnCharacterSize.getResources().getString(R.string.cd_unknown);
            }
        }
        else {
            textSizeDescription = null;
        }
        // Under 0x8020 a null background color shows the platform's transparent color and a
        // non-null one shows the color looked up at 790.
        if ((dirtyFlags & 0x8020L) != 0L) {
            if (textBackgroundColorIsNull) {
                keBtnColorBackgroundColor = getColorFromResource(this.keBtnColorBackground, android.R.color.transparent);
            }
            else {
                keBtnColorBackgroundColor = textBackgroundColorValue;
            }
        }
        // A null text color is described as ColorType.BLACK, which matches the black swatch chosen
        // at 822.
        if ((dirtyFlags & 0x8006L) != 0L) {
            if (textColorIsNull) {
                textColorDescription = ColorType.BLACK.getDescription(getRoot().getContext());
            }
        }
        else {
            textColorDescription = null;
        }
        // batch finished

        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.keBtnBack.setOnClickListener(mBackClick);
            // This block runs only on a full rebind (bit 15): the listeners and the static hints
            // do not depend on any variable, so they are set once, not on every change.
            this.keBtnBold.setOnClickListener(mBoldClick);
            this.keBtnCharacterSize.setOnClickListener(mCharacterSizeClick);
            // Only the character size, font and paragraph size buttons get a hint string from
            // resources here; the two color buttons get null for it, because their context is
            // built into the description at 910 and 920.
            com.kakao.keditor.standard.BindingAdapters.applyAccessibilityInfo(this.keBtnCharacterSize, true, this.keBtnCharacterSize.getResources().getString(R.string.cd_text_style_character_size_hint), java.lang.Boolean.FALSE);
            this.keBtnColorBackground.setOnClickListener(mTextColorBackgroundClick);
            com.kakao.keditor.standard.BindingAdapters.applyAccessibilityInfo(this.keBtnColorBackground, true, null, null);
            this.keBtnColorText.setOnClickListener(mTextColorClick);
            com.kakao.keditor.standard.BindingAdapters.applyAccessibilityInfo(this.keBtnColorText, true, null, java.lang.Boolean.FALSE);
            this.keBtnFont.setOnClickListener(mFontStyleClick);
            com.kakao.keditor.standard.BindingAdapters.applyAccessibilityInfo(this.keBtnFont, true, this.keBtnFont.getResources().getString(R.string.cd_text_style_select_font_hint), java.lang.Boolean.FALSE);
            this.keBtnItalic.setOnClickListener(mItalicClick);
            this.keBtnLink.setOnClickListener(mLinkClick);
            this.keBtnList.setOnClickListener(mListClick);
            this.keBtnQuote.setOnClickListener(mQuoteClick);
            this.keBtnSort.setOnClickListener(mAlignmentClick);
            this.keBtnStrike.setOnClickListener(mStrikeClick);
            this.keBtnType.setOnClickListener(mParagraphSizeClick);
            com.kakao.keditor.standard.BindingAdapters.applyAccessibilityInfo(this.keBtnType, true, this.keBtnType.getResources().getString(R.string.cd_text_style_paragraph_size_hint), java.lang.Boolean.FALSE);
            this.keBtnUnderline.setOnClickListener(mUnderlineClick);
        }
        // Bold's selected state follows isActiveBold. Italic, link, strike and underline follow
        // their own flags the same way at 933, 938, 948 and 966.
        if ((dirtyFlags & 0x8010L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnBold, isActiveBold);
        }
        // Hides the character size button in paragraph mode; together with 953 this shows at most
        // one of the two size buttons at a time.
        if ((dirtyFlags & 0x8200L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.goneUnless(this.keBtnCharacterSize, notIsTextSizeParagraphMode);
        }
        // Runs when textSize changes: the description comes from 771 or 831, and the icon is its
        // toolbarResId, or 0 when textSize is null.
        if ((dirtyFlags & 0x8001L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 4) {
                this.keBtnCharacterSize.setContentDescription(textSizeDescription);
            }
            com.kakao.keditor.standard.BindingAdapters.setSrc(this.keBtnCharacterSize, textSizeToolbarResId);
        }
        // Marks as selected the button whose overlay is open; overlay identity is the only input,
        // so at most one of these five buttons is selected at a time.
        if ((dirtyFlags & 0x8002L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnCharacterSize, activeOverlayCategoryIsCharacterSize);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnColorBackground, activeOverlayCategoryIsTextBackgroundColor);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnColorText, activeOverlayCategoryIsTextColor);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnFont, activeOverlayCategoryIsFontStyle);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnType, activeOverlayCategoryIsParagraphStyle);
        }
        // Colors the background swatch through the toolbar's own setColor adapter; the value was
        // chosen at 837.
        if ((dirtyFlags & 0x8020L) != 0) {
            // api target 1

            com.kakao.keditor.toolbar.paragraph.view.BindingAdapter.setColor(this.keBtnColorBackground, keBtnColorBackgroundColor);
        }
        // Builds the background button's description from three parts: a fixed label, the color
        // description (at most one source applies: 784 or 816) and the fold or unfold state from
        // 673.
        if ((dirtyFlags & 0x8022L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.setContentDescriptionWith(this.keBtnColorBackground, this.keBtnColorBackground.getResources().getString(R.string.cd_text_style_select_background), textBackgroundColorDescription, keBtnColorBackgroundFoldState);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            com.kakao.keditor.toolbar.paragraph.view.BindingAdapter.setColor(this.keBtnColorText, keBtnColorTextColor);
        }
        // Same three-part description for the text color button; mask 0x8006 makes an overlay
        // change alone rebuild it, so the fold wording follows the overlay state.
        if ((dirtyFlags & 0x8006L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.setContentDescriptionWith(this.keBtnColorText, this.keBtnColorText.getResources().getString(R.string.cd_text_style_select_color), textColorDescription, keBtnColorTextFoldState);
        }
        // Applies the font description from 787 or 808 and the font icon, or resource id 0 when
        // fontStyle is null.
        if ((dirtyFlags & 0x8040L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 4) {
                this.keBtnFont.setContentDescription(fontStyleDescription);
            }
            com.kakao.keditor.standard.BindingAdapters.setSrc(this.keBtnFont, fontStyleToolbarResId);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnItalic, isActiveItalic);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnLink, isActiveLink);
        }
        // Passes the possibly null Alignment straight to the toolbar alignment adapter, which sets
        // how keBtnSort looks.
        if ((dirtyFlags & 0x8008L) != 0) {
            // api target 1

            com.kakao.keditor.toolbar.BindingAdapter.alignment(this.keBtnSort, alignment);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnStrike, isActiveStrike);
        }
        // Visible only when paragraph mode is on and paragraphStyle is non-null, as worked out at
        // 777 and 826.
        if ((dirtyFlags & 0x8300L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.goneUnless(this.keBtnType, keBtnTypeVisible);
        }
        // Applies the paragraph style description and icon; a null style gets cd_unknown and
        // resource id 0.
        if ((dirtyFlags & 0x8100L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 4) {
                this.keBtnType.setContentDescription(paragraphStyleDescription);
            }
            com.kakao.keditor.standard.BindingAdapters.setSrc(this.keBtnType, paragraphStyleToolbarResId);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnUnderline, isActiveUnderLine);
        }
        // Shows or hides the whole toolbar row; any category other than the Text singleton hides
        // it.
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            com.kakao.keditor.standard.BindingAdapters.goneUnless(this.mboundView0, activeCategoryIsText);
        }
    }
    // dirty flag: bits 0-14 mark changed variables, bit 15 a full rebind,
    // higher bits record which branch of a null or selection check applies
    private  long mDirtyFlags = -1L;
}
