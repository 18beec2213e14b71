/*
 * Builder over an ItemListMessage. Reads go straight to the wrapped instance, and every setter or
 * clear calls copyOnWrite before changing it. List getters return read-only views, so changes must
 * go through the builder's methods.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ProtoListBuilder extends LiteMessageBuilder implements MessageView {

    public final int getItemCount() {
        return ((ItemListMessage) this.instance).getItemCount();
    }

    public final RequestMessage getItem(int i) {
        return ((ItemListMessage) this.instance).getItem(i);
    }

    public final ProtoListBuilder setItem(int i, RequestMessageBuilder itemBuilder) {
        // copyOnWrite is called before the instance is changed, as in every mutator here.
        copyOnWrite();
        ((ItemListMessage) this.instance).setItem(i, (RequestMessage) itemBuilder.build());
        return this;
    }

    public final List getItemsList() {
        // unmodifiableList throws on any attempt to change the returned list.
        return Collections.unmodifiableList(((ItemListMessage) this.instance).getItemsList());
    }

    public final ProtoListBuilder clearItems() {
        copyOnWrite();
        ((ItemListMessage) this.instance).clearItems();
        return this;
    }

    public final ProtoListBuilder clearExtras() {
        copyOnWrite();
        ((ItemListMessage) this.instance).clearExtras();
        return this;
    }

    public final List getExtrasList() {
        return Collections.unmodifiableList(((ItemListMessage) this.instance).getExtrasList());
    }

    public final String getTypeName() {
        return ((ItemListMessage) this.instance).getTypeName();
    }

    public final List getValuesList() {
        return Collections.unmodifiableList(((ItemListMessage) this.instance).getValuesList());
    }

    public ProtoListBuilder(LiteMessage message) {
        super(message);
    }
}
