/*
 * Holds the image viewer's state. The constructor reads flags and keys from the saved state handle
 * and takes the image and comment lists from a transient store. init() then filters one of those
 * lists, chosen by mode, into the gallery items and points the current index at the target image.
 * If nothing survives the filter, it sends the finish event instead. The current index is read and
 * written through the saved state handle rather than a field, and the gallery getters return
 * nothing until init has run.
 */
package net.daum.android.cafe.activity.image;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.daum.android.cafe.activity.image.ImageViewerActivity.Mode;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.model.image.ImageViewerItem;

import unnamed.CafeTextUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import unnamed.EventLiveData;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TransientDataStore;
import androidx.lifecycle.ViewModel;

public final class ImageViewerViewModel extends ViewModel implements ImageViewerIndexProvider {
	public static final int $stable = 8;
	public final ArrayList comments;
	public final boolean copyEnabled;
	public final EventLiveData finishEvent;
	public final ArrayList galleryItems;
	public final ArrayList imageItems;
	public final Comment selectedComment;
	public final SavedStateHandle savedStateHandle;
	public final boolean showDownloadButton;
	public final Mode mode;

	public final boolean fromComment;

	public ImageViewerViewModel(SavedStateHandle savedStateHandle) {
		savedStateHandle.getClass();
		this.savedStateHandle = savedStateHandle;
		// Copy and download default to enabled: only an explicit false turns them off, and a
		// missing key counts as enabled.
		this.copyEnabled = !Boolean.FALSE.equals((Boolean) savedStateHandle.get("IS_COPY_ENABLED"));
		this.showDownloadButton = !Boolean.FALSE.equals((Boolean) savedStateHandle.get("SHOW_DOWNLOAD_BUTTON"));
		Boolean isFromComment = (Boolean) savedStateHandle.get("IS_FROM_COMMENT");
		this.fromComment = isFromComment != null ? isFromComment.booleanValue() : false;
		// A null result becomes an empty list, which leads init to send the finish event.
		ArrayList imageItemList = (ArrayList) TransientDataStore.INSTANCE.consume((String) savedStateHandle.get("IMAGE_ITEM_LIST_KEY"));
		if (imageItemList == null) {
			imageItemList = new ArrayList();
        }
		this.imageItems = imageItemList;
		ArrayList commentList = (ArrayList) TransientDataStore.INSTANCE.consume((String) savedStateHandle.get("COMMENT_LIST_KEY"));
		if (commentList == null) {
			commentList = new ArrayList();
        }
		this.comments = commentList;
		Mode mode = (Mode) savedStateHandle.get("MODE");
		// A missing mode falls back to GALLERY.
		this.mode = mode == null ? Mode.GALLERY : mode;
		this.selectedComment = (Comment) savedStateHandle.get("SELECTED_COMMENT");
		this.galleryItems = new ArrayList();
		this.finishEvent = new EventLiveData();
	}

	public final ImageViewerItem getCurrentGalleryItem() {
		return getGalleryItem(getCurrentIndex());
	}

	/**
	 * Defaults to 0 when no index has been saved.
	 */
	public final int getCurrentIndex() {
		Integer num = (Integer) this.savedStateHandle.get("CURRENT_INDEX");
		return num != null ? num.intValue() : 0;
	}

	public final String getDataId() {
		return (String) this.savedStateHandle.get("DATAID");
	}

	public final EventLiveData getFinishEvent() {
		return this.finishEvent;
	}

	public final String getFldId() {
		return (String) this.savedStateHandle.get("FLDID");
	}

	public final ImageViewerItem getGalleryItem(int index) {
		// Returns null for an index outside the list instead of throwing, for example before init
		// or after an empty load.
		return (ImageViewerItem) CollectionsKt.getOrNull(this.galleryItems, index);
	}

	public final List<ImageViewerItem> getGalleryItemList() {
		return this.galleryItems;
	}

	public final String getGrpCode() {
		return (String) this.savedStateHandle.get("GRPCODE");
	}

	public final Mode getMode() {
		return this.mode;
	}

	public final boolean getShowDownloadButton() {
		return this.showDownloadButton;
	}

	public final void init() {
		String imageUrl;
		Mode mode = this.mode;
		EventLiveData finishEvent = this.finishEvent;
		ArrayList galleryItems = this.galleryItems;
		int i = 0;
		// Ordinal 0 builds the gallery from image items, and ordinal 1 builds it from comments.
		switch (mode.ordinal()) {
			case 0:
				ArrayList imageItems = this.imageItems;
				// The URL at the incoming index is taken before filtering, because filtering
				// shifts positions, and the index is then moved to where that URL lands. For
				// example, items [a, hidden, c] with index 2 give URL c, the filtered list [a, c]
				// and a new index of 1.
				ImageItem imageItem = (ImageItem) CollectionsKt.getOrNull(imageItems, getCurrentIndex());
				String currentImageUrl = "";
				if (imageItem != null && (imageUrl = imageItem.getImageUrl()) != null) {
					currentImageUrl = imageUrl;
				}
				ArrayList shownImages = new ArrayList();
				for (Object item : imageItems) {
					if (!CafeTextUtils.isNotShowingImageContent(((ImageItem) item).getImageUrl())) {
						shownImages.add(item);
					}
				}
				ArrayList viewerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownImages, 10));
				for (Object item : shownImages) {
					int nextIndex = i + 1;
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					ImageItem it = (ImageItem) item;
					// If the same URL appears twice, the last match wins because each match calls
					// setCurrentIndex. With no match, the saved index is left as it was.
					if (it.getImageUrl() != null && Intrinsics.areEqual(it.getImageUrl(), currentImageUrl)) {
						setCurrentIndex(i);
					}
					viewerItems.add(new ImageViewerItem(Objects.requireNonNull(it.getImageUrl()), null));
					i = nextIndex;
				}
				// The gallery list is replaced only when something survived the filter; otherwise
				// the old list stays and the finish event is sent.
				if (!(viewerItems.isEmpty())) {
					galleryItems.clear();
					galleryItems.addAll(viewerItems);
					return;
				} else {
					finishEvent.call();
					return;
				}
			case 1:
				ArrayList comments = this.comments;

				// With no selected comment, the first comment is the target. If that comment is
				// then filtered out, no index is set.
				Comment comment = selectedComment;
				if (comment == null) {
					comment = (Comment) CollectionsKt.getOrNull(comments, 0);
				}
				// With no comment the target stays a String, which never equals an Integer seq, so
				// no index is set.
				Object selectedSeq = "";
				if (comment != null) {
					selectedSeq = Integer.valueOf(comment.seq);
				}
				// Only readable, undeleted comments with a showable image and no emoticon
				ArrayList imageComments = new ArrayList();
				for (Object item : comments) {
					Comment candidate = (Comment) item;
					// Only the first attached file's download URL is checked here and later used
					// for each comment.
					if (candidate.getReadable() && (candidate.hasImage() || candidate.hasGifImage())
							&& !candidate.isDeleted()
							&& !CafeTextUtils.isNotShowingImageContent(candidate.addfiles.getAddfile().get(0).getDownurl())
							&& !candidate.hasEmoticon()) {
						imageComments.add(item);
					}
				}
				ArrayList commentItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageComments, 10));
				Iterator commentIterator = imageComments.iterator();
				while (commentIterator.hasNext()) {
					int nextIndex2 = i + 1;
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					Comment imageComment = (Comment) commentIterator.next();
					// Comments are matched by seq rather than by URL, so the selected comment is
					// found even if another comment shares its image.
					if (Intrinsics.areEqual(selectedSeq, Integer.valueOf(imageComment.seq))) {
						setCurrentIndex(i);
					}
					// Each item keeps a reference to its comment, which image-only items lack.
					commentItems.add(new ImageViewerItem(Objects.requireNonNull(imageComment.addfiles.getAddfile().get(0).getDownurl()), imageComment));
					i = nextIndex2;
				}
				if (!(commentItems.isEmpty())) {
					galleryItems.clear();
					galleryItems.addAll(commentItems);
					return;
				} else {
					finishEvent.call();
					return;
				}
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	public final boolean isCopyEnabled() {
		return this.copyEnabled;
	}

	public final boolean isFromComment() {
		return this.fromComment;
	}

	/**
	 * getCurrentIndex reads this value back, and init overwrites it when it finds the target
	 * image.
	 */
	public final void setCurrentIndex(int index) {
		this.savedStateHandle.set("CURRENT_INDEX", Integer.valueOf(index));
	}
}
