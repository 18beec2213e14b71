/*
 * Works out how many more images or videos an editor can take, then either reports that room or
 * shows a limit toast. The first overload counts the image or video uploadables already in the
 * editor view and passes that count to the second overload. The second overload compares the count
 * with the limit from attachConst. When room remains, the callback gets the remaining count, that
 * type's maximum count and its byte limit; otherwise a localized toast states the maximum. Types
 * other than IMAGE and VIDEO return without doing anything.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;

import com.kakao.keditor.KeditorView;
import com.kakao.keditor.plugin.attrs.item.Uploadable;
import com.kakao.keditor.plugin.attrs.item.VideoUploadable;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.external.editor.plugin.attach.KeditorAttachConst;
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType;
import net.daum.android.cafe.util.ToastUtil;

public final class AttachableCountRequester {
	public static final int $stable = 0;
	public static final AttachableCountRequester INSTANCE = new AttachableCountRequester();

	public final void requestAttachableCount(KeditorAttachConst attachConst, KeditorView keditorView, KeditorUploadableType type, kotlin.jvm.functions.Function3 onAttachableCountReceived) {
		List<Uploadable> uploadableList = keditorView.allUploadableItems();
		int attachmentCount;
		switch (type) {
			case IMAGE:
				// Images are counted through ImageUploadables' filter, while videos are counted
				// below with an instanceof check.
				attachmentCount = ImageUploadables.filterImageUploadable(uploadableList).size();
				break;
			case VIDEO: {
				ArrayList videoItems = new ArrayList();
				for (Object element : uploadableList) {
					if (element instanceof VideoUploadable) {
						videoItems.add(element);
					}
				}
				attachmentCount = videoItems.size();
				break;
			}
			default:
				return;
		}

		Context context = keditorView.getContext();
		requestAttachableCount(context, attachConst, type, attachmentCount, onAttachableCountReceived);
	}

	public final void requestAttachableCount(Context context, KeditorAttachConst attachConst, KeditorUploadableType type, int attachmentCount, kotlin.jvm.functions.Function3 onAttachableCountReceived) {
		int maxAttachCount;
		switch (type) {
			case IMAGE:
				maxAttachCount = attachConst.getMaxAttachImageCount();
				break;
			case VIDEO:
				maxAttachCount = attachConst.getMaxAttachVideoCount();
				break;
			default:
				return;
		}

		// For example, a limit of 10 with 7 attached gives 3, so the callback gets (3, 10, byte
		// limit); 10 or more attached gives zero or less, so the toast is shown.
		int remaining = maxAttachCount - attachmentCount;
		if (remaining > 0) {
			Integer remainingCount = remaining;
			int maxCount;
			switch (type) {
				case IMAGE:
					maxCount = attachConst.getMaxAttachImageCount();
					break;
				case VIDEO:
					maxCount = attachConst.getMaxAttachVideoCount();
					break;
				default:
					return;
			}

			Integer maxCountValue = maxCount;
			long maxAttachBytes;
			switch (type) {
				case IMAGE:
					maxAttachBytes = attachConst.getMaxAttachImageBytes();
					break;
				case VIDEO:
					maxAttachBytes = attachConst.getMaxAttachVideoBytes();
					break;
				default:
					return;
			}

			// The arguments arrive boxed, as Integer, Integer and Long, in that order.
			onAttachableCountReceived.invoke(remainingCount, maxCountValue, maxAttachBytes);
			return;
		}

		String msg;
		switch (type) {
			case IMAGE:
				msg = context.getString(R.string.WriteArticleActivity_attach_image_max_count_over, Integer.valueOf(attachConst.getMaxAttachImageCount()));
				break;
			case VIDEO:
				msg = context.getString(R.string.WriteArticleActivity_attach_video_max_count_over, Integer.valueOf(attachConst.getMaxAttachVideoCount()));
				break;
			default:
				return;
		}

		ToastUtil.showToast(context, msg);
	}
}
