/*
 * Holds, in final fields, a list of stack trace entries and a flag telling whether source
 * information is present, read through two getters.
 */
package unnamed;

import java.util.List;

public final class StackFrameGroup {

  public final List<StackTraceEntry> frames;
  public final boolean hasSourceInfo;

  public StackFrameGroup(List<StackTraceEntry> frames, boolean hasSourceInfo) {
    this.frames = frames;
    this.hasSourceInfo = hasSourceInfo;
  }

  public final List<StackTraceEntry> getFrames() {
    return frames;
  }

  public final boolean getHasSourceInformation() {
    return hasSourceInfo;
  }
}
