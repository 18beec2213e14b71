/*
 * Read access to a list of items split into sections, with lookups by position.
 */
package unnamed;

public interface SectionedItemSource {
    Object getData(int i);

    int getHeaderCount();

    int getItemCount();

    boolean isFiltered();

    boolean isNextItemSameType(int i);

    boolean isPrevItemSameType(int i);
}
