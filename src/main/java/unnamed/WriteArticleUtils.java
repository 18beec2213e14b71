/*
 * Static helpers for composing articles. They check content and attachment limits before
 * submission, build the key string for an attached map, start the article or memo writing screens
 * with shared extras, convert between editor line breaks and "<br />" tags, and read action and
 * extra values from intents. Validation failures are reported to the user by toast and to the
 * caller by a false result.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;
import net.daum.android.cafe.activity.write.article.data.WriteType;
import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;
import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableDataInfo;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.DeviceStatus;
import net.daum.android.cafe.util.ToastUtil;

/**
 * - 아티클 작성 관련 유틸 클래스
 */

public class WriteArticleUtils {

    /**
     * check content size.
     */
    public static boolean isEmptyContent(List<WritableDataInfo> list) {
        // check count text in display size
        int textCount = 0;
        // Only text items count, each by its trimmed length. A list holding only attachments or
        // whitespace text is therefore empty, and so is an empty list.
        for (WritableDataInfo wdi : list) {
            if (wdi.isText()) {
                textCount += wdi.getContent().trim().length();
            }
        }

        return (textCount == 0) ? true : false;
    }

    /**
     * count attachments of the given type.
     */
    public static int getAttachCount(List<WritableData> list, WriteContentType writeContentType) {
        int pidcount = 0;
        // Types are compared by reference, and an empty list gives 0.
        for (WritableData wd : list) {
            if (wd.getType() == writeContentType) {
                pidcount++;
            }
        }

        return pidcount;
    }

    /**
     * - 첨부 지도의 key값 공식
     */
    public static String getMapKey(AttachMapModel mapModel) {
        // A missing model yields an empty key.
        if (mapModel == null) {
            return "";
        }
        String docId = mapModel.getDocId();
        // Every ".0" is removed, not only a trailing one, so "127.0" becomes "127".
        String positionX = mapModel.getPositionX().replaceAll("\\.0", "");
        String positionY = mapModel.getPositionY().replaceAll("\\.0", "");
        String placeId = mapModel.getPlaceId();

        // get docid
        if (CafeTextUtils.isEmpty(docId)) {
            // An empty document id becomes "0".
            docId = "0";
        }
        // get map id
        double r = Math.random();
        // With r in [0, 1) this gives 0 to 999999; for example, 0.1234567 gives "emap_123456". The
        // key therefore differs between calls for the same model.
        String mapId = "emap_" + (int) (r * 1000000);
        // get addr
        String addr = mapModel.getAddr();
        String label = mapModel.getLabel();
        String rcode = mapModel.getRcode();
        StringBuilder addrSb = new StringBuilder();
        // Fields are joined by "^" in a fixed order, and a null field appears as the text "null".
        addrSb.append(mapId).append("^").append(positionX).append("^").append(positionY);
        addrSb.append("^").append(placeId).append("^").append(addr);
        addrSb.append("^").append(label).append("^").append(rcode);

        String key = HashUtils.appendTwoStrings("^1^", docId, addrSb);

        return key;
    }

    /**
     * intent에 담겨오는 정보의 겹침을 피하기 위해 액티비티 시작 부분을 메서드로 처리
     */
    public static void launchWriteActivity(Activity activity, String grpcode, String fldid, Article article,
            int requestCode, IntentBuilder intentBuilder) {
        intentBuilder.putExtraIfNotEmpty("GRPCODE", grpcode);
        intentBuilder.putExtraIfNotEmpty("FLDID", fldid);
        intentBuilder.putExtraIfNotNull("ARTICLE", article);
        // The edit request code selects Modify, the reply code selects Reply, and every other code
        // selects Write.
        intentBuilder.putExtraIfNotNull(
                "WRITE_TYPE",
                (requestCode == RequestCode.WRITE_ACTIVITY_EDIT.getCode()) ? WriteType.Modify
                        : (requestCode == RequestCode.WRITE_ACTIVITY_REPLY.getCode()) ? WriteType.Reply : WriteType.Write);
        // The request code is passed through so the caller's onActivityResult can tell which
        // launch returned.
        activity.startActivityForResult(intentBuilder.getIntent(), requestCode);
    }

    /**
     * - 통합형 글쓰기 액티비티 실행
     *
     * @param activity
     * 액티비티 실행이 일어나는 현재 액티비티
     * @param grpcode
     * 클럽 코드
     * @param fldid
     * 게시판 id
     * @param article
     * 작성할 아티클 정보
     * @param requestCode
     * 실행할 액티비티 requestCode
     */
    public static void startWriteArticleActivity(Activity activity, String grpcode, String fldid, Article article,
                                                 int requestCode) {
        // Both start methods go through launchWriteActivity, so both screens receive the same
        // extras under the same names.
        launchWriteActivity(activity, grpcode, fldid, article, requestCode, new IntentBuilder(activity,
                CafeWriteArticleActivity.class));
    }

    public static void startWriteMemoActivity(Activity activity, String grpcode, String fldid, Article article,
                                              int requestCode) {
        launchWriteActivity(activity, grpcode, fldid, article, requestCode,
                new IntentBuilder(activity, WriteMemoActivity.class));
    }

    /**
     * - 최대 첨부 파일 용량 (바이트)
     */
    public static long getMaxAttachFileSize(boolean isCafeChunkMdtmp80Over) {
        // 20 * 1024 * 1024 = 20971520 bytes when the flag is set, else 10485760; both values fit
        // in int before widening to long.
        long fileSize = isCafeChunkMdtmp80Over ? 20 * 1024 * 1024 : 10 * 1024 * 1024;

        return fileSize;
    }

    /**
     * Obtains strings specified by the array resource ID and index.
     *
     * @param context 문자열 리소스로부터 문자열 정보를 얻기 위한 context
     * @param id 배열의 resource Id
     * @param index 찾고자 하는 문자열의 인덱스
     * @return 찾고자 하는 문자열
     */
    public static String getMenuString(Context context, int id, int index) {
        if (context == null) {
            return "";
        }
        String[] strArray = context.getResources().getStringArray(id);
        // A null context, a null array or an out-of-range index returns "" instead of throwing;
        // for example, index 3 on a three-item array.
        if (strArray == null || index < 0 || index >= strArray.length) {
            return "";
        }
        return strArray[index];
    }
    public static boolean isIntentFromShare(String action) {
        // Single and multiple sends both count as a share.
        return Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action);
    }

    public static boolean isIntentFromWeb2App(String action) {
        return Intent.ACTION_VIEW.equals(action);
    }

    public static int getTempWriteArticleId(Context context, Intent intent) {
        // A null intent gets a toast and -1. A missing extra also returns -1 but shows nothing.
        if (intent == null) {
            ToastUtil.showToast(context, R.string.WriteActivity_load_temp_write_fail);
            return -1;
        }
        return intent.getIntExtra("tempWriteArticle", -1);
    }

    /**
     * - 글쓴이가 게시판의 관리자인지 여부 체크
     *
     * @param loginMember 로그인 멤버 정보
     * @param writeUserId 글쓴이의 아이디
     * @return 로그인 한 사람이 게시판 관리자이고 글쓴이가 같으면 true
     */
    public static boolean isBoardManager(Member loginMember, String writeUserId) {
        if (loginMember == null) {
            return false;
        }
        String loginUserId = loginMember.getUserid();
        // A null writeUserId fails equals, so the result is false.
        return loginMember.isBoardManager() && CafeTextUtils.isNotEmpty(loginUserId) && loginUserId.equals(writeUserId);
    }

    public static String replaceNoBreakSpace(String sourceString) {
        // Each no-break space U+00A0 becomes a plain space.
        return sourceString.replaceAll("\u00A0", " ");
    }

    public static String replaceNewLineCharToTag(String sourceString) {
        return sourceString.replace("\n", "<br />")
            .trim()
                .replaceAll("\u00A0", " ");
    }

    public static String replaceNewLineCharFromTag(String sourceString) {
        // Only the exact "<br />" form is turned back into a newline.
        return sourceString.replace("<br />", "\n")
                .replaceAll("\u00A0", " ");
    }

    public static boolean isVideoUploadFromTypeMobile(Context context, WriteArticleEntity writeArticleEntity) {
        // True only when the entity has videos and the network check returns 3.
        return writeArticleEntity.hasVideoList() && DeviceStatus.checkNetworkConnect(context) == 3;
    }

    public static boolean checkValidationWriteArticleEntity(Context context, WriteArticleEntity entity) {
        // A null context returns false without a toast.
        if (context == null) {
            return false;
        }

        // 1. 게시글 내용 유무
        if (isEmptyContent(entity.getWritableDataInfoList())) {
            ToastUtil.showToast(context, R.string.WriteFragment_toast_no_content);
            return false;
        }
        // 2. 이미지 총합 용량 제한
        if (entity.checkExceedMaxImageAttachSize()) {
            ToastUtil.showToast(context, R.string.WriteFragment_toast_attach_image_size_over);
            return false;
        }
        // 3. 이미지 파일 용량 제한
        if (entity.checkExceedImageAttachSizePerFile()) {
            ToastUtil.showToast(context, R.string.SelectPhotoView_toast_limit_size);
            return false;
        }
        // 4. 첨부 파일(이미지+비디오) 총합 용량 제한
        if (entity.checkExceedMaxFileAttachSize()) {
            // The message is filled with the entity's own limit, converted to readable size text.
            ToastUtil.showToast(context,
                                 CafeTextUtils.getTemplateMessage(context,
                                                                  R.string.WriteFragment_toast_attach_file_size_over,
                                                                  CafeTextUtils.convertByteLongToSimpleText(
                                                                          entity.getMaxAttachFileSize())).toString());
            return false;
        }

        return true;
    }


}
