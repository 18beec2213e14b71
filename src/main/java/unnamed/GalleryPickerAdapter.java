/*
 * Adapts the GalleryPicker singleton to PhotoPickerContract. The constructor initializes the
 * singleton with the given PhotoEditor, and the list and intent calls pass through to it
 * unchanged. getUnlimitedFileSize returns a fixed -1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;

import com.kakao.kphotopicker.GalleryPicker;
import com.kakao.kphotopicker.PhotoEditor;
import com.kakao.kphotopicker.picker.MediaItem;

import java.util.List;

public final class GalleryPickerAdapter implements PhotoPickerContract {
   public static final int $stable = 0;
   public final GalleryPicker picker;
   public final long unlimitedFileSize;

   public GalleryPickerAdapter(PhotoEditor photoEditor) {
      super();
      GalleryPicker galleryPicker = GalleryPicker.INSTANCE;
      this.picker = galleryPicker;
      // -1 is stored as the value reported for an unlimited file size.
      this.unlimitedFileSize = -1L;
      // This runs on every construction, so creating several adapters calls initialize again on
      // the same shared singleton.
      galleryPicker.initialize(photoEditor);
   }

   @Override
   public List<MediaItem> getMediaList(Intent data) {
      return this.picker.getMediaList(data);
   }

   @Override
   public long getUnlimitedFileSize() {
      return this.unlimitedFileSize;
   }

   @Override
   public Intent newIntent(Context context, int requestCode, Function1 done) {
      return this.picker.newIntent(context, requestCode, done);
   }

   @Override
   public Intent newIntent(Context context, int requestCode, int maxCount, Function1 done) {
      return this.picker.newIntent(context, requestCode, maxCount, done);
   }
}
