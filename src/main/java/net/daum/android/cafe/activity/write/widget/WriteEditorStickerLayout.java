/*
 * Shows an attached sticker image in the post editor and offers a delete action through the
 * thumbnail action list. bindViews finds the sticker image, setupViews sends its clicks and long
 * clicks to this layout, and setWritable loads the sticker URI from the WritableSticker. A tap
 * passes the sticker action list to onThumbClick, where position 0 opens a delete confirmation
 * that reports through onDeleteClick.
 */
package net.daum.android.cafe.activity.write.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.activity.write.view.WriteEditorImageView;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableSticker;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;

public class WriteEditorStickerLayout extends WriteEditorLayout {
    /**
     * Created on first use by getOnClickListener and reused afterwards.
     */
    private DialogInterface.OnClickListener onClickListener;

    private WritableSticker writableSticker;

    public WriteEditorStickerLayout(Context context) {
        super(context);
    }

    public WriteEditorStickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriteEditorStickerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void bindViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_write_editor_sticker, this, true);
        image = (WriteEditorImageView) findViewById(R.id.view_write_editor_sticker_thumb);
    }

    @Override
    protected void setupViews() {
        image.setOnClickListener(this);
        image.setOnLongClickListener(this);
    }

    @Override
    public WritableData getWritableData() {
        return writableSticker;
    }

    /**
     * The listener argument is not stored here; deletion relies on the listener field inherited
     * from WriteEditorLayout. Unlike the map and video layouts, no fixed height is applied.
     */
    @Override
    protected void setWritable(WritableData writable, OnWritableLayoutCallback listener) {
        writableSticker = (WritableSticker) writable;
        image.setImageUri(writableSticker.getStickerUri());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.view_write_editor_sticker_thumb:
                onThumbClick(R.array.sticker_actions, R.string.WriteFragment_attach_sticker_action_title);
                break;
        }
    }

    /**
     * which is the tapped position in R.array.sticker_actions; only position 0 leads on, to the
     * delete confirmation, and other positions just close the dialog.
     */
    @Override
    protected DialogInterface.OnClickListener getOnClickListener() {
        if (onClickListener == null) {
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == 0) {
                        showDeleteStickerDialog();
                    }
                }
            };
        }
        return onClickListener;
    }

    private void showDeleteStickerDialog() {
        // When ViewUtils.isEnableToShowDialog refuses, no dialog appears and the delete request is
        // dropped.
        if (!ViewUtils.isEnableToShowDialog(getContext(), this)) {
            return;
        }
        new CafeDialog.Builder(getContext()).setTitle(R.string.WriteFragment_attach_sticker_delete_message).setPositiveButton(R.string.AlertDialog_select_button_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Uses the inherited listener, so deletion reaches the editor only if the
                        // base class has set it.
                        if (listener != null) {
                            listener.onDeleteClick(WriteEditorStickerLayout.this);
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
     * Returns true for any id, consuming the long press so that no click is delivered after it.
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.view_write_editor_sticker_thumb:
                onImageLongClick(v);
                break;
        }
        return true;
    }

    /**
     * A sticker can be dragged only after its image has loaded into a drawable.
     */
    @Override
    public boolean draggable() {
        return image.getDrawable() != null;
    }
}
