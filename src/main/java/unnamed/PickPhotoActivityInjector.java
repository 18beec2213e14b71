package unnamed;

import net.daum.android.cafe.activity.photo.PickPhotoActivity;

/**
 * Injection entry point that fills the dependencies of a PickPhotoActivity.
 */
public interface PickPhotoActivityInjector {
    void injectPickPhotoActivity(PickPhotoActivity activity);
}
