package unnamed;

/** Builder for {@link ProtoListMessage}. */
public final class RepeatedFieldBuilder
        extends LiteMessageBuilder
        implements MessageOrBuilder {

    /** Adds the given values to the items field of the proto. */
    public final RepeatedFieldBuilder addAllItems(Iterable values) {
        copyOnWrite();
        ((ProtoListMessage) this.instance).addAllFirst(values);
        return this;
    }

    /** Clears the items field of the proto. */
    public final RepeatedFieldBuilder clearItems() {
        copyOnWrite();
        ((ProtoListMessage) this.instance).clearFirst();
        return this;
    }

    /** Adds the given values to the labels field of the proto. */
    public final RepeatedFieldBuilder addAllLabels(Iterable values) {
        copyOnWrite();
        ((ProtoListMessage) this.instance).addAllSecond(values);
        return this;
    }

    /** Clears the labels field of the proto. */
    public final RepeatedFieldBuilder clearLabels() {
        copyOnWrite();
        ((ProtoListMessage) this.instance).clearSecond();
        return this;
    }

    /** Adds the given values to the tags field of the proto. */
    public final RepeatedFieldBuilder addAllTags(Iterable values) {
        copyOnWrite();
        ((ProtoListMessage) this.instance).addAllThird(values);
        return this;
    }

    /** Clears the tags field of the proto. */
    public final RepeatedFieldBuilder clearTags() {
        copyOnWrite();
        ((ProtoListMessage) this.instance).clearThird();
        return this;
    }

    /** Adds the given values to the keys field of the proto. */
    public final RepeatedFieldBuilder addAllKeys(Iterable values) {
        copyOnWrite();
        ((ProtoListMessage) this.instance).addAllFourth(values);
        return this;
    }

    /** Clears the keys field of the proto. */
    public final RepeatedFieldBuilder clearKeys() {
        copyOnWrite();
        ((ProtoListMessage) this.instance).clearFourth();
        return this;
    }

    public RepeatedFieldBuilder(LiteMessage value) {
        super(value);
    }
}
