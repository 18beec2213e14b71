/*
 * Shows one attached image in the write editor as a thumbnail, a link marker and an info row with
 * pixel size and file size. The base class's initWritable leads into setWritable, which stores the
 * AttachableImage, registers this layout as the thumbnail's info callback and fills the info row;
 * onImageInfoLoaded later saves loaded info back into the image and refreshes the row. Tapping the
 * thumbnail opens an action menu whose string array depends on GIF type, update mode, upload
 * state, memo-board mode and whether a link exists, and the chosen label is matched back to an
 * action. Attaching a link goes through a lazily built CafeLinkDialog, the progress dialog and
 * linkInfoCallback.
 */
package net.daum.android.cafe.activity.write.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.listener.OnThumbLayoutCallback;
import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.activity.write.view.WriteEditorImageView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.model.LinkInfo;
import net.daum.android.cafe.model.LinkInfoModel;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeLinkDialog;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.CafeDialog;

public class WriteEditorImageLayout extends WriteEditorLayout implements WriteEditorImageView.OnImageInfoCallback {

    public interface OnImageLayoutCallback extends OnThumbLayoutCallback {

        void onImageEditClick(AttachableImage attachableImage);

        void loadInputUrlInfo(String inputUrl, ICallback<LinkInfoModel> callback);

        boolean isUpdateArticleMode();

        boolean isMemoBoardMode();
    }

    /**
     * The item this row edits; link and loaded image info are written straight into it, so the
     * owner of the data sees them without a copy step.
     */
    private AttachableImage attachableImage;

    /**
     * These view fields have no initializers, so values assigned by bindViews during the base
     * constructor survive; adding an initializer, even "= null", would wipe them once super()
     * returns.
     */
    private ImageView imageLink;

    private View imageInfo;
    private TextView imageSize;
    private TextView imageVolume;

    /**
     * Typed listener kept beside the base class's listener; both are set from the same object
     * during initWritable.
     */
    private OnImageLayoutCallback listener;
    private CafeProgressDialog_ progressDialog;

    /**
     * Only passed from the link dialog's URL button, so cafeLinkDialog already exists whenever
     * this runs; success hands the fetched link info to the dialog, failure clears it, and finish
     * always dismisses the progress shown before the request.
     */
    private ICallback<LinkInfoModel> linkInfoCallback = new BasicCallback<LinkInfoModel>() {
        @Override
        public boolean onSuccess(LinkInfoModel result) {
            cafeLinkDialog.setLinkInfo(result.getLinkInfo());
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            cafeLinkDialog.setLinkInfo(null);
            return super.onFailed(exception);
        }
        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    /**
     * Only this constructor builds the progress dialog and sets its content view.
     */
    public WriteEditorImageLayout(Context context) {
        super(context);
        progressDialog = CafeProgressDialog_.getInstance_(context);
        progressDialog.afterSetContentView_();
    }

    public WriteEditorImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriteEditorImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void bindViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_write_editor_image, this, true);
        image = (WriteEditorImageView) findViewById(R.id.view_write_editor_image_thumb);
        imageLink = (ImageView) findViewById(R.id.view_write_editor_link);
        imageInfo = findViewById(R.id.view_write_editor_image_info);
        imageSize = (TextView) findViewById(R.id.view_write_editor_image_size);
        imageVolume = (TextView) findViewById(R.id.view_write_editor_image_volume);
    }

    @Override
    protected void setupViews() {
        image.setOnClickListener(this);
        image.setOnLongClickListener(this);
    }

    @Override
    public WritableData getWritableData() {
        return attachableImage;
    }

    @Override
    protected void setWritable(WritableData writableData, OnWritableLayoutCallback listener) {
        // The cast throws ClassCastException if the data passed in is not an AttachableImage.
        attachableImage = (AttachableImage) writableData;
        // A listener of another type, or null as applyEditedWritable passes, fails the instanceof
        // check and leaves the earlier listener in place.
        if (listener instanceof OnImageLayoutCallback) this.listener = (OnImageLayoutCallback) listener;
        image.setOnImageInfoCallback(this);
        image.initImageInfo(attachableImage);
        updateImageInfo(attachableImage.getAttachImageInfo());
    }

    /**
     * Null info hides the whole info row and leaves the link marker as it was; otherwise the
     * marker follows hasLink and the byte size is turned into short text.
     */
    private void updateImageInfo(AttachableImage.AttachImageInfo attachImageInfo) {
        if (attachImageInfo != null) {
            imageLink.setVisibility(attachableImage.hasLink() ? View.VISIBLE : View.GONE);
            imageInfo.setVisibility(VISIBLE);
            imageSize.setText(attachableImage.getImageInfo());
            imageVolume.setText(CafeStringUtil.convertByteLongToSimpleText(attachableImage.getImageSize()));
        } else {
            imageInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the two empty-space views; only the thumbnail id opens the action
        // menu here.
        super.onClick(v);
        if (v.getId() == R.id.view_write_editor_image_thumb) {
            onThumbClick(getMenuResId(), R.string.WriteFragment_attach_photo_action_title);
        }
    }

    /**
     * An image is "partial" when it is a GIF, when the article is being updated, or when it was
     * already uploaded outside update mode. Example: a non-GIF, already uploaded image in a new
     * article with a link, not on a memo board, gives image_part_actions_has_link.
     */
    private int getMenuResId() {
        boolean editWriteMode = isEditWriteMode();
        boolean memoBoardMode = listener.isMemoBoardMode();

        boolean isPartialImage = attachableImage.isGifImage() || editWriteMode || isTemplateAttachedImage(editWriteMode);

        if (memoBoardMode) {
            return getMemoBoardMenuResource(isPartialImage);
        }

        return getMenuResource(isPartialImage);
    }

    private int getMenuResource(boolean isPartialImage) {
        if (attachableImage.hasLink()) {
            return isPartialImage ? R.array.image_part_actions_has_link : R.array.image_full_actions_has_link;
        }

        return isPartialImage ? R.array.image_part_actions : R.array.image_full_actions;
    }

    private int getMemoBoardMenuResource(boolean isPartialImage) {
        if (attachableImage.hasLink()) {
            return isPartialImage ? R.array.image_part_actions_has_link_memo_board : R.array.image_full_actions_has_link_memo_board;
        }

        return isPartialImage ? R.array.image_part_actions_memo_board : R.array.image_full_actions_memo_board;
    }

    /**
     * With no listener the layout treats the article as new.
     */
    private boolean isEditWriteMode() {
        if (listener != null) return listener.isUpdateArticleMode();
        return false;
    }

    /**
     * Only counts outside update mode; in update mode the image is already partial through
     * editWriteMode.
     */
    private boolean isTemplateAttachedImage(boolean editWriteMode) {
        return !editWriteMode && attachableImage.isAlreadyUpload();
    }

    public boolean hasAttachableImageLink() {
        return attachableImage.hasLink();
    }

    private DialogInterface.OnClickListener onClickListener;

    /**
     * Built once and reused for every menu. The array is read again at click time and the chosen
     * entry is matched by its label text, not by index, so the part, full, link and memo-board
     * arrays can list actions in different orders; an index past the end is ignored.
     */
    @Override
    protected DialogInterface.OnClickListener getOnClickListener() {
        if (onClickListener == null) {
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Context context = getContext();

                    final String[] photoActions = context.getResources().getStringArray(getMenuResId());
                    if (photoActions.length <= which) return;

                    if (context.getString(R.string.WriteFragment_attach_photo_action_preview).equals(photoActions[which])) {
                        previewImage();
                    } else if (context.getString(R.string.WriteFragment_attach_photo_action_edit).equals(photoActions[which])) {
                        goToEditImage();
                    } else if (context.getString(R.string.WriteFragment_attach_photo_action_delete).equals(photoActions[which])) {
                        showDeleteImageDialog();
                    } else if (context.getString(R.string.WriteFragment_attach_photo_action_add_link).equals(photoActions[which])) {
                        showAttachLinkDialog();
                    } else if (context.getString(R.string.WriteFragment_attach_photo_action_delete_link).equals(photoActions[which])) {
                        removeAttachLink();
                    }
                }
            };
        }

        return onClickListener;
    }

    private void previewImage() {
        if (listener != null) listener.onPreviewClick(attachableImage);
    }

    /**
     * Opening the editor is left to the listener; changes come back through
     * WriteEditorLinearLayout.applyEditedWritable.
     */
    private void goToEditImage() {
        if (listener != null) listener.onImageEditClick(attachableImage);
    }

    /**
     * Skips silently when ViewUtils says no dialog can be shown; on confirm this layout itself
     * goes to the listener, which does the actual removal.
     */
    private void showDeleteImageDialog() {
        if (!ViewUtils.isEnableToShowDialog(getContext(), this)) return;

        new CafeDialog.Builder(getContext())
                .setTitle(R.string.WriteFragment_attach_photo_delete_message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) listener.onDeleteClick(WriteEditorImageLayout.this);
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .show();
    }

    private CafeLinkDialog cafeLinkDialog;

    /**
     * The dialog is created and wired once, then reused. The URL button shows progress and asks
     * the listener to fetch link info into linkInfoCallback; the attach button stores the URL and
     * shows the marker only when link info is present, and resets the dialog either way.
     */
    private void showAttachLinkDialog() {
        if (cafeLinkDialog == null) {
            cafeLinkDialog = new CafeLinkDialog(getContext());
            cafeLinkDialog.setCafeLinkDialogActionListener(new CafeLinkDialog.CafeLinkDialogActionListener() {
                @Override
                public void onClickInputUrlButton(String inputUrl) {
                    progressDialog.show();
                    listener.loadInputUrlInfo(inputUrl, linkInfoCallback);
                }

                @Override
                public void onClickAttachButton(LinkInfo linkInfo) {
                    if (linkInfo != null) {
                        attachableImage.setLink(linkInfo.getUrl());
                        imageLink.setVisibility(VISIBLE);
                    }
                    cafeLinkDialog.resetLinkDialog();
                }
            });
        }

        cafeLinkDialog.show();
    }

    /**
     * Public so the owner can clear the link too; the dialog is reset only if it was ever created.
     */
    public void removeAttachLink() {
        attachableImage.setLink("");
        imageLink.setVisibility(View.GONE);
        if (cafeLinkDialog != null) {
            cafeLinkDialog.resetLinkDialog();
        }
    }

    /**
     * Always returns true, so the long click is consumed even when no drag starts.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.view_write_editor_image_thumb) {
            onImageLongClick(v);
        }
        return true;
    }

    @Override
    public boolean draggable() {
        return image.getDrawable() != null;
    }

    @Override
    public void onImageInfoLoaded(AttachableImage.AttachImageInfo attachImageInfo) {
        attachableImage.setAttachImageInfo(attachImageInfo);
        updateImageInfo(attachImageInfo);
    }
}
