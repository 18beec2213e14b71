/*
 * Exposes an Entry's weight and italic flag through the untyped FontAttributeSource interface by
 * casting each Object argument to Entry and delegating to it.
 */
package unnamed;

public final class FontPropertiesAdapter implements FontAttributeSource {
    public int getWeight(Entry entry) {
        return entry.getWeight();
    }

    public boolean isItalic(Entry entry) {
        return entry.isItalic();
    }

    @Override // unnamed.FontAttributeSource
    public int getWeight(Object obj) {
        // Any argument that is not an Entry throws ClassCastException here.
        return getWeight((Entry) obj);
    }

    @Override // unnamed.FontAttributeSource
    public boolean isItalic(Object obj) {
        return isItalic((Entry) obj);
    }
}
