/*
 * A Factory variant that builds a NodeOwner from CreationParams and redeclares equals and
 * hashCode.
 */
package unnamed;

public interface ObjectCreator extends Factory {

    NodeOwner create(CreationParams params);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
