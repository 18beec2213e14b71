/*
 * Single-callback interface: implementers run one parameterless action when doAction is called.
 */
package unnamed;

public interface ActionHandler2
{
    void doAction();
}
