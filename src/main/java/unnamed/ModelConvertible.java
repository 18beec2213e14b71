/*
 * Implemented by types that can turn themselves into a DomainModel.
 */
package unnamed;

public interface ModelConvertible {
    DomainModel toModel();
}
