package net.daum.android.cafe.activity.cafe.apply.event;

import net.daum.android.cafe.event.Event;

/**
 * Event carrying the photo picked for one image question of the apply form (its question id);
 * built only through getInstance.
 */
public class SelectPhotoEvent implements Event {
    private final String imageURL;
    private final int id;

    private SelectPhotoEvent(String imageURL, int id) {
        this.imageURL = imageURL;
        this.id = id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public int getId() {
        return id;
    }

    public static SelectPhotoEvent getInstance(String imageURL, int id) {
        return new SelectPhotoEvent(imageURL, id);
    }
}
