/*
 * Implementers hand out an Action through getFunctionDelegate.
 */
package unnamed;

public interface FunctionDelegateProvider {
    Action getFunctionDelegate();
}
