/*
 * Binds a VideoItem and style values to the views of ke_item_video: caption text, loading and
 * failed overlays, play button icon, caption colors, wrapper background and focus border. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes the flags and sets them to zero under the lock, then applies only the view updates whose
 * bits were set. invalidateAll sets 0x20, which every update group in executeBindings tests, so
 * the first pass after construction writes every bound view.
 */
package com.kakao.keditor.plugin.video.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.common.widget.SquareRelativeLayout;
import com.kakao.keditor.plugin.attrs.LoadingStatus;
import com.kakao.keditor.plugin.video.BR;
import com.kakao.keditor.plugin.video.KeditorVideoImageView;
import com.kakao.keditor.plugin.video.R;
import com.kakao.keditor.plugin.video.VideoItem;

public class KeItemVideoBindingImpl extends KeItemVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to binding array slots 7 to 10. These views have no bound expressions but become
   * fields of the binding.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ke_item_video_layout, 7);
    sViewsWithIds.put(R.id.ke_item_video_relative_layout, 8);
    sViewsWithIds.put(R.id.ke_item_video, 9);
    sViewsWithIds.put(R.id.ke_item_video_upload_failed_wrap, 10);
  }

  // 0x2 secondary font color, 0x4 focus, 0x8 background color, 0x10 video item,
  // 0x20 invalidate all, 0x40/0x80 youtube host false/true
  private long mDirtyFlags = -1L;
  /**
   * The root view, held in binding slot 0.
   */
  @NonNull
  private final FrameLayout mboundView0;

  public KeItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, whose slots are 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
        sIncludes, sViewsWithIds));
  }

  private KeItemVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (KeditorVideoImageView) bindings[9]
        , (EditText) bindings[4]
        , (FrameLayout) bindings[7]
        , (RelativeLayout) bindings[1]
        , (SquareRelativeLayout) bindings[6]
        , (View) bindings[5]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[8]
        , (View) bindings[10]
        , (View) bindings[3]
    );
    // Tags used only to locate views during mapBindings are cleared. The root tag is then replaced
    // by this binding.
    this.keItemVideoCaptionEditText.setTag(null);
    this.keItemVideoLayoutWrapper.setTag(null);
    this.keItemVideoLoadFailedLayout.setTag(null);
    this.keItemVideoLoadingLayout.setTag(null);
    this.keItemVideoPlayBtn.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.videoItemBorder.setTag(null);
    setRootTag(root);
    // Sets every group dirty so the first executeBindings fills in all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment replaces any pending bits. 0x20 alone satisfies every group test in
      // executeBindings.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flags are nonzero when a setter or invalidateAll has run since the last
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Casts assume the matching type. A null passed for an Integer or Boolean variable fails when
    // it is unboxed for the primitive setter.
    if (BR.keStylePrimaryFontColor == variableId) {
      setKeStylePrimaryFontColor((Integer) variable);
    }
    else if (BR.keStyleSecondaryFontColor == variableId) {
      setKeStyleSecondaryFontColor((Integer) variable);
    }
    else if (BR.hasFocus == variableId) {
      setHasFocus((Boolean) variable);
    }
    else if (BR.keStyleBackgroundColor == variableId) {
      setKeStyleBackgroundColor((Integer) variable);
    }
    else if (BR.videoItem == variableId) {
      setVideoItem((VideoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKeStylePrimaryFontColor(int KeStylePrimaryFontColor) {
    this.mKeStylePrimaryFontColor = KeStylePrimaryFontColor;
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
  public void setHasFocus(boolean hasFocus) {
    this.mHasFocus = hasFocus;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hasFocus);
    super.requestRebind();
  }
  @Override
  public void setKeStyleBackgroundColor(int KeStyleBackgroundColor) {
    this.mKeStyleBackgroundColor = KeStyleBackgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.keStyleBackgroundColor);
    super.requestRebind();
  }
  @Override
  public void setVideoItem(@Nullable VideoItem videoItem) {
    this.mVideoItem = videoItem;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.videoItem);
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
      // Reading and clearing happen under one lock, so a setter that runs during a pass sets its
      // bit for the next pass and the bit is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int KeStyleSecondaryFontColor = mKeStyleSecondaryFontColor;
    boolean hasFocus = mHasFocus;
    int KeStyleBackgroundColor = mKeStyleBackgroundColor;
    String videoItemCaption = null;
    LoadingStatus videoItemLoadingStatus = null;
    boolean isYoutubeHost = false;
    VideoItem videoItem = mVideoItem;
    boolean videoItemLoadingStatusIsOnLoading = false;
    Drawable androidxAppcompatContentResResourcesGetDrawableKeItemVideoKeIcVideoYoutubeKeItemVideoPlayBtnContextKeIcBtnMovie = null;
    boolean videoItemLoadingStatusIsFailed = false;

    // 0x30 means the video item changed or everything was invalidated.
    if ((dirtyFlags & 0x30L) != 0) {



        // With a null videoItem, the caption and status stay null and isYoutubeHost stays false.
        // Both overlays are then hidden and the movie icon is chosen.
        if (videoItem != null) {
          // read videoItem.caption
          videoItemCaption = videoItem.getCaption();
          // read videoItem.loadingStatus
          videoItemLoadingStatus = videoItem.getLoadingStatus();
          // read videoItem.isYoutubeHost()
          isYoutubeHost = videoItem.isYoutubeHost();
        }
      if((dirtyFlags & 0x30L) != 0) {
        if(isYoutubeHost) {
            // These bits record which drawable branch applies, but only in the local copy of the
            // flags. Later tests in this method do not read them.
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


        // read videoItem.loadingStatus.is(LoadingStatus.OnLoading.INSTANCE)
        videoItemLoadingStatusIsOnLoading = (videoItemLoadingStatus) == (LoadingStatus.OnLoading.INSTANCE);
        // read videoItem.loadingStatus.is(LoadingStatus.Failed.INSTANCE)
        videoItemLoadingStatusIsFailed = (videoItemLoadingStatus) == (LoadingStatus.Failed.INSTANCE);
      // A YouTube host gets ke_ic_video_youtube and every other case gets ke_ic_btn_movie, loaded
      // with the play button's context.
      if(isYoutubeHost) {
          // read AppCompatResources.getDrawable(keItemVideoPlayBtn.context, R.drawable.ke_ic_video_youtube)
          androidxAppcompatContentResResourcesGetDrawableKeItemVideoKeIcVideoYoutubeKeItemVideoPlayBtnContextKeIcBtnMovie = androidx.appcompat.content.res.AppCompatResources.getDrawable(keItemVideoPlayBtn.getContext(), R.drawable.ke_ic_video_youtube);
      }
      else {
          // read AppCompatResources.getDrawable(keItemVideoPlayBtn.context, R.drawable.ke_ic_btn_movie)
          androidxAppcompatContentResResourcesGetDrawableKeItemVideoKeIcVideoYoutubeKeItemVideoPlayBtnContextKeIcBtnMovie = androidx.appcompat.content.res.AppCompatResources.getDrawable(keItemVideoPlayBtn.getContext(), R.drawable.ke_ic_btn_movie);
      }
    }

    if ((dirtyFlags & 0x30L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keItemVideoCaptionEditText, videoItemCaption);

        // The failed and loading overlays are shown only for their matching status, so at most one
        // is visible.
        com.kakao.keditor.standard.BindingAdapters.goneUnless(this.keItemVideoLoadFailedLayout, videoItemLoadingStatusIsFailed);

        com.kakao.keditor.standard.BindingAdapters.goneUnless(this.keItemVideoLoadingLayout, videoItemLoadingStatusIsOnLoading);

        com.kakao.keditor.standard.BindingAdapters.setSrcDrawable(this.keItemVideoPlayBtn, androidxAppcompatContentResResourcesGetDrawableKeItemVideoKeIcVideoYoutubeKeItemVideoPlayBtnContextKeIcBtnMovie);


    }
    // 0x22 means the secondary font color changed or everything was invalidated. One color is used
    // for both the hint and the text.
    if ((dirtyFlags & 0x22L) != 0) {

        com.kakao.keditor.standard.BindingAdapters.setHintColor(this.keItemVideoCaptionEditText, KeStyleSecondaryFontColor);

        com.kakao.keditor.standard.BindingAdapters.setFontColor(this.keItemVideoCaptionEditText, KeStyleSecondaryFontColor);


    }
    // 0x28 means the background color changed or everything was invalidated.
    if ((dirtyFlags & 0x28L) != 0) {

        this.keItemVideoLayoutWrapper.setBackgroundColor(KeStyleBackgroundColor);


    }
    // 0x24 means focus changed or everything was invalidated. The border is shown only while
    // hasFocus is true.
    if ((dirtyFlags & 0x24L) != 0) {

        com.kakao.keditor.standard.BindingAdapters.goneUnless(this.videoItemBorder, hasFocus);


    }
  }
}
