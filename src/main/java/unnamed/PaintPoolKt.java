/*
 * Keeps a shared pool of paint handles and lends one to a block. usePaint takes a pooled handle or
 * creates a new one, runs the block, then resets the handle and releases it to the pool even if
 * the block throws.
 */
package unnamed;

public abstract class PaintPoolKt {
    public static final ObjectPool paintPool = new ObjectPool(3);

    public static final PaintHandle getOrCreate(ObjectPool pool) {
        pool.getClass();
        PaintHandle paint = (PaintHandle) pool.get();
        // An empty pool yields null, and in that case a new handle is made through PaintFactory.
        return paint == null ? PaintFactory.Paint() : paint;
    }

    public static final ObjectPool getPaintPool() {
        return paintPool;
    }

    public static final <R> R usePaint(ObjectPool pool, PaintAction block) {
        pool.getClass();
        block.getClass();
        PaintHandle orCreate = getOrCreate(pool);
        try {
            return (R) block.invoke(orCreate);
        } finally {
            FinallyMarker.finallyStart(1);
            // The handle is reset before it is released, and this happens on every exit path,
            // including exceptions.
            PaintHelpers.reset(orCreate);
            pool.release(orCreate);
            FinallyMarker.finallyEnd(1);
        }
    }
}
