/*
 * Declares no members of its own; everything it requires comes from ParameterHolder.
 */
package unnamed;

public interface IntentProvider extends ParameterHolder {
}
