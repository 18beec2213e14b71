/*
 * Static index constants into the RecyclerView array, each giving the position, 0 through 11, of
 * one entry in that twelve-entry array.
 */
package unnamed;

public abstract class RecyclerViewAttrs {
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    /**
     * Entry order must match the index constants above, so inserting or reordering entries shifts
     * every lookup.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969466, 2130969902, 2130969988, 2130970014};
}
