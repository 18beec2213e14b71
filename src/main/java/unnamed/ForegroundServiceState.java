/*
 * Parameter holder that also exposes a foreground-service flag.
 */
package unnamed;

public interface ForegroundServiceState extends ParameterHolder {
    boolean isForegroundService();
}
