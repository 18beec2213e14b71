package unnamed

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.style.URLSpan
import android.widget.Toast
import androidx.annotation.StringRes
import io.reactivex.functions.Consumer
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.external.KakaoShareManager
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.util.CafeStringUtil

/**
 * Presenter that checks the terms-agreement status on creation and validates the form before
 * sending a cafe creation request.
 */
class CreateCafePresenter(
    @JvmField val view: CreateCafeView,
    private val retrofitManager: RetrofitManager,
    private val repository: CreateCafeRepository
) : CreationRequester {

    init {
        // The provision check starts as soon as the presenter is built; a failed check finishes
        // the screen (CreateResultConsumer kinds 2 and 3).
        retrofitManager.subscribe(
            repository.checkProvisionAgree(),
            Consumer { result -> CreateResultConsumer(this, 2).accept(result) },
            Consumer<Throwable> { error -> CreateResultConsumer(this, 3).accept(error) }
        )
    }

    override fun requestCreate(
        cafeName: String,
        cafeAddress: String,
        introduction: String,
        agreeOfServiceTerm: Boolean,
        confirmOfPrivacyPolicy: Boolean
    ) {
        // Checks run in order and only the first failing one reports to the view, so the user sees
        // one error at a time.
        val checkResult = when {
            CafeTextUtils.isEmpty(cafeName) -> {
                view.onCafeNameEmpty()
                false
            }

            CafeTextUtils.hasNotAcceptedCharacter(cafeAddress) -> {
                view.onAddressNotValid()
                false
            }

            // An address ending in a dot gets both the generic invalid-address callback and a
            // dedicated message.
            cafeAddress.endsWith(".") -> {
                view.onAddressNotValid()
                view.showCafeAddressLastDotIsInvalid()
                false
            }

            // Runs after the character and trailing-dot checks, so a blank or whitespace-only
            // address is reported as empty only if those pass.
            CafeTextUtils.isEmpty(cafeAddress.trim()) -> {
                view.onCafeAddressEmpty()
                false
            }

            !confirmOfPrivacyPolicy -> {
                view.onNotAcceptPrivateDuty()
                false
            }

            !agreeOfServiceTerm -> {
                view.onNotAcceptProvision()
                false
            }

            else -> true
        }

        if (!checkResult) {
            view.scrollToFocus()
        }

        if (checkResult) {
            view.showProgress()

            // Progress is shown before subscribing; both the success and failure callbacks receive
            // the result.
            retrofitManager.subscribe(
                repository.createCafe(cafeAddress, cafeName, introduction),
                Consumer { result -> CreateResultConsumer(this, 0).accept(result) },
                Consumer<Throwable> { error -> CreateResultConsumer(this, 1).accept(error) }
            )
        }
    }

    override fun clickedFinish() {
        view.hideSoftKeyboard()
        requestCreate(view.cafeName, view.cafeAddress, view.joinTypeCode, view.isProvisionChecked, view.isPrivateDutyChecked)
    }

    override fun clickedDirectJoin() = view.updateJoinType(true)

    override fun clickedOtherJoin() = view.updateJoinType(false)

    override fun setViewProvisionCheckedChange() = view.setProvisionChecked(!view.isProvisionChecked)

    override fun setViewPrivateDutyCheckedChange() = view.setPrivateDutyChecked(!view.isPrivateDutyChecked)

    override fun clickProvisionLink() = openLinkOf(R.string.JoinFormFragment_link_provision)

    override fun clickPrivateDutyLink() = openLinkOf(R.string.JoinFormFragment_link_privacy)

    override fun clickedCheckRealName() {
        view.hostActivity.startActivity(WebBrowserLauncher.newIntent(view.hostActivity))
    }

    /**
     * Opens the new cafe, then closes this screen so back does not return to the result panel.
     */
    override fun clickedPreview(grpcode: String?) {
        CafeActivity.intent(view.hostActivity).grpCode(grpcode).start()
        view.finish()
    }

    /**
     * The invite message with a link that opens the new cafe's home in the app (KakaoTalk only
     * when it is installed; otherwise the share manager sends the user to its store page).
     */
    override fun clickedInviteKakaotalk(nickname: String?, cafeName: String?, grpcode: String?) {
        val activity = view.hostActivity
        KakaoShareManager.share(activity, inviteMessage(nickname, cafeName), "", mapOf("action" to "cafehome", "grpcode" to grpcode.orEmpty()))
    }

    /**
     * The invite message and the cafe's invite address in a text message whose recipient the user
     * picks.
     */
    override fun clickedInviteSms(nickname: String?, cafeName: String?, grpcode: String?) {
        val activity = view.hostActivity
        val body = inviteMessage(nickname, cafeName) + "\n" + activity.getString(R.string.CreateResultView_invite_url_base) + grpcode.orEmpty()
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", body)
        if (smsIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(smsIntent)
        } else {
            Toast.makeText(activity, R.string.CommentPopUpMenu_url_not_exist_application, Toast.LENGTH_SHORT).show()
        }
    }

    private fun inviteMessage(nickname: String?, cafeName: String?): String =
        CafeStringUtil.getTemplateMessage(view.hostActivity, R.string.CreateResultView_message, nickname.orEmpty(), cafeName.orEmpty()).toString()

    /**
     * The terms rows' links are HTML links in their string resources; the first link's address
     * opens in the in-app browser. A text without a link opens nothing.
     */
    private fun openLinkOf(@StringRes linkRes: Int) {
        val activity = view.hostActivity
        val link = Html.fromHtml(activity.getString(linkRes), Html.FROM_HTML_MODE_LEGACY)
        val url = link.getSpans(0, link.length, URLSpan::class.java).firstOrNull()?.url ?: return
        WebBrowserActivity.intent(activity).url(url).start()
    }
}
