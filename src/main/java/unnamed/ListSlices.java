/*
 * Wraps a list and index bounds in a new SubList. No index checks happen here.
 */
package unnamed;

public abstract class ListSlices {
    public static <E> NestedList subList(NestedList list, int fromIndex, int toIndex) {
        return new SubList(list, fromIndex, toIndex);
    }
}
