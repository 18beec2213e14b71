/*
 * Shows one pending attachment for a comment being written, either an emoticon or a single image,
 * inside this RelativeLayout. setAttachment picks setEmoticonViewParam or setAttachImage by
 * subtype. Each of those empties the shared attachments list, adds one entry, shows its own child
 * view, hides the others, applies margins and makes the whole view visible. clear empties the list
 * and hides everything. onAttachedToWindow also hides the view, so showIfHasAttach must run
 * afterwards to bring back an attachment that was set before attachment.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.kakao.emoticon.model.EmoticonViewParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.external.emoticon.EmoticonUtil;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.commentwrite.CommentAttachment;
import net.daum.android.cafe.util.UIUtil;

public final class CommentAttachView extends RelativeLayout {
    public static final int $stable = 8;

    public final CommentWriterAttachBinding binding;

    public final ArrayList<CommentAttachment> attachments;

    public CommentAttachView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Each set bit in mask replaces an argument with its default: bit 2 makes attrs null and bit 4
     * makes defStyle 0. For example, mask 6 from the one-argument constructor clears both, while
     * mask 4 keeps attrs.
     */
    public /* synthetic */ CommentAttachView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Sets a 14dp top and 12dp end margin on the remove button and a 14dp bottom padding on this
     * view; both setters call it after switching views.
     */
    public final void applyLayoutMargins() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.binding.commentWriterAttachRemove.getLayoutParams();
        params.topMargin = DimensionUtils2.dp2px(14);
        params.setMarginEnd(DimensionUtils2.dp2px(12));
        this.binding.commentWriterAttachRemove.setLayoutParams(params);
        setPadding(0, 0, 0, UIUtil.dp2px(14));
    }

    public CommentAttachView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public CommentAttachView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the parent puts the inflated layout inside this view, so the binding's
        // children are this view's content.
        CommentWriterAttachBinding inflate = CommentWriterAttachBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflate;
        ArrayList<CommentAttachment> arrayList = new ArrayList<>();
        this.attachments = arrayList;
    }

    /**
     * Image and CafeImage share the image path. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public final void setAttachment(CommentAttachment attachObject) {
        if (attachObject instanceof CommentAttachment.Emoticon) {
            setEmoticonViewParam(EmoticonUtil.urlToParam(attachObject.getUrl()));
        } else if ((attachObject instanceof CommentAttachment.Image) || (attachObject instanceof CommentAttachment.CafeImage)) {
            setAttachImage(attachObject);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final void setAttachImage(CommentAttachment attachObject) {
        // An invalid URL returns before anything changes, so a previously shown attachment and its
        // list entry stay as they were.
        if (!attachObject.isValidUrl()) {
            return;
        }
        this.attachments.clear();
        this.attachments.add(attachObject);
        // Progress is switched on before the load starts; loading or failing ends it.
        this.binding.commentWriterAttachImageProgress.setProgressing(true);
        ImageLoader.loadBitmap(this.binding.commentWriterAttachImage, attachObject.getUrl(), new ImageLoadOption().centerCrop(), bitmap -> this.binding.commentWriterAttachImageProgress.setProgressing(false), error -> this.binding.commentWriterAttachImageProgress.setProgressing(false));
        ViewKt.setVisible(this.binding.commentWriterAttachImage);
        ViewKt.setGone(this.binding.commentWriterAttachEmoticon);
        ViewKt.setGone(this.binding.svCommentWriterMultiAttachImage);
        applyLayoutMargins();
        ViewKt.setVisible(this);
    }

    public final void setEmoticonViewParam(EmoticonViewParam param) {
        // Clears any image and multi-photo children and stops the progress indicator, so nothing
        // from an earlier image attachment stays on screen behind the emoticon.
        ImageLoader.clearImage(this.binding.commentWriterAttachImage);
        this.binding.llCommentWriterMultiPhotos.removeAllViews();
        this.binding.commentWriterAttachImageProgress.setProgressing(false);
        this.attachments.clear();
        // Stores the emoticon as a URL-based attachment, the same form setAttachment accepts;
        // requireNonNull throws if paramToUrl yields null, before any view is switched.
        this.attachments.add(new CommentAttachment.Emoticon(Objects.requireNonNull(EmoticonUtil.paramToUrl(param))));
        this.binding.commentWriterAttachEmoticon.loadEmoticon(param, null);
        ViewKt.setVisible(this.binding.commentWriterAttachEmoticon);
        ViewKt.setGone(this.binding.commentWriterAttachImage);
        ViewKt.setGone(this.binding.svCommentWriterMultiAttachImage);
        applyLayoutMargins();
        ViewKt.setVisible(this);
    }

    public final boolean hasAttach() {
        return !this.attachments.isEmpty();
    }

    public final void clear() {
        this.attachments.clear();
        this.binding.llCommentWriterMultiPhotos.removeAllViews();
        ViewKt.setGone(this.binding.commentWriterAttachImage);
        ViewKt.setGone(this.binding.commentWriterAttachEmoticon);
        ViewKt.setGone(this.binding.svCommentWriterMultiAttachImage);
        ViewKt.setGone(this);
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it also changes what
     * hasAttach and showIfHasAttach see.
     */
    public final List<CommentAttachment> getAllAttachObjects() {
        return this.attachments;
    }

    public final CommentWriterAttachBinding getBinding() {
        return this.binding;
    }

    public final void showIfHasAttach() {
        if (hasAttach()) {
            ViewKt.setVisible(this);
        }
    }

    public final void setChildClickListener(View.OnClickListener onClickListener) {
        // getClass throws on a null listener before either view is touched.
        onClickListener.getClass();
        // The progress view and the remove button share one listener, which has to tell them apart
        // by the clicked view.
        this.binding.commentWriterAttachImageProgress.setOnClickListener(onClickListener);
        this.binding.commentWriterAttachRemove.setOnClickListener(onClickListener);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts hidden on every attach whatever the list holds; a setter or showIfHasAttach makes
        // it visible again.
        ViewKt.setGone(this);
        setBackgroundResource(R.color.dim_page_50);
        this.binding.commentWriterAttachImageProgress.setProgressColor(R.color.ic_white);
        this.binding.commentWriterAttachEmoticon.enableAutoSoundPlay(true);
        setOnTouchListener(new SwitchTouchListener(0));
    }
}
