/*
 * Restates CompositeResponse's get as returning an Object, for types that supply a value on
 * request.
 */
package unnamed;

public interface ObjectProvider extends CompositeResponse {

    @Override
    Object get();
}
