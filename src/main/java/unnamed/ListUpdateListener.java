/*
 * Receives list changes described by a start position and an item count, or by a from/to pair for
 * moves.
 */
package unnamed;

public interface ListUpdateListener {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int from, int to);

    void onChanged(int position, int count, Object payload);
}
