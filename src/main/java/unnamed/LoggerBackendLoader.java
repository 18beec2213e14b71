/*
 * Chooses the logging backend once, during class initialization: DefaultInstances3.INSTANCE when
 * that class loads and yields a value, else the first of three named classes that can be created
 * reflectively. If none works, initialization fails with an IllegalStateException listing each
 * tried name and its error.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class LoggerBackendLoader {
    public static final LoggingBackend backend;
    
    static {
        LoggingBackend logger;
        try {
            logger = DefaultInstances3.INSTANCE;
        } catch (NoClassDefFoundError e) {
            logger = null;
        }
        if (logger == null) {
            StringBuilder message = new StringBuilder();
            logger = tryLoadBackend(message);
            if (logger == null) {
                // The header is inserted before the per-class lines so the message reads header
                // first, then one line per failure.
                throw new IllegalStateException(message.insert(0, "No logging platforms found:").toString());
            }
        }
        backend = logger;
    }
    
    private static LoggingBackend tryLoadBackend(StringBuilder message) {
        // Tries the first three CLASS_NAMES entries in order; the first whose public no-argument
        // constructor succeeds is returned.
        for (int i = 0; i < 3; i++) {
            String name = LoggingBackend.CLASS_NAMES[i];
            try {
                Class<?> clazz = Class.forName(name);
                Constructor<?> constructor = clazz.getConstructor();
                return (LoggingBackend) constructor.newInstance();
            } catch (Throwable error) {
                if (error instanceof InvocationTargetException) {
                    // Unwraps the constructor's own exception so the message shows the real cause
                    // instead of the reflection wrapper.
                    error = error.getCause();
                }
                message.append('\n');
                message.append(name);
                message.append(": ");
                message.append(error);
            }
        }
        return null;
    }
}
