package net.daum.android.cafe.external.editor.plugin.attach

/**
 * Attachment 정의
 * */
enum class KeditorAttachConst(
    /** 최대 이미지 첨부 수 */
    val maxAttachImageCount: Int,
    /** 최대 동영상 첨부 수 */
    val maxAttachVideoCount: Int,
    /** 최대 파일 첨부 수 */
    val maxAttachFileCount: Int,
    /** 최대 파일 사이즈 (MB 단위) */
    val maxAttachFileSize: Int,
    /** 최대 설문조사 첨부 수 */
    val maxAttachPollCount: Int,
    /** 최대 이미지 사이즈 = `20MB` */
    val maxAttachImageBytes: Long,
    /** 최대 동영상 사이즈 = `4GB` */
    val maxAttachVideoBytes: Long,
    /** 최대 파일 사이즈 = `20MB` */
    val maxAttachFileBytes: Long
) {
    /** 카페 */
    CAFE(
        100,
        5,
        100,
        20,
        10,
        20971520L,
        4294967296L,
        20971520L
    ),

    /** 테이블 */
    TABLE(
        100,
        5,
        100,
        20,
        10,
        20971520L,
        4294967296L,
        20971520L
    );
}
