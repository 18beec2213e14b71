/*
 * Iterates chars from first toward last, moving by step each time and ending once last itself has
 * been returned.
 */
package unnamed;

public final class CharRangeIterator extends qd2 {
  public final int last;
  public boolean hasNextFlag;
  public int nextValue;
  public final int step;

  public CharRangeIterator(char first, char last, int step) {
    this.step = step;
    this.last = last;
    int i = step;
    boolean z = true;
    // The range is empty when the step points away from last, for example first 'z', last 'a',
    // step 1. In that case nextValue starts at last and the flag is false.
    if (i > 0 ? first > last : first < last) {
      z = false;
    }
    this.hasNextFlag = z;
    this.nextValue = !z ? (int) last : (int) first;
  }

  public final int getStep() {
    return this.step;
  }

  @Override
  public boolean hasNext() {
    return this.hasNextFlag;
  }

  @Override
  public char nextChar() {
    int i = this.nextValue;
    // Reaching last returns it once and clears the flag; any further call throws through
    // IteratorErrors.
    if (i == this.last) {
      if (!this.hasNextFlag) {
        IteratorErrors.throwNoSuchElement();
        return '\0';
      }
      this.hasNextFlag = false;
    } else {
      this.nextValue = this.step + i;
    }
    return (char) i;
  }
}
