/*
 * Dagger members injector for CafeWriteArticleActivity. It holds two providers, and on each
 * injectMembers call it gets a value from each and assigns them to the activity's photoEditor and
 * photoPicker fields. The static inject methods do the field writes themselves, so they can be
 * called without an injector instance.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.MembersInjector;
import com.kakao.kphotopicker.PhotoEditor;

import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;

public final class CafeWriteArticleActivityMembersInjector implements MembersInjector {
    public final Provider photoEditorProvider;
    public final Provider photoPickerProvider;

    public CafeWriteArticleActivityMembersInjector(Provider photoEditorProvider, Provider photoPickerProvider) {
        this.photoEditorProvider = photoEditorProvider;
        this.photoPickerProvider = photoPickerProvider;
    }

    public static MembersInjector create(Provider photoEditorProvider, Provider photoPickerProvider) {
        return new CafeWriteArticleActivityMembersInjector(photoEditorProvider, photoPickerProvider);
    }

    public static void injectPhotoEditor(CafeWriteArticleActivity cafeWriteArticleActivity, PhotoEditor photoEditor) {
        cafeWriteArticleActivity.photoEditor = photoEditor;
    }

    public static void injectPhotoPicker(CafeWriteArticleActivity cafeWriteArticleActivity, PhotoPickerContract photoPickerContract) {
        cafeWriteArticleActivity.photoPicker = photoPickerContract;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts the generic instance; any object other than a CafeWriteArticleActivity throws
        // ClassCastException.
        injectMembers((CafeWriteArticleActivity) instance);
    }

    public void injectMembers(CafeWriteArticleActivity cafeWriteArticleActivity) {
        // The editor is set before the picker, and each provider is queried once per call. The
        // casts throw if a provider returns an object of the wrong type.
        injectPhotoEditor(cafeWriteArticleActivity, (PhotoEditor) this.photoEditorProvider.get());
        injectPhotoPicker(cafeWriteArticleActivity, (PhotoPickerContract) this.photoPickerProvider.get());
    }
}
