/*
 * Holds one shared FqName constant that names java.lang.Class.
 */
package unnamed;

public abstract class ClassTypes {
    public static final FqName classType = new FqName("java.lang.Class");
}
