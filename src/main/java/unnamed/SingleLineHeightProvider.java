/*
 * Contract exposing one float value, the height for a single-line field.
 */
package unnamed;

public interface SingleLineHeightProvider {
    float getHeightForSingleLineField_D9Ej5fM();
}
