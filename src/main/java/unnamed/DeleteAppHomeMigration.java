/*
 * A stateless singleton action value: every instance equals any other of this class, the hash code
 * is a fixed constant, and toString gives the class name, so it compares like an enum constant.
 */
package unnamed;

public final class DeleteAppHomeMigration implements CafeAction {
    public static final DeleteAppHomeMigration INSTANCE = new DeleteAppHomeMigration();

    public static final int $stable = 0;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAppHomeMigration)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -343615751;
    }

    @Override
    public String toString() {
        return "DeleteAppHomeMigration";
    }
}
