/*
 * Bundles an item list, an int code, a long time and a BatchSource in final fields that the
 * constructor sets once.
 */
package unnamed;

import java.util.List;

public final class Batch
{
    public final List items;
    public final int code;
    public final BatchSource source;
    public final long time;
    
    public Batch(final List items, final int code, final long time, final BatchSource source) {
        this.items = items;
        this.source = source;
        this.code = code;
        this.time = time;
    }
}
