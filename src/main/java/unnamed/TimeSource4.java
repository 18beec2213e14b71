/*
 * Time-mark source whose Companion constant is the SystemTimeSource instance.
 */
package unnamed;

public interface TimeSource4 {
    public static final SystemTimeSource Companion = SystemTimeSource.INSTANCE;

    long markNow();
}
