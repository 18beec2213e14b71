/*
 * Pairs a processor with a replayLast flag in an immutable holder.
 */
package unnamed;

public final class ProcessorHolder {

    public final io.reactivex.processors.j processor;

    public final boolean replayLast;

    public ProcessorHolder(io.reactivex.processors.j processor, boolean replayLast) {
      this.processor = processor;
      this.replayLast = replayLast;
    }
  }
