package unnamed;

public abstract class SegmentIndexSearch {
    // Finds the position of the interval whose start index is the last one not after the given index.
    public static final int _access$binarySearch(ObjectVector vector, int index) {
        int high = vector.getSize() - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            int startIndex = ((IndexedInterval) vector.content[mid]).getStartIndex();
            if (startIndex == index) {
                return mid;
            }
            if (startIndex >= index) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            if (index < ((IndexedInterval) vector.content[low]).getStartIndex()) {
                return mid;
            }
        }
        return low;
    }
}
