/*
 * Pairs a ClassifierNode enhancement with the Origin it came from, through two getters.
 */
package unnamed;

public interface EnhancementOrigin {
    ClassifierNode getEnhancement();

    Origin getOrigin();
}
