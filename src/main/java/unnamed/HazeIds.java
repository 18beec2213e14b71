/*
 * Holds a single static int identifier that is not final, so any code can reassign it.
 */
package unnamed;

public abstract class HazeIds {
    public static int haze_noise = 2131231357;
}
