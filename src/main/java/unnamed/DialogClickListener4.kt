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
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginSdkException

/**
 * Shared click listener: kind selects which action runs and fixes the concrete type target must
 * have, so a mismatched target fails with a ClassCastException at click time.
 */
class DialogClickListener4(private val target: Any?, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // No caller builds kind 0; ApplyMapper/ApplySubscriber exist nowhere and the chain mixes RxJava 1 and 2.
            0 -> throw IllegalStateException("kind 0: an older lambda of ApplyListFragment, not used by this app")
            // No caller builds kind 1; FinishableFragment exists nowhere.
            1 -> throw IllegalStateException("kind 1: an older lambda of a finishable fragment, not used by this app")
            // No caller builds kind 2; articleTitleFontSizeView is private there.
            2 -> throw IllegalStateException("kind 2: an older lambda of BoardSettingFragment, not used by this app")
            3 -> (target as CafeArticleViewFragment).let { instance ->
                dialog.dismiss()
                instance.dismissDialog()
            }
            4 -> (target as CafeProfileFragment).let { instance ->
                dialog.dismiss()
                instance.presenter.requestCafeExit()
            }
            // No caller builds kind 5; viewModel is private there.
            5 -> throw IllegalStateException("kind 5: an older lambda of DaumLoginInfoActivity, not used by this app")
            // Cancelling reports a CANCELED login error to the supplied callback rather than
            // returning silently.
            6 -> (target as (Throwable) -> Unit).invoke(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
            // Cancelling the JavaScript prompt result lets the page's prompt call return.
            7 -> (target as JsPromptResult).let { instance ->
                instance.cancel()
            }
            // A null listener is allowed; the dialog still closes.
            8 -> (target as DialogClickListener2?).let { listener ->
                dialog.dismiss()
                listener?.onPositiveButtonClick()
            }
            // No caller builds kind 9; GetPhotoDialog.Callback exists nowhere.
            9 -> throw IllegalStateException("kind 9: an older lambda of GetPhotoDialog, not used by this app")
            10 -> (target as ShareDialogHelper).let { instance ->
                val subject = instance.shareTitle
                val userName = instance.shareDescription
                val cafeName = instance.shareUrl
                // Only positions 0 (SMS) and 1 (KakaoTalk) do anything; any other position just
                // closes the dialog.
                when (which) {
                    0 -> {
                        // An empty smsto: recipient lets the user pick who receives the message.
                        val uri = Uri.parse("smsto:")
                        val intent = Intent("android.intent.action.SENDTO", uri)
                        intent.putExtra(
                            "sms_body",
                            "[커뮤니티 초대] " + cafeName + "님이 " + userName +
                                " 카페로 초대합니다. https://community.example/invite/" + subject
                        )
                        instance.context.startActivity(intent)
                        CafeTiaraLogger.click(Section.cafe, Page.cafe_profile, Layer.sms_btn)
                    }
                    1 -> {
                        // This click is logged before sharing, while the SMS click is logged after
                        // the activity starts.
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
                instance.setResult(-1)
                instance.finish()
            }
            // No caller builds kind 12; binding is private there.
            12 -> throw IllegalStateException("kind 12: an older lambda of KeywordInputView, not used by this app")
            // No caller builds kind 13; PendingAction exists nowhere.
            13 -> throw IllegalStateException("kind 13: an older lambda of a pending action, not used by this app")
            // No caller builds kind 14; WriteController exists nowhere.
            14 -> throw IllegalStateException("kind 14: an older lambda of a write controller, not used by this app")
            // No caller builds kind 15; FunctionConsumer exists nowhere and progressDialog is package-private.
            15 -> throw IllegalStateException("kind 15: an older lambda of ManageDataFragment, not used by this app")
            // ManagementArticleFragment's "move article" confirmation: the boards to move into are asked for.
            16 -> (target as ManagementArticleFragment).let { instance ->
                instance.articlePresenter.getBoardList()
                dialog.dismiss()
            }
            // No caller builds kind 17; adapter and viewModel are private there.
            17 -> throw IllegalStateException("kind 17: an older lambda of NoticeChatSubTabFragment, not used by this app")
            18 -> (target as BaseActivity).let { activity ->
                dialog.dismiss()
                activity.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.example.community")
                    )
                )
            }
            19 -> (target as Activity).let { activity ->
                dialog.dismiss()
                val applicationDetailsSettingsIntent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", activity.packageName, null)
                )
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                applicationDetailsSettingsIntent.addFlags(268435456)
                // The result code lets the activity recheck its state when the user returns from
                // the app settings screen.
                activity.startActivityForResult(
                    applicationDetailsSettingsIntent,
                    RequestCode.APP_SETTING_ACTIVITY.code
                )
            }
            // No caller builds kind 20; FinishablePageFragment exists nowhere.
            20 -> throw IllegalStateException("kind 20: an older lambda of a finishable page fragment, not used by this app")
            // No caller builds kind 21; it has no finishActivity().
            21 -> throw IllegalStateException("kind 21: an older lambda of ProfileCommentArticleFragment, not used by this app")
            // No caller builds kind 22; it has no onFollowerSelected().
            22 -> throw IllegalStateException("kind 22: an older lambda of FollowerListBinder, not used by this app")
            23 -> (target as FollowerActionTask).let { instance ->
                instance.invoke()
                dialog.dismiss()
            }
            // No caller builds kind 24; it has no onFollowSelected().
            24 -> throw IllegalStateException("kind 24: an older lambda of FollowingListBinder, not used by this app")
            // No caller builds kind 25; it has no follower.
            25 -> throw IllegalStateException("kind 25: an older lambda of FollowController, not used by this app")
            26 -> (target as SelectableAdapter).let { instance ->
                instance.selectedPosition = which
                instance.notifyDataSetChanged()
            }
            27 -> (target as ArticleUploadManager).let { instance ->
                dialog.dismiss()
                instance.listener.retryWriteArticle()
            }
            // Leaving is confirmed: finish directly, since the back dispatcher would reach the
            // screen's own back callback and ask again.
            28 -> (target as ScheduleEditActivity).let { instance ->
                instance.finish()
            }
            // No caller builds a kind above 28; SearchActivity's viewModel is private there.
            else -> throw IllegalStateException("kind $kind: an older lambda of SearchActivity, not used by this app")
        }

    }

}
