/*
 * Mutable static integer ids, one for each card view style name.
 */
package unnamed;

public abstract class CardViewStyleIds {
    public static int Base_CardView = 2132017169;
    public static int CardView = 2132017473;
    public static int CardView_Dark = 2132017474;
    public static int CardView_Light = 2132017475;
}
