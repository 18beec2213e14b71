/*
 * Index constants for the SwipeLayout attribute array; each index gives the array position of the
 * matching attribute.
 */
package unnamed;

public abstract class SwipeLayoutStyleable {
    /**
     * Indices run 0 to 6 in step with the seven array entries, so SwipeLayout_show_mode, at 5,
     * selects the sixth.
     */
    public static int SwipeLayout_bottomEdgeSwipeOffset = 0;
    public static int SwipeLayout_clickToClose = 1;
    public static int SwipeLayout_drag_edge = 2;
    public static int SwipeLayout_leftEdgeSwipeOffset = 3;
    public static int SwipeLayout_rightEdgeSwipeOffset = 4;
    public static int SwipeLayout_show_mode = 5;
    public static int SwipeLayout_topEdgeSwipeOffset = 6;
    public static int[] SwipeLayout = {
            2130968748,
            2130968863,
            2130969102,
            2130969540,
            2130969903,
            2130969968,
            2130970257
    };
}
