package unnamed;

/**
 * Completion implementation that adds no members of its own.
 */
public final class NoOpCompletion implements Completion {
}
