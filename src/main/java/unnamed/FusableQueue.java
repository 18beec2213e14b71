/*
 * SimpleQueue that adds fusion-mode negotiation through requestFusion. Modes are bit flags, and
 * ANY is SYNC | ASYNC, that is 1 | 2 = 3.
 */
package unnamed;

public interface FusableQueue extends SimpleQueue {
    int ANY = 3;
    int ASYNC = 2;
    int BOUNDARY = 4;
    int NONE = 0;
    int SYNC = 1;

    @Override
    void clear();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(Object value);

    @Override
    boolean offer(Object key, Object value);

    @Override
    Object poll();

    int requestFusion(int requestedMode);
}
