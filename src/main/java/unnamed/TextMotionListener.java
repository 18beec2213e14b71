/*
 * Callback that receives a TextMotionSpec through textMotion.
 */
package unnamed;

public interface TextMotionListener {
    public void textMotion(TextMotionSpec textMotion);
}
