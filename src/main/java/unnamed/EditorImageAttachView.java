/*
 * Shows one attached image inside an article editor: a thumbnail, an optional link icon, and a
 * line with the image's size and file volume. Tapping the thumbnail opens an action dialog.
 * bindWritable must run after inflateViews, because it uses the views that inflateViews looks up.
 * The dialog rows come from one of four string arrays, and the shared DialogButtonListener routes
 * the chosen row to onMenuItemClick, which matches the row's label to preview, edit or delete.
 * Image information that arrives later through onImageInfoLoaded is stored on the image and then
 * redrawn.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.activity.write.memo.view.WriteEditorImageView;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.widget.CafeDialog;

public class EditorImageAttachView extends WriteEditorLayout implements ImageInfoCallback {
    public static final int DEFAULT_FLAG = 0x0;
    public ImageView linkIcon;
    public View infoLayout;
    public TextView sizeText;
    public TextView volumeText;
    public DialogButtonListener clickListener;
    /**
     * Set only when the bind context implements ArticleWriteListener; otherwise it stays null, and
     * preview, edit and the update-mode check are skipped.
     */
    public ArticleWriteListener editorListener2;

    /**
     * The image bound by bindWritable; most methods dereference it without a null check, so
     * bindWritable must have run first.
     */
    public AttachableImage attachableImage;

    public EditorImageAttachView(Context context) {
        super(context);
    }

    public EditorImageAttachView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorImageAttachView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void inflateViews(Context context) {
        // Attaching with true makes this view the parent of the inflated layout, so the
        // findViewById calls that follow search inside it.
        LayoutInflater.from(context).inflate(R.layout.view_write_editor_image, this, true);
        imageView = (WriteEditorImageView) findViewById(R.id.view_write_editor_image_thumb);
        linkIcon = (ImageView) findViewById(R.id.view_write_editor_link);
        infoLayout = findViewById(R.id.view_write_editor_image_info);
        sizeText = (TextView) findViewById(R.id.view_write_editor_image_size);
        volumeText = (TextView) findViewById(R.id.view_write_editor_image_volume);
    }

    @Override
    public final void bindWritable(WritableData writableData, WritableContext writableContext) {
        // Throws ClassCastException if the data is not an AttachableImage.
        attachableImage = (AttachableImage) writableData;
        if(writableContext instanceof ArticleWriteListener) {
            this.editorListener2 = (ArticleWriteListener) writableContext;
        }
        // The callback is set before initImageInfo, so any info reported from that call reaches
        // onImageInfoLoaded.
        this.imageView.setOnImageInfoCallback(this);
        this.imageView.initImageInfo(attachableImage);
        // Shows whatever info the image already holds; null hides the info row until
        // onImageInfoLoaded supplies it.
        this.updateImageInfo(attachableImage.getAttachImageInfo());
    }

    @Override
    public final void setupViews() {
        this.imageView.setOnClickListener(this);
    }

    private int getMenuResId(){
        boolean isEdit = false;
        if (editorListener2 != null) {
            isEdit = editorListener2.isUpdateArticleMode();
        }
        // Example: a GIF with a link, or any linked image in update mode, picks
        // image_part_actions_has_link_memo_board; a non-GIF image without a link, outside update
        // mode, picks image_full_actions_memo_board.
        boolean showAll = attachableImage.isGifImage() || isEdit;
        if (attachableImage.hasLink()) {
            return showAll ? R.array.image_part_actions_has_link_memo_board : R.array.image_full_actions_has_link_memo_board;
        } else {
            return showAll ? R.array.image_part_actions_memo_board : R.array.image_full_actions_memo_board;
        }
    }

    public final void updateImageInfo(AttachableImage.AttachImageInfo attachImageInfo) {
        if (attachImageInfo != null) {
            // The parameter only chooses the branch; the texts are read from attachableImage
            // itself, so the image must already hold the info.
            this.linkIcon.setVisibility(attachableImage.hasLink() ? View.VISIBLE : View.GONE);
            this.infoLayout.setVisibility(VISIBLE);
            this.sizeText.setText(this.attachableImage.getImageInfo());
            this.volumeText.setText(CafeTextUtils.convertByteLongToSimpleText(this.attachableImage.getImageSize()));
        } else {
            this.infoLayout.setVisibility(GONE);
        }
    }

    public final void onMenuItemClick(DialogInterface dialog, int which) {
        // The list dialog closes before the action runs, so a delete confirmation opens as a
        // separate dialog.
        dialog.dismiss();

        Context context = getContext();
        // The array is chosen again from the current state, and rows are matched by label text
        // rather than by index, because the rows differ between the four arrays.
        String[] menus = context.getResources().getStringArray(this.getMenuResId());
        // An index at or past the end of the array does nothing.
        if (menus.length > which) {
            // 미리보기
            if (context.getString(R.string.WriteFragment_attach_photo_action_preview).equals(menus[which])) {
                if (this.editorListener2 != null) {
                    this.editorListener2.onPreviewClick(this.attachableImage);
                }

                // 이미지 편집
            } else if (context.getString(R.string.WriteFragment_attach_photo_action_edit).equals(menus[which])) {
                if (this.editorListener2 != null) {
                    this.editorListener2.onImageEditClick(this.attachableImage);
                }

                // 이미지 삭제
            } else if (context.getString(R.string.WriteFragment_attach_photo_action_delete).equals(menus[which])) {
                // Returns without asking for confirmation when this view's context cannot show a
                // dialog.
                if (!(ViewUtils.isEnableToShowDialog(getContext(), this))) {
                    return;
                }
                new CafeDialog.Builder(getContext())
                        .setTitle(R.string.WriteFragment_attach_photo_delete_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Deletion goes through editorListener, not editorListener2, and
                                // passes this view as the item to delete.
                                if (editorListener != null) {
                                    editorListener.onDeleteClick(EditorImageAttachView.this);
                                }
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(true)
                        .show();
            }
        }
    }

    public boolean hasAttachableImageLink(){
        return attachableImage.hasLink();
    }

    @Override
    public DialogInterface.OnClickListener getOnClickListener() {
        // Created once and reused for every later dialog.
        if (clickListener == null) {
            clickListener = new DialogButtonListener();
        }
        return clickListener;
    }

    @Override
    public void onImageInfoLoaded(AttachableImage.AttachImageInfo imageInfo) {
        // Stored on the image first, because updateImageInfo reads its texts from attachableImage.
        this.attachableImage.setAttachImageInfo(imageInfo);
        this.updateImageInfo(imageInfo);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.view_write_editor_image_thumb) {
            int menuResId = this.getMenuResId();
            int dialogTitle = R.string.WriteFragment_attach_photo_action_title;

            if(this.editorListener != null) {
                // The thumbnail notice is sent before the dialog check, so it fires even when no
                // dialog can be shown.
                this.editorListener.onThumbClick();
            }

            DialogInterface.OnClickListener clickListener = this.getOnClickListener();
            Context context = getContext();
            if (!(ViewUtils.isEnableToShowDialog(context, this))) {
                return;
            }
            String[] dialogItems = context.getResources().getStringArray(menuResId);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.item_cafe_flatdialog_list, android.R.id.text1, dialogItems);

            new CafeDialog.Builder(context)
                    .setTitle(dialogTitle)
                    .setAdapter(adapter, clickListener)
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public WritableData getWritableData() {
        return attachableImage;
    }

    private class DialogButtonListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Delegates to the enclosing view, so every dialog row is handled in onMenuItemClick.
            onMenuItemClick(dialog, which);
        }
    }
}
