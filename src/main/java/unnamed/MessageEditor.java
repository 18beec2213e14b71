/*
 * Gives a fluent editing view over an ad config message held as the inherited target. Reads such
 * as has, get and count go straight to the target. Every setter, clearer, adder and remover calls
 * ensureMutable first, then changes the target and returns this, so calls chain. Scalar fields
 * (kind, name, payload, mode, flags) and the repeated items list follow this same pattern.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;

import java.util.Collections;
import java.util.List;

public final class MessageEditor
    extends BaseBuilder<MessageEditor, AdConfigMessage>
    implements MessageEditorApi
{
    @Override public boolean hasKind() { return target.hasKind(); }
    @Override public zzbil$zzq getKind() { return target.getKind(); }
    public MessageEditor setKind(zzbil$zzq kind) { ensureMutable(); target.setKind(kind); return this; }
    public MessageEditor clearKind() { ensureMutable(); target.clearKind(); return this; }

    @Override public boolean hasName() { return target.hasName(); }
    @Override public String getName() { return target.getName(); }
    @Override public zziei getPayload() { return target.getPayload(); }
    public MessageEditor setName(String value) { ensureMutable(); target.setName(value); return this; }
    public MessageEditor clearName() { ensureMutable(); target.clearName(); return this; }
    public MessageEditor setPayload(zziei value) { ensureMutable(); target.setPayload(value); return this; }

    /**
     * Wraps the target's list read-only, so callers cannot add or remove through this view, while
     * later edits made through the editor still show through the wrapper.
     */
    @Override public List<AdEntryMessage> getItemsList() { return Collections.unmodifiableList(target.getItemsList()); }
    @Override public int getItemsCount() { return target.getItemsCount(); }
    @Override public AdEntryMessage getItem(int i) { return target.getItem(i); }

    public MessageEditor  setItemAt(int i, AdEntryMessage e) { ensureMutable(); target.setItemAt(i, e); return this; }
    /**
     * The builder is built once, at this call, and only its result is stored at index i; the
     * builder itself is not kept.
     */
    public MessageEditor  setItemBuilderAt(int i, ItemBuilder builder)
    { ensureMutable(); target.setItemAt(i, builder.build()); return this; }
    public MessageEditor addItem(AdEntryMessage e)
    { ensureMutable(); target.addItem(e); return this; }
    public MessageEditor addItemAt(int i, AdEntryMessage e)
    { ensureMutable(); target.addItemAt(i, e); return this; }
    /**
     * Like addItem, but it builds the given builder first and appends the built entry.
     */
    public MessageEditor addItemBuilder(ItemBuilder builder)
    { ensureMutable(); target.addItem(builder.build()); return this; }
    public MessageEditor addItemBuilderAt(int i, ItemBuilder builder)
    { ensureMutable(); target.addItemAt(i, builder.build()); return this; }
    public MessageEditor addAllItems(Iterable<? extends AdEntryMessage> a)
    { ensureMutable(); target.addAllItems(a); return this; }
    public MessageEditor clearItems()
    { ensureMutable(); target.clearItems(); return this; }
    public MessageEditor removeItem(int i)
    { ensureMutable(); target.removeItem(i); return this; }

    @Override public boolean hasMode() { return target.hasMode(); }
    @Override public zzbil$zzq getMode() { return target.getMode(); }
    public MessageEditor setMode(zzbil$zzq value) { ensureMutable(); target.setMode(value); return this; }
    public MessageEditor clearMode() { ensureMutable(); target.clearMode(); return this; }

    @Override public boolean hasFlags() { return target.hasFlags(); }
    @Override public zzbil$zzq getFlags() { return target.getFlags(); }
    public MessageEditor setFlags(zzbil$zzq value) { ensureMutable(); target.setFlags(value); return this; }
    public MessageEditor clearFlags() { ensureMutable(); target.clearFlags(); return this; }

    /**
     * Passes the source message to the base builder, which holds the target that every method here
     * reads and writes.
     */
    public MessageEditor(GeneratedMessageBase<?, ?> source)
    { super(source); }
}
