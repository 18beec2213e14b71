/*
 * Exposes a creative's media: lists of media files and of closed caption files, plus a single
 * mezzanine and a single interactive creative file.
 */
package unnamed;

import com.naver.ads.video.vast.raw.ClosedCaptionFile;
import com.naver.ads.video.vast.raw.InteractiveCreativeFile;
import com.naver.ads.video.vast.raw.MediaFile;
import com.naver.ads.video.vast.raw.Mezzanine;

import java.util.List;

/**
 * Media assets of a VAST creative.
 */
public interface VastMediaAssets {

  List<MediaFile> getMediaFile();

  Mezzanine getMezzanine();

  InteractiveCreativeFile getInteractiveCreativeFile();

  List<ClosedCaptionFile> getClosedCaptionFiles();
}
