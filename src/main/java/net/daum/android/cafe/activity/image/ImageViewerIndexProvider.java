package net.daum.android.cafe.activity.image;

/**
 * Gives the index of the image the viewer currently shows (the thumbnail strip marks it).
 */
public interface ImageViewerIndexProvider {
    int getCurrentIndex();
}
