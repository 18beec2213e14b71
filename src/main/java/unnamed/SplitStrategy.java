/*
 * Strategy that produces an iterator of string pieces from a Guava Splitter and an input.
 */
package unnamed;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator<String> iterator(com.google.common.base.Splitter splitter, CharSequence charSequence);
}
