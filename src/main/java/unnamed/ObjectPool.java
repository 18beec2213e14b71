/*
 * Pool contract: acquire hands out an object, and release takes one back and reports a boolean
 * result.
 */
package unnamed;

public interface ObjectPool {
    Object acquire();

    boolean release(Object obj);
}
