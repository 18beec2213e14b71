/*
 * Holds one shared SingletonProvider2, exposed as the DEFAULT constant.
 */
package unnamed;

public abstract class Defaults2 {
    public static final SingletonProvider2 DEFAULT = new SingletonProvider2();
}
