/*
 * Builder-style wrapper over a list message holding two indexed lists, items and raw items.
 * Getters read straight from the current builder, cast to ListBuilderImpl. Setters call
 * copyOnWrite first, build the passed builder, store the result at the index and return this so
 * calls can be chained.
 */
package unnamed;

public final class MessageListWrapper extends MessageLite2 implements MessageOrBuilder {

    public MessageListWrapper(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final int getItemCount() {
        return ((ListBuilderImpl) this.builder).getItemCount();
    }

    public final  ItemMessage getItem(int i) {
        return ((ListBuilderImpl) this.builder).getItem(i);
    }

    public final MessageListWrapper setItem(int i, ItemBuilder3 builder) {
        // Runs before this.builder is read, so the set applies to whatever instance copyOnWrite
        // leaves in place.
        copyOnWrite();
        ListBuilderImpl impl = (ListBuilderImpl) this.builder;
        impl.setItem(i, (ItemMessage) builder.build());
        return this;
    }

    public final int getRawItemCount() {
        return ((ListBuilderImpl) this.builder).getRawItemCount();
    }

    public final RawItem getRawItem(int i) {
        return ((ListBuilderImpl) this.builder).getRawItem(i);
    }

    public final MessageListWrapper setRawItem(int i, ItemListBuilder4 builder) {
        // Same order as setItem: copyOnWrite first, then read the builder and store the built
        // RawItem.
        copyOnWrite();
        ListBuilderImpl impl = (ListBuilderImpl) this.builder;
        impl.setRawItem(i, (RawItem) builder.build());
        return this;
    }
}
