/*
 * Declares one setter that registers a FitSystemWindowsListener on the implementer.
 */
package unnamed;

public interface FitSystemWindowsHost {
    void setOnFitSystemWindowsListener(FitSystemWindowsListener listener);
}
