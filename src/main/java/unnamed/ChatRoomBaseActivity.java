/*
 * Activity base that lazily builds and caches a Hilt ActivityComponentManager, exposes its
 * generated component and Hilt's default view-model factory, and ties a SavedStateHandleHolder to
 * the activity lifecycle, set up in onCreate and cleared in onDestroy.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

public abstract class ChatRoomBaseActivity extends CafeNewBaseAppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ChatRoomBaseActivity() {
        // The cast means every instance must be a ChatRoomActivity, otherwise construction throws
        // ClassCastException.
        addOnContextAvailableListener(new ChatRoomActivityInjector((ChatRoomActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager is built, the unlocked volatile read skips the
        // lock, and the second check inside the lock stops two threads from each creating a
        // manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only fetched when the application is a Hilt component manager; otherwise
        // it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped it, so this check avoids a
        // NullPointerException.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
