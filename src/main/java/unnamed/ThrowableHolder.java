/*
 * Implemented by objects that can supply a Throwable carrying stack information.
 */
package unnamed;

public interface ThrowableHolder {
    Throwable getStackInformation();
}
