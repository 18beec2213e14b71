/*
 * Wraps any Appendable as a java.io.Writer through an AppendableAdapter.
 */
package unnamed;

import java.io.Writer;

public abstract class AppendableWriters {
    public static Writer asWriter(Appendable target) {
        return new AppendableAdapter(target);
    }
}
