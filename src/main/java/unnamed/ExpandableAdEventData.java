/*
 * Read-only view of an expandable ad event: its type, ratio, width, height, and old and new
 * rectangles.
 */
package unnamed;

import android.graphics.Rect;

import com.naver.gfpsdk.ExpandableAdEvent;

public interface ExpandableAdEventData {
   ExpandableAdEventFactory Companion = ExpandableAdEventFactory.INSTANCE;

   int getHeight();

   Rect getNewRect();

   Rect getOldRect();

   ExpandableAdEvent.Ratio getRatio();

   ExpandableAdEvent.Type getType();

   int getWidth();
}
