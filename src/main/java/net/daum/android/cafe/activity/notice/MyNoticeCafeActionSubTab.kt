/*
 * Names the two sub tabs of the cafe-action tab, in position order, and maps a position back to
 * one of them.
 */
package net.daum.android.cafe.activity.notice

enum class MyNoticeCafeActionSubTab {
    Action,
    NewComment,
    ;

    companion object {
        fun get(index: Int, orDefault: MyNoticeCafeActionSubTab = Action): MyNoticeCafeActionSubTab {
            // An index outside the entries falls back: get(1) is NewComment, and get(5) is Action.
            return entries.getOrElse(index) { orDefault }
        }
    }
}
