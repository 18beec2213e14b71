/*
 * Interface whose single method supplies a ProvidedItem on each call.
 */
package unnamed;

public interface Provider3 {
    ProvidedItem provide();
}
