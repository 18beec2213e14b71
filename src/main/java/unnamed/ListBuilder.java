/*
 * Builds an AdExtensionMessage in place: each mutator calls ensureMutable, changes the wrapped
 * message and returns this for chaining, while the has and get methods read the message as it
 * stands. Overloads that take a nested builder call its build method at once and pass on the
 * result. Items can be edited by index or by append, and the item list is exposed only read-only.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;

import java.util.Collections;
import java.util.List;

public final class ListBuilder extends GeneratedBuilder implements AdExtensionMessageOrBuilder {
    public ListBuilder addEntry(FormatMessage formatMessage) {
        // Every mutator calls ensureMutable before touching the message, and any new mutator must
        // keep that order.
        ensureMutable();
        ((AdExtensionMessage) this.message).addEntry(formatMessage);
        return this;
    }

    public ListBuilder clearEntries() {
        ensureMutable();
        ((AdExtensionMessage) this.message).clearEntries();
        return this;
    }

    /**
     * Getters skip ensureMutable and read the current message directly.
     */
    @Override
    public boolean hasElement() {
        return ((AdExtensionMessage) this.message).hasElement();
    }

    @Override
    public ProtoMessageData getElementConfig() {
        return ((AdExtensionMessage) this.message).getElementConfig();
    }

    public ListBuilder addElementConfig(ProtoMessageData protoMessageData) {
        ensureMutable();
        ((AdExtensionMessage) this.message).addElementConfig(protoMessageData);
        return this;
    }

    public ListBuilder addElementBuilder(ProtoMessageDataBuilder protoMessageDataBuilder) {
        // The message receives the nested builder's build result, not the builder itself.
        ensureMutable();
        ((AdExtensionMessage) this.message).addElementConfig((ProtoMessageData) protoMessageDataBuilder.build());
        return this;
    }

    public ListBuilder setElementConfig(ProtoMessageData protoMessageData) {
        ensureMutable();
        ((AdExtensionMessage) this.message).setElementConfig(protoMessageData);
        return this;
    }

    public ListBuilder resetElement() {
        ensureMutable();
        ((AdExtensionMessage) this.message).resetElement();
        return this;
    }

    @Override
    public List<ItemMessage> getElementList() {
        // Callers get an unmodifiable view, so list edits must go through the item methods here.
        return Collections.unmodifiableList(((AdExtensionMessage) this.message).getElementList());
    }

    @Override
    public int getElementCount() {
        return ((AdExtensionMessage) this.message).getElementCount();
    }

    @Override
    public ItemMessage getElementAt(int index) {
        // Valid indexes run from 0 to getElementCount() minus 1.
        return ((AdExtensionMessage) this.message).getElementAt(index);
    }

    public ListBuilder insertItem(int index, ItemMessage item) {
        ensureMutable();
        ((AdExtensionMessage) this.message).insertItem(index, item);
        return this;
    }

    public ListBuilder insertItemBuilder(int index, ItemMessageBuilder itemBuilder) {
        // Because of the cast, a builder that builds anything other than an ItemMessage fails here
        // with a ClassCastException.
        ensureMutable();
        ((AdExtensionMessage) this.message).insertItem(index, (ItemMessage) itemBuilder.build());
        return this;
    }

    public ListBuilder appendItem(ItemMessage item) {
        ensureMutable();
        ((AdExtensionMessage) this.message).appendItem(item);
        return this;
    }

    public ListBuilder setItem(int index, ItemMessage item) {
        ensureMutable();
        ((AdExtensionMessage) this.message).setItem(index, item);
        return this;
    }

    public ListBuilder appendItemBuilder(ItemMessageBuilder itemBuilder) {
        ensureMutable();
        ((AdExtensionMessage) this.message).appendItem((ItemMessage) itemBuilder.build());
        return this;
    }

    public ListBuilder setItemBuilder(int index, ItemMessageBuilder itemBuilder) {
        ensureMutable();
        ((AdExtensionMessage) this.message).setItem(index, (ItemMessage) itemBuilder.build());
        return this;
    }

    public ListBuilder addAllItems(Iterable<? extends ItemMessage> items) {
        // The whole iterable goes to the message in one call, after a single ensureMutable check.
        ensureMutable();
        ((AdExtensionMessage) this.message).addAllItems(items);
        return this;
    }

    public ListBuilder clearItems() {
        ensureMutable();
        ((AdExtensionMessage) this.message).clearItems();
        return this;
    }

    /**
     * Uses the same index range as getElementAt.
     */
    public ListBuilder removeItem(int index) {
        ensureMutable();
        ((AdExtensionMessage) this.message).removeItem(index);
        return this;
    }

    @Override
    public boolean hasOptions() {
        return ((AdExtensionMessage) this.message).hasOptions();
    }

    @Override
    public zzbil$zzq getOptions() {
        return ((AdExtensionMessage) this.message).getOptions();
    }

    public ListBuilder setOptions(zzbil$zzq options) {
        ensureMutable();
        ((AdExtensionMessage) this.message).setOptions(options);
        return this;
    }

    public ListBuilder clearOptions() {
        ensureMutable();
        ((AdExtensionMessage) this.message).clearOptions();
        return this;
    }

    @Override
    public boolean hasHeader() {
        return ((AdExtensionMessage) this.message).hasHeader();
    }

    @Override
    public FormatMessage getHeader() {
        return ((AdExtensionMessage) this.message).getHeader();
    }

    public ListBuilder setHeader(FormatMessage formatMessage) {
        ensureMutable();
        ((AdExtensionMessage) this.message).setHeader(formatMessage);
        return this;
    }

    public ListBuilder setHeaderBuilder(ConfigBuilder formatMessageBuilder) {
        // The given ConfigBuilder must build a FormatMessage, or the cast throws a
        // ClassCastException.
        ensureMutable();
        ((AdExtensionMessage) this.message).setHeader((FormatMessage) formatMessageBuilder.build());
        return this;
    }

    /**
     * Every method casts the wrapped message to AdExtensionMessage, so a message of another type
     * fails on first use rather than here.
     */
    public ListBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
