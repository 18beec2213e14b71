/*
 * Builds an ItemList message with three fields: a string value with a byte form, a repeated list
 * of AdEntryMessage items and an extra message. Every getter reads the wrapped message directly.
 * Every setter, adder, remover and clearer first calls ensureMutable, then changes that message
 * and returns this so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder2 extends BaseBuilder implements ItemListOrBuilder {
    @Override
    public boolean hasValue() {
        return ((ItemList) message).hasValue();
    }

    @Override
    public String getValue() {
        return ((ItemList) message).getValue();
    }

    @Override
    public zziei getValueBytes() {
        return ((ItemList) message).getValueBytes();
    }

    public ItemListBuilder2 setValue(String value) {
        ensureMutable();
        ((ItemList) message).setValue(value);
        return this;
    }

    public ItemListBuilder2 clearValue() {
        ensureMutable();
        ((ItemList) message).clearValue();
        return this;
    }

    public ItemListBuilder2 setValueBytes(zziei value) {
        ensureMutable();
        ((ItemList) message).setValueBytes(value);
        return this;
    }

    @Override
    public List<AdEntryMessage> getItemsList() {
        // The list is wrapped in an unmodifiable view, so callers cannot change the items except
        // through this builder's methods.
        return Collections.unmodifiableList(((ItemList) message).getItemsList());
    }

    @Override
    public int getItemsCount() {
        return ((ItemList) message).getItemsCount();
    }

    @Override
    public AdEntryMessage getItems(int index) {
        // No bounds check is done here; the index goes straight to the message.
        return ((ItemList) message).getItems(index);
    }

    public ItemListBuilder2 setItems(int index, AdEntryMessage value) {
        ensureMutable();
        ((ItemList) message).setItems(index, value);
        return this;
    }

    public ItemListBuilder2 setItemsBuilder(int index, ItemBuilder builderForValue) {
        // The given builder is built once at call time, and the message it returns is what gets
        // stored.
        ensureMutable();
        ((ItemList) message).setItems(index, (AdEntryMessage) builderForValue.build());
        return this;
    }

    public ItemListBuilder2 addItems(AdEntryMessage value) {
        ensureMutable();
        ((ItemList) message).addItems(value);
        return this;
    }

    public ItemListBuilder2 addItemsAt(int index, AdEntryMessage value) {
        ensureMutable();
        ((ItemList) message).addItemsAt(index, value);
        return this;
    }

    public ItemListBuilder2 addItemsBuilder(ItemBuilder builderForValue) {
        ensureMutable();
        ((ItemList) message).addItems((AdEntryMessage) builderForValue.build());
        return this;
    }

    public ItemListBuilder2 addItemsBuilderAt(int index, ItemBuilder builderForValue) {
        ensureMutable();
        ((ItemList) message).addItemsAt(index, (AdEntryMessage) builderForValue.build());
        return this;
    }

    public ItemListBuilder2 addAllItems(Iterable<? extends AdEntryMessage> values) {
        // All values are handed to the message in one call, after a single ensureMutable.
        ensureMutable();
        ((ItemList) message).addAllItems(values);
        return this;
    }

    public ItemListBuilder2 clearItems() {
        ensureMutable();
        ((ItemList) message).clearItems();
        return this;
    }

    public ItemListBuilder2 removeItems(int index) {
        ensureMutable();
        ((ItemList) message).removeItems(index);
        return this;
    }

    @Override
    public boolean hasExtra() {
        return ((ItemList) message).hasExtra();
    }

    @Override
    public zzbil$zzq getExtra() {
        return ((ItemList) message).getExtra();
    }

    public ItemListBuilder2 setExtra(zzbil$zzq value) {
        ensureMutable();
        ((ItemList) message).setExtra(value);
        return this;
    }

    public ItemListBuilder2 clearExtra() {
        ensureMutable();
        ((ItemList) message).clearExtra();
        return this;
    }

    /**
     * Passes the starting message to the base builder, whose message field the methods above cast
     * to ItemList.
     */
    public ItemListBuilder2(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
