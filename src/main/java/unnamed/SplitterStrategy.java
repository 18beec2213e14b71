/*
 * Split strategy that, for each text to split, creates a CharMatchIterator pairing the splitter
 * and the text with the matcher held here.
 */
package unnamed;

import java.util.Iterator;

public final class SplitterStrategy implements SplitStrategy {

    public final AbstractItem matcher;

    public SplitterStrategy(AbstractItem abstractItem) {
        this.matcher = abstractItem;
    }

    @Override
    public final Iterator iterator(com.google.android.gms.internal.ads.TextSplitter splitter, CharSequence charSequence) {
        return new CharMatchIterator(splitter, charSequence, this.matcher);
    }
}
