/*
 * Named integer codes whose value is each constant's ordinal. getCode returns the ordinal, get
 * maps an int back to its constant, and equals(int) compares an int against the ordinal.
 */
package net.daum.android.cafe;

public enum RequestCode {
    EDIT_MY_CAFE,
    EDIT_MY_BOARD,
    EDIT_MY_BOOKMARK,
    GET_PHOTO,
    PICK_PHOTO_SINGLE,
    PICK_PHOTO_MULTI,
    PICK_VIDEO_SINGLE,
    PICK_VIDEO_MULTI,
    ACTION_IMAGE_CAPTURE,
    ACTION_VIDEO_CAPTURE,
    ACTION_SEND_IMAGE,
    SCHEDULE_OPEN,
    SCHEDULE_WRITE,
    SCHEDULE_EDIT,
    SCHEDULE_DETAIL,
    SELECT_LOCATION,
    SELECT_CATEGORY,
    WRITE_ACTIVITY,
    WRITE_ACTIVITY_ATTACH_MAP,       // 지도첨부
    WRITE_ACTIVITY_REPLY,            // 답글
    WRITE_ACTIVITY_EDIT,             // 글 재편집
    WRITE_ACTIVITY_MEMO,             // 메모
    WRITE_ACTIVITY_MEMO_TEMP_WRITE_ARTICLE_LIST,
    WRITE_ACTIVITY_ARTICLE_TEMP_WRITE_ARTICLE_LIST,
    SETTING_ACTIVITY_WRITE,
    CAFE_ACTIVITY,
    COMMENT_ACTIVITY,
    SETTING_ACTIVITY_FROM_CAFE_ACTIVITY,
    SETTING_ACTIVITY_START_KAKAO_CONNECTION,
    SETTING_ACTIVITY_RESIGN_KAKAO_CONNECTION,
    CREATE_ACTIVITY_CHECK_REALNAME,
    JOIN_ACTIVITY_CHECK_REALNAME,
    JOIN_ACTIVITY,
    BEST_POST_PAGE,
    PROFILE_ACTIVITY,
    PROFILE_SETTING_ACTIVITY,
    REQUEST_WRITE_EXTERNAL_STORAGE_FOR_PHOTO,
    REQUEST_WRITE_EXTERNAL_STORAGE_FOR_VIDEO,
    REQUEST_WRITE_EXTERNAL_STORAGE_FOR_FILE,
    REQUEST_WRITE_EXTERNAL_STORAGE_FOR_SEND_MEDIA,
    REQUEST_GOOGLE_PLAY_SERVICES,
    APP_SETTING_ACTIVITY,
    SELECT_HOTPLY,
    SETTING_ACTIVITY_CUSTOM_FONT_ATTACH_FILE,
    UNLOCK_REST_USER,
    EVENT_VIEW,
    FROM_NOTIFICATION,
    IMAGE_VIEWER_ACTIVITY,
    IMAGE_VIEWER_COMMENT_LAND,
    ADD_FILE_ACTIVITY,
    APPLY_WRITE_ACTIVITY,
    WRITE_ACTIVITY_ATTACH_FILE,      // 파일첨부
    WRITE_ACTIVITY_TEMP_WRITE_ARTICLE_LIST,
    WRITE_CONTENTS_ORDER_CHANGE_ACTIVITY,
    ACTION_IMAGE_CROP,
    REQUEST_READ_CONTACTS,
    /**
     * Add new constants just before this line to keep existing codes. Inserting, removing or
     * reordering earlier constants shifts the ordinal, and so the code, of every constant after
     * the change.
     */
    ;

    public static RequestCode get(int ordinal) {
        // An ordinal below zero, or at least the constant count, throws
        // ArrayIndexOutOfBoundsException. For example, get(3) returns GET_PHOTO.
        return RequestCode.values()[ordinal];
    }

    public int getCode() {
        return this.ordinal();
    }

    public boolean equals(int o) {
        // This overloads rather than overrides Object.equals, so it applies only when called with
        // an int. For example, GET_PHOTO.equals(3) is true.
        return this.ordinal() == o;
    }
}
