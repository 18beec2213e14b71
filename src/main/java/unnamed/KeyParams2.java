/*
 * Abstract holder exposing a ProtoMessage6 handle and a boxed Integer count.
 */
package unnamed;

public abstract class KeyParams2 {
    public abstract ProtoMessage6 getHandle();

    public abstract Integer getCount();
}
