/*
 * Three fixed dialog event kinds; every exhaustive when must cover each one.
 */
package net.daum.android.cafe.activity.cafe.articlelist

enum class ShowDialogEvent {
    NeedJoin,
    SelectHotplyOrKeyWord,
    KeywordNotiWithoutDialog
}
