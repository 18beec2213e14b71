package unnamed;

/**
 * Contract with two operations, cancel and a boolean-returning startNext, that implementers
 * supply.
 */
public interface Sequencer {
    void cancel();

    boolean startNext();
}
