/*
 * Holds one java.util.logging Logger, named after this class, for shared use.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder3 {
    public static final Logger LOGGER = Logger.getLogger(LoggerHolder3.class.getName());
}
