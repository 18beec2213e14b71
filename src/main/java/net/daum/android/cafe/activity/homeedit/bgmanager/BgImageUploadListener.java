/*
 * Callbacks through which BackgroundImageUpload returns the finished list, reports upload failure
 * and requests file deletion.
 */
package net.daum.android.cafe.activity.homeedit.bgmanager;

import java.util.List;

import net.daum.android.cafe.model.apphome.AppDefaultBackground;

public interface BgImageUploadListener {

    void updateBackgroundView(List<AppDefaultBackground> customBackgroundList);

    void imageUploadError();

    void deleteFile(String bgUrlKey);
}
