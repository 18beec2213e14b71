/*
 * Contract for objects that expose both an integer code and a string label.
 */
package unnamed;

public interface Identified {
    int getCode();

    String getLabel();
}
