/*
 * Builder that reads through to the ItemList held by its superclass and calls ensureMutable before
 * each write; setters return this for chaining.
 */
package unnamed;

public final class ItemListBuilder4 extends MessageBuilder2 implements MessageOperations {
    public final String getValue() {
        return ((ItemList)super.instance).getValue();
    }

    public final ItemListBuilder4 setValue(String value) {
        // Writes go through ensureMutable first, while the getters read the instance without it.
        super.ensureMutable();
        ((ItemList)super.instance).setValue(value);
        return this;
    }

    public final int size() {
        return ((ItemList)super.instance).getItemCount();
    }

    public final Item getItem(int index) {
        return ((ItemList)super.instance).getItem(index);
    }

    public final ItemListBuilder4 setItem(int index, Item item) {
        super.ensureMutable();
        ((ItemList)super.instance).setItem(index, item);
        return this;
    }

    public ItemListBuilder4(BuilderHost host) {
        super(host);
    }
}
