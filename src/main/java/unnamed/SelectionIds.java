package unnamed;

/** Holds the id that marks a selectable as invalid. */
public final class SelectionIds {
  /**
   * Zero is reserved, so a real selectable never uses id 0.
   */
  public static final long InvalidSelectableId = 0L;
  public static final SelectionIds Instance = new SelectionIds();
}
