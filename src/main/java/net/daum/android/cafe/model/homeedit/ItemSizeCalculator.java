package net.daum.android.cafe.model.homeedit;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.cafe.util.DensityUtil;

/**
 * Derives item and grid cell sizes for a layout split into 8 columns and 3 rows. The width comes
 * from the caller; the height is 359dp, or 300dp when the screen is shorter than that. Items span
 * two columns and one row. Sizes are computed once in init, and a left/top offset can be set
 * later. The full state is Parcelable, with writeToParcel and the Parcel constructor keeping the
 * same field order.
 */
public class ItemSizeCalculator implements Parcelable {
    public static final Creator<ItemSizeCalculator> CREATOR = new Creator<ItemSizeCalculator>() {
        @Override
        public ItemSizeCalculator createFromParcel(Parcel in) {
            return new ItemSizeCalculator(in);
        }

        @Override
        public ItemSizeCalculator[] newArray(int size) {
            return new ItemSizeCalculator[size];
        }
    };
    private final int layoutWidth;
    private final int layoutHeight;
    /**
     * Not static, so each instance holds its own copy; these values are still written to the
     * parcel to keep the slot order.
     */
    private final int COL = 8;
    private final int ROW = 3;
    private int viewWidth;
    private int viewHeight;
    private int gridWidth;
    private int gridHeight;
    private int top;
    private int left;
    private int outlineWidth;
    private boolean isLowHeightDevice;

    public ItemSizeCalculator(int layoutWidth) {
        this.layoutWidth = layoutWidth;
        // This form never marks the device as low height.
        this.layoutHeight = DensityUtil.dp2px(359);
        init();
    }

    public ItemSizeCalculator(int layoutWidth, int screenHeight) {
        this.layoutWidth = layoutWidth;
        int layoutHeight = DensityUtil.dp2px(359);
        // If 359dp converts to 1077px and screenHeight is 1000, the layout height drops to the
        // 300dp value.
        this.isLowHeightDevice = layoutHeight > screenHeight;
        this.layoutHeight = isLowHeightDevice ? DensityUtil.dp2px(300) : layoutHeight;
        init();
    }

    public ItemSizeCalculator(Parcel in) {
        layoutWidth = in.readInt();
        layoutHeight = in.readInt();
        // COL and ROW are written as well but are constants
        in.readInt();
        in.readInt();
        viewWidth = in.readInt();
        viewHeight = in.readInt();
        gridWidth = in.readInt();
        gridHeight = in.readInt();
        left = in.readInt();
        top = in.readInt();
        outlineWidth = in.readInt();
        // Reads follow writeToParcel's order exactly; changing one side without the other shifts
        // every later value.
        isLowHeightDevice = in.readByte() != 0;
    }

    private void init() {
        outlineWidth = DensityUtil.dp2px(2);
        // Subtracts the 2dp outline, divides by 8 columns, then doubles: with a 1082px width and a
        // 6px outline, 1076/8 = 134 after integer division, then × 2 = 268, so the remainder is
        // dropped before doubling.
        viewWidth = (layoutWidth - outlineWidth) / getCOL() * 2;
        // With a 1077px height and a 6px outline, 1071/3 = 357.
        viewHeight = (layoutHeight - outlineWidth) / getROW();
        // A grid column is half an item's width, so each item spans two columns; the cell height
        // is one full row.
        gridWidth = viewWidth / 2;
        gridHeight = viewHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCOL() {
        return COL;
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLeft() {
        return left;
    }

    public int getOutlineWidth() {
        return outlineWidth;
    }

    public int getROW() {
        return ROW;
    }

    public int getTop() {
        return top;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public boolean isLowHeightDevice() {
        return isLowHeightDevice;
    }

    /**
     * init never sets the offset; it stays 0 until set here and is parcelled with the rest.
     */
    public void setOffset(int left, int top) {
        this.left = left;
        this.top = top;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(layoutWidth);
        dest.writeInt(layoutHeight);
        dest.writeInt(COL);
        dest.writeInt(ROW);
        dest.writeInt(viewWidth);
        dest.writeInt(viewHeight);
        dest.writeInt(gridWidth);
        dest.writeInt(gridHeight);
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(outlineWidth);
        dest.writeByte((byte) (isLowHeightDevice ? 1 : 0));
    }
}
