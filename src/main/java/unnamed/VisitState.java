/*
 * Singleton menu event for a visit: any two VisitState objects are equal, they share one fixed
 * hash code, and each prints as "Visit".
 */
package unnamed;

public final class VisitState implements ArticleMenuEvent {
    public static final int $stable = 0;
    public static final VisitState INSTANCE = new VisitState();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof VisitState);
    }

    @Override
    public int hashCode() {
        return 945963687;
    }

    @Override
    public String toString() {
        return "Visit";
    }
}
