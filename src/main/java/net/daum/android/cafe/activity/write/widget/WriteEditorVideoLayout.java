/*
 * Shows an attached video in the post editor as a thumbnail with an info panel for share
 * permission and file size, and offers preview and delete actions. setWritable loads the
 * thumbnail, keeps the callback only if it is an OnVideoLayoutCallback, and shows the info panel
 * only for videos not yet uploaded. A tap passes the video action list to onThumbClick, and the
 * chosen entry is matched by its text to run a preview or a delete confirmation. allowSearchOpen
 * lets outside code change the share flag and refresh its label, but only after setWritable has
 * set the model.
 */
package net.daum.android.cafe.activity.write.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.listener.OnThumbLayoutCallback;
import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.activity.write.view.WriteEditorImageView;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;

public class WriteEditorVideoLayout extends WriteEditorLayout {
    /**
     * Stays null unless setWritable got an OnVideoLayoutCallback; preview and confirmed delete
     * then do nothing.
     */
    private OnVideoLayoutCallback listener;
    private DialogInterface.OnClickListener onClickListener;

    private AttachableVideo attachableVideo;
    private View videoInfo;
    private TextView allowShare;
    private TextView videoVolume;

    /**
     * Thumbnail callback with one more query; it is the only callback type this layout keeps.
     */
    public static interface OnVideoLayoutCallback extends OnThumbLayoutCallback {
        public boolean isSearchOpenArticle();
    }

    public WriteEditorVideoLayout(Context context) {
        super(context);
    }

    public WriteEditorVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriteEditorVideoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void bindViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_write_editor_video, this, true);
        image = (WriteEditorImageView) findViewById(R.id.view_write_editor_video_thumb);
        videoInfo = findViewById(R.id.view_write_editor_video_info);
        allowShare = (TextView) findViewById(R.id.view_write_editor_video_share_allow);
        videoVolume = (TextView) findViewById(R.id.view_write_editor_video_volume);
    }

    @Override
    protected void setupViews() {
        image.setOnClickListener(this);
        image.setOnLongClickListener(this);
    }

    @Override
    public WritableData getWritableData() {
        return attachableVideo;
    }

    @Override
    protected void setWritable(WritableData writable, OnWritableLayoutCallback listener) {
        attachableVideo = (AttachableVideo) writable;
        image.setImageUri(attachableVideo.getThumbnailPath());
        image.setFixedLayoutHeight();
        if (listener instanceof OnVideoLayoutCallback) {
            this.listener = (OnVideoLayoutCallback) listener;
        }
        // Already uploaded videos hide the whole info panel; otherwise the share label and file
        // size are filled in.
        if (attachableVideo.isAlreadyUpload()) {
            videoInfo.setVisibility(View.GONE);
        } else {
            videoInfo.setVisibility(View.VISIBLE);
            setSearchOpenInfo();
            long fileSize = attachableVideo.getFileSize();
            // A size of 0 or less hides the size text; a positive byte count is turned into short
            // text by CafeStringUtil.convertByteLongToSimpleText.
            if (fileSize > 0) {
                videoVolume.setText(CafeStringUtil.convertByteLongToSimpleText(fileSize));
            } else {
                videoVolume.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the share flag from the model each time, so it has to be called again after the flag
     * changes, as allowSearchOpen does.
     */
    private void setSearchOpenInfo() {
        if (attachableVideo.isAllowShare()) {
            allowShare.setText(R.string.WriteFragment_attach_video_allow_share);
        } else {
            allowShare.setText(R.string.WriteFragment_attach_video_not_allow_share);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.view_write_editor_video_thumb:
                onThumbClick(R.array.video_part_actions, R.string.WriteFragment_attach_video_action_title);
                break;
        }
    }

    /**
     * The tapped entry is matched by its text, not its position, so the entries of
     * R.array.video_part_actions can be reordered. If actions[which] equals the preview label,
     * preview runs; if it equals the delete label, the confirmation opens; any other entry only
     * closes the dialog.
     */
    @Override
    protected DialogInterface.OnClickListener getOnClickListener() {
        if (onClickListener == null) {
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Context context = getContext();
                    String[] actions = context.getResources().getStringArray(R.array.video_part_actions);
                    if (context.getString(R.string.WriteFragment_attach_video_action_preview).equals(actions[which])) {
                        goToPreview();
                    } else if (context.getString(R.string.WriteFragment_attach_video_action_delete).equals(actions[which])) {
                        showRemoveVideoDialog();
                    }
                }
            };
        }
        return onClickListener;
    }

    private void goToPreview() {
        if (listener != null) {
            listener.onPreviewClick(attachableVideo);
        }
    }

    /**
     * Public, so the delete confirmation can also be opened from outside; it returns early when
     * ViewUtils.isEnableToShowDialog refuses.
     */
    public void showRemoveVideoDialog() {
        if (!ViewUtils.isEnableToShowDialog(getContext(), this)) {
            return;
        }
        new CafeDialog.Builder(getContext()).setTitle(R.string.WriteFragment_attach_video_delete_message).setPositiveButton(R.string.AlertDialog_select_button_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onDeleteClick(WriteEditorVideoLayout.this);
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
            case R.id.view_write_editor_video_thumb:
                onImageLongClick(v);
                break;
        }
        return true;
    }

    /**
     * Dragging is allowed only once the thumbnail has loaded into a drawable.
     */
    @Override
    public boolean draggable() {
        return image.getDrawable() != null;
    }

    /**
     * Writes straight to attachableVideo, so setWritable must have run first; the label is
     * refreshed right after the model changes.
     */
    public void allowSearchOpen(boolean allow) {
        attachableVideo.setAllowShare(allow);
        setSearchOpenInfo();
    }
}
