/*
 * Holds one mutable static int tied to the unknown-issue string name.
 */
package unnamed;

public abstract class CommonGooglePlayStrings {
    public static int common_google_play_services_unknown_issue = 2131953676;
}
