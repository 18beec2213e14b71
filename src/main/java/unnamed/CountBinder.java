package unnamed;

/**
 * A row of a sectioned count list that draws itself from the list's source at a position.
 */
public interface CountBinder {
    void render(int position, SectionedItemSource source);
}
