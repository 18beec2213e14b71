/*
 * Holds typed references to the views of the ke_toolbar layout and the state its binding
 * expressions read, such as the active toolbar category and overlay, text style, colors, alignment
 * and per-plugin flags. Callers get an instance from one of the inflate or bind factories, which
 * pass the layout id to the data binding library; the instance it returns fills the view fields
 * through the constructor below. Toolbar state is then pushed in through the abstract setters, and
 * each getter only returns the field that its setter pair writes, so how a change reaches the
 * views is up to the class implementing the setters.
 */
package com.kakao.keditor.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.KeditorItem;
import com.kakao.keditor.ToolbarCategory;
import com.kakao.keditor.event.EventFlow;
import com.kakao.keditor.plugin.attrs.Alignment;
import com.kakao.keditor.plugin.attrs.text.CharacterSize;
import com.kakao.keditor.plugin.attrs.text.ColorType;
import com.kakao.keditor.plugin.attrs.text.FontStyle;
import com.kakao.keditor.plugin.attrs.text.ParagraphStyle;
import com.kakao.keditor.plugin.blockquote.BlockQuoteItem;
import com.kakao.keditor.plugin.horizontalrule.HorizontalRuleItem;
import com.kakao.keditor.toolbar.R;
import com.kakao.keditor.toolbar.overlay.OverlayCategory;

/**
 * The base binding for {@code ke_toolbar.xml}.
 */
public abstract class KeToolbarBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they refer to the same
   * views for as long as the binding exists; none of them is ever reassigned here.
   */
  @NonNull
  public final ImageView keBtnExtra;

  @NonNull
  public final ImageView keBtnSort;

  @NonNull
  public final LinearLayout keMenuContainer;

  @NonNull
  public final ImageView keMenuEmoticon;

  @NonNull
  public final ImageView keMenuImage;

  @NonNull
  public final ImageView keMenuMore;

  @NonNull
  public final ImageView keMenuParagraph;

  @NonNull
  public final LinearLayout keMenuRoot;

  @NonNull
  public final ImageView keMenuVideo;

  /**
   * Each nested menu binding stands for an included sub-layout, so the views inside it, for
   * example the table menu's controls, are reached through that binding rather than through fields
   * of this class.
   */
  @NonNull
  public final KeToolbarCodeBlockMenuBinding keToolbarCodeBlockMenu;

  @NonNull
  public final KeToolbarHtmlMenuBinding keToolbarHtmlMenu;

  @NonNull
  public final KeToolbarImageGridMenuBinding keToolbarImageGridMenu;

  @NonNull
  public final KeToolbarImageMenuBinding keToolbarImageMenu;

  @NonNull
  public final KeToolbarListMenuBinding keToolbarListMenu;

  @NonNull
  public final KeToolbarPollMenuBinding keToolbarPollMenu;

  @NonNull
  public final KeToolbarTableMenuBinding keToolbarTableMenu;

  @NonNull
  public final KeToolbarVideoMenuBinding keToolbarVideoMenu;

  @NonNull
  public final FrameLayout overlay;

  @Bindable
  public ToolbarCategory mActiveCategory;

  @Bindable
  public OverlayCategory mActiveOverlayCategory;

  @Bindable
  public Alignment mAlignment;

  @Bindable
  public BlockQuoteItem mBlockquote;

  /**
   * These two int properties hold 0 until their setters are called, and they have no null case,
   * unlike the object properties around them.
   */
  @Bindable
  public int mExtraButtonContentDescriptionSrc;

  @Bindable
  public int mExtraButtonSrc;

  @Bindable
  public EventFlow mFlow;

  @Bindable
  public FontStyle mFontStyle;

  @Bindable
  public HorizontalRuleItem mHorizontalRule;

  /**
   * Like every boolean property in this class, this flag starts as false and stays false until its
   * setter is called.
   */
  @Bindable
  public boolean mIsActiveBold;

  @Bindable
  public boolean mIsActiveEmoticonPlugin;

  @Bindable
  public boolean mIsActiveImagePlugin;

  @Bindable
  public boolean mIsActiveItalic;

  @Bindable
  public boolean mIsActiveLink;

  @Bindable
  public boolean mIsActiveStrike;

  @Bindable
  public boolean mIsActiveUnderLine;

  @Bindable
  public boolean mIsActiveVideoPlugin;

  @Bindable
  public boolean mIsEnableExtra;

  @Bindable
  public boolean mIsTextSizeParagraphMode;

  @Bindable
  public KeditorItem mItem;

  @Bindable
  public ParagraphStyle mParagraphStyle;

  /**
   * mSort has the same Alignment type as mAlignment but is a separate field with its own setter
   * pair, so each of the two properties has to be set on its own.
   */
  @Bindable
  public Alignment mSort;

  @Bindable
  public ColorType mTextBackgroundColor;

  @Bindable
  public ColorType mTextColor;

  @Bindable
  public CharacterSize mTextSize;

  /**
   * Receives the root view and every child reference already resolved; _localFieldCount is handed
   * to ViewDataBinding, which uses it to size its tracking of observed local fields.
   */
  public KeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView keBtnExtra, ImageView keBtnSort, LinearLayout keMenuContainer,
      ImageView keMenuEmoticon, ImageView keMenuImage, ImageView keMenuMore,
      ImageView keMenuParagraph, LinearLayout keMenuRoot, ImageView keMenuVideo,
      KeToolbarCodeBlockMenuBinding keToolbarCodeBlockMenu, KeToolbarHtmlMenuBinding keToolbarHtmlMenu,
      KeToolbarImageGridMenuBinding keToolbarImageGridMenu, KeToolbarImageMenuBinding keToolbarImageMenu,
      KeToolbarListMenuBinding keToolbarListMenu, KeToolbarPollMenuBinding keToolbarPollMenu,
      KeToolbarTableMenuBinding keToolbarTableMenu, KeToolbarVideoMenuBinding keToolbarVideoMenu,
      FrameLayout overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keBtnExtra = keBtnExtra;
    this.keBtnSort = keBtnSort;
    this.keMenuContainer = keMenuContainer;
    this.keMenuEmoticon = keMenuEmoticon;
    this.keMenuImage = keMenuImage;
    this.keMenuMore = keMenuMore;
    this.keMenuParagraph = keMenuParagraph;
    this.keMenuRoot = keMenuRoot;
    this.keMenuVideo = keMenuVideo;
    this.keToolbarCodeBlockMenu = keToolbarCodeBlockMenu;
    this.keToolbarHtmlMenu = keToolbarHtmlMenu;
    this.keToolbarImageGridMenu = keToolbarImageGridMenu;
    this.keToolbarImageMenu = keToolbarImageMenu;
    this.keToolbarListMenu = keToolbarListMenu;
    this.keToolbarPollMenu = keToolbarPollMenu;
    this.keToolbarTableMenu = keToolbarTableMenu;
    this.keToolbarVideoMenu = keToolbarVideoMenu;
    this.overlay = overlay;
  }

  /**
   * The object setters accept null, as their annotations state, for example to clear the active
   * category; the getters do no defaulting and return the stored field as it is.
   */
  public abstract void setActiveCategory(@Nullable ToolbarCategory activeCategory);

  @Nullable
  public ToolbarCategory getActiveCategory() {
    return mActiveCategory;
  }

  public abstract void setActiveOverlayCategory(@Nullable OverlayCategory activeOverlayCategory);

  @Nullable
  public OverlayCategory getActiveOverlayCategory() {
    return mActiveOverlayCategory;
  }

  public abstract void setAlignment(@Nullable Alignment alignment);

  @Nullable
  public Alignment getAlignment() {
    return mAlignment;
  }

  public abstract void setBlockquote(@Nullable BlockQuoteItem blockquote);

  @Nullable
  public BlockQuoteItem getBlockquote() {
    return mBlockquote;
  }

  /**
   * The int setters take plain values with no range check at this level; whatever is passed is
   * left to the implementing class to store and apply.
   */
  public abstract void setExtraButtonContentDescriptionSrc(int extraButtonContentDescriptionSrc);

  public int getExtraButtonContentDescriptionSrc() {
    return mExtraButtonContentDescriptionSrc;
  }

  public abstract void setExtraButtonSrc(int extraButtonSrc);

  public int getExtraButtonSrc() {
    return mExtraButtonSrc;
  }

  public abstract void setFlow(@Nullable EventFlow flow);

  @Nullable
  public EventFlow getFlow() {
    return mFlow;
  }

  public abstract void setFontStyle(@Nullable FontStyle fontStyle);

  @Nullable
  public FontStyle getFontStyle() {
    return mFontStyle;
  }

  public abstract void setHorizontalRule(@Nullable HorizontalRuleItem horizontalRule);

  @Nullable
  public HorizontalRuleItem getHorizontalRule() {
    return mHorizontalRule;
  }

  public abstract void setIsActiveBold(boolean isActiveBold);

  public boolean getIsActiveBold() {
    return mIsActiveBold;
  }

  public abstract void setIsActiveEmoticonPlugin(boolean isActiveEmoticonPlugin);

  public boolean getIsActiveEmoticonPlugin() {
    return mIsActiveEmoticonPlugin;
  }

  public abstract void setIsActiveImagePlugin(boolean isActiveImagePlugin);

  public boolean getIsActiveImagePlugin() {
    return mIsActiveImagePlugin;
  }

  public abstract void setIsActiveItalic(boolean isActiveItalic);

  public boolean getIsActiveItalic() {
    return mIsActiveItalic;
  }

  public abstract void setIsActiveLink(boolean isActiveLink);

  public boolean getIsActiveLink() {
    return mIsActiveLink;
  }

  public abstract void setIsActiveStrike(boolean isActiveStrike);

  public boolean getIsActiveStrike() {
    return mIsActiveStrike;
  }

  public abstract void setIsActiveUnderLine(boolean isActiveUnderLine);

  public boolean getIsActiveUnderLine() {
    return mIsActiveUnderLine;
  }

  public abstract void setIsActiveVideoPlugin(boolean isActiveVideoPlugin);

  public boolean getIsActiveVideoPlugin() {
    return mIsActiveVideoPlugin;
  }

  public abstract void setIsEnableExtra(boolean isEnableExtra);

  public boolean getIsEnableExtra() {
    return mIsEnableExtra;
  }

  public abstract void setIsTextSizeParagraphMode(boolean isTextSizeParagraphMode);

  public boolean getIsTextSizeParagraphMode() {
    return mIsTextSizeParagraphMode;
  }

  public abstract void setItem(@Nullable KeditorItem item);

  @Nullable
  public KeditorItem getItem() {
    return mItem;
  }

  public abstract void setParagraphStyle(@Nullable ParagraphStyle paragraphStyle);

  @Nullable
  public ParagraphStyle getParagraphStyle() {
    return mParagraphStyle;
  }

  public abstract void setSort(@Nullable Alignment sort);

  @Nullable
  public Alignment getSort() {
    return mSort;
  }

  public abstract void setTextBackgroundColor(@Nullable ColorType textBackgroundColor);

  @Nullable
  public ColorType getTextBackgroundColor() {
    return mTextBackgroundColor;
  }

  public abstract void setTextColor(@Nullable ColorType textColor);

  @Nullable
  public ColorType getTextColor() {
    return mTextColor;
  }

  public abstract void setTextSize(@Nullable CharacterSize textSize);

  @Nullable
  public CharacterSize getTextSize() {
    return mTextSize;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
   * added to root, while with attachToRoot false root only supplies layout parameters and may also
   * be null.
   */
  @NonNull
  public static KeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the component straight to inflateInternal together with the
   * ke_toolbar layout id; the non-deprecated overload above delegates here.
   */
  @Deprecated
  @NonNull
  public static KeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeToolbarBinding>inflateInternal(inflater, R.layout.ke_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating to the overload below, which passes a null root and
   * attachToRoot false, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static KeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root view's layout parameters are not set from any parent at inflation
    // time.
    return ViewDataBinding.<KeToolbarBinding>inflateInternal(inflater, R.layout.ke_toolbar, null, false, component);
  }

  /**
   * The view must be the root of an already inflated ke_toolbar layout; the default component is
   * used.
   */
  public static KeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the layout id tells the library which binding to build for the given
   * view, and the result is cast to this type before it is returned.
   */
  @Deprecated
  public static KeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeToolbarBinding)bind(component, view, R.layout.ke_toolbar);
  }
}
