/*
 * Fills the injectable fields of a KandinskyActivity from ten Dagger providers. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers runs.
 * injectMembers pulls one value from each provider and hands it to the matching static inject
 * method. Those static setters write straight into the activity's fields, so other code can call
 * them one at a time without building an injector. The providers are kept for the injector's
 * lifetime and asked again on each injectMembers call.
 */
package com.kakao.kandinsky;

import com.kakao.kandinsky.border.BorderViewModel;
import com.kakao.kandinsky.crop.CropViewModel;
import com.kakao.kandinsky.filter.FilterViewModel;
import com.kakao.kandinsky.mosaic.MosaicViewModel;
import com.kakao.kandinsky.preview.ui.PreviewTextureLoader;
import com.kakao.kandinsky.resize.ResizeViewModel;
import com.kakao.kandinsky.signature.SignatureVieModel;
import com.kakao.kandinsky.sticker.StickerViewModel;
import com.kakao.kandinsky.text.TextViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class KandinskyActivity_MembersInjector implements MembersInjector<KandinskyActivity> {
    /**
     * Each provider feeds exactly one field of the activity. They are final, so an injector stays
     * bound to the set it was built with.
     */
    private final Provider<KandinskyViewModel> kandinskyViewModelProvider;
    private final Provider<PreviewTextureLoader> previewTextureLoaderProvider;
    private final Provider<ResizeViewModel> resizeViewModelProvider;
    private final Provider<CropViewModel> cropViewModelProvider;
    private final Provider<FilterViewModel> filterViewModelProvider;
    private final Provider<SignatureVieModel> signatureViewModelProvider;
    private final Provider<StickerViewModel> stickerViewModelProvider;
    private final Provider<MosaicViewModel> mosaicViewModelProvider;
    private final Provider<TextViewModel> textViewModelProvider;
    private final Provider<BorderViewModel> borderViewModelProvider;

    /**
     * Stores the providers without calling any of them, so building the injector runs no provider
     * code. A null argument is not checked here and would only fail later, inside injectMembers.
     */
    public KandinskyActivity_MembersInjector(Provider<KandinskyViewModel> kandinskyViewModelProvider, Provider<PreviewTextureLoader> previewTextureLoaderProvider, Provider<ResizeViewModel> resizeViewModelProvider, Provider<CropViewModel> cropViewModelProvider, Provider<FilterViewModel> filterViewModelProvider, Provider<SignatureVieModel> signatureViewModelProvider, Provider<StickerViewModel> stickerViewModelProvider, Provider<MosaicViewModel> mosaicViewModelProvider, Provider<TextViewModel> textViewModelProvider, Provider<BorderViewModel> borderViewModelProvider) {
        this.kandinskyViewModelProvider = kandinskyViewModelProvider;
        this.previewTextureLoaderProvider = previewTextureLoaderProvider;
        this.resizeViewModelProvider = resizeViewModelProvider;
        this.cropViewModelProvider = cropViewModelProvider;
        this.filterViewModelProvider = filterViewModelProvider;
        this.signatureViewModelProvider = signatureViewModelProvider;
        this.stickerViewModelProvider = stickerViewModelProvider;
        this.mosaicViewModelProvider = mosaicViewModelProvider;
        this.textViewModelProvider = textViewModelProvider;
        this.borderViewModelProvider = borderViewModelProvider;
    }

    /**
     * Same parameter order as the constructor. Every parameter has a distinct type argument, so
     * the compiler rejects two swapped providers.
     */
    public static MembersInjector<KandinskyActivity> create(Provider<KandinskyViewModel> kandinskyViewModelProvider, Provider<PreviewTextureLoader> previewTextureLoaderProvider, Provider<ResizeViewModel> resizeViewModelProvider, Provider<CropViewModel> cropViewModelProvider, Provider<FilterViewModel> filterViewModelProvider, Provider<SignatureVieModel> signatureViewModelProvider, Provider<StickerViewModel> stickerViewModelProvider, Provider<MosaicViewModel> mosaicViewModelProvider, Provider<TextViewModel> textViewModelProvider, Provider<BorderViewModel> borderViewModelProvider) {
        return new KandinskyActivity_MembersInjector(kandinskyViewModelProvider, previewTextureLoaderProvider, resizeViewModelProvider, cropViewModelProvider, filterViewModelProvider, signatureViewModelProvider, stickerViewModelProvider, mosaicViewModelProvider, textViewModelProvider, borderViewModelProvider);
    }

    /**
     * Each inject setter assigns one field directly, with no null check, and overwrites any
     * earlier value. The setters are listed alphabetically, while injectMembers calls them in its
     * own fixed order.
     */
    public static void injectBorderViewModel(KandinskyActivity instance, BorderViewModel borderViewModel) {
        instance.borderViewModel = borderViewModel;
    }

    public static void injectCropViewModel(KandinskyActivity instance, CropViewModel cropViewModel) {
        instance.cropViewModel = cropViewModel;
    }

    public static void injectFilterViewModel(KandinskyActivity instance, FilterViewModel filterViewModel) {
        instance.filterViewModel = filterViewModel;
    }

    public static void injectKandinskyViewModel(KandinskyActivity instance, KandinskyViewModel kandinskyViewModel) {
        instance.kandinskyViewModel = kandinskyViewModel;
    }

    public static void injectMosaicViewModel(KandinskyActivity instance, MosaicViewModel mosaicViewModel) {
        instance.mosaicViewModel = mosaicViewModel;
    }

    public static void injectPreviewTextureLoader(KandinskyActivity instance, PreviewTextureLoader previewTextureLoader) {
        instance.previewTextureLoader = previewTextureLoader;
    }

    public static void injectResizeViewModel(KandinskyActivity instance, ResizeViewModel resizeViewModel) {
        instance.resizeViewModel = resizeViewModel;
    }

    public static void injectSignatureViewModel(KandinskyActivity instance, SignatureVieModel signatureViewModel) {
        instance.signatureViewModel = signatureViewModel;
    }

    public static void injectStickerViewModel(KandinskyActivity instance, StickerViewModel stickerViewModel) {
        instance.stickerViewModel = stickerViewModel;
    }

    public static void injectTextViewModel(KandinskyActivity instance, TextViewModel textViewModel) {
        instance.textViewModel = textViewModel;
    }

    /**
     * Calls get() on the providers one after another, starting with the main KandinskyViewModel
     * and ending with the border one. If any get() throws, the fields already assigned stay set
     * and the later ones keep whatever they held before.
     */
    @Override
    public void injectMembers(KandinskyActivity instance) {
        injectKandinskyViewModel(instance, kandinskyViewModelProvider.get());
        injectPreviewTextureLoader(instance, previewTextureLoaderProvider.get());
        injectResizeViewModel(instance, resizeViewModelProvider.get());
        injectCropViewModel(instance, cropViewModelProvider.get());
        injectFilterViewModel(instance, filterViewModelProvider.get());
        injectSignatureViewModel(instance, signatureViewModelProvider.get());
        injectStickerViewModel(instance, stickerViewModelProvider.get());
        injectMosaicViewModel(instance, mosaicViewModelProvider.get());
        injectTextViewModel(instance, textViewModelProvider.get());
        // Border is assigned last. Calling injectMembers again asks every provider once more and
        // replaces all ten fields.
        injectBorderViewModel(instance, borderViewModelProvider.get());
    }
}
