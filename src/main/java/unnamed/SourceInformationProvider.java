/*
 * Looks up group keys and source information in a SlotReader's table. Each lookup converts the
 * anchor to a link anchor and reads its address.
 */
package unnamed;

import androidx.compose.runtime.SlotReader;

public final class SourceInformationProvider extends SourceInfoProviderBase {
    public static final int $stable = 8;
    public final SlotReader slotReader;

    public SourceInformationProvider(SlotReader slotReader) {
        this.slotReader = slotReader;
    }

    @Override
    public int groupKeyOf(CompositionAnchor compositionAnchor) {
        // The anchor is converted to a link anchor so its address can index the reader.
        return this.slotReader.groupKey(SlotTableUtils.asLinkAnchor(compositionAnchor).getAddress());
    }

    @Override
    public SourceInformation sourceInformationOf(CompositionAnchor compositionAnchor) {
        // Reads through the table's address space rather than the reader, using the same anchor
        // address.
        return this.slotReader.getTable().getAddressSpace().sourceInformationOf(SlotTableUtils.asLinkAnchor(compositionAnchor).getAddress());
    }
}
