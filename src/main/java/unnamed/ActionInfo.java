/*
 * Exposes an action's name and code as two string accessors.
 */
package unnamed;

public interface ActionInfo {
    public String getActionName();
    public String getCode();
}
