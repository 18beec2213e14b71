/*
 * Shows an attached map in the post editor as a snapshot image with an address line, and offers
 * edit and delete actions. bindViews finds the views and setupViews points taps on the snapshot at
 * this layout, so bindViews must run first. setWritable fills the address and snapshot from the
 * AttachMapModel and keeps the callback only if it is an OnMapLayoutCallback. A tap opens the map
 * action list, where position 0 asks the callback to edit the map and position 1 opens a delete
 * confirmation that reports through onDeleteClick.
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
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;

public class WriteEditorMapLayout extends WriteEditorLayout {
    /**
     * Stays null unless setWritable got an OnMapLayoutCallback; in that case both edit and
     * confirmed delete do nothing.
     */
    private OnMapLayoutCallback listener;
    private DialogInterface.OnClickListener onClickListener;

    private TextView address;
    private AttachMapModel attachMapModel;

    /**
     * Adds an edit request to the thumbnail callbacks and passes along the current model, so the
     * caller can reopen it for editing.
     */
    public static interface OnMapLayoutCallback extends OnThumbLayoutCallback {
        void onMapEditClick(AttachMapModel attachMapModel);
    }

    public WriteEditorMapLayout(Context context) {
        super(context);
    }

    public WriteEditorMapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriteEditorMapLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void bindViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_write_editor_map, this, true);
        image = (WriteEditorImageView) findViewById(R.id.view_write_editor_map_thumb);
        address = (TextView) findViewById(R.id.view_write_editor_map_address);
    }

    @Override
    protected void setupViews() {
        image.setOnClickListener(this);
        image.setOnLongClickListener(this);
    }

    @Override
    public WritableData getWritableData() {
        return attachMapModel;
    }

    @Override
    protected void setWritable(WritableData writable, OnWritableLayoutCallback listener) {
        attachMapModel = (AttachMapModel) writable;
        setMapAddress(attachMapModel);
        setMapImage(attachMapModel);
        if (listener instanceof OnMapLayoutCallback) {
            this.listener = (OnMapLayoutCallback) listener;
        }
    }

    private void setMapAddress(AttachMapModel mapModel) {
        // An empty label becomes "", so the text is always the address, a space, then the label;
        // for example address "A" with label "B" gives "A B", and with no label it gives "A ".
        String label = CafeStringUtil.isEmpty(mapModel.getLabel()) ? "" : mapModel.getLabel();
        address.setText(mapModel.getAddr() + " " + label);
    }

    private void setMapImage(AttachMapModel mapModel) {
        image.setImageUri(mapModel.getSnapshot());
        image.setFixedLayoutHeight();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.view_write_editor_map_thumb:
                showMapDialog();
                break;
        }
    }

    /**
     * Public, so code outside the layout can open the same action list that a snapshot tap opens.
     */
    public void showMapDialog() {
        onThumbClick(R.array.map_actions, R.string.WriteFragment_attach_map_action_title);
    }

    /**
     * The listener is created once and reused. which is the tapped position in
     * R.array.map_actions: 0 edits, 1 asks for delete confirmation, and any other position only
     * closes the dialog.
     */
    @Override
    protected DialogInterface.OnClickListener getOnClickListener() {
        if (onClickListener == null) {
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == 0) {
                        if (listener != null) {
                            editMap();
                        }
                    } else if (which == 1) {
                        showDeleteMapDialog();
                    }
                }
            };
        }
        return onClickListener;
    }

    private void editMap() {
        if (listener != null) {
            listener.onMapEditClick(attachMapModel);
        }
    }

    private void showDeleteMapDialog() {
        // If ViewUtils.isEnableToShowDialog refuses, the delete request is dropped without any
        // dialog.
        if (!ViewUtils.isEnableToShowDialog(getContext(), this)) {
            return;
        }
        new CafeDialog.Builder(getContext()).setTitle(
                R.string.WriteFragment_attach_map_delete_message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (listener != null) {
                                    listener.onDeleteClick(WriteEditorMapLayout.this);
                                }
                            }
                        })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(true).show();
    }

    /**
     * Returns true for any id, which consumes the long press so that no click follows.
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.view_write_editor_map_thumb:
                onImageLongClick(v);
                break;
        }
        return true;
    }

    /**
     * Dragging is allowed only once the snapshot has produced a drawable.
     */
    @Override
    public boolean draggable() {
        return image.getDrawable() != null;
    }

}
