package unnamed;

import java.util.Iterator;

/**
 * Passes an iterator and its callback on to the context.
 */
public final class IteratorFieldWriter implements ExtensionWriter {
  @Override
  public final void write(ConsumerContext output, Iterator message, Object iterator) {
    // The third argument must be an EventCallback, or a ClassCastException is thrown.
    output.writeEntries(message, (EventCallback) iterator);
  }
}
