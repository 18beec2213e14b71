/*
 * Holds two public, mutable int values named as dialog window themes.
 */
package unnamed;

public abstract class DialogThemes {
    public static int DialogWindowTheme = 2132017485;
    public static int FloatingDialogWindowTheme = 2132017490;
}
