package com.kakao.kphotopicker.loader

/**
 * Which media the picker lists; PhotoPickerBuilder hands it to the picker as the GALLERY_TYPE extra.
 */
enum class GalleryType {
    AllMedia,
    ImageOnly,
    VideoOnly
}
