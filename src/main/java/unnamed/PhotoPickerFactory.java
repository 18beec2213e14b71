package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.kakao.kphotopicker.PhotoEditor;

public final class PhotoPickerFactory implements Factory<PhotoPickerContract> {
    public final ValueSupplier4 editorProvider;

    public PhotoPickerFactory(ValueSupplier4 valueSupplier4) {
        this.editorProvider = valueSupplier4;
    }

    public static PhotoPickerFactory create(ValueSupplier4 valueSupplier4) {
        return new PhotoPickerFactory(valueSupplier4);
    }

    public static PhotoPickerContract providePhotoPicker(PhotoEditor photoEditor) {
        return Preconditions.checkNotNullFromProvides(new GalleryPickerAdapter(photoEditor));
    }

    @Override
    public PhotoPickerContract get() {
        return providePhotoPicker((PhotoEditor) this.editorProvider.get());
    }
}
