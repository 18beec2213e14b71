/*
 * Wraps a ResourceSpec message, held by the GeneratedBuilder base, in a fluent builder. Every
 * mutator first calls ensureMutable, then forwards to exactly one ResourceSpec mutator and returns
 * this so calls can chain. Read accessors forward straight to the message without that call.
 * Variants taking a ConfigBuilder build its message and cast it to FormatMessage before
 * forwarding. The ResourceSpec call a method makes, not the method's own name, decides which field
 * it touches.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Implementing ResourceSpecOrBuilder lets callers read fields through the builder through that
 * same interface.
 */
public final class ItemListBuilder3 extends GeneratedBuilder implements ResourceSpecOrBuilder {
    /**
     * Every method casts the base's message to ResourceSpec, so a builder over any other message
     * type throws ClassCastException on its first use.
     */
    public ItemListBuilder3(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    /**
     * Hands the whole iterable to ResourceSpec.addAllItems in a single call.
     */
    public final ItemListBuilder3 addAllItems(Iterable<? extends FormatMessage> iterable) {
        // ensureMutable runs before the write in each mutator here; the read accessors further
        // down never call it.
        ensureMutable();
        ((ResourceSpec) this.message).addAllItems(iterable);
        return this;
    }

    /**
     * Replaces the third block through setThirdBlock, whereas setDefault merges into it through
     * mergeThirdBlock.
     */
    public final ItemListBuilder3 addDefault(FormatMessage formatMessage) {
        ensureMutable();
        ((ResourceSpec) this.message).setThirdBlock(formatMessage);
        return this;
    }

    /**
     * Builds the builder's message and stores it as the third block; the cast throws
     * ClassCastException if the built message is not a FormatMessage.
     */
    public final ItemListBuilder3 addDefaultBuilder(ConfigBuilder configBuilder) {
        ensureMutable();
        ((ResourceSpec) this.message).setThirdBlock((FormatMessage) configBuilder.buildMessage());
        return this;
    }

    /**
     * Replaces the second block, whereas setItemLast merges into it.
     */
    public final ItemListBuilder3 addItemLast(FormatMessage formatMessage) {
        ensureMutable();
        ((ResourceSpec) this.message).setSecondBlock(formatMessage);
        return this;
    }

    public final ItemListBuilder3 addItemLastBuilder(ConfigBuilder configBuilder) {
        ensureMutable();
        ((ResourceSpec) this.message).setSecondBlock((FormatMessage) configBuilder.buildMessage());
        return this;
    }

    /**
     * Replaces the first block, whereas addOptionFirst calls mergeFirstBlock.
     */
    public final ItemListBuilder3 addOption(FormatMessage formatMessage) {
        ensureMutable();
        ((ResourceSpec) this.message).setFirstBlock(formatMessage);
        return this;
    }

    public final ItemListBuilder3 addOptionBuilder(ConfigBuilder configBuilder) {
        ensureMutable();
        ((ResourceSpec) this.message).setFirstBlock((FormatMessage) configBuilder.buildMessage());
        return this;
    }

    public final ItemListBuilder3 addOptionFirst(FormatMessage formatMessage) {
        ensureMutable();
        ((ResourceSpec) this.message).mergeFirstBlock(formatMessage);
        return this;
    }

    /**
     * clearDefault, clearItemLast and clearOptionItems clear the third, second and first block
     * respectively.
     */
    public final ItemListBuilder3 clearDefault() {
        ensureMutable();
        ((ResourceSpec) this.message).clearThirdBlock();
        return this;
    }

    public final ItemListBuilder3 clearItemLast() {
        ensureMutable();
        ((ResourceSpec) this.message).clearSecondBlock();
        return this;
    }

    public final ItemListBuilder3 clearItems() {
        ensureMutable();
        ((ResourceSpec) this.message).clearItems();
        return this;
    }

    public final ItemListBuilder3 clearOptionItems() {
        ensureMutable();
        ((ResourceSpec) this.message).clearFirstBlock();
        return this;
    }

    /**
     * Clears the kind field; clearOptions below clears priority.
     */
    public final ItemListBuilder3 clearOptionList() {
        ensureMutable();
        ((ResourceSpec) this.message).clearKind();
        return this;
    }

    public final ItemListBuilder3 clearOptions() {
        ensureMutable();
        ((ResourceSpec) this.message).clearPriority();
        return this;
    }

    /**
     * The index goes to removeItem unchecked, so range handling is left to ResourceSpec.
     */
    public final ItemListBuilder3 removeItemAt(int index) {
        ensureMutable();
        ((ResourceSpec) this.message).removeItem(index);
        return this;
    }

    /**
     * The argument is stored as the kind through setKind; nothing is removed from any list.
     */
    public final ItemListBuilder3 removeOptionAt(int index) {
        ensureMutable();
        ((ResourceSpec) this.message).setKind(index);
        return this;
    }

    public final ItemListBuilder3 setDefault(FormatMessage formatMessage) {
        ensureMutable();
        ((ResourceSpec) this.message).mergeThirdBlock(formatMessage);
        return this;
    }

    /**
     * Calls addItem without an index, unlike setItemAt, which passes one.
     */
    public final ItemListBuilder3 setDefaultItem(FormatMessage formatMessage) {
        ensureMutable();
        ((ResourceSpec) this.message).addItem(formatMessage);
        return this;
    }

    public final ItemListBuilder3 setDefaultItemBuilder(ConfigBuilder configBuilder) {
        ensureMutable();
        ((ResourceSpec) this.message).addItem((FormatMessage) configBuilder.buildMessage());
        return this;
    }

    /**
     * Passes the index to the two-argument addItem, whereas setItemAtIndex and setItemBuilder call
     * setItem at that index.
     */
    public final ItemListBuilder3 setItemAt(int index, FormatMessage formatMessage) {
        ensureMutable();
        ((ResourceSpec) this.message).addItem(index, formatMessage);
        return this;
    }

    public final ItemListBuilder3 setItemAtBuilder(int index, ConfigBuilder configBuilder) {
        ensureMutable();
        ((ResourceSpec) this.message).addItem(index, (FormatMessage) configBuilder.buildMessage());
        return this;
    }

    public final ItemListBuilder3 setItemAtIndex(int index, FormatMessage formatMessage) {
        ensureMutable();
        ((ResourceSpec) this.message).setItem(index, formatMessage);
        return this;
    }

    public final ItemListBuilder3 setItemBuilder(int index, ConfigBuilder configBuilder) {
        ensureMutable();
        ((ResourceSpec) this.message).setItem(index, (FormatMessage) configBuilder.buildMessage());
        return this;
    }

    /**
     * The argument is stored as the priority through setPriority.
     */
    public final ItemListBuilder3 setItemCount(int index) {
        ensureMutable();
        ((ResourceSpec) this.message).setPriority(index);
        return this;
    }

    /**
     * Merges into the second block rather than replacing it.
     */
    public final ItemListBuilder3 setItemLast(FormatMessage formatMessage) {
        ensureMutable();
        ((ResourceSpec) this.message).mergeSecondBlock(formatMessage);
        return this;
    }

    /**
     * These accessors read the message directly, so each one reflects the most recent write made
     * through the mutators above.
     */
    @Override
    public final boolean hasPriority() {
        return ((ResourceSpec) this.message).hasPriority();
    }

    @Override
    public final int getPriority() {
        return ((ResourceSpec) this.message).getPriority();
    }

    @Override
    public final boolean hasFirstBlock() {
        return ((ResourceSpec) this.message).hasFirstBlock();
    }

    @Override
    public final FormatMessage getFirstBlock() {
        return ((ResourceSpec) this.message).getFirstBlock();
    }

    @Override
    public final boolean hasSecondBlock() {
        return ((ResourceSpec) this.message).hasSecondBlock();
    }

    @Override
    public final FormatMessage getSecondBlock() {
        return ((ResourceSpec) this.message).getSecondBlock();
    }

    @Override
    public final boolean hasThirdBlock() {
        return ((ResourceSpec) this.message).hasThirdBlock();
    }

    @Override
    public final FormatMessage getThirdBlock() {
        return ((ResourceSpec) this.message).getThirdBlock();
    }

    @Override
    public final boolean hasKind() {
        return ((ResourceSpec) this.message).hasKind();
    }

    @Override
    public final int getKind() {
        return ((ResourceSpec) this.message).getKind();
    }

    /**
     * Wraps the items in an unmodifiable view, so callers change items only through this builder's
     * mutators; writes to the view throw UnsupportedOperationException.
     */
    @Override
    public final List<FormatMessage> getItemsList() {
        return Collections.unmodifiableList(((ResourceSpec) this.message).getItemsList());
    }

    @Override
    public final int getItemsCount() {
        return ((ResourceSpec) this.message).getItemsCount();
    }

    /**
     * Index bounds are left to ResourceSpec.getItem.
     */
    @Override
    public final FormatMessage getItem(int index) {
        return ((ResourceSpec) this.message).getItem(index);
    }
}
