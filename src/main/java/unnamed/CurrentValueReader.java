package unnamed;

/**
 * Reads a current value of any requested type from a SnapshotStateProvider.
 */
public interface CurrentValueReader {
    <T> T getCurrentValue(SnapshotStateProvider provider);
}
