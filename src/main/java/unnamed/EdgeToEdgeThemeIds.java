/*
 * Holds two mutable static int ids named for edge-to-edge floating dialog themes.
 */
package unnamed;

public abstract class EdgeToEdgeThemeIds {
    public static int EdgeToEdgeFloatingDialogTheme = 2132017486;
    public static int EdgeToEdgeFloatingDialogWindowTheme = 2132017487;
}
