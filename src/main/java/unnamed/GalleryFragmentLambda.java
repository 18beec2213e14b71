/*
 * Function0 shared by two PhotoGalleryFragment lambdas and chosen by id. Id 0 returns the
 * fragment's parent fragment. Any other id asks the view model to load the next page and returns
 * Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryFragment;

public final class GalleryFragmentLambda implements Function0 {
    public final int $r8$classId;
    public final PhotoGalleryFragment f$0;

    public GalleryFragmentLambda(PhotoGalleryFragment photoGalleryFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = photoGalleryFragment;
    }

    @Override
    public final Object invoke() {
        PhotoGalleryFragment galleryFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // requireParentFragment throws if this fragment is not hosted inside another
                // fragment.
                Fragment fragment = galleryFragment.requireParentFragment();
                return fragment;
            default:
                galleryFragment.getViewModel().loadNextPage();
                return Unit.INSTANCE;
        }
    }
}
