/*
 * Forwarding input that reports positions and length shifted back by a fixed offset, so the offset
 * reads as position 0.
 */
package unnamed;

public final class ShiftedTrackWrapper extends ForwardingInput {
  public final long offset;
  public ShiftedTrackWrapper(SeekableInput input, long offset) {
    super(input);
    // The current position must already be at or past the offset. For example, position 100 with
    // offset 40 reports 60.
    Checks.checkArgument(input.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public final long getPeekPosition() {
    return super.getPeekPosition() - offset;
  }

  @Override
  public final long getPosition() {
    return super.getPosition() - offset;
  }

  @Override
  public final long getLength() {
    return super.getLength() - offset;
  }
}
