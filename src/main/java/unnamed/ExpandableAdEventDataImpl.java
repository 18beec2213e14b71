/*
 * Holds one expandable ad event from the ad SDK: its type, its ratio, a width and height, and the
 * rect before and after the change. Each getter returns its field as stored.
 */
package unnamed;

import android.graphics.Rect;

import com.naver.gfpsdk.ExpandableAdEvent;

public final class ExpandableAdEventDataImpl implements ExpandableAdEventData {
    public final ExpandableAdEvent.Type type;
    public final ExpandableAdEvent.Ratio ratio;
    public final int width;
    public final int height;
    public final Rect oldRect;
    public final Rect newRect;

    /**
     * Parameter order sets the mapping: i is the width, i2 the height, rect the old rect and rect2
     * the new one. Swapped arguments at a call site pass without any error.
     */
    public ExpandableAdEventDataImpl(ExpandableAdEvent.Type type, ExpandableAdEvent.Ratio ratio, int i, int i2, Rect rect, Rect rect2) {
        this.type = type;
        this.ratio = ratio;
        this.width = i;
        this.height = i2;
        this.oldRect = rect;
        this.newRect = rect2;
    }

    @Override // ExpandableAdEventData
    public ExpandableAdEvent.Type getType() {
        return this.type;
    }

    @Override // ExpandableAdEventData
    public ExpandableAdEvent.Ratio getRatio() {
        return this.ratio;
    }

    @Override // ExpandableAdEventData
    public int getWidth() {
        return this.width;
    }

    @Override // ExpandableAdEventData
    public int getHeight() {
        return this.height;
    }

    @Override // ExpandableAdEventData
    public Rect getOldRect() {
        // Returns the stored Rect itself, not a copy, so a caller that changes it also changes
        // this event's rect.
        return this.oldRect;
    }

    @Override // ExpandableAdEventData
    public Rect getNewRect() {
        return this.newRect;
    }
}
