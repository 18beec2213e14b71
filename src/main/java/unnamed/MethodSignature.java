/*
 * Names a method by its name, an alias and its parameter types, all fixed at construction.
 */
package unnamed;

public final class MethodSignature {
    public final String alias;
    public final String methodName;
    public final Class[] parameterTypes;

    /**
     * The argument order differs from the field order, with the method name first and the alias
     * second; the varargs array is stored as passed.
     */
    public MethodSignature(String methodName, String alias, Class... parameterTypes) {
        this.methodName = methodName;
        this.alias = alias;
        this.parameterTypes = parameterTypes;
    }
}
