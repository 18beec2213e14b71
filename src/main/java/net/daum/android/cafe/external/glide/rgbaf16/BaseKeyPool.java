/*
 * Reuses key objects: get takes a queued key or asks the subclass to create one, and offer returns
 * keys to a queue capped at 20.
 */
package net.daum.android.cafe.external.glide.rgbaf16;

import java.util.Queue;

abstract class BaseKeyPool<T extends Poolable> {

  private static final int MAX_SIZE = 20;

  private final Queue<T> keyPool = Util.createQueue(MAX_SIZE);

  protected T get() {
    T result = keyPool.poll();
    return result == null ? create() : result;
  }

  public void offer(T key) {
    // Keys offered past the cap are dropped.
    if (keyPool.size() < MAX_SIZE) {
      keyPool.offer(key);
    }
  }

  protected abstract T create();
}
