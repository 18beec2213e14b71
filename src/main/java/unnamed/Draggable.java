/*
 * Callback for a drag that receives the starting x and y coordinates.
 */
package unnamed;

public interface Draggable {
    void drag(int startX, int startY);
}
