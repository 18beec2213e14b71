package unnamed;

public interface ScrollMeasureInfo {
    ScrollCollectionInfo collectionInfo();
    
    int getContentPadding();
    
    float getMaxScrollOffset();
    
    float getScrollOffset();
    
    int getViewport();
    
    Object scrollToItem(int i, SuspendContinuation<? super UnitValue> continuation);
}
