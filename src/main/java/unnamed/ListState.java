/*
 * Collects lazy list content: the constructor runs the content lambda against this scope, and each
 * item, items or stickyHeader call appends an interval. Sticky headers also record their item
 * index, exposed by getHeaderIndexes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ListState extends IntervalContent implements LazyListScope{
    public final IntervalList intervals = new IntervalList();
    public IntList headerIndexes;
    public static final int $stable = 8;

    @Override
    public IntervalList getIntervals(){
        return this.intervals;
    }

    /**
     * Field initializers run before this body, so intervals exists when content calls back into
     * this scope.
     */
    public ListState(Function1 content) {

        content.invoke(this);
    }

    public final PinnedIndices getHeaderIndexes() {
        IntList localHeaderIndexes = this.headerIndexes;
        if (localHeaderIndexes != null) {
            return localHeaderIndexes;
        }
        // With no sticky header added yet this gives an empty list instead of null.
        return IntLists.emptyIntList();
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        Function1 localKey = null;
        // A null key is passed on as null; otherwise it is wrapped in a ReportHolder.
        if (key != null) {
            localKey = new ReportHolder(key, 4);
        }

        getIntervals().addInterval(1, new TypedKeyItem(localKey, new ReportHolder(contentType, 5), ComposableLambdaKt.composableLambdaInstance(-857469575, true, new ComposableLambdaWrapper5(content, 3))));
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, ImageChangeHandler content) {

        this.getIntervals().addInterval(count, new TypedKeyItem(key, contentType, content));
    }

    @Override
    public void stickyHeader(Object key, Object contentType, ImageChangeHandler content) {
        IntList headers = this.headerIndexes;
        if(headers == null) {
            headers = new IntList(0, 1, null);
            this.headerIndexes = headers;
        }

        // The header index is the interval size before its item is appended, which is that item's
        // index: after three items it records 3 and the header becomes item 3.
        headers.add(this.getIntervals().getSize());
        int listSize = this.getIntervals().getSize();
        this.item(key, contentType, ComposableLambdaKt.composableLambdaInstance(-1588696110, true, new IndexedItemContent(content, listSize, 1)));
    }

}
