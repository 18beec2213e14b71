/*
 * Class loading looks up a logger, which is not kept, and creates the shared static helper.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final com.google.common.base.g helper;

    static {
        Logger.getLogger(LoggerHolder.class.getName());
        helper = new com.google.common.base.g();
    }
}
