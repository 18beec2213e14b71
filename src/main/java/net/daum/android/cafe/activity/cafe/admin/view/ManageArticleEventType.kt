/*
 * Declares two article event kinds as enum constants: a spam article removal and an article
 * update.
 */
package net.daum.android.cafe.activity.cafe.admin.view

enum class ManageArticleEventType {
    RemoveSpamArticleByManageView,
    UpdateArticleByManageView,
}
