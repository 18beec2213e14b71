/*
 * Shows an attached web link in the post editor as a card with an optional thumbnail, title,
 * description and URL, and lets the user delete it. setWritable drives setup: it finds the card
 * views, inflating a video-specific stub for video links, then fills the thumbnail and texts and
 * keeps the callback only if it implements OnThumbLayoutCallback. A tap on the card opens the link
 * action list, where position 0 leads to a delete confirmation that reports back through
 * onDeleteClick. If the thumbnail of a non-video link fails to load, its URL is removed from the
 * model and the image is hidden.
 */
package net.daum.android.cafe.activity.write.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.listener.OnThumbLayoutCallback;
import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.activity.write.view.WriteEditorImageView;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableLink;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;

public class WriteEditorLinkInfoLayout extends WriteEditorLayout implements WriteEditorImageView.OnImageLoadFailCallback {
    /**
     * Set only when setWritable receives an OnThumbLayoutCallback; while it is null, a confirmed
     * delete does nothing.
     */
    private OnThumbLayoutCallback listener;
    /**
     * Built on first use by getOnClickListener and then reused for every action dialog.
     */
    private DialogInterface.OnClickListener onClickListener;

    /**
     * Card container; its click and long click come back to this layout's onClick and onLongClick,
     * which route on its id.
     */
    private View linkContentView;

    private TextView linkTitle;
    private TextView linkDesc;
    private TextView linkUrl;

    /**
     * Also returned by getWritableData, so the deleteImageUrl call on load failure changes what
     * callers read there.
     */
    private WritableLink writableLink;

    public WriteEditorLinkInfoLayout(Context context) {
        super(context);
    }

    public WriteEditorLinkInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriteEditorLinkInfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Nothing is wired here because the card views depend on the link kind and are looked up in
     * initViewsFromWritableLink once the model is known.
     */
    @Override
    protected void setupViews() {
    }

    @Override
    protected void bindViews(Context context) {
        // Only inflates the layout; image, title, description and URL views stay unset until
        // setWritable runs.
        LayoutInflater.from(context).inflate(R.layout.view_write_editor_link, this, true);
    }

    @Override
    public WritableData getWritableData() {
        return writableLink;
    }

    /**
     * initViewsFromWritableLink has to come first because it assigns image, linkTitle, linkDesc
     * and linkUrl, which every later step uses; an empty title or description falls back to a
     * placeholder string.
     */
    @Override
    protected void setWritable(WritableData writable, OnWritableLayoutCallback listener) {
        this.writableLink = (WritableLink) writable;
        initViewsFromWritableLink(this.writableLink);
        setLinkThumb();
        setLinkMessage(linkTitle, this.writableLink.getTitle(), R.string.WriteFragment_attach_link_no_title);
        setLinkMessage(linkDesc, this.writableLink.getDescription(), R.string.WriteFragment_attach_link_no_description);
        linkUrl.setText(this.writableLink.getUrl());
        if (listener instanceof OnThumbLayoutCallback) {
            this.listener = (OnThumbLayoutCallback) listener;
        }
    }

    /**
     * Picks one of three outcomes: a non-empty thumbnail URL is loaded; an empty one on a video
     * link shows the model's default image; an empty one on any other link hides the image.
     */
    private void setLinkThumb() {
        if (CafeStringUtil.isEmpty(writableLink.getThumbUrl())) {
            if (writableLink.isVideoLink()) {
                setDefaultLinkThumbView();
            } else {
                image.setVisibility(View.GONE);
            }
        } else {
            setLinkThumbView();
        }
    }

    private void setDefaultLinkThumbView() {
        image.setVisibility(View.VISIBLE);
        image.setImageResource(writableLink.getDefaultImgResId());
        image.setFixedLayoutHeight(writableLink.isVideoLink() ? 0.484F : 0.735F);
    }

    /**
     * Also passes the default image resource and registers this layout for load failures, so that
     * onImageLoadFail can react when the URL cannot be loaded.
     */
    private void setLinkThumbView() {
        image.setVisibility(View.VISIBLE);
        image.setImageUri(writableLink.getThumbUrl());
        image.setFixedLayoutHeight(writableLink.isVideoLink() ? 0.484F : 0.735F);
        image.setDefaultImgResId(writableLink.getDefaultImgResId());
        image.setOnImageLoadFailCallback(this);
    }

    private void setLinkMessage(TextView target, String source, int stringResId) {
        if (CafeStringUtil.isEmpty(source)) {
            target.setText(stringResId);
        } else {
            target.setText(source);
        }
    }

    /**
     * For video links the ViewStub is inflated and the views are searched inside it; after
     * inflation the stub leaves the hierarchy, so this expects to run once per layout. Other links
     * use the views already inflated into this layout.
     */
    private void initViewsFromWritableLink(WritableLink writableLink2) {
        View view;
        if (writableLink2.isVideoLink()) {
            ViewStub videoContent = (ViewStub) findViewById(R.id.view_write_editor_link_video_content);
            view = videoContent.inflate();
        } else {
            view = this;
        }

        linkContentView = view.findViewById(R.id.view_link_content_layout);
        setupBackground(writableLink2.isVideoLink());
        image = (WriteEditorImageView) view.findViewById(R.id.view_link_content_thumb);
        linkTitle = (TextView) view.findViewById(R.id.view_link_content_title);
        linkDesc = (TextView) view.findViewById(R.id.view_link_content_desc);
        linkUrl = (TextView) view.findViewById(R.id.view_link_content_url);
    }

    /**
     * Video cards get no padding; other cards get UIUtil.getPx(15) on all four sides.
     */
    private void setupBackground(boolean isVideo) {
        linkContentView.setVisibility(View.VISIBLE);
        linkContentView.setBackgroundResource(R.drawable.editor_bg_info);
        if (isVideo) {
            linkContentView.setPadding(0, 0, 0, 0);
        } else {
            int padding = UIUtil.getPx(15);
            linkContentView.setPadding(padding, padding, padding, padding);
        }

        linkContentView.setOnClickListener(this);
        linkContentView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.view_link_content_layout:
                onThumbClick(R.array.link_actions, R.string.WriteFragment_attach_link_action_title);
                break;
        }
    }

    @Override
    protected DialogInterface.OnClickListener getOnClickListener() {
        if (onClickListener == null) {
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == 0) {
                        showDeleteLinkInfoDialog();
                    }
                }
            };
        }
        return onClickListener;
    }

    private void showDeleteLinkInfoDialog() {
        if (!ViewUtils.isEnableToShowDialog(getContext(), this)) {
            return;
        }
        new CafeDialog.Builder(getContext()).setTitle(R.string.WriteFragment_attach_link_delete_message).setPositiveButton(R.string.AlertDialog_select_button_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onDeleteClick(WriteEditorLinkInfoLayout.this);
                        }
                    }
                }).setNegativeButton(R.string.AlertDialog_select_button_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(true).show();
    }

    /**
     * Returns true for any id, so the long press is consumed and no click follows it.
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.view_link_content_layout:
                onImageLongClick(v);
                break;
        }
        return true;
    }

    @Override
    public void onImageLoadFail() {
        if (!writableLink.isVideoLink()) {
            writableLink.deleteImageUrl();
            image.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean draggable() {
        return true;
    }
}
