/*
 * Tiara section codes with Korean action names, plus a helper that maps a board to its section.
 * Each section's code is the enum constant's own name.
 */
package net.daum.android.cafe.external.tiara

import net.daum.android.cafe.model.Board

import unnamed.TiaraSectionCode

enum class Section(
    override val actionName: String,
) : TiaraSectionCode {
    top("카페탑"),
    cafe("개별카페"),
    write("카페글쓰기"),
    general("일반게시판"),
    album("앨범게시판"),
    memo("한줄메모장"),
    apply("참여게시판"),
    level("등업게시판"),
    calendar("스타스케줄"),
    image_viewer("이미지뷰어"),
    table("개별테이블"),
    table_write("테이블글쓰기"),
    user_action("유저액션"),
    launch("런치"),
    fanmagazine("팬매거진")
    ;

    /**
     * For example, image_viewer gives the code "image_viewer", so renaming a constant changes the
     * logged code.
     */
    override val code: String
        get() = this.name

    companion object {
        @JvmStatic
        fun getSectionByBoard(board: Board?): Section =
            board?.run {
                // Checks run in order, so a board matching several predicates gets the first
                // match. A null board or one matching none yields general.
                when {
                    isAlbumBoard() -> album
                    isMemoBoard() -> memo
                    isApplyBoard() -> apply
                    isSchedule() -> calendar
                    else -> general
                }
            } ?: general
    }
}
