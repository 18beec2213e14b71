/*
 * Static helpers for the article editor. checkValidationWriteArticleEntity and
 * checkValidAttachable check a draft and its attachments, show a toast for the first problem found
 * and return false. Another group reads the results of picker and list screens from their Intents,
 * showing a toast and returning null or -1 when the data is missing. The rest launch the editor,
 * file picker and video preview, and convert text between newlines and "<br />" tags. getMapKey
 * builds the caret-separated map descriptor for an attached map.
 */
package net.daum.android.cafe.activity.write.manager;

import unnamed.UriPathResolver;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.video.KakaoTVPlayerActivity;
import net.daum.android.cafe.activity.write.WriteActivity;
import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.activity.write.listener.WriteArticleValidationListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableDataInfo;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.CafeIntent;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DeviceStatus;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.ToastUtil;

public class WriteArticleHelper {


    /**
     * A non-Activity context returns without launching anything, since startActivityForResult
     * needs an Activity. Group and board codes are added only when non-empty, and the article only
     * when non-null.
     */
    public static void startWriteActivity(Context context, String grpCode,
                                          String fldId, Article article, int writeType, int requestCode) {
        if (!(context instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) context;

        CafeIntent cafeIntent = new CafeIntent(activity, WriteActivity.class);
        cafeIntent.putExtraIfNotEmpty("GRPCODE", grpCode);
        cafeIntent.putExtraIfNotEmpty("FLDID", fldId);
        cafeIntent.putExtraIfNotNull("ARTICLE", article);
        cafeIntent.putExtra("WRITETYPE", writeType);

        Intent intent = cafeIntent.getIntent();
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A send or send-multiple action is treated as a share, and a view action as a web link
     * opening the app.
     */
    public static boolean isIntentFromShare(String action) {
        return Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action);
    }

    public static boolean isIntentFromWeb2App(String action) {
        return Intent.ACTION_VIEW.equals(action);
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so the user sees one toast at
     * a time. A missing cafe or board also makes the listener open the matching chooser. A null
     * context returns false without any toast.
     */
    public static boolean checkValidationWriteArticleEntity(Context context, WriteArticleEntity writeArticleEntity, WriteArticleValidationListener listener) {
        if (context == null) {
            return false;
        }

        String boardType = writeArticleEntity.getBoardtype();
        boolean isMemoBoard = Board.isMemoBoard(boardType);
        boolean isAlbumBoard = Board.isAlbumBoard(boardType);

        if (CafeStringUtil.isEmpty(writeArticleEntity.getGrpcode())) {
            ToastUtil.showToast(context, R.string.WriteFragment_toast_no_cafe);
            listener.openCafeList();
            return false;
        }

        // Memo boards have no title, so only other boards require a subject.
        if (!isMemoBoard && (CafeStringUtil.isEmpty(writeArticleEntity.getSubject()))) {
            ToastUtil.showToast(context, R.string.WriteFragment_toast_no_title);
            return false;
        }

        // Checks text only; see isEmptyContent.
        if (isEmptyContent(writeArticleEntity.getWritableDataInfoList())) {
            ToastUtil.showToast(context, R.string.WriteFragment_toast_no_content);
            return false;
        }

        if (CafeStringUtil.isEmpty(writeArticleEntity.getFldid())) {
            ToastUtil.showToast(context, R.string.WriteFragment_toast_no_board);
            listener.openBoardList();
            return false;
        }

        if (writeArticleEntity.checkExceedMaxImageAttachSize()) {
            ToastUtil.showToast(context, R.string.WriteFragment_toast_attach_image_size_over);
            return false;
        }

        if (writeArticleEntity.checkExceedImageAttachSizePerFile()) {
            ToastUtil.showToast(context, R.string.SelectPhotoView_toast_limit_size);
            return false;
        }

        // Album boards need at least one image; other boards may have none.
        if (isAlbumBoard && writeArticleEntity.getImageCount() <= 0) {
            ToastUtil.showToast(context, R.string.WriteFragment_toast_no_image);
            return false;
        }

        if (writeArticleEntity.checkExceedMaxVideoAttachSize()) {
            ToastUtil.showToast(context, R.string.WriteFragment_toast_check_validation_attach_video_size_over);
            return false;
        }

        if (writeArticleEntity.checkExceedMaxFileAttachSize()) {
            // The message is filled with the article's own file-size limit, formatted as readable
            // size text.
            ToastUtil.showToast(context, CafeStringUtil.getTemplateMessage(
                    context, R.string.WriteFragment_toast_attach_file_size_over,
                    new String[]{CafeStringUtil.convertByteLongToSimpleText(writeArticleEntity.getMaxAttachFileSize())}).toString()
            );
            return false;
        }

        return true;
    }

    public static boolean isVideoUploadFromTypeMobile(Context context, WriteArticleEntity entity) {
        return entity.hasVideoList() && DeviceStatus.checkNetworkConnect(context) == 3;
    }

    /**
     * The thumbnail extension depends on the id: a 12-character vid gives jpg, and any other
     * length gives png.
     */
    public static String getTvpotThumbUri(String vid) {
        return String.format("http://i1.daumcdn.net/svc/image/U03/tvpot_thumb/%1$s/thumb.%2$s", vid, isOldVideoFarm(vid) ? "jpg" : "png");
    }

    public static boolean isOldVideoFarm(String vid) {
        if (vid == null) {
            return false;
        }

        return vid.length() == 12;
    }

    /**
     * Counts entries whose type matches exactly; an empty list gives 0.
     */
    public static int getAttachCount(List<WritableData> wDataList, WriteContentType type) {
        int count = 0;

        for (WritableData wData : wDataList) {
            if (wData.getType() == type) {
                count++;
            }
        }

        return count;
    }

    /**
     * A GIF keeps its original URI and gets an explicit "image/gif" MIME type. Other images use
     * the worked path and leave the MIME type unset. Both take the size from getImageSize.
     */
    public static DevicePhoto makeDevicePhoto(AttachableImage selectedImage) {
        DevicePhoto photo = new DevicePhoto();

        if (selectedImage.isGifImage()) {
            photo.setPath(selectedImage.getOriginalUri());
            photo.setMimeType("image/gif");
        } else {
            photo.setPath(selectedImage.getWorkedPath());
        }

        photo.setFileSize(selectedImage.getImageSize());
        return photo;
    }

    public static void previewVideo(Context context, AttachableVideo attachableVideo) {
        if (context == null || attachableVideo == null) {
            return;
        }

        try {
            String localMedia = attachableVideo.getOriginalUri();
            if (localMedia.contains("http://")) {
                goVideoPlayer(context, attachableVideo.getVid());
            } else {
                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                videoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                videoIntent.setDataAndType(Uri.parse(localMedia), "video/*");
                context.startActivity(videoIntent);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, R.string.WriteFragment_attach_video_no_player);
        }
    }

    private static void goVideoPlayer(Context context, String videoId) {
        KakaoTVPlayerActivity.startWithVid(context, videoId);
    }

    /**
     * Both overloads use the same request code, so the result is read in the same way by
     * getFileOriginalPath.
     */
    public static void startAttachFileFromSDCard(Activity activity) {
        activity.startActivityForResult(getAttachFileFromSDCardIntent(activity), RequestCode.WRITE_ACTIVITY_ATTACH_FILE.getCode());
    }

    public static void startAttachFileFromSDCard(Fragment fragment) {
        fragment.startActivityForResult(getAttachFileFromSDCardIntent(fragment.getActivity()), RequestCode.WRITE_ACTIVITY_ATTACH_FILE.getCode());
    }

    private static Intent getAttachFileFromSDCardIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        // Limits the picker to files on the device, since the path is later resolved through
        // UriPathResolver.getPathFromUri.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        return intent;
    }

    /**
     * Null result data or a resolved path with no file behind it shows a toast and returns null;
     * callers must handle null.
     */
    public static String getFileOriginalPath(Context context, Intent data) {
        if (data == null) {
            ToastUtil.showToast(context, R.string.WriteFragment_attach_file_fail);
            return null;
        }

        String originalPath = new UriPathResolver(context).getPathFromUri(data.getData());
        if (FileUtils.isExists(originalPath) == false) {
            ToastUtil.showToast(context, R.string.WriteFragment_attach_file_not_exists);
            return null;
        }

        return originalPath;
    }

    public static AttachMapModel getAttachMapData(Context context, Intent data) {
        if (data == null) {
            ToastUtil.showToast(context, R.string.WriteActivity_attach_map_fail);
            return null;
        }

        // The picker result must carry an AttachMapModel under "map_data"; without it a toast is
        // shown and null is returned.
        AttachMapModel mapModel = (AttachMapModel) data.getExtras().get("map_data");
        if (mapModel == null) {
            ToastUtil.showToast(context, R.string.WriteActivity_attach_map_fail);
            return null;
        }

        return mapModel;
    }

    /**
     * The loop stops at the first empty or over-10MB file, so files after it are neither summed
     * nor checked. The audio total is checked first, and then the empty-file, per-file and total
     * checks. Example: two 2MB audio files followed by an empty file give an audio total of 4MB,
     * so the audio toast is shown, not the empty-file toast.
     */
    public static boolean checkValidAttachable(Context context, boolean isImageAttachable, List<AttachableFile> attachableFileList) {
        long TOTAL_AUDIO_MAX_SIZE = 3145728L;
        long audioFileSize = 0;
        long totalSize = 0;

        boolean hasZero = false;
        boolean hasOverThanLimit = false;

        for (AttachableFile attachableFile : attachableFileList) {
            long fileSize = attachableFile.getFileSize();

            // empty file
            if (fileSize == 0) {
                hasZero = true;
                break;
            }

            // a single file may not exceed 10MB
            if (fileSize > 10485760L) {
                hasOverThanLimit = true;
                break;
            }

            // audio files are limited to 3MB in total
            if (isAudioFile(attachableFile)) {
                audioFileSize += fileSize;
            }

            // total size of all files
            totalSize += fileSize;
        }

        if (audioFileSize > TOTAL_AUDIO_MAX_SIZE) {
            ToastUtil.showToast(context, R.string.WriteFragment_attach_file_attach_audio_size_over);
            return false;
        }
        if (hasZero) {
            ToastUtil.showToast(context, R.string.WriteFragment_attach_file_attach_item_size_zero);
            return false;
        }
        if (hasOverThanLimit) {
            ToastUtil.showToast(context, R.string.WriteFragment_attach_file_attach_item_size_over);
            return false;
        }
        // The total limit comes from getMaxAttachFileSize, which is twice the per-file cap when
        // images may also be attached.
        if (totalSize > getMaxAttachFileSize(isImageAttachable)) {
            ToastUtil.showToast(context, R.string.WriteFragment_attach_file_attach_max_size_over);
            return false;
        }

        return true;
    }

    public static boolean isAudioFile(AttachableFile attachableFile) {
        // A file counts as audio if either its stored MIME type or the MIME type guessed from its
        // file name contains "audio".
        return attachableFile.getMimeType().contains("audio") || FileUtils.getFileMimetype(attachableFile.getFileName()).contains("audio");
    }

    /**
     * A null list gives 0; an empty list also gives 0.
     */
    public static long getTotalFileSize(List<AttachableFile> attachableFileList) {
        if (attachableFileList == null) {
            return 0;
        }

        long total = 0;
        for (AttachableFile file : attachableFileList) {
            total += file.getFileSize();
        }

        return total;
    }

    /**
     * Returns -1 for null data or a missing extra; a toast is shown only for null data.
     */
    public static int getTempWriteArticleId(Context context, Intent data) {
        if (data == null) {
            ToastUtil.showToast(context, R.string.WriteActivity_load_temp_write_fail);
            return -1;
        }

        return data.getIntExtra("tempWriteArticle", -1);
    }

    /**
     * Unwraps the reordered info list into its data objects in the same order, and returns null
     * with a toast if the extra is missing.
     */
    public static List<WritableData> getWritableDataList(Context context, Intent data) {
        if (data == null) {
            ToastUtil.showToast(context, R.string.WriteActivity_contents_order_change_fail);
            return null;
        }

        ArrayList<WritableDataInfo> wDataInfoList = (ArrayList<WritableDataInfo>) data.getExtras().get("writableDataInfoList");
        if (wDataInfoList == null) {
            ToastUtil.showToast(context, R.string.WriteActivity_contents_order_change_fail);
            return null;
        }

        List<WritableData> wDataList = new ArrayList<>();
        for (WritableDataInfo dataInfo : wDataInfoList) {
            wDataList.add(dataInfo.getWritableData());
        }

        return wDataList;
    }

    /**
     * True only when the member has the board-manager flag and a non-empty user id equal to
     * boardManagerId; a null member gives false.
     */
    public static boolean isBoardManager(Member member, String boardManagerId) {
        if (member == null) {
            return false;
        }

        String userId = member.getUserid();
        return member.isBoardManager() && CafeStringUtil.isNotEmpty(userId) && userId.equals(boardManagerId);
    }

    /**
     * A null context, a missing array or an index out of range gives "" instead of throwing.
     */
    public static String getMenuString(Context context, int resId, int index) {
        if (context == null) {
            return "";
        }

        String[] stringArray = context.getResources().getStringArray(resId);
        if (stringArray == null || index < 0 || index >= stringArray.length) {
            return "";
        }

        return stringArray[index];
    }

    public static String replaceNoBreakSpace(String str) {
        return str.replaceAll("\u00A0", " ");
    }

    /**
     * Trimming happens after the replacement, so only outer spaces are removed and tags stay.
     * Example: " a\nb\n" becomes "a<br />b<br />".
     */
    public static String replaceNewLineCharToTag(String str) {
        return replaceNoBreakSpace(str.replace("\n", "<br />").trim());
    }

    /**
     * Turns each "<br />" tag back into a newline; unlike the forward conversion, nothing is
     * trimmed.
     */
    public static String replaceNewLineCharFromTag(String str) {
        return replaceNoBreakSpace(str.replace("<br />", "\n"));
    }

    /**
     * Only the first map entry in the list is used; with no map entry the result is "".
     */
    public static String getMapKey(List<WritableDataInfo> writableDataInfoList) {
        AttachMapModel mapModel = null;
        for (WritableDataInfo wInfo : writableDataInfoList) {
            if (wInfo.isMap()) {
                mapModel = (AttachMapModel) wInfo.getWritableData();
                break;
            }
        }

        return getMapKey(mapModel);
    }

    public static String getMapKey(AttachMapModel mapModel) {
        if (mapModel == null) {
            return "";
        }

        // Every ".0" is removed from the coordinates, e.g. "126.0" becomes "126".
        String x = mapModel.getPositionX().replaceAll("\\.0", "");
        String y = mapModel.getPositionY().replaceAll("\\.0", "");
        // Gives a random number from 0 to 999999, used after "emap_" in the first field.
        int randomServerNo = (int) (Math.random() * 1.0E6);
        String docId = CafeStringUtil.isEmpty(mapModel.getDocId()) ? "0" : mapModel.getDocId();

        // Nine caret-separated fields: the random prefix, x, y, place id, address, label, rcode, a
        // fixed 1, and the doc id, which is "0" when empty.
        return String.format("%s^%s^%s^%s^%s^%s^%s^1^%s",
                "emap_" + String.valueOf(randomServerNo), x, y, mapModel.getPlaceId(), mapModel.getAddr(), mapModel.getLabel(), mapModel.getRcode(), docId);
    }

    /**
     * Sums the trimmed length of text entries only. A list with no text entries, or only
     * whitespace text, counts as empty even when it has images.
     */
    public static boolean isEmptyContent(List<WritableDataInfo> writableDataInfoList) {
        int textLength = 0;
        for (WritableDataInfo info : writableDataInfoList) {
            if (info.isText()) {
                textLength += info.getContent().trim().length();
            }
        }

        return textLength == 0;
    }

    public static long getMaxAttachFileSize(boolean isImageAttachable) {
        // When images may be attached, the limit is twice the 10485760-byte limit used otherwise.
        return isImageAttachable ? 20971520L : 10485760L;
    }
}
