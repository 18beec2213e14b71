/*
 * Single-method contract that maps a LayoutAlignmentLine to an integer position.
 */
package unnamed;

public interface AlignmentLineCalculator {
    int calculateAlignmentLinePosition(LayoutAlignmentLine line);
}
