/*
 * Base for editor rows that carry a thumbnail, giving them shared wiring for empty-space taps,
 * menu dialogs and drag start. Every constructor runs bindViews, setupViews, then hooks the two
 * empty-space views, so a subclass's inflated layout must contain both ids. initWritable keeps the
 * listener and hands the data to the subclass's setWritable. Thumbnail taps open a menu from a
 * string array with the subclass's click listener; long presses start a drag.
 */
package net.daum.android.cafe.activity.write.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.listener.OnThumbLayoutCallback;
import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.activity.write.view.WriteEditorImageView;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;

public abstract class WriteEditorLayout extends RelativeLayout implements IWriteEditorThumbLayout, View.OnClickListener, View.OnLongClickListener {

    protected WriteEditorImageView image;
    /**
     * Set only when the listener implements OnThumbLayoutCallback; otherwise it keeps its previous
     * value.
     */
    protected OnThumbLayoutCallback listener;

    /**
     * Called from the constructor, before subclass field initializers have run, so implementations
     * must not rely on their own initialized fields.
     */
    protected abstract void bindViews(Context context);
    protected abstract void setupViews();

    protected abstract void setWritable(WritableData writable, OnWritableLayoutCallback listener);
    protected abstract DialogInterface.OnClickListener getOnClickListener();

    public WriteEditorLayout(Context context) {
        super(context);
        initViews(context);
    }

    public WriteEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WriteEditorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Order matters: setupViews uses views that bindViews found, and setupExtraViews looks up ids
     * inside the inflated layout.
     */
    private void initViews(Context context) {
        bindViews(context);
        setupViews();
        setupExtraViews();
    }

    private void setupExtraViews() {
        findViewById(R.id.view_write_editor_empty_view).setOnClickListener(this);
        findViewById(R.id.view_write_editor_upper_empty_view).setOnClickListener(this);
    }

    @Override
    public void initWritable(WritableData writableData, OnWritableLayoutCallback listener) {
        if (listener instanceof OnThumbLayoutCallback) this.listener = (OnThumbLayoutCallback) listener;
        setWritable(writableData, listener);
    }

    public String getThumbUri() {
        return image.getImageUri();
    }

    public void setImageByVisibility(Rect visibility, String uri) {
        image.setImageByVisibility(visibility, uri);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_write_editor_empty_view:
                onEmptySpaceClick(false);
                break;
            case R.id.view_write_editor_upper_empty_view:
                onEmptySpaceClick(true);
                break;
        }
    }

    /**
     * The upper view passes true, letting the listener tell above from below this row.
     */
    private void onEmptySpaceClick(boolean isUpper) {
        if (listener != null) {
            listener.onEmptySpaceClick(this, isUpper);
        }
    }

    protected void onThumbClick(int menuResId, int titleResId) {
        // The listener is told about the tap even when the dialog is then skipped.
        if (listener != null) listener.onThumbClick();
        showMenuDialog(menuResId, titleResId, getOnClickListener());
    }

    private void showMenuDialog(int menuResId, int titleResId, DialogInterface.OnClickListener onClickListener) {
        Context context = getContext();

        // When no dialog can be shown the menu is skipped without notice.
        if (!ViewUtils.isEnableToShowDialog(context, this)) return;

        // The adapter lists the array in order, so the click listener's "which" is an index into
        // this same array.
        String[] menu = context.getResources().getStringArray(menuResId);
        ArrayAdapter<String> menuAdapter = new ArrayAdapter<String>(context, R.layout.item_cafe_flatdialog_list, android.R.id.text1, menu);

        new CafeDialog.Builder(context)
                .setTitle(titleResId)
                .setAdapter(menuAdapter, onClickListener)
                .setCancelable(true)
                .show();
    }

    protected void onImageLongClick(View v) {
        // No drag starts until the thumbnail has an image.
        if (!draggable()) return;

        WriteEditorDragShadowBuilder dragShadowBuilder = new WriteEditorDragShadowBuilder(v);
        // No clip data is sent; the shadow builder's scale factor goes as drag local state for
        // drop handlers to read.
        v.startDrag(null, dragShadowBuilder, dragShadowBuilder.getScaleFactor(), 0);
        if (listener != null) listener.onThumbLongClick(this);
    }

}
