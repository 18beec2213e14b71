/*
 * Holds one shared NoOpCompletion and returns that same instance, typed as FunctionKey, on every
 * call.
 */
package unnamed;

public abstract class DeprecatedFunctionKeys {

    public static final NoOpCompletion deprecatedFunctionKey = new NoOpCompletion();

    public static final FunctionKey getDEPRECATED_FUNCTION_KEY() {
        return deprecatedFunctionKey;
    }
}
