/*
 * Dagger factory for the photo picker contract. get pulls a photo editor from the injected
 * provider and wraps it in a new GalleryPickerAdapter, so every call builds a fresh adapter.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.kakao.kphotopicker.PhotoEditor;

public final class PhotoPickerFactory implements Factory<PhotoPickerContract> {
    public final Provider editorProvider;

    public PhotoPickerFactory(Provider valueSupplier4) {
        this.editorProvider = valueSupplier4;
    }

    public static PhotoPickerFactory create(Provider valueSupplier4) {
        return new PhotoPickerFactory(valueSupplier4);
    }

    public static PhotoPickerContract providePhotoPicker(PhotoEditor photoEditor) {
        // checkNotNullFromProvides throws a NullPointerException if the value is null.
        return Preconditions.checkNotNullFromProvides(new GalleryPickerAdapter(photoEditor));
    }

    @Override
    public PhotoPickerContract get() {
        // The provider is untyped, so this cast throws ClassCastException if it supplies anything
        // other than a PhotoEditor.
        return providePhotoPicker((PhotoEditor) this.editorProvider.get());
    }
}
