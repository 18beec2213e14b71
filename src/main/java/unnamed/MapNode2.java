package unnamed;

/**
 * Extends the lda node contract with access to a value reference and a way to clear the value. It
 * re-declares lda's hash, key, next and value getters.
 */
public interface MapNode2 extends lda {
    sda getValueReference();

    void clearValue();

    @Override
    int getHash();

    @Override
    Object getKey();

    @Override
    lda getNext();

    @Override
    Object getValue();
}
