/*
 * Fluent builder over an EventRecord held in the inherited instance field. Readers return that
 * record's fields directly, while every mutator first calls copyOnWrite, then delegates to the
 * matching record method and returns this so calls can be chained. Each message-valued field
 * (metadata, header, config, window, location, target, session, extras) comes with set,
 * set-from-builder, merge and clear. The builder overloads call build() on the nested builder and
 * store the result. Sequence, identifier, priority and kind offer set and clear, and the repeated
 * long values have index, append, bulk and clear operations.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;

import java.util.Collections;
import java.util.List;

public final class EventRecordBuilder extends GeneratedBuilder implements EventRecordOrBuilder {
    /**
     * Getters such as this one read the record directly and skip copyOnWrite. getValueAt(2)
     * returns the third repeated value, and the index is passed through unchecked.
     */
    @Override
    public final long getValueAt(int n) {
        return ((EventRecord) this.instance).getValueAt(n);
    }

    /**
     * Overwrites an existing position rather than appending. Any bound check on n happens in the
     * record, since nothing here inspects it.
     */
    public final EventRecordBuilder setValueAt(final int n, final long value) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setValueAt(n, value);
        return this;
    }

    /**
     * Appends one value and returns this, so builder.addValue(3L).addValue(4L) appends two
     * entries, with each call running copyOnWrite before the record is touched.
     */
    public final EventRecordBuilder addValue(final long n) {
        this.copyOnWrite();
        ((EventRecord) this.instance).addValue(n);
        return this;
    }

    /**
     * Adds the whole iterable behind a single copyOnWrite call, whereas a loop of addValue calls
     * would run it once per element.
     */
    public final EventRecordBuilder addAllValues(final Iterable<? extends Long> iterable) {
        this.copyOnWrite();
        ((EventRecord) this.instance).addAllValues(iterable);
        return this;
    }

    public final EventRecordBuilder clearValues() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearValues();
        return this;
    }

    /**
     * Presence is read separately from getMetadata, so an unset field can be told apart from a set
     * one.
     */
    @Override
    public final boolean hasMetadata() {
        return ((EventRecord) this.instance).hasMetadata();
    }

    @Override
    public final ProtoConfig2 getMetadata() {
        return ((EventRecord) this.instance).getMetadata();
    }

    /**
     * Routes to the record's set method. mergeMetadata below is the separate path that hands the
     * argument to the record's merge method instead.
     */
    public final EventRecordBuilder setMetadata(final ProtoConfig2 protoConfig2) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setMetadata(protoConfig2);
        return this;
    }

    /**
     * After copyOnWrite, builds the given ConfigBuilder7 and passes the result, cast to
     * ProtoConfig2, to the record's setter. Every set-from-builder overload in this class has this
     * shape, and the cast fails if build() returns another type.
     */
    public final EventRecordBuilder setMetadata(final ConfigBuilder7 configBuilder7) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setMetadata((ProtoConfig2) configBuilder7.build());
        return this;
    }

    public final EventRecordBuilder mergeMetadata(final ProtoConfig2 protoConfig2) {
        this.copyOnWrite();
        ((EventRecord) this.instance).mergeMetadata(protoConfig2);
        return this;
    }

    /**
     * Clears only this field; the other message fields stay as they are, so each needs its own
     * clear call.
     */
    public final EventRecordBuilder clearMetadata() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearMetadata();
        return this;
    }

    /**
     * Header, config, window, location, target, session and extras repeat the metadata pattern of
     * has, get, set, set-from-builder, merge and clear.
     */
    @Override
    public final boolean hasHeader() {
        return ((EventRecord) this.instance).hasHeader();
    }

    @Override
    public final EventHeader getHeader() {
        return ((EventRecord) this.instance).getHeader();
    }

    public final EventRecordBuilder setHeader(final EventHeader header) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setHeader(header);
        return this;
    }

    public final EventRecordBuilder setHeader(final EventHeaderBuilder headerBuilder) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setHeader((EventHeader) headerBuilder.build());
        return this;
    }

    public final EventRecordBuilder mergeHeader(final EventHeader header) {
        this.copyOnWrite();
        ((EventRecord) this.instance).mergeHeader(header);
        return this;
    }

    public final EventRecordBuilder clearHeader() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearHeader();
        return this;
    }

    @Override
    public final boolean hasConfig() {
        return ((EventRecord) this.instance).hasConfig();
    }

    @Override
    public final EventConfig getConfig() {
        return ((EventRecord) this.instance).getConfig();
    }

    public final EventRecordBuilder setConfig(final EventConfig config) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setConfig(config);
        return this;
    }

    public final EventRecordBuilder setConfig(final EventConfigBuilder configBuilder) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setConfig((EventConfig) configBuilder.build());
        return this;
    }

    public final EventRecordBuilder mergeConfig(final EventConfig config) {
        this.copyOnWrite();
        ((EventRecord) this.instance).mergeConfig(config);
        return this;
    }

    public final EventRecordBuilder clearConfig() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearConfig();
        return this;
    }

    /**
     * The window accessors are split by isFlagSet, but they still form the full set: has, get,
     * set, set-from-builder, merge and clear.
     */
    @Override
    public final boolean hasWindow() {
        return ((EventRecord) this.instance).hasWindow();
    }

    @Override
    public final EventWindow getWindow() {
        return ((EventRecord) this.instance).getWindow();
    }

    public final EventRecordBuilder setWindow(final EventWindow window) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setWindow(window);
        return this;
    }

    /**
     * Read-only here: unlike the fields around it, isFlagSet has no setter or clearer on this
     * builder.
     */
    @Override
    public final boolean isFlagSet() {
        return ((EventRecord) this.instance).isFlagSet();
    }

    public final EventRecordBuilder setWindow(final EventWindowBuilder windowBuilder) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setWindow((EventWindow) windowBuilder.build());
        return this;
    }

    public final EventRecordBuilder mergeWindow(final EventWindow window) {
        this.copyOnWrite();
        ((EventRecord) this.instance).mergeWindow(window);
        return this;
    }

    public final EventRecordBuilder clearWindow() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearWindow();
        return this;
    }

    @Override
    public final boolean hasLocation() {
        return ((EventRecord) this.instance).hasLocation();
    }

    @Override
    public final EventLocation getLocation() {
        return ((EventRecord) this.instance).getLocation();
    }

    public final EventRecordBuilder setLocation(final EventLocation location) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setLocation(location);
        return this;
    }

    public final EventRecordBuilder setLocation(final EventLocationBuilder locationBuilder) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setLocation((EventLocation) locationBuilder.build());
        return this;
    }

    public final EventRecordBuilder mergeLocation(final EventLocation location) {
        this.copyOnWrite();
        ((EventRecord) this.instance).mergeLocation(location);
        return this;
    }

    public final EventRecordBuilder clearLocation() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearLocation();
        return this;
    }

    @Override
    public final boolean hasTarget() {
        return ((EventRecord) this.instance).hasTarget();
    }

    @Override
    public final EventTarget getTarget() {
        return ((EventRecord) this.instance).getTarget();
    }

    public final EventRecordBuilder setTarget(final EventTarget target) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setTarget(target);
        return this;
    }

    public final EventRecordBuilder setTarget(final EventTargetBuilder targetBuilder) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setTarget((EventTarget) targetBuilder.build());
        return this;
    }

    public final EventRecordBuilder mergeTarget(final EventTarget target) {
        this.copyOnWrite();
        ((EventRecord) this.instance).mergeTarget(target);
        return this;
    }

    public final EventRecordBuilder clearTarget() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearTarget();
        return this;
    }

    @Override
    public final boolean hasSession() {
        return ((EventRecord) this.instance).hasSession();
    }

    @Override
    public final EventSession getSession() {
        return ((EventRecord) this.instance).getSession();
    }

    public final EventRecordBuilder setSession(final EventSession session) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setSession(session);
        return this;
    }

    public final EventRecordBuilder setSession(final EventSessionBuilder sessionBuilder) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setSession((EventSession) sessionBuilder.build());
        return this;
    }

    public final EventRecordBuilder mergeSession(final EventSession session) {
        this.copyOnWrite();
        ((EventRecord) this.instance).mergeSession(session);
        return this;
    }

    public final EventRecordBuilder clearSession() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearSession();
        return this;
    }

    /**
     * Sequence has get, set and clear but no has-method here, so callers of this builder cannot
     * check its presence the way they can for priority.
     */
    @Override
    public final int getSequence() {
        return ((EventRecord) this.instance).getSequence();
    }

    /**
     * Passes any int through unchecked, negatives included; any range rules belong to the record.
     */
    public final EventRecordBuilder setSequence(final int n) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setSequence(n);
        return this;
    }

    public final EventRecordBuilder clearSequence() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearSequence();
        return this;
    }

    @Override
    public final boolean hasIdentifier() {
        return ((EventRecord) this.instance).hasIdentifier();
    }

    /**
     * The identifier is offered as a String here and as a zziei through getIdentifierBytes.
     * setIdentifier and setIdentifierBytes write it from either form, and clearIdentifier removes
     * it.
     */
    @Override
    public final String getIdentifier() {
        return ((EventRecord) this.instance).getIdentifier();
    }

    @Override
    public final zziei getIdentifierBytes() {
        return ((EventRecord) this.instance).getIdentifierBytes();
    }

    public final EventRecordBuilder setIdentifier(final String s) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setIdentifier(s);
        return this;
    }

    public final EventRecordBuilder clearIdentifier() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearIdentifier();
        return this;
    }

    /**
     * Byte-form counterpart of setIdentifier. It is declared after clearIdentifier but follows the
     * same steps as the other mutators: copyOnWrite, delegate, return this.
     */
    public final EventRecordBuilder setIdentifierBytes(final zziei bytes) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setIdentifierBytes(bytes);
        return this;
    }

    /**
     * Unlike sequence, priority has a presence check, so callers can test whether priority is
     * present before reading it.
     */
    @Override
    public final boolean hasPriority() {
        return ((EventRecord) this.instance).hasPriority();
    }

    @Override
    public final int getPriority() {
        return ((EventRecord) this.instance).getPriority();
    }

    public final EventRecordBuilder setPriority(final int n) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setPriority(n);
        return this;
    }

    public final EventRecordBuilder clearPriority() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearPriority();
        return this;
    }

    @Override
    public final boolean hasKind() {
        return ((EventRecord) this.instance).hasKind();
    }

    @Override
    public final zzbil$zzq getKind() {
        return ((EventRecord) this.instance).getKind();
    }

    /**
     * Kind, a zzbil$zzq value, gets only set and clear, with no merge or builder overload.
     */
    public final EventRecordBuilder setKind(final zzbil$zzq kind) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setKind(kind);
        return this;
    }

    public final EventRecordBuilder clearKind() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearKind();
        return this;
    }

    @Override
    public final boolean hasExtras() {
        return ((EventRecord) this.instance).hasExtras();
    }

    @Override
    public final Details getExtras() {
        return ((EventRecord) this.instance).getExtras();
    }

    public final EventRecordBuilder setExtras(final Details details) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setExtras(details);
        return this;
    }

    /**
     * Extras are built from a ThreeFieldBuilder and cast to Details, the type that the plain
     * setExtras overload takes.
     */
    public final EventRecordBuilder setExtras(final ThreeFieldBuilder threeFieldBuilder) {
        this.copyOnWrite();
        ((EventRecord) this.instance).setExtras((Details) threeFieldBuilder.build());
        return this;
    }

    public final EventRecordBuilder mergeExtras(final Details details) {
        this.copyOnWrite();
        ((EventRecord) this.instance).mergeExtras(details);
        return this;
    }

    public final EventRecordBuilder clearExtras() {
        this.copyOnWrite();
        ((EventRecord) this.instance).clearExtras();
        return this;
    }

    /**
     * Wraps the record's list in an unmodifiable view, so add or set on the result throws
     * UnsupportedOperationException. Changes must go through addValue, setValueAt, addAllValues or
     * clearValues.
     */
    @Override
    public final List<Long> getValuesList() {
        return Collections.unmodifiableList((List<? extends Long>) ((EventRecord) this.instance).getValuesList());
    }

    /**
     * Reads the count from the record itself rather than from getValuesList, which avoids creating
     * the unmodifiable wrapper.
     */
    @Override
    public final int getValuesCount() {
        return ((EventRecord) this.instance).getValuesCount();
    }

    /**
     * Hands the message to the superclass. Because every method casts the inherited instance to
     * EventRecord, the builder only works when that instance is an EventRecord; otherwise each
     * call throws ClassCastException.
     */
    public EventRecordBuilder(final GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
