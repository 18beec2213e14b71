package net.daum.android.cafe.activity.photo;

import net.daum.android.cafe.model.DevicePhoto;

import unnamed.CropListener;

/**
 * Opens the crop screen for a picked photo through the processor's pickPhotoLauncher (the crop
 * result comes back as a "RESULT" path list, like a pick), passing the
 * photo and ratio as extras.
 */
public final class PickPhotoCropListener implements CropListener {
    public final PickPhotoProcessor processor;

    public PickPhotoCropListener(PickPhotoProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onCropImage(DevicePhoto devicePhoto, float ratio) {
        processor.pickPhotoLauncher.launch(CropPhotoActivity.intent(processor.host)
                .devicePhoto(devicePhoto)
                .ratio(ratio)
                .get());
    }
}
