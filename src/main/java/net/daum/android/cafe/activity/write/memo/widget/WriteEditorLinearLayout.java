/*
 * Vertical host for the editor's blocks, each child a Writable view tied to its WritableData.
 * Methods that add blocks also add them to the caller's WritableList so that list and children
 * stay in step, while the remove methods change only the children. Lookups go through the children
 * in order and compare data types or instances, and setImageByVisibility passes the visible area
 * to each image block.
 */
package net.daum.android.cafe.activity.write.memo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableList;

import unnamed.ContentEditCallback;
import unnamed.KeyboardUtils3;
import unnamed.WritableContext;
import unnamed.Writable;
import unnamed.WritableImageHost;
import unnamed.WritableLayoutFactory;

public class WriteEditorLinearLayout extends LinearLayout {

	public WriteEditorLinearLayout(Context context) {
		super(context);
	}

	public WriteEditorLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WriteEditorLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void applyEditedWritable(WritableData writableData) {
		for (int i = 0, size = getChildCount(); i < size; i++) {
			if (getChildAt(i) instanceof Writable) {
				Writable writableLayout = (Writable) getChildAt(i);
				// Matches by instance; a match is re-initialised with a null context, which keeps
				// its callback. For a text block, getWritableData also copies the field's text
				// into the data.
				if (writableLayout.getWritableData() == writableData) {
					writableLayout.initWritable(writableData, null);
				}
			}
		}
	}

	/**
	 * The new empty text block goes to the end of both the WritableList and the children.
	 */
	public void addEmptyEditContentLayoutAfterWritable(WritableList writableList, WritableContext writableContext) {
		WriteEditorContentLayout newContentLayout = new WriteEditorContentLayout(getContext());
		newContentLayout.initWritable(new WritableContent(), writableContext);
		writableList.addWritable(newContentLayout);
		addView(newContentLayout);
	}

	public EditText findFirstEditText() {
		// Returns the first TEXT block or null; the cast holds only while every TEXT block is a
		// WriteEditorContentLayout.
		WriteEditorContentLayout lastEditContentLayout = (WriteEditorContentLayout) findWritableLayout(WriteContentType.TEXT);
		return lastEditContentLayout != null ? lastEditContentLayout.getContentEditText() : null;
	}

	public Writable findWritableLayout(WriteContentType writableType) {
		for (int i = 0, size = getChildCount(); i < size; i++) {
			if (getChildAt(i) instanceof Writable) {
				Writable writableLayout = (Writable) getChildAt(i);
				if (writableLayout.getWritableData().getType() == writableType) {
					return writableLayout;
				}
			}
		}
		return null;
	}

	public void removeViewWithWritable(Writable writable) {
		if (writable instanceof WriteEditorContentLayout) {
			// Only text blocks are removed, matched by equals; walking from the end keeps the
			// indices still to visit valid. The WritableList is not changed.
			for (int i = getChildCount() - 1; i >= 0; --i) {
				if (writable.equals(getChildAt(i))) {
					removeViewAt(i);
				}
			}
		}
	}

	public void addWritableLayout(WritableData writableData, WritableList writableList, WritableContext writableContext) {
		addWritableLayout(writableData, writableList, writableContext, false);
	}

	public void addWritableLayout(WritableData writableData, WritableList writableList, WritableContext writableContext, boolean hasLayoutChanged) {
		Writable writableLayout = WritableLayoutFactory.createWritableLayout(writableData.getType(), getContext());
		if (writableLayout != null) {
			// The block is listed and initialised before it is attached, so it holds its data when
			// first laid out.
			writableList.addWritable(writableLayout);
			writableLayout.initWritable(writableData, writableContext);
			addView((View) writableLayout);

			// Scroll the newly added last child into view
			if (!hasLayoutChanged) {
				// The new block is the last child; asking the ScrollView parent to focus it
				// scrolls it into view.
				int childCount = getChildCount();
				int focusIndex = childCount - 1;
				View childAt = getChildAt(focusIndex);
				ViewParent parent = getParent();
				if (parent instanceof ScrollView) {
					((ScrollView) parent).requestChildFocus(null, childAt);
				}
			}
		}
	}

	/**
	 * Finds the host by instance; a host that is not a child leaves the layout unchanged.
	 */
	public void removeView(WritableImageHost thumbLayout) {
		int positionForThumbLayout = getPositionForThumbLayout(thumbLayout);
		if (positionForThumbLayout != -1) {
			removeViewAt(positionForThumbLayout);
		}
	}

	public int getPositionForThumbLayout(WritableImageHost thumbLayout) {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			if (thumbLayout == getChildAt(i)) {
				return i;
			}
		}
		return -1;
	}

	public int getChildCount(WriteContentType type) {
		int count = 0;
		int childCount = getChildCount();
		for (int index = 0; index < childCount; index++) {
			if (getChildAt(index) instanceof Writable) {
				if (type == ((Writable) getChildAt(index)).getWritableData().getType()) {
					count++;
				}
			}
		}
		return count;
	}

	public void setImageByVisibility(Rect visibleRect) {
		for (int i = 0, size = getChildCount(); i < size; i++) {
			if (getChildAt(i) instanceof WritableImageHost) {
				WritableImageHost imageThumbnail = (WritableImageHost) getChildAt(i);
				imageThumbnail.setImageByVisibility(visibleRect);
			}
		}
	}

	public void trimChildLayout(View contentLayout, WritableList writableList) {
		// Keeps only contentLayout, then appends the list's views in list order; addView throws
		// for a view that still has a parent, so contentLayout must not be in the list.
		for (int i = getChildCount() - 1; i >= 0; --i) {
			View writable = getChildAt(i);
			if (writable != contentLayout) {
				removeView(writable);
			}
		}
		for (Writable writable : writableList.getWritableList()) {
			if (writable instanceof View) {
				addView((View) writable);
			}
		}
	}

	public Writable getLastWritableLayout() {
		int lastLayoutPosition = getChildCount() - 1;
		// With no children, getChildAt(-1) returns null and so does this method.
		if (getChildAt(lastLayoutPosition) instanceof Writable) {
			return (Writable) getChildAt(lastLayoutPosition);
		}
		return null;
	}

	public void addContentLayout(int position, WritableList writableList, ContentEditCallback editCallback) {
		WritableContent contentText = new WritableContent();
		WriteEditorContentLayout newLayout = new WriteEditorContentLayout(getContext());
		newLayout.initWritable(contentText, editCallback);
		// The list index runs one behind the child index: position 3 puts the view at child 3 and
		// the block at list index 2.
		writableList.addWritable(position - 1, newLayout);
		addView(newLayout, position);
		KeyboardUtils3.show(newLayout.getContentEditText());
	}
}
