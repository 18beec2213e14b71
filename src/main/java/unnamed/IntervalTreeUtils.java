/*
 * Constants for traversal state and node colour, plus an overlap test for half-open intervals.
 */
package unnamed;

public abstract class IntervalTreeUtils {
    public static final int Unvisited = 0;
    public static final int LeftVisited = 1;
    public static final int RightVisited = 2;
    public static final int TreeColorBlack = 1;
    public static final int TreeColorRed = 0;

    public static final boolean intersect(int start, int end, int start2, int end2) {
        // Ranges overlap if each starts before the other ends; an empty range also matches a range
        // with the same start, so (3,3) and (3,7) intersect.
        return (start < end2 && start2 < end) || ((start == end || start2 == end2) && start == start2);
    }
}
