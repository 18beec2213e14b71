package unnamed

import io.reactivex.functions.Consumer
import net.daum.android.cafe.external.retrofit.RetrofitManager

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
}
