package unnamed;

/**
 * Told when a photo of an apply board's gallery or form is tapped: its url and its position in the
 * list shown.
 */
public interface GalleryPhotoEventListener {
    void onGalleryPhotoEvent(String photoUrl, int selectPosition);
}
