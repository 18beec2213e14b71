/*
 * A single shared visibility value, named public and marked visible.
 */
package unnamed;

public final class PublicVisibility extends VisibilityInfo {

    public static final PublicVisibility INSTANCE = new PublicVisibility("public", true);

    public PublicVisibility(String name, boolean isVisible) {
        super(name, isVisible);
    }
}
