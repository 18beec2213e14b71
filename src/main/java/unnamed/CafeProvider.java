/*
 * Resolves one binding of an activity-scoped dependency graph per instance: providerId is fixed at
 * construction and picks the switch branch that get runs. Each branch builds its object from other
 * providers on the same activity component, such as the activity, its lifecycle scope, the view
 * binding or the photo editor. It reaches the app component for the main-tab feature and the data
 * store. get keeps no cache, so a branch that constructs an object returns a new one on each call.
 */
package unnamed;

import dagger.internal.Provider;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.kakao.kphotopicker.PhotoEditor;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.download.CafeDownloadManager;
import net.daum.android.cafe.external.editor.KPhotoEditor;
import net.daum.android.cafe.v5.data.local.CafeDataStore;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

public final class CafeProvider implements Provider<Object> {

    /**
     * Only case 5 reads this, for getMainTabFeature.
     */
    public final AppComponentImpl module;

    public final ActivityComponentImpl component;

    public final int providerId;

    public CafeProvider(AppComponentImpl module, ActivityComponentImpl component, int providerId) {

        this.module = module;
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        ActivityComponentImpl component = this.component;
        int id = this.providerId;
        // Ids outside 0 to 12 reach the default branch and fail with an AssertionError carrying
        // the id; ids 4, 8 and 12 throw IllegalStateException instead.
        switch (id) {
            case 0:
                // Inflates with the activity's own LayoutInflater; case 3 asks for this binding
                // through viewBindingProvider, together with the same activity.
                return ActivityCafeBinding.inflate(((CafeActivity) component.cafeActivityProvider.get()).getLayoutInflater());
            case 1:
                // Only a CafeActivity's component asks for it; another activity fails the cast.
                return (CafeActivity) component.activity;
            case 2:
                return new LoadingDialog((CafeActivity) component.cafeActivityProvider.get());
            case 3:
                return CafeViewControllerProvider.provideCafeViewController(
                        (CafeActivity) component.cafeActivityProvider.get(),
                        (ActivityCafeBinding) component.viewBindingProvider.get());
            case 4:
                // Nothing asks for id 4.
                throw new IllegalStateException("id 4: the add-file download helper, not used by this app");
            case 5:
                return new MainTabBarController(
                        component.activity,
                        (LifecycleCoroutineScope) component.lifecycleScopeProvider.get(),
                        this.module.getMainTabFeature()
                );
            case 6:
                // Cases 5, 7 and 11 get this scope through lifecycleScopeProvider, so the activity
                // must be a LifecycleOwner or this cast fails.
                return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) component.activity);
            case 7:
                return new CafeDownloadManager(component.activity, (LifecycleCoroutineScope) component.lifecycleScopeProvider.get());
            case 8:
                // Nothing asks for id 8; ProviderFactory is Firebase's component glue, not this
                // binding's assisted factory.
                throw new IllegalStateException("id 8: an assisted factory, not used by this app");
            case 9:
                // Hilt's activity module: the component's activity as a FragmentActivity.
                return (androidx.fragment.app.FragmentActivity) component.activity;
            case 10:
                return PhotoPickerFactory.providePhotoPicker((PhotoEditor) component.photoEditorProvider.get());
            case 11:
                // The editor runs on the activity's coroutine scope, but its signature repository
                // is backed by the app-wide mainTabDataStore.
                return new KPhotoEditor((LifecycleCoroutineScope) component.lifecycleScopeProvider.get(), new SignatureRepository((CafeDataStore) component.appComponent.mainTabDataStore.get()));
            case 12:
                // Nothing asks for id 12.
                throw new IllegalStateException("id 12: an activity-scoped instance, not used by this app");
            default:
                throw new AssertionError(id);
        }
    }
}
