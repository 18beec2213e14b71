/*
 * Mutable builder over an ItemsMessage held in instance, in the protobuf-lite style. Getters read
 * straight from the current instance. Every setter and list edit calls copyOnWrite first, then
 * changes the instance, and returns this so calls can be chained. Reads never call copyOnWrite.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder5 extends MessageLite2 implements MessageOrBuilder {
    public final List getItemsList() {
        // Wrapped unmodifiable so the list can't be changed through this view; changes must go
        // through the setters, which call copyOnWrite first.
        return Collections.unmodifiableList(((ItemsMessage) this.instance).getItemsList());
    }

    public final int getItemsCount() {
        return ((ItemsMessage) this.instance).getItemsCount();
    }

    public final ItemMessage getItem(int i) {
        return ((ItemsMessage) this.instance).getItem(i);
    }

    public final MessageBuilder5 setItem(int i, ItemMessage item) {
        // copyOnWrite comes before the edit in every mutator here, because the edit goes to
        // whatever this.instance holds once that call returns.
        copyOnWrite();
        ((ItemsMessage) this.instance).setItem(i, item);
        return this;
    }

    /**
     * The nested builder is built once, at this call, and only the resulting ItemMessage is
     * stored.
     */
    public final MessageBuilder5 setItemBuilder(int i, ItemMessageBuilder itemBuilder) {
        copyOnWrite();
        ((ItemsMessage) this.instance).setItem(i, (ItemMessage) itemBuilder.build());
        return this;
    }

    public final MessageBuilder5 addItem(ItemMessage item) {
        copyOnWrite();
        ((ItemsMessage) this.instance).addItem(item);
        return this;
    }

    public final MessageBuilder5 addItemBuilder(ItemMessageBuilder itemBuilder) {
        copyOnWrite();
        ((ItemsMessage) this.instance).addItem((ItemMessage) itemBuilder.build());
        return this;
    }

    /**
     * The whole iterable is handed to ItemsMessage.addAllItems in one step, after a single
     * copyOnWrite.
     */
    public final MessageBuilder5 addAllItems(Iterable iterable) {
        copyOnWrite();
        ((ItemsMessage) this.instance).addAllItems(iterable);
        return this;
    }

    public final MessageBuilder5 clearItems() {
        copyOnWrite();
        ((ItemsMessage) this.instance).clearItems();
        return this;
    }

    public final MessageBuilder5 removeItem(int i) {
        copyOnWrite();
        ((ItemsMessage) this.instance).removeItem(i);
        return this;
    }

    /**
     * Getters read this.instance directly, so they show every edit made through this builder so
     * far.
     */
    public final String getName() {
        return ((ItemsMessage) this.instance).getName();
    }

    public final MessageBuilder5 setName(String str) {
        copyOnWrite();
        ((ItemsMessage) this.instance).setName(str);
        return this;
    }

    public final boolean hasName() {
        return ((ItemsMessage) this.instance).hasName();
    }

    public final long getStartTime() {
        return ((ItemsMessage) this.instance).getStartTime();
    }

    public final MessageBuilder5 setStartTime(long j) {
        copyOnWrite();
        ((ItemsMessage) this.instance).setStartTime(j);
        return this;
    }

    public final long getEndTime() {
        return ((ItemsMessage) this.instance).getEndTime();
    }

    public final MessageBuilder5 setEndTime(long j) {
        copyOnWrite();
        ((ItemsMessage) this.instance).setEndTime(j);
        return this;
    }

    public final MessageBuilder5 setSize(long j) {
        copyOnWrite();
        ((ItemsMessage) this.instance).setSize(j);
        return this;
    }

    public final boolean hasSize() {
        return ((ItemsMessage) this.instance).hasSize();
    }

    public final MessageBuilder5 setTotal(long j) {
        copyOnWrite();
        ((ItemsMessage) this.instance).setTotal(j);
        return this;
    }

    public final boolean hasFlag() {
        return ((ItemsMessage) this.instance).hasFlag();
    }

    public final long getOffset() {
        return ((ItemsMessage) this.instance).getOffset();
    }

    public final MessageBuilder5 setOffset(long j) {
        copyOnWrite();
        ((ItemsMessage) this.instance).setOffset(j);
        return this;
    }

    public MessageBuilder5(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
