/*
 * Binds the video toolbar menu: four buttons (fit content, match parent, align, delete) inside a
 * root frame that is shown only while the Video category is active. Each of the four setters
 * stores its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views that depend on the changed variables.
 * Clicks reach _internalCallbackOnClick through OnClickListener objects carrying ids 1 to 4, which
 * post editor events on the current EventFlow. The flow variable feeds no view, only these click
 * events.
 */
package com.kakao.keditor.toolbar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.ToolbarCategory;
import com.kakao.keditor.event.EventFlow;
import com.kakao.keditor.plugin.attrs.Alignment;
import com.kakao.keditor.plugin.attrs.Style;
import com.kakao.keditor.plugin.attrs.item.MobileStyle;
import com.kakao.keditor.plugin.video.VideoItem;
import com.kakao.keditor.toolbar.BR;
import com.kakao.keditor.toolbar.R;
import com.kakao.keditor.toolbar.event.OnAlignmentChanged;
import com.kakao.keditor.toolbar.event.OnMobileStyleChangedClicked;
import com.kakao.keditor.toolbar.generated.callback.OnClickListener;

import java.util.List;

public class KeToolbarVideoMenuBindingImpl extends KeToolbarVideoMenuBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the edit layout's view id to slot 5 of the bindings array; the other slots are found by
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ke_menu_video_edit_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback89;
    @Nullable
    private final View.OnClickListener mCallback87;
    @Nullable
    private final View.OnClickListener mCallback86;
    @Nullable
    private final View.OnClickListener mCallback88;

    public KeToolbarVideoMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root frame, slots 1 to 4 are the
        // buttons, and slot 5 is the edit layout registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KeToolbarVideoMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.keBtnAlign.setTag(null);
        this.keBtnDelete.setTag(null);
        this.keBtnVideoFitContent.setTag(null);
        this.keBtnVideoMatchParent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 4);
        // Each listener's id picks the case in _internalCallbackOnClick: 1 fit content, 2 match
        // parent, 3 align, 4 delete, matching the buttons they are attached to in executeBindings.
        mCallback87 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 3);
        // Sets only the 0x10 bit, so the first executeBindings pass refreshes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every block in executeBindings also
                // tests 0x10, so this bit alone means refresh everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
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
        if (BR.videoStyles == variableId) {
            setVideoStyles((java.util.List<java.lang.String>) variable);
        }
        else if (BR.flow == variableId) {
            setFlow((com.kakao.keditor.event.EventFlow) variable);
        }
        else if (BR.activeCategory == variableId) {
            setActiveCategory((com.kakao.keditor.ToolbarCategory) variable);
        }
        else if (BR.videoItem == variableId) {
            setVideoItem((com.kakao.keditor.plugin.video.VideoItem) variable);
        }
        else {
            // An id this layout doesn't declare returns false; a value of the wrong type for a
            // known id fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoStyles(@Nullable java.util.List<java.lang.String> VideoStyles) {
        this.mVideoStyles = VideoStyles;
        synchronized(this) {
            // Bit 0x1 marks videoStyles; flow uses 0x2, activeCategory 0x4 and videoItem 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoStyles);
        super.requestRebind();
    }
    @Override
    public void setFlow(@Nullable com.kakao.keditor.event.EventFlow Flow) {
        this.mFlow = Flow;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a new flow changes no view and is only
            // read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }
    @Override
    public void setActiveCategory(@Nullable com.kakao.keditor.ToolbarCategory ActiveCategory) {
        this.mActiveCategory = ActiveCategory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activeCategory);
        super.requestRebind();
    }
    @Override
    public void setVideoItem(@Nullable com.kakao.keditor.plugin.video.VideoItem VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> videoStyles = mVideoStyles;
        ToolbarCategory activeCategory = mActiveCategory;
        boolean contentSelected = false;
        VideoItem videoItem = mVideoItem;
        boolean matchParentSelected = false;
        Alignment videoAlign = null;
        boolean isActiveCategory = false;
        boolean showMatchParent = false;
        boolean showFitContent = false;
        boolean videoStylesSizeGt1 = false;

        // 0x18 means videoItem changed or a full refresh. With a null item, mobileStyleStr stays
        // null, both equals() calls give false and the alignment stays null, so neither size
        // button is selected.
        if ((dirtyFlags & 0x18L) != 0) {
            String fullStr = MobileStyle.Full.getStr();
            String contentStr = MobileStyle.Content.getStr();
            MobileStyle mobileStyle = null;
            Style style = null;
            if (videoItem != null) {
                mobileStyle = videoItem.getMobileStyle();
                style = videoItem.getStyle();
            }
            String mobileStyleStr = null;
            if (mobileStyle != null) {
                mobileStyleStr = mobileStyle.getStr();
            }
            if (style != null) {
                videoAlign = style.toAlignment();
            }
            if (contentStr != null) {
                contentSelected = contentStr.equals(mobileStyleStr);
            }
            if (fullStr != null) {
                matchParentSelected = fullStr.equals(mobileStyleStr);
            }
        }
        // 0x11 means videoStyles changed or a full refresh. The size must exceed 1:
        // ["full","content"] gives 2, so both contains() checks run, while ["full"] or null gives
        // 1 or 0 and both size buttons stay hidden.
        if ((dirtyFlags & 0x11L) != 0) {
            // read videoStyles.size() > 1
            videoStylesSizeGt1 = (videoStyles != null ? videoStyles.size() : 0) > 1;
            // 0x40/0x100 mark that the contains() checks are needed
            if (videoStylesSizeGt1) {
                    // These bits live only in the local copy for this pass; they gate the
                    // contains() reads below and are never stored back.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        // Identity comparison against the single Video instance; any other category, or null,
        // hides the whole menu.
        if ((dirtyFlags & 0x14L) != 0) {
            // read activeCategory == ToolbarCategory.Video.INSTANCE
            isActiveCategory = activeCategory == ToolbarCategory.Video.INSTANCE;
        }
        if (((dirtyFlags & 0x40L) != 0) && videoStyles != null) {
            // read videoStyles.contains("full")
            showMatchParent = videoStyles.contains("full");
        }
        if (((dirtyFlags & 0x100L) != 0) && videoStyles != null) {
            // read videoStyles.contains("content")
            showFitContent = videoStyles.contains("content");
        }
        // Forces both buttons hidden when there is one style or none. When 0x11 is clear these
        // values are ignored, because the visibility block below is skipped as well.
        if ((dirtyFlags & 0x11L) != 0) {
            if (!videoStylesSizeGt1) {
                showMatchParent = false;
                showFitContent = false;
            }
        }
        else {
            showFitContent = false;
            showMatchParent = false;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // keBtnAlign is drawn from the item's current alignment, and the two size buttons get
            // their selected state from the comparisons above.
            com.kakao.keditor.toolbar.BindingAdapter.alignment(this.keBtnAlign, videoAlign);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnVideoFitContent, contentSelected);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keBtnVideoMatchParent, matchParentSelected);
        }
        // Only the full-refresh bit attaches listeners, so this happens on the pass after
        // construction or invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.keBtnAlign.setOnClickListener(mCallback88);
            this.keBtnDelete.setOnClickListener(mCallback89);
            this.keBtnVideoFitContent.setOnClickListener(mCallback86);
            this.keBtnVideoMatchParent.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.kakao.keditor.standard.BindingAdapters.goneUnless(this.keBtnVideoFitContent, showFitContent);
            com.kakao.keditor.standard.BindingAdapters.goneUnless(this.keBtnVideoMatchParent, showMatchParent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // goneUnless on the root frame hides the entire menu, the edit layout included.
            com.kakao.keditor.standard.BindingAdapters.goneUnless(this.mboundView0, isActiveCategory);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // videoItem
                VideoItem videoItem = mVideoItem;
                // A null flow drops the click, but a null videoItem is still passed into the
                // event.
                if (flow != null) {
                    flow.post(OnMobileStyleChangedClicked.newInstance(MobileStyle.Content, videoItem));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // videoItem
                VideoItem videoItem = mVideoItem;
                if (flow != null) {
                    flow.post(OnMobileStyleChangedClicked.newInstance(MobileStyle.Full, videoItem));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // flow
                EventFlow flow = mFlow;
                // videoItem
                VideoItem videoItem = mVideoItem;
                // Posts the item's current alignment, from the same Style.toAlignment() used to
                // draw keBtnAlign; nothing is posted unless there is a flow and an item with a
                // style.
                if (flow != null && videoItem != null) {
                    Style style = videoItem.getStyle();
                    if (style != null) {
                        flow.post(OnAlignmentChanged.newInstance(style.toAlignment(), videoItem));
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // flow
                com.kakao.keditor.event.EventFlow flow = mFlow;
                // flow != null
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (flow) != (null);
                if (flowJavaLangObjectNull) {
                    // Delete posts a single shared event instance that carries no item.
                    flow.post(com.kakao.keditor.toolbar.event.OnRemoveMenuClicked.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed field ever triggers a rebind here.
        return false;
    }
}
