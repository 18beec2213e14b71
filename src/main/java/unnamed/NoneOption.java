/*
 * A singleton marking an absent option. It equals any NoneOption instance, prints as "None" and
 * has a fixed hash code.
 */
package unnamed;

public final class NoneOption implements CompanionHolder2 {
    public static final int $stable = 0;
    public static final NoneOption INSTANCE = new NoneOption();

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof NoneOption));
    }

    @Override
    public int hashCode() {
        // $stable is 0, so the hash is always 861709831, matching equals, which treats all
        // instances as equal.
        return NoneOption.$stable + 861709831;
    }

    @Override
    public String toString() {
        return "None";
    }
}
