/*
 * Mutable builder over an AdCallMessage held in the inherited message field. Every setter, merge,
 * clear, add, insert and remove first calls ensureMutable, then forwards to the method of the same
 * name on that message, and returns this so calls can be chained. The has and get methods read the
 * message directly without that check. Overloads that take a builder call its build() at the time
 * of the call and pass on the cast result. The item and node lists are handed out only as
 * read-only wrappers.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zza$zza;
import com.google.android.gms.internal.ads.zzbil$zzq;

import java.util.Collections;
import java.util.List;

/**
 * Implementing AdCallMessageOrBuilder lets read-only code take either this builder or a built
 * message through the same has and get methods.
 */
public final class AdCallMessageBuilder extends GeneratedBuilder implements AdCallMessageOrBuilder {

    /**
     * Index rules for i, including what happens out of range, are those of
     * AdCallMessage.insertItem. This method adds only the mutability check.
     */
    public AdCallMessageBuilder insertItem(int i, AdEntryMessage entry) {
        // Called before every write in this class. A new mutator should keep this order and call
        // it before touching the message.
        ensureMutable();
        ((AdCallMessage) this.message).insertItem(i, entry);
        return this;
    }

    /**
     * The builder is built now, at call time, and its result is appended. The cast assumes build()
     * returns an AdEntryMessage; otherwise a ClassCastException is thrown before the message
     * changes.
     */
    public AdCallMessageBuilder addItem(ItemBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).addItem((AdEntryMessage) builder.build());
        return this;
    }

    public AdCallMessageBuilder insertItem(int i, ItemBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).insertItem(i, (AdEntryMessage) builder.build());
        return this;
    }

    /**
     * Passes the whole iterable to the message in one call, after a single mutability check rather
     * than one check per element.
     */
    public AdCallMessageBuilder addAllItems(Iterable<? extends AdEntryMessage> iterable) {
        ensureMutable();
        ((AdCallMessage) this.message).addAllItems(iterable);
        return this;
    }

    public AdCallMessageBuilder clearItems() {
        ensureMutable();
        ((AdCallMessage) this.message).clearItems();
        return this;
    }

    /**
     * Bounds on i are checked, if at all, by AdCallMessage.removeItem.
     */
    public AdCallMessageBuilder removeItem(int i) {
        ensureMutable();
        ((AdCallMessage) this.message).removeItem(i);
        return this;
    }

    @Override
    public boolean hasEntry() {
        // Reading does not go through ensureMutable, so queries never change the message.
        return ((AdCallMessage) this.message).hasEntry();
    }

    @Override
    public ResourceSpec getEntry() {
        return ((AdCallMessage) this.message).getEntry();
    }

    /**
     * The entry, option, range, span, header, label and tag fields all follow this same set of
     * methods: set by value, set from a builder, merge and clear.
     */
    public AdCallMessageBuilder setEntry(ResourceSpec value) {
        ensureMutable();
        ((AdCallMessage) this.message).setEntry(value);
        return this;
    }

    public AdCallMessageBuilder setEntry(ResourceSpecBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).setEntry((ResourceSpec) builder.build());
        return this;
    }

    /**
     * Unlike setEntry, this goes through the message's mergeEntry. How the new value combines with
     * the current entry is decided there.
     */
    public AdCallMessageBuilder mergeEntry(ResourceSpec value) {
        ensureMutable();
        ((AdCallMessage) this.message).mergeEntry(value);
        return this;
    }

    public AdCallMessageBuilder clearEntry() {
        ensureMutable();
        ((AdCallMessage) this.message).clearEntry();
        return this;
    }

    @Override
    public boolean hasOption() {
        return ((AdCallMessage) this.message).hasOption();
    }

    @Override
    public OptionMessage getOption() {
        return ((AdCallMessage) this.message).getOption();
    }

    public AdCallMessageBuilder setOption(OptionMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).setOption(value);
        return this;
    }

    public AdCallMessageBuilder setOption(OptionMessageBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).setOption((OptionMessage) builder.build());
        return this;
    }

    public AdCallMessageBuilder mergeOption(OptionMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).mergeOption(value);
        return this;
    }

    public AdCallMessageBuilder clearOption() {
        ensureMutable();
        ((AdCallMessage) this.message).clearOption();
        return this;
    }

    @Override
    public boolean hasRange() {
        return ((AdCallMessage) this.message).hasRange();
    }

    @Override
    public AdTrackingMessage getRange() {
        return ((AdCallMessage) this.message).getRange();
    }

    public AdCallMessageBuilder setRange(AdTrackingMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).setRange(value);
        return this;
    }

    public AdCallMessageBuilder setRange(AdTrackingMessageBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).setRange((AdTrackingMessage) builder.build());
        return this;
    }

    public AdCallMessageBuilder mergeRange(AdTrackingMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).mergeRange(value);
        return this;
    }

    public AdCallMessageBuilder clearRange() {
        ensureMutable();
        ((AdCallMessage) this.message).clearRange();
        return this;
    }

    @Override
    public boolean hasSpan() {
        return ((AdCallMessage) this.message).hasSpan();
    }

    @Override
    public AdMediaMessage getSpan() {
        return ((AdCallMessage) this.message).getSpan();
    }

    /**
     * Reads the kind field even though it sits among the span accessors. Kind and mode have only
     * set and clear, with no merge or builder overloads.
     */
    @Override
    public boolean hasKind() {
        return ((AdCallMessage) this.message).hasKind();
    }

    public AdCallMessageBuilder setSpan(AdMediaMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).setSpan(value);
        return this;
    }

    public AdCallMessageBuilder setSpan(AdMediaMessageBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).setSpan((AdMediaMessage) builder.build());
        return this;
    }

    public AdCallMessageBuilder mergeSpan(AdMediaMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).mergeSpan(value);
        return this;
    }

    public AdCallMessageBuilder clearSpan() {
        ensureMutable();
        ((AdCallMessage) this.message).clearSpan();
        return this;
    }

    @Override
    public boolean hasHeader() {
        return ((AdCallMessage) this.message).hasHeader();
    }

    @Override
    public AdExtensionMessage getHeader() {
        return ((AdCallMessage) this.message).getHeader();
    }

    public AdCallMessageBuilder setHeader(AdExtensionMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).setHeader(value);
        return this;
    }

    /**
     * The header overload takes a ListBuilder and casts its build() result to AdExtensionMessage,
     * so that builder must produce one.
     */
    public AdCallMessageBuilder setHeader(ListBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).setHeader((AdExtensionMessage) builder.build());
        return this;
    }

    public AdCallMessageBuilder mergeHeader(AdExtensionMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).mergeHeader(value);
        return this;
    }

    public AdCallMessageBuilder clearHeader() {
        ensureMutable();
        ((AdCallMessage) this.message).clearHeader();
        return this;
    }

    @Override
    public List<NodeMessage> getNodesList() {
        // Callers get a read-only wrapper, so node changes must go through addNode, setNode and
        // the like, where ensureMutable runs first.
        return Collections.unmodifiableList(((AdCallMessage) this.message).getNodesList());
    }

    @Override
    public int getNodeCount() {
        return ((AdCallMessage) this.message).getNodeCount();
    }

    @Override
    public NodeMessage getNode(int i) {
        return ((AdCallMessage) this.message).getNode(i);
    }

    /**
     * Replaces the node at index i. Index checking is left to AdCallMessage.setNode.
     */
    public AdCallMessageBuilder setNode(int i, NodeMessage node) {
        ensureMutable();
        ((AdCallMessage) this.message).setNode(i, node);
        return this;
    }

    public AdCallMessageBuilder setNode(int i, NodeMessageBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).setNode(i, (NodeMessage) builder.build());
        return this;
    }

    public AdCallMessageBuilder addNode(NodeMessage node) {
        ensureMutable();
        ((AdCallMessage) this.message).addNode(node);
        return this;
    }

    public AdCallMessageBuilder insertNode(int i, NodeMessage node) {
        ensureMutable();
        ((AdCallMessage) this.message).insertNode(i, node);
        return this;
    }

    public AdCallMessageBuilder addNode(NodeMessageBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).addNode((NodeMessage) builder.build());
        return this;
    }

    public AdCallMessageBuilder insertNode(int i, NodeMessageBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).insertNode(i, (NodeMessage) builder.build());
        return this;
    }

    /**
     * One mutability check covers the whole batch, as with addAllItems.
     */
    public AdCallMessageBuilder addAllNodes(Iterable<? extends NodeMessage> iterable) {
        ensureMutable();
        ((AdCallMessage) this.message).addAllNodes(iterable);
        return this;
    }

    public AdCallMessageBuilder clearNodes() {
        ensureMutable();
        ((AdCallMessage) this.message).clearNodes();
        return this;
    }

    public AdCallMessageBuilder removeNode(int i) {
        ensureMutable();
        ((AdCallMessage) this.message).removeNode(i);
        return this;
    }

    @Override
    public zzbil$zza$zza getKind() {
        return ((AdCallMessage) this.message).getKind();
    }

    /**
     * Any zzbil$zza$zza value, including null, is passed through unchecked to the message.
     */
    public AdCallMessageBuilder setKind(zzbil$zza$zza kind) {
        ensureMutable();
        ((AdCallMessage) this.message).setKind(kind);
        return this;
    }

    public AdCallMessageBuilder clearKind() {
        ensureMutable();
        ((AdCallMessage) this.message).clearKind();
        return this;
    }

    @Override
    public boolean hasMode() {
        return ((AdCallMessage) this.message).hasMode();
    }

    @Override
    public zzbil$zzq getMode() {
        return ((AdCallMessage) this.message).getMode();
    }

    public AdCallMessageBuilder setMode(zzbil$zzq mode) {
        ensureMutable();
        ((AdCallMessage) this.message).setMode(mode);
        return this;
    }

    public AdCallMessageBuilder clearMode() {
        ensureMutable();
        ((AdCallMessage) this.message).clearMode();
        return this;
    }

    @Override
    public boolean hasLabel() {
        return ((AdCallMessage) this.message).hasLabel();
    }

    @Override
    public LabelMessage getLabel() {
        return ((AdCallMessage) this.message).getLabel();
    }

    public AdCallMessageBuilder setLabel(LabelMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).setLabel(value);
        return this;
    }

    public AdCallMessageBuilder setLabel(LabelMessageBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).setLabel((LabelMessage) builder.build());
        return this;
    }

    public AdCallMessageBuilder mergeLabel(LabelMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).mergeLabel(value);
        return this;
    }

    public AdCallMessageBuilder clearLabel() {
        ensureMutable();
        ((AdCallMessage) this.message).clearLabel();
        return this;
    }

    @Override
    public boolean hasTag() {
        return ((AdCallMessage) this.message).hasTag();
    }

    @Override
    public AdConfigMessage getTag() {
        return ((AdCallMessage) this.message).getTag();
    }

    public AdCallMessageBuilder setTag(AdConfigMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).setTag(value);
        return this;
    }

    /**
     * The tag overload takes a MessageEditor whose build() result must be an AdConfigMessage, or
     * the cast throws.
     */
    public AdCallMessageBuilder setTag(MessageEditor builder) {
        ensureMutable();
        ((AdCallMessage) this.message).setTag((AdConfigMessage) builder.build());
        return this;
    }

    public AdCallMessageBuilder mergeTag(AdConfigMessage value) {
        ensureMutable();
        ((AdCallMessage) this.message).mergeTag(value);
        return this;
    }

    public AdCallMessageBuilder clearTag() {
        ensureMutable();
        ((AdCallMessage) this.message).clearTag();
        return this;
    }

    @Override
    public List<AdEntryMessage> getItemsList() {
        // Same read-only wrapping as getNodesList. Item edits go through addItem, setItem,
        // insertItem and removeItem.
        return Collections.unmodifiableList(((AdCallMessage) this.message).getItemsList());
    }

    @Override
    public int getItemCount() {
        return ((AdCallMessage) this.message).getItemCount();
    }

    @Override
    public AdEntryMessage getItem(int i) {
        return ((AdCallMessage) this.message).getItem(i);
    }

    public AdCallMessageBuilder setItem(int i, AdEntryMessage entry) {
        ensureMutable();
        ((AdCallMessage) this.message).setItem(i, entry);
        return this;
    }

    public AdCallMessageBuilder setItem(int i, ItemBuilder builder) {
        ensureMutable();
        ((AdCallMessage) this.message).setItem(i, (AdEntryMessage) builder.build());
        return this;
    }

    public AdCallMessageBuilder addItem(AdEntryMessage entry) {
        ensureMutable();
        ((AdCallMessage) this.message).addItem(entry);
        return this;
    }

    /**
     * The given message becomes the inherited message field that every method here casts to
     * AdCallMessage. It must be an AdCallMessage, or each call fails with ClassCastException.
     */
    public AdCallMessageBuilder(GeneratedMessageBase messageLite) {
        super(messageLite);
    }
}
