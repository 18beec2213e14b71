/*
 * Computes pixel sizes for an 8-column by 3-row edit grid from a layout width and a height fixed
 * in dp, and can travel through a Parcel. Each view spans two columns, so a row holds four, and a
 * grid cell is half a view wide. The offset is stored only through setOffset and does not enter
 * the size math.
 */
package net.daum.android.cafe.activity.homeedit.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.cafe.util.UIUtil;

public class ItemSizeCalculator implements Parcelable {

    private final int layoutWidth;
    private final int layoutHeight;

    private final int COL = 8;
    private final int ROW = 3;

    /**
     * Set by the two-argument constructor and kept through a Parcel; the one-argument form keeps false.
     */
    private boolean isLowHeightDevice;

    private int viewWidth;
    private int viewHeight;

    private int gridWidth;
    private int gridHeight;

    private int left;
    private int top;

    private int outlineWidth;

    public ItemSizeCalculator(int layoutWidth) {
        this.layoutWidth = layoutWidth;
        // The height ignores the screen and is always 359 dp in pixels, so this form never marks a
        // low-height device.
        layoutHeight = UIUtil.dp2px(359);

        init();
    }

    public ItemSizeCalculator(int layoutWidth, int layoutHeight) {
        this.layoutWidth = layoutWidth;

        int tempLayoutHeight = UIUtil.dp2px(359);

        // If the supplied height is shorter than 359 dp, the layout uses 300 dp; otherwise it uses
        // 359 dp even when the supplied height is larger.
        isLowHeightDevice = tempLayoutHeight > layoutHeight;
        this.layoutHeight = isLowHeightDevice ? UIUtil.dp2px(300) : tempLayoutHeight;

        init();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value.
     */
    protected ItemSizeCalculator(Parcel in) {
        layoutWidth = in.readInt();
        layoutHeight = in.readInt();
        // COL, ROW 는 상수이므로 읽고 버린다
        in.readInt();
        in.readInt();
        viewWidth = in.readInt();
        viewHeight = in.readInt();
        gridWidth = in.readInt();
        gridHeight = in.readInt();
        left = in.readInt();
        top = in.readInt();
        outlineWidth = in.readInt();
        isLowHeightDevice = in.readByte() != 0;
    }


    private void init() {
        outlineWidth = UIUtil.dp2px(2);

        // The width minus the outline is split into 8 columns and a view takes two; width 1080
        // with a 4 px outline gives (1076 / 8) * 2 = 268, and integer division drops the
        // remainder.
        viewWidth = ((layoutWidth - outlineWidth) / COL) * 2;
        // Each of the 3 rows gets an equal share; height 718 with a 4 px outline gives 238.
        viewHeight = (layoutHeight - outlineWidth) / ROW;

        gridWidth = viewWidth / 2;
        gridHeight = viewHeight;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public int getOutlineWidth() {
        return outlineWidth;
    }

    public boolean isLowHeightDevice() {
        return isLowHeightDevice;
    }

    public void setOffset(int left, int top) {
        this.left = left;
        this.top = top;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(layoutWidth);
        dest.writeInt(layoutHeight);
        dest.writeInt(getCOL());
        dest.writeInt(getROW());
        dest.writeInt(viewWidth);
        dest.writeInt(viewHeight);
        dest.writeInt(gridWidth);
        dest.writeInt(gridHeight);
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(outlineWidth);
        dest.writeByte((byte) (isLowHeightDevice ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    public int getCOL() {
        return COL;
    }

    public int getROW() {
        return ROW;
    }
}
