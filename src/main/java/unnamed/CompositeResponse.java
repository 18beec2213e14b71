/*
 * Joins ResponsePart and ResponseProvider under one build method returning Object.
 */
package unnamed;

public interface CompositeResponse extends ResponsePart, ResponseProvider {
    @Override
    Object build();
}
