/*
 * Pools 64 KiB byte buffers. getCachedValue pops a returned buffer from the available stack, or
 * creates a new one when the stack is empty. setCachedValue and addObserver push buffers back onto
 * the stack, and clearObservers trims it to what the target size still needs. allocatedCount
 * counts buffers handed out and not yet returned, and every method synchronizes on the instance.
 */
package unnamed;

import java.util.Arrays;

/**
 * Default {@link CacheAccessor} that uses {@code byte[]} {@link CacheValue}s.
 */
public final class DefaultAllocator implements CacheAccessor {

  /**
   * The target size in bytes, set by setTargetBufferSize; clearObservers rounds it up to whole
   * 65536-byte buffers.
   */
  public int lastCacheValueCount;
  public int allocatedCount;
  public int availableCount = 0;
  /**
   * Stack of returned buffers; slots at index availableCount and above are null.
   */
  public CacheValue[] availableBuffers = new CacheValue[100];

  /**
   * Both arguments are ignored, and the buffer size is fixed at 65536 bytes.
   */
  public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {}

  @Override
  public synchronized CacheValue getCachedValue() {
    allocatedCount++;
    CacheValue allocation;
    if (availableCount > 0) {
      allocation = availableBuffers[--availableCount];
      if (allocation == null) {
        throw new NullPointerException();
      }
      availableBuffers[availableCount] = null;
    } else {
      allocation = new CacheValue(new byte[65536], 0);
      int newAllocationCount = allocatedCount;
      // The array grows once the number of buffers handed out exceeds its length, so returning
      // every outstanding buffer still fits.
      if (newAllocationCount > availableBuffers.length) {
        availableBuffers = Arrays.copyOf(availableBuffers, availableBuffers.length * 2);
      }
    }
    return allocation;
  }

  @Override
  public synchronized void setCachedValue(CacheValue value) {
    availableBuffers[availableCount++] = value;
    allocatedCount--;
  }

  @Override
  public synchronized void addObserver(CacheObserver cacheObserver) {
    for (; cacheObserver != null; cacheObserver = cacheObserver.getNext()) {
      availableBuffers[availableCount++] = cacheObserver.getCacheValue();
      allocatedCount--;
    }
  }

  @Override
  public synchronized void clearObservers() {
    String tag = ByteUtil.TAG;
    // Number of 64 KiB buffers needed for the target size, rounded up.
    int targetAllocationCount = Math.max(0, (lastCacheValueCount + 65535) / 65536 - allocatedCount);
    // For example, a target of 100000 bytes with one buffer out gives (100000 + 65535) / 65536 - 1
    // = 1 buffer to keep.
    if (targetAllocationCount >= availableCount) {
      // Already at or below the target.
      return;
    }
    // Nulling the dropped slots releases those buffers for garbage collection.
    Arrays.fill(availableBuffers, targetAllocationCount, availableCount, null);
    availableCount = targetAllocationCount;
  }

  public synchronized void reset() {
    setTargetBufferSize(0);
  }

  public synchronized void setTargetBufferSize(int targetBufferSize) {
    // Only a shrinking target triggers a trim; a larger target just records the new size.
    boolean targetSizeDecreasing = targetBufferSize < lastCacheValueCount;
    lastCacheValueCount = targetBufferSize;
    if (targetSizeDecreasing) {
      clearObservers();
    }
  }

  public synchronized int getTotalBytesAllocated() {
    return allocatedCount * 65536;
  }

  public synchronized int getAvailableBytes() {
    return availableCount * 65536;
  }
}
