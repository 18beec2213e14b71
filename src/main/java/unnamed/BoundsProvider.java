/*
 * Contract for supplying content bounds, a position and data for a HazeState2.
 */
package unnamed;

public interface BoundsProvider {
    AnimationValue contentBounds(HazeState2 state);

    DataBuilderResult data();

    long position_tuRUvjQ(HazeState2 state);
}
