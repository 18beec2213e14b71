/*
 * Walks a CharSequence one char at a time, with position holding the next index to read, starting
 * at 0.
 */
package unnamed;

public final class CharSequenceIterator extends AbstractCharIterator {

    public final CharSequence sequence;
    public int position;


    public CharSequenceIterator(CharSequence sequence)
    {
        this.sequence = sequence;
    }

    public boolean hasNext()
    {
         return position < sequence.length();
    }

    public char nextChar()
    {
         return sequence.charAt(position++);
    }
}
