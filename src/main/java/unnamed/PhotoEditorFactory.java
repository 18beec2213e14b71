/*
 * Dagger factory for PhotoEditor. Each get pulls a LifecycleCoroutineScope from scopeProvider and
 * a SignatureRepository from configProvider, then builds the editor through PhotoEditorModule.
 * Nothing is cached here, so every get makes a fresh module call.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.kakao.kphotopicker.PhotoEditor;

public final class PhotoEditorFactory implements Factory<PhotoEditor> {
    public final Provider configProvider;

    public final Provider scopeProvider;

    /**
     * This constructor and create both take the scope provider first and the config provider
     * second; swapping them would cast the wrong object in get.
     */
    public PhotoEditorFactory(Provider scopeProvider, Provider configProvider) {
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
    }

    public static PhotoEditorFactory create(Provider scopeProvider, Provider configProvider) {
        return new PhotoEditorFactory(scopeProvider, configProvider);
    }

    public static PhotoEditor providePhotoEditor(LifecycleCoroutineScope scope, SignatureRepository config) {
        // Throws if the module's provider method returns null.
        return (PhotoEditor) Preconditions.checkNotNullFromProvides(PhotoEditorModule.INSTANCE.providePhotoEditor(scope, config));
    }

    @Override
    public PhotoEditor get() {
        return providePhotoEditor(
                (LifecycleCoroutineScope) scopeProvider.get(),
                (SignatureRepository) configProvider.get()
        );
    }
}
