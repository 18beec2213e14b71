/*
 * Base class for loggers that write one message at a time. forClass picks the implementation from
 * the running VM, and uses the class's simple name as the logger name.
 */
package unnamed;

public abstract class LoggerBase2 {
    public LoggerBase2() {
    }

    public abstract void logMessage(String message);

    public static LoggerBase2 forClass(Class clazz) {
        // The Dalvik name test picks DalvikLogger on Android, and JuliDebugLogger on any other
        // JVM.
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new DalvikLogger(clazz.getSimpleName());
        } else {
            return new JuliDebugLogger(clazz.getSimpleName());
        }
    }
}
