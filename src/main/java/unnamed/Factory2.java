/*
 * Gives a static creator that returns a new Factory2Product each call.
 */
package unnamed;

public abstract class Factory2 {

    public static Factory2Product create() {
        return new Factory2Product();
    }
}
