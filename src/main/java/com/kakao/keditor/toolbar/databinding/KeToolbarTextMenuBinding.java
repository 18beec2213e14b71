/*
 * Holds the view references and the observable formatting state for the text toolbar menu built
 * from R.layout.ke_toolbar_text_menu. Instances come from the static inflate methods, which
 * inflate that layout, or from bind, which attaches to a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated sibling, which does the actual work. The constructor stores fifteen views once in
 * final fields. The @Bindable fields carry formatting state such as category, alignment, styles,
 * colours, size and on/off flags; getters read them directly, and setters are abstract, so only a
 * concrete subclass decides how a change reaches the views.
 */
package com.kakao.keditor.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.ToolbarCategory;
import com.kakao.keditor.event.EventFlow;
import com.kakao.keditor.plugin.attrs.Alignment;
import com.kakao.keditor.plugin.attrs.text.CharacterSize;
import com.kakao.keditor.plugin.attrs.text.ColorType;
import com.kakao.keditor.plugin.attrs.text.FontStyle;
import com.kakao.keditor.plugin.attrs.text.ParagraphStyle;
import com.kakao.keditor.toolbar.R;
import com.kakao.keditor.toolbar.overlay.OverlayCategory;
import com.kakao.keditor.toolbar.paragraph.view.TextBackgroundColorMenuBtnView;
import com.kakao.keditor.toolbar.paragraph.view.TextColorMenuBtnView;

public abstract class KeToolbarTextMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView keBtnBack;

  @NonNull
  public final ImageView keBtnBold;

  @NonNull
  public final ImageView keBtnCharacterSize;

  /**
   * The two colour buttons use custom view types rather than ImageView, so callers can use
   * colour-specific methods of those classes directly.
   */
  @NonNull
  public final TextBackgroundColorMenuBtnView keBtnColorBackground;

  @NonNull
  public final TextColorMenuBtnView keBtnColorText;

  @NonNull
  public final ImageView keBtnFont;

  @NonNull
  public final ImageView keBtnItalic;

  @NonNull
  public final ImageView keBtnLink;

  @NonNull
  public final ImageView keBtnList;

  @NonNull
  public final ImageView keBtnQuote;

  /**
   * Unlike the other view fields, this one is a HorizontalScrollView, a container rather than an
   * image button.
   */
  @NonNull
  public final HorizontalScrollView keBtnScrollArea;

  @NonNull
  public final ImageView keBtnSort;

  @NonNull
  public final ImageView keBtnStrike;

  @NonNull
  public final ImageView keBtnType;

  @NonNull
  public final ImageView keBtnUnderline;

  @Bindable
  public ToolbarCategory mActiveCategory;

  @Bindable
  public OverlayCategory mActiveOverlayCategory;

  @Bindable
  public Alignment mAlignment;

  @Bindable
  public EventFlow mFlow;

  @Bindable
  public FontStyle mFontStyle;

  /**
   * The boolean flags start as false until their setters run, so every toggle reads as inactive on
   * a fresh binding.
   */
  @Bindable
  public boolean mIsActiveBold;

  @Bindable
  public boolean mIsActiveItalic;

  @Bindable
  public boolean mIsActiveLink;

  @Bindable
  public boolean mIsActiveStrike;

  @Bindable
  public boolean mIsActiveUnderLine;

  @Bindable
  public boolean mIsTextSizeParagraphMode;

  @Bindable
  public ParagraphStyle mParagraphStyle;

  @Bindable
  public ColorType mTextBackgroundColor;

  @Bindable
  public ColorType mTextColor;

  @Bindable
  public CharacterSize mTextSize;

  /**
   * The super call receives _localFieldCount, the number of observable locals the binding tracks;
   * the rest of the constructor only assigns the given views, so arguments must arrive in exactly
   * this order to land in the right fields.
   */
  public KeToolbarTextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView keBtnBack, ImageView keBtnBold, ImageView keBtnCharacterSize,
      TextBackgroundColorMenuBtnView keBtnColorBackground, TextColorMenuBtnView keBtnColorText,
      ImageView keBtnFont, ImageView keBtnItalic, ImageView keBtnLink, ImageView keBtnList,
      ImageView keBtnQuote, HorizontalScrollView keBtnScrollArea, ImageView keBtnSort,
      ImageView keBtnStrike, ImageView keBtnType, ImageView keBtnUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keBtnBack = keBtnBack;
    this.keBtnBold = keBtnBold;
    this.keBtnCharacterSize = keBtnCharacterSize;
    this.keBtnColorBackground = keBtnColorBackground;
    this.keBtnColorText = keBtnColorText;
    this.keBtnFont = keBtnFont;
    this.keBtnItalic = keBtnItalic;
    this.keBtnLink = keBtnLink;
    this.keBtnList = keBtnList;
    this.keBtnQuote = keBtnQuote;
    this.keBtnScrollArea = keBtnScrollArea;
    this.keBtnSort = keBtnSort;
    this.keBtnStrike = keBtnStrike;
    this.keBtnType = keBtnType;
    this.keBtnUnderline = keBtnUnderline;
  }

  @NonNull
  public static KeToolbarTextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeToolbarTextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the new view has no parent and no
    // parent layout params; the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<KeToolbarTextMenuBinding>inflateInternal(inflater, R.layout.ke_toolbar_text_menu, null, false, component);
  }

  @NonNull
  public static KeToolbarTextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeToolbarTextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params, following LayoutInflater's rules.
    return ViewDataBinding.<KeToolbarTextMenuBinding>inflateInternal(inflater, R.layout.ke_toolbar_text_menu, root, attachToRoot, component);
  }

  /**
   * Use this for a view that was already inflated from ke_toolbar_text_menu, instead of inflating
   * a new one.
   */
  public static KeToolbarTextMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeToolbarTextMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create; its general
    // ViewDataBinding result is then cast to this type.
    return (KeToolbarTextMenuBinding)bind(component, view, R.layout.ke_toolbar_text_menu);
  }

  @Nullable
  public ToolbarCategory getActiveCategory() {
    return mActiveCategory;
  }

  /**
   * Abstract, so calling this on this class alone defines no behaviour; the concrete subclass
   * chooses how the new category is stored and what views update, while getActiveCategory only
   * reads the field.
   */
  public abstract void setActiveCategory(@Nullable ToolbarCategory activeCategory);

  @Nullable
  public OverlayCategory getActiveOverlayCategory() {
    return mActiveOverlayCategory;
  }

  public abstract void setActiveOverlayCategory(
      @Nullable OverlayCategory activeOverlayCategory);

  @Nullable
  public Alignment getAlignment() {
    return mAlignment;
  }

  public abstract void setAlignment(@Nullable Alignment alignment);

  @Nullable
  public EventFlow getFlow() {
    return mFlow;
  }

  public abstract void setFlow(@Nullable EventFlow flow);

  @Nullable
  public FontStyle getFontStyle() {
    return mFontStyle;
  }

  public abstract void setFontStyle(@Nullable FontStyle fontStyle);

  /**
   * Boolean getters use a getIs prefix that matches the mIs field names rather than the usual isX
   * form.
   */
  public boolean getIsActiveBold() {
    return mIsActiveBold;
  }

  public abstract void setIsActiveBold(boolean isActiveBold);

  public boolean getIsActiveItalic() {
    return mIsActiveItalic;
  }

  public abstract void setIsActiveItalic(boolean isActiveItalic);

  public boolean getIsActiveLink() {
    return mIsActiveLink;
  }

  public abstract void setIsActiveLink(boolean isActiveLink);

  public boolean getIsActiveStrike() {
    return mIsActiveStrike;
  }

  public abstract void setIsActiveStrike(boolean isActiveStrike);

  public boolean getIsActiveUnderLine() {
    return mIsActiveUnderLine;
  }

  public abstract void setIsActiveUnderLine(boolean isActiveUnderLine);

  public boolean getIsTextSizeParagraphMode() {
    return mIsTextSizeParagraphMode;
  }

  /**
   * Toggles between paragraph-level and character-level text sizing state; the flag itself is only
   * stored through the subclass setter.
   */
  public abstract void setIsTextSizeParagraphMode(boolean isTextSizeParagraphMode);

  @Nullable
  public ParagraphStyle getParagraphStyle() {
    return mParagraphStyle;
  }

  public abstract void setParagraphStyle(@Nullable ParagraphStyle paragraphStyle);

  @Nullable
  public ColorType getTextBackgroundColor() {
    return mTextBackgroundColor;
  }

  public abstract void setTextBackgroundColor(@Nullable ColorType textBackgroundColor);

  @Nullable
  public ColorType getTextColor() {
    return mTextColor;
  }

  public abstract void setTextColor(@Nullable ColorType textColor);

  @Nullable
  public CharacterSize getTextSize() {
    return mTextSize;
  }

  /**
   * Like every setter here, accepts null, which getTextSize then returns as is.
   */
  public abstract void setTextSize(@Nullable CharacterSize textSize);
}
