package net.daum.android.cafe.activity.cafe.apply.event;

import net.daum.android.cafe.event.Event;

/**
 * Event asking to show an answer photo of the apply form in the gallery viewer (the photo URL and
 * the position to open at); built only through getInstance. The same pair that
 * GalleryPhotoEventListener.onGalleryPhotoEvent receives.
 */
public class GalleryPhotoEvent implements Event {
    private final String photoUrl;
    private final int selectPosition;

    private GalleryPhotoEvent(String photoUrl, int selectPosition) {
        this.photoUrl = photoUrl;
        this.selectPosition = selectPosition;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public static GalleryPhotoEvent getInstance(String photoUrl, int selectPosition) {
        return new GalleryPhotoEvent(photoUrl, selectPosition);
    }
}
