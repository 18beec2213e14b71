/*
 * Answers composition-anchor queries from a slot table: each anchor becomes a link anchor whose
 * address is then looked up, either for its group key in the reader or for source information in
 * the table's address space.
 */
package unnamed;

public final class SlotTableSourceInfoProvider extends SourceInfoProvider {
    public static final int $stable = 8;

    public final SlotTableReader table;

    public SlotTableSourceInfoProvider(SlotTableReader table) {
        this.table = table;
    }

    @Override
    public int groupKeyOf(CompositionAnchor compositionAnchor) {
        return this.table.groupKey(LinkAnchors.asLinkAnchor(compositionAnchor).getAddress());
    }

    @Override
    public GroupSourceInfo sourceInformationOf(CompositionAnchor compositionAnchor) {
        return this.table.getTable().getAddressSpace().sourceInformationOf(LinkAnchors.asLinkAnchor(compositionAnchor).getAddress());
    }
}
