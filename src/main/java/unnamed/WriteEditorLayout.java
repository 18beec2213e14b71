/*
 * Base layout for an editor block in a writing screen. Each constructor runs init, which calls the
 * subclass's inflateViews and then setupViews before wiring two empty-space views to this click
 * handler. initWritable keeps the owner as the click listener when it implements
 * AttachmentClickListener, then lets the subclass bind the data. Clicks on the lower or upper
 * empty area are reported to that listener with a flag showing which area was clicked.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import net.daum.android.cafe.activity.write.memo.view.WriteEditorImageView;
import net.daum.android.cafe.model.write.WritableData;

public abstract class WriteEditorLayout extends RelativeLayout implements WritableImageHost, View.OnClickListener {

    /**
     * Not assigned in this class. setImageByVisibility uses it without a null check, so it must be
     * set before that call.
     */
    public WriteEditorImageView imageView;
    /**
     * Null until initWritable gets an owner that implements AttachmentClickListener. Clicks are
     * dropped while it is null.
     */
    public AttachmentClickListener editorListener;

    public WriteEditorLayout(Context context) {
        super(context);
        init(context);
    }

    public WriteEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WriteEditorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract void inflateViews(Context context);

    public abstract void setupViews();

    public abstract void bindWritable(WritableData data, WritableContext owner);

    @Override
    public abstract WritableData getWritableData();

    public abstract DialogInterface.OnClickListener getOnClickListener();

    /**
     * Runs inside this class's constructor, before subclass field initializers have run.
     * inflateViews and setupViews therefore cannot rely on fields those initializers set.
     */
    public final void init(Context context) {
        inflateViews(context);
        setupViews();

        // Both ids must exist in the inflated views. Otherwise findViewById returns null and the
        // setOnClickListener call throws.
        findViewById(R.id.view_write_editor_empty_view).setOnClickListener(this);
        findViewById(R.id.view_write_editor_upper_empty_view).setOnClickListener(this);
    }

    @Override
    public void initWritable(WritableData writable, WritableContext owner) {
        // An owner that is not an AttachmentClickListener leaves any earlier listener in place.
        if (owner instanceof AttachmentClickListener) {
            editorListener = (AttachmentClickListener) owner;
        }
        bindWritable(writable, owner);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_write_editor_empty_view) {
            if (editorListener != null) {
                // false marks the lower empty view and true the upper one.
                editorListener.onEmptySpaceClick(this, false);
            }
        } else if (v.getId() == R.id.view_write_editor_upper_empty_view) {
            if (editorListener != null) {
                editorListener.onEmptySpaceClick(this, true);
            }
        }
    }

    @Override
    public void setImageByVisibility(Rect rect) {
        imageView.setImageByVisibility();
    }
}
