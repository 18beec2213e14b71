package unnamed;

import dagger.internal.Provider;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.kakao.kphotopicker.PhotoEditor;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.download.CafeDownloadManager;
import net.daum.android.cafe.v5.data.local.CafeDataStore;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

/**
 * One provider class serves many bindings; providerId picks the object built, so ids must match
 * how the component creates these providers.
 */
public final class CafeProvider implements Provider<Object> {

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
        switch (id) {
            case 0:
                // Goes through the component's activity provider rather than the raw activity, so
                // it gets the same CafeActivity instance other bindings use.
                return ViewBindingProvider.provideViewBinding((CafeActivity) component.cafeActivityProvider.get());
            case 1:
                return CafeActivityProvider.provideCafeActivity(component.activity);
            case 2:
                return ProgressDialogProvider.provideCafeProgressDialog((CafeActivity) component.cafeActivityProvider.get());
            case 3:
                return CafeViewControllerProvider.provideCafeViewController(
                        (CafeActivity) component.cafeActivityProvider.get(),
                        (ActivityCafeBinding) component.viewBindingProvider.get());
            case 4:
                return AddfileDownloadHelperProvider.provideAddfileDownloadHelper();
            case 5:
                return new MainTabBarController(
                        component.activity,
                        (LifecycleCoroutineScope) component.lifecycleScopeProvider.get(),
                        this.module.getMainTabFeature()
                );
            case 6:
                return LifecycleScopeProvider.provideLifecycleScope(component.activity);
            case 7:
                return new CafeDownloadManager(component.activity, (LifecycleCoroutineScope) component.lifecycleScopeProvider.get());
            case 8:
                // Hands this provider to the factory, so the factory's behavior depends on this
                // providerId.
                return new ProviderFactory(this);
            case 9:
                return FragmentActivityProvider.provideFragmentActivity(component.activity);
            case 10:
                return PhotoPickerFactory.providePhotoPicker((PhotoEditor) component.photoEditorProvider.get());
            case 11:
                // A new repository is built on each call around the app-wide data store.
                return PhotoEditorProvider.providePhotoEditor((LifecycleCoroutineScope) component.lifecycleScopeProvider.get(), new SignatureRepository((CafeDataStore) component.appComponent.dataStoreProvider.get()));
            case 12:
                return new ActivityScopedInstance();
            default:
                // An unknown id is a wiring error, so it fails at once instead of returning null.
                throw new AssertionError(id);
        }
    }
}
