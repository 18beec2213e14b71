/*
 * Routes a click in a dialog to one screen-specific action chosen by kind, casting the stored
 * target to the type that action needs. The meaning of which depends on the branch: some read it
 * as a list position, others ignore it. Many branches dismiss the dialog themselves, some before
 * and some after acting. Kinds 5, 6, 7, 11, 26 and 28 never call dismiss, leaving it to the dialog
 * itself or to the screen that finishes.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.JsPromptResult
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment
import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.cafe.home.ShareDialogHelper
import net.daum.android.cafe.external.KakaoShareManager
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.activity.setting.BoardSettingFragment
import net.daum.android.cafe.model.chat.ChatInfo
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.mf.login.ui.DaumLoginInfoActivity
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginSdkException

/**
 * Shared click listener: kind selects which action runs and fixes the concrete type target must
 * have, so a mismatched target fails with a ClassCastException at click time.
 */
class DialogClickListener4(private val target: Any?, val kind: Int) : DialogInterface.OnClickListener {
    /**
     * The dialog and which come from the platform on each click; target and kind stay fixed for
     * the listener's lifetime.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Any kind not matched below, including negative numbers or values above 28, falls through
        // to the SearchActivity branch.
        when (kind) {
            0 -> throw IllegalStateException("kind 0: needs ApplyMapper and ApplySubscriber, which the sources lack")
            1 -> throw IllegalStateException("kind 1: needs FinishableFragment, which the sources lack")
            // Font size choice: which is used both as an index into fontSizeList and as the stored
            // setting, so it must lie within that list's range.
            2 -> (target as BoardSettingFragment).let { instance ->
                instance.articleTitleFontSizeView?.setValue(instance.fontSizeList[which])
                // The setting is saved even when articleTitleFontSizeView is null and the view
                // update above is skipped.
                AppSettings.setArticleTitleFontSizeSetting(which)
                dialog.dismiss()
            }
            3 -> (target as CafeArticleViewFragment).let { instance ->
                dialog.dismiss()
                // The outer dialog is closed first, then the fragment's own dismissDialog runs.
                instance.dismissDialog()
            }
            4 -> (target as CafeProfileFragment).let { instance ->
                dialog.dismiss()
                instance.presenter.requestCafeExit()
            }
            // Logout runs without dismissing the dialog.
            5 -> (target as DaumLoginInfoActivity).let { instance ->
                instance.viewModel.performLogout()
            }
            // The target is called as an error callback, reporting a login cancelled with
            // DaumLoginErrorCode.CANCELED.
            6 -> (target as (Throwable) -> Unit).invoke(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
            // Reports the JavaScript prompt to the WebView as cancelled.
            7 -> (target as JsPromptResult).let { instance ->
                instance.cancel()
            }
            // A null target is allowed here: the dialog still closes and no callback runs.
            8 -> (target as DialogClickListener2?).let { listener ->
                dialog.dismiss()
                listener?.onPositiveButtonClick()
            }
            9 -> throw IllegalStateException("kind 9: needs a GetPhotoDialog listener with onSelected and onFinish, which the sources lack")
            10 -> (target as ShareDialogHelper).let { instance ->
                val subject = instance.shareTitle
                val userName = instance.shareDescription
                val cafeName = instance.shareUrl
                // Position 0 sends an SMS, position 1 shares through KakaoTalk, and any other
                // position only dismisses.
                when (which) {
                    0 -> {
                        // The smsto: URI has no recipient, so the SMS app opens with just the body
                        // filled in.
                        val uri = Uri.parse("smsto:")
                        val intent = Intent("android.intent.action.SENDTO", uri)
                        intent.putExtra(
                            "sms_body",
                            "[커뮤니티 초대] " + cafeName + "님이 " + userName +
                                " 카페로 초대합니다. https://community.example/invite/" + subject
                        )
                        instance.context.startActivity(intent)
                        // The SMS click is logged after the activity starts, while the KakaoTalk
                        // branch logs before sharing.
                        CafeTiaraLogger.click(Section.cafe, Page.cafe_profile, Layer.sms_btn)
                    }
                    1 -> {
                        CafeTiaraLogger.click(Section.cafe, Page.cafe_profile, Layer.kakaotalk_btn)
                        val kakaotalkResult =
                            "[초대]" + cafeName + "님이 " + userName + " 카페로 초대합니다."
                        KakaoShareManager.share(
                            instance.context,
                            kakaotalkResult,
                            instance.shareImageUrl,
                            CafeHomeShareScheme(subject).schemeParams()
                        )
                    }

                }
                dialog.dismiss()
            }
            11 -> (target as JoinActivity).let { instance ->
                instance.setResult(Activity.RESULT_OK)
                instance.finish()
            }
            12 -> throw IllegalStateException("kind 12: needs KeywordInputView, out of the build")
            13 -> throw IllegalStateException("kind 13: needs PendingAction, which the sources lack")
            14 -> (target as WriteController).let { instance ->
                dialog.dismiss()
                instance.view.finishWrite()
            }
            15 -> throw IllegalStateException("kind 15: needs IndexedCallable, FunctionConsumer and ManageDataCallback, which the sources lack")
            // ManagementArticleFragment's "move article" confirmation: the boards to move into are asked for.
            16 -> (target as ManagementArticleFragment).let { instance ->
                instance.articlePresenter.getBoardList()
                dialog.dismiss()
            }
            17 -> (target as NoticeChatSubTabFragment).let { instance ->
                dialog.dismiss()
                // The selection is read from the adapter after the dismiss and passed to the view
                // model as is.
                val selectedList: ArrayList<ChatInfo> = instance.adapter.selectedList
                instance.viewModel.deleteChatInfo(selectedList)
            }
            18 -> (target as BaseActivity).let { activity ->
                dialog.dismiss()
                // Opens the store page through a market: URI with a VIEW intent.
                activity.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.example.community")
                    )
                )
            }
            19 -> (target as Activity).let { activity ->
                dialog.dismiss()
                // Points the settings screen at this app's own package name.
                val applicationDetailsSettingsIntent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", activity.packageName, null)
                )
                // The result returns to the activity under RequestCode.APP_SETTING_ACTIVITY.code.
                activity.startActivityForResult(
                    applicationDetailsSettingsIntent,
                    RequestCode.APP_SETTING_ACTIVITY.code
                )
            }
            20 -> throw IllegalStateException("kind 20: needs FinishablePageFragment, which the sources lack")
            21 -> throw IllegalStateException("kind 21: needs ProfileCommentArticleFragment.finishActivity, which it lacks")
            22 -> throw IllegalStateException("kind 22: needs FollowerListBinder.onFollowerSelected, which it lacks")
            23 -> (target as FollowerActionTask).let { instance ->
                instance.invoke()
                dialog.dismiss()
            }
            24 -> throw IllegalStateException("kind 24: needs FollowingListBinder.onFollowSelected, which it lacks")
            25 -> throw IllegalStateException("kind 25: needs FollowController.follower, which it lacks")
            26 -> (target as SelectableAdapter).let { instance ->
                instance.selectedPosition = which
                instance.notifyDataSetChanged()
            }
            27 -> (target as ArticleUploadManager).let { instance ->
                dialog.dismiss()
                // The upload manager's listener is asked to retry the article write after the
                // dialog closes.
                instance.listener.retryWriteArticle()
            }
            // Leaving is confirmed: finish directly, since the back dispatcher would reach the
            // screen's own back callback and ask again.
            28 -> (target as ScheduleEditActivity).let { instance ->
                instance.finish()
            }
            else -> (target as SearchActivity).let { instance ->
                instance.viewModel.deleteAllRecentKeywords()
                // After the keywords are cleared, the recent-keywords screen is shown again and
                // the clear button is hidden.
                instance.showRecentKeywordsFragment()
                instance.binding.tvBtnClearRecentQuery.setVisibility(View.GONE)
                dialog.dismiss()
                // Focus leaves the search bar only after the dialog is gone.
                instance.binding.viewSearchBar.lostFocus()
            }
        }

    }

}
