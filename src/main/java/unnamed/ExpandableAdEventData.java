package unnamed;

import android.graphics.Rect;

import com.naver.gfpsdk.ExpandableAdEvent$Ratio;
import com.naver.gfpsdk.ExpandableAdEvent$Type;

/**
 * An immutable holder for one expandable-ad event. The two Rects are stored by reference, so
 * changing the caller's Rect afterwards also changes what getOldRect() and getNewRect() return.
 */
public final class ExpandableAdEventData implements ExpandableAdEventInfo {
    public final ExpandableAdEvent$Type type;
    public final ExpandableAdEvent$Ratio ratio;
    public final int width;
    public final int height;
    public final Rect oldRect;
    public final Rect newRect;

    /**
     * This constructor does no null checks of its own; the factory checks the object arguments
     * before calling it.
     */
    public ExpandableAdEventData(ExpandableAdEvent$Type type, ExpandableAdEvent$Ratio ratio, int i, int i2, Rect rect, Rect rect2) {
        this.type = type;
        this.ratio = ratio;
        this.width = i;
        this.height = i2;
        this.oldRect = rect;
        this.newRect = rect2;
    }

    @Override // ExpandableAdEventInfo
    public ExpandableAdEvent$Type getType() {
        return this.type;
    }

    @Override // ExpandableAdEventInfo
    public ExpandableAdEvent$Ratio getRatio() {
        return this.ratio;
    }

    @Override // ExpandableAdEventInfo
    public int getWidth() {
        return this.width;
    }

    @Override // ExpandableAdEventInfo
    public int getHeight() {
        return this.height;
    }

    @Override // ExpandableAdEventInfo
    public Rect getOldRect() {
        return this.oldRect;
    }

    @Override // ExpandableAdEventInfo
    public Rect getNewRect() {
        return this.newRect;
    }
}
