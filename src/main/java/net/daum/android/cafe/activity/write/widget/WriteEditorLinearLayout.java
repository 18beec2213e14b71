/*
 * Vertical container of editor rows that keeps its children in step with a WritableList. Child
 * index 0 is taken by a header, so child position p maps to list index p - 1; trimChildLayout
 * rebuilds children from the list to restore that match. Rows are made by WriteLayoutFactory,
 * initialized, then appended, and several lookups scan children for Writable rows by type or
 * identity. Removal and reordering change only the views, so callers must update the WritableList
 * themselves.
 */
package net.daum.android.cafe.activity.write.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.activity.write.factory.WriteLayoutFactory;
import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableList;
import net.daum.android.cafe.util.keyboard.SoftInputUtils;

public class WriteEditorLinearLayout extends LinearLayout {

    static final int INVALID_POSITION = -1;

    public WriteEditorLinearLayout(Context context) {
        super(context);
    }

    public WriteEditorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriteEditorLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void removeViewWithWritable(Writable writable) {
        // Only content rows are removed here; the loop runs backwards so each removal leaves
        // unvisited indices unchanged, and every equal child goes.
        if (!(writable instanceof WriteEditorContentLayout)) return;

        for (int i = getChildCount() - 1; i >= 0; --i) {
            if (writable.equals(getChildAt(i))) {
                removeViewAt(i);
            }
        }
    }

    /**
     * Matches by identity; an unknown view gives INVALID_POSITION and nothing is removed.
     */
    public void removeView(IWriteEditorThumbLayout view) {
        int position = getPositionForThumbLayout(view);

        if (position != INVALID_POSITION) removeViewAt(position);
    }

    public int getPositionForThumbLayout(IWriteEditorThumbLayout view) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            if (view == getChildAt(i)) return i;
        }
        return INVALID_POSITION;
    }

    /**
     * Every thumbnail row gets the same rectangle and uri and decides for itself whether to load.
     */
    public void setImageByVisibility(Rect visibleRect, String uri) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            if (getChildAt(i) instanceof IWriteEditorThumbLayout) ((IWriteEditorThumbLayout) getChildAt(i)).setImageByVisibility(visibleRect, uri);
        }
    }

    /**
     * toPosition counts after the removal. Example: A,B,C with swap(0,2) becomes B,C then B,C,A. A
     * fromPosition out of range gives a null view and nothing changes.
     */
    public void swapLayout(int fromPosition, int toPosition) {
        View fromView = getChildAt(fromPosition);
        if (fromView != null) {

            // Clears any running animation on the container before the child is moved.
            clearAnimation();

            removeView(fromView);
            addView(fromView, toPosition);
        }
    }

    private static final int HEADER_VIEW_OFFSET = 1;

    public void addWritableLayout(WritableData writableData, WritableList writableList, OnWritableLayoutCallback listener) {
        addWritableLayout(writableData, writableList, listener, false);
    }

    /**
     * The factory may return null for an unsupported type, and then nothing is added. The row
     * joins the list before it is initialized and shown; with three children after the add, the
     * scroll target is index 2, the new row, and hasFocus skips the scroll.
     */
    public void addWritableLayout(WritableData writableData, WritableList writableList, OnWritableLayoutCallback listener, boolean hasFocus) {
        Writable writable = WriteLayoutFactory.createWritableLayout(writableData.getType(), getContext());

        if (writable != null) {
            writableList.addWritable(writable);
            writable.initWritable(writableData, listener);
            addView((View) writable);
            if (!hasFocus) scrollToPosition(getChildCount() - HEADER_VIEW_OFFSET);
        }
    }

    public void addEmptyEditContentLayoutAfterWritable(WritableList writableList, OnWritableLayoutCallback listener) {
        WriteEditorContentLayout contentLayout = new WriteEditorContentLayout(getContext());
        contentLayout.initWritable(new WritableContent(), listener);
        writableList.addWritable(contentLayout);
        addView(contentLayout);
    }

    /**
     * Passes the target as the focused view so the parent ScrollView scrolls it into view; any
     * other parent leaves scrolling alone.
     */
    private void scrollToPosition(int position) {
        if (getParent() instanceof ScrollView) {
            ((ScrollView) getParent()).requestChildFocus(null, getChildAt(position));
        }
    }

    /**
     * Returns the first row of that type in child order, or null.
     */
    public Writable findWritableLayout(WriteContentType writableType) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            if (getChildAt(i) instanceof Writable) {
                Writable child = (Writable) getChildAt(i);
                if (child.getWritableData().getType() == writableType) return child;
            }
        }
        return null;
    }

    public Writable getLastWritableLayout() {
        // With no children LAST is -1, getChildAt gives null, and the method returns null.
        final int LAST = getChildCount() - 1;
        if (getChildAt(LAST) instanceof Writable) return (Writable) getChildAt(LAST);
        return null;
    }

    /**
     * Matches the data object by identity; the null listener keeps each row's existing listener.
     */
    public void applyEditedWritable(WritableData editedWritable) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            if (getChildAt(i) instanceof Writable) {
                Writable child = (Writable) getChildAt(i);
                if (child.getWritableData() == editedWritable) child.initWritable(editedWritable, null);
            }
        }
    }

    /**
     * position is a child index, so the list index is one lower; position 3 goes to list index 2.
     * The soft keyboard opens on the new row's text field.
     */
    public void addContentLayout(int position, WritableList writableList, WriteEditorContentLayout.OnContentLayoutCallback listener) {
        WritableData contentWritableData = new WritableContent();
        WriteEditorContentLayout contentLayout = new WriteEditorContentLayout(getContext());
        contentLayout.initWritable(contentWritableData, listener);
        writableList.addWritable(position - HEADER_VIEW_OFFSET, contentLayout);
        addView(contentLayout, position);
        SoftInputUtils.show(contentLayout.getContentEditText());
    }

    /**
     * Keeps leaveView at index 0 and re-adds the list's rows in list order after it, which
     * restores the header offset mapping.
     */
    public void trimChildLayout(View leaveView, WritableList writableList) {
        for (int i = getChildCount() - 1; i >= 0; --i) {
            View child = getChildAt(i);
            if (child != leaveView) removeView(child);
        }

        for (Writable writable: writableList.getWritableList()) {
            if (writable instanceof View) addView((View) writable);
        }
    }

    public EditText findFirstEditText() {
        // Assumes TEXT rows are WriteEditorContentLayout; another class would throw
        // ClassCastException.
        WriteEditorContentLayout contentLayout = (WriteEditorContentLayout) findWritableLayout(WriteContentType.TEXT);
        return (contentLayout != null) ? contentLayout.getContentEditText() : null;
    }

    /**
     * Counts only Writable children whose data has that type; the header is not counted.
     */
    public int getChildCount(WriteContentType writableType) {
        int count = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            if (getChildAt(i) instanceof Writable && writableType == ((Writable) getChildAt(i)).getWritableData().getType()) ++count;
        }
        return count;
    }
}
