package unnamed;

import net.daum.android.cafe.activity.select.SelectHotplaceActivity;

import android.app.Activity;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel;
import net.daum.android.cafe.activity.init.InitActivity;
import net.daum.android.cafe.activity.init.InitViewModel;
import net.daum.android.cafe.activity.profile.ProfileActivityViewModel;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.myfeed.MyFeedActivity;
import net.daum.android.cafe.activity.setting.SettingActivity;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;
import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.activity.photo.PickPhotoProcessorFactory;
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;
import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;
import com.kakao.kphotopicker.PhotoEditor;

/**
 * The component of one activity: its activity-scoped bindings (CafeProvider's cases) and the view
 * model factory that Hilt's activities use for their view models.
 */
public final class ActivityComponentImpl
        implements ActivityComponent,
                DefaultViewModelFactories.ActivityEntryPoint,
                HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
                GeneratedComponent,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                CafeActivityInjector,
                MyFeedInjector,
                ProfileInjector,
                SettingActivityInjector,
                SelectHotplaceInjector,
                CafeWriteArticleInjector,
                WriteMemoComponent,
                PickPhotoActivityInjector {
    public final Activity activity;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl component = this;
    public final Provider lifecycleScopeProvider;
    public final Provider cafeActivityProvider;
    public final Provider viewBindingProvider;
    public final Provider photoEditorProvider;
    public final Provider mainTabBarControllerProvider;
    public final Provider photoPickerProvider;

    public ActivityComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
        this.lifecycleScopeProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 6));
        this.cafeActivityProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 1));
        this.viewBindingProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 0));
        this.photoEditorProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 11));
        this.mainTabBarControllerProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 5));
        this.photoPickerProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 10));
    }

    /**
     * CafeActivity has no injected fields: it builds its binding and drawer controller itself.
     */
    @Override
    public void injectCafeActivity(CafeActivity activity) {
    }

    /**
     * ProfileActivity has no injected fields.
     */
    @Override
    public void injectProfileActivity(ProfileActivity activity) {
    }

    /**
     * SettingActivity has no injected fields.
     */
    @Override
    public void injectSettingActivity(SettingActivity activity) {
    }

    /**
     * SelectHotplaceActivity has no injected fields.
     */
    @Override
    public void injectSelectHotplaceActivity(SelectHotplaceActivity activity) {
    }

    /**
     * InitActivity has no injected fields.
     */
    public void injectInitActivity(InitActivity activity) {
    }

    /**
     * The feed tab shares the main tabs' view model store, as HomeMainActivity's fragments do.
     */
    @Override
    public void injectMyFeedActivity(MyFeedActivity activity) {
        activity.setMainTabBarController((MainTabBarController) this.mainTabBarControllerProvider.get());
        activity.setViewModelStoreOwner((ViewModelStoreOwner) this.appComponent.homeMainViewModelStoreOwnerProvider.get());
    }

    public void injectHomeMainActivity(HomeMainActivity activity) {
        HomeMainActivityMembersInjector.injectMainTabBarController(activity, (MainTabBarController) this.mainTabBarControllerProvider.get());
        HomeMainActivityMembersInjector.injectHomeMainComponentManager(activity, (HomeMainComponentManager) this.appComponent.homeMainComponentManagerProvider.get());
    }

    @Override
    public void injectCafeWriteArticleActivity(CafeWriteArticleActivity activity) {
        CafeWriteArticleActivityMembersInjector.injectPhotoEditor(activity, (PhotoEditor) this.photoEditorProvider.get());
        CafeWriteArticleActivityMembersInjector.injectPhotoPicker(activity, (PhotoPickerContract) this.photoPickerProvider.get());
    }

    @Override
    public void injectWriteMemoActivity(WriteMemoActivity activity) {
        activity.setPhotoEditor((PhotoEditor) this.photoEditorProvider.get());
    }

    @Override
    public void injectPickPhotoActivity(PickPhotoActivity activity) {
        activity.pickPhotoProcessorFactory = new PickPhotoProcessorFactory(
                (ImageScaler) this.appComponent.imageScalerProvider.get(),
                (PhotoPickerContract) this.photoPickerProvider.get(),
                new PickPhotoUploaderFactory());
    }

    /** The component of each Hilt fragment of this activity is built under this one. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(this.appComponent, this);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.appComponent, this.activityRetainedComponent));
    }

    /**
     * The Hilt view models of the activities in the app, which NoticeModule makes.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return ImmutableMap.of(HomeMainActivityViewModel.class, true, InitViewModel.class, true, ProfileActivityViewModel.class, true);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.appComponent, this.activityRetainedComponent);
    }
}
