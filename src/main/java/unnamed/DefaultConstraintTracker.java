/*
 * A constraint tracker subclass with no behavior of its own; its INSTANCE passes a null source to
 * the parent.
 */
package unnamed;

public final class DefaultConstraintTracker extends androidx.work.impl.constraints.a {
    public static final DefaultConstraintTracker INSTANCE = new DefaultConstraintTracker(null);

    public DefaultConstraintTracker(ConstraintSource source) {
        super(source);
    }
}
