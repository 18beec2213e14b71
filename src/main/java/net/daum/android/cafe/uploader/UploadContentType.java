/*
 * Lists upload content kinds, including NO_UPLOAD, as plain constants without data.
 */
package net.daum.android.cafe.uploader;

public enum UploadContentType {
    CAFE_IMAGE,
    ATTACH_FILE,
    MOVIE,
    JOIN_PROFILE,
    APPHOME_BACKGROUND,
    NO_UPLOAD
}
