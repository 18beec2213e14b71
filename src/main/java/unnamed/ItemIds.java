/*
 * Defines UnspecifiedItemId as Long.MIN_VALUE, alongside a shared singleton instance.
 */
package unnamed;

public final class ItemIds {
    public static final long UnspecifiedItemId = Long.MIN_VALUE;

    public static final ItemIds INSTANCE = new ItemIds();
}
