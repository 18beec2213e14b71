/*
 * Reports a scrollable container's collection info, content padding, viewport, and current and
 * maximum scroll offsets, and offers a suspending scrollToItem that takes a Kotlin Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ScrollMeasureInfo {
    ScrollCollectionInfo collectionInfo();
    
    int getContentPadding();
    
    float getMaxScrollOffset();
    
    float getScrollOffset();
    
    int getViewport();
    
    Object scrollToItem(int i, Continuation<? super Unit> continuation);
}
