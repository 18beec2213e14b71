/*
 * Class with only a constructor, which takes a ConstructorToken and stores nothing.
 */
package unnamed;

public final class ZeroOpHolder {

    public ZeroOpHolder(ConstructorToken token) {
    }

}
