/*
 * Holds one shared TaggedLogger created under the "Phlogger" tag.
 */
package unnamed;

public abstract class LoggerHolder2 {
    public static final TaggedLogger LOGGER = TaggedLogger.create("Phlogger");
}
