/*
 * Builder over a message cast to AdMediaMessage that exposes one enum field and a repeated int
 * list. Read methods forward straight to the message. Each mutator calls ensureMutable before it
 * touches the message, then returns the builder so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;

import java.util.Collections;
import java.util.List;

public final class IntListBuilder2 extends BaseBuilder implements IntListMessageOrBuilder {
    @Override
    public boolean isSet() {
        return ((AdMediaMessage) message).isSet();
    }

    @Override
    public zzbil$zzq getTypeEnum() {
        return ((AdMediaMessage) message).getTypeEnum();
    }

    /**
     * Sets the single enum value through setTypeEnum; it does not append to the int list.
     */
    public IntListBuilder2 addType(zzbil$zzq groupId) {
        ensureMutable();
        ((AdMediaMessage) message).setTypeEnum(groupId);
        return this;
    }

    public IntListBuilder2 clearTypes() {
        ensureMutable();
        ((AdMediaMessage) message).clearTypeEnum();
        return this;
    }

    @Override
    public List<Integer> getTypesList() {
        // The list is wrapped read-only, so callers can change it only through the mutators below
        // and their ensureMutable call.
        return Collections.unmodifiableList(((AdMediaMessage) message).getTypesList());
    }

    @Override
    public int getTypesCount() {
        return ((AdMediaMessage) message).getTypesCount();
    }

    @Override
    public int getTypes(int index) {
        return ((AdMediaMessage) message).getTypes(index);
    }

    /**
     * Replaces the element at index in the int list, not the enum field; a bad index is handled by
     * the message's setTypeValue.
     */
    public IntListBuilder2 setType(int index, int value) {
        ensureMutable();
        ((AdMediaMessage) message).setTypeValue(index, value);
        return this;
    }

    public IntListBuilder2 addTypeValue(int value) {
        ensureMutable();
        ((AdMediaMessage) message).addTypeValue(value);
        return this;
    }

    /**
     * All values are passed in one call to the message, so values from the iterable are added in
     * iteration order.
     */
    public IntListBuilder2 addAllTypes(Iterable<? extends Integer> values) {
        ensureMutable();
        ((AdMediaMessage) message).addAllTypeValues(values);
        return this;
    }

    public IntListBuilder2 clearTypeValues() {
        ensureMutable();
        ((AdMediaMessage) message).clearTypeValues();
        return this;
    }

    public IntListBuilder2(GeneratedMessageBase instance) {
        super(instance);
    }
}
