/*
 * Callbacks delivering the results of media preparation: a list of resized images, a file read
 * from the SD card, and a video with its media info.
 */
package net.daum.android.cafe.activity.write.listener;

import java.util.List;

import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.AttachableVideo;

public interface WriteMediaManagerListener {

	void onSuccessResize(List<AttachableImage> attachableImageList);

	void onSuccessGetFileFromSDCard(AttachableFile writableFile);

	void onSuccessGetMediaInfo(AttachableVideo attachableVideo);

}
