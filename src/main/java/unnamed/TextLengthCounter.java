/*
 * Interface with one method that returns an int length for an Editable.
 */
package unnamed;

import android.text.Editable;

public interface TextLengthCounter {
    public int countLength(Editable text);
}
