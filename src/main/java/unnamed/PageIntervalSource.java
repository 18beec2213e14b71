/*
 * Supplies lazy layout content for a pager by turning a page count, a key function and a page
 * renderer into one interval list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;

public final class PageIntervalSource extends IntervalContent {
    public final MutableIntervalList intervals;
    public final Function1 key;
    public final int pageCount;
    public final ImageChangeHandler pageContent;

    public PageIntervalSource(ImageChangeHandler pageContent, Function1 key, int pageCount) {
        this.pageContent = pageContent;
        this.key = key;
        this.pageCount = pageCount;
        // A single interval covers every page, each built from the same KeyedItem pairing key and
        // pageContent. For example, pageCount 5 gives one interval of 5 items. The fields are
        // final, so a different count needs a new instance.
        MutableIntervalList mutableIntervalList = new MutableIntervalList();
        mutableIntervalList.addInterval(pageCount, new KeyedItem(key, pageContent));
        this.intervals = mutableIntervalList;
    }

    @Override
    public IntervalList getIntervals() {
        return this.intervals;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final ImageChangeHandler getPageContent() {
        return this.pageContent;
    }

    public final Function1 getKey() {
        return this.key;
    }
}
