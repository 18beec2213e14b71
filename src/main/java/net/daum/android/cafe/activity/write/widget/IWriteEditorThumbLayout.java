/*
 * Extends Writable with thumbnail calls: show image for a visible area, draggability, image URI.
 */
package net.daum.android.cafe.activity.write.widget;

import android.graphics.Rect;

public interface IWriteEditorThumbLayout extends Writable {
    public void setImageByVisibility(Rect visibleRect, String label);
    public boolean draggable();
    public String getThumbUri();
}
