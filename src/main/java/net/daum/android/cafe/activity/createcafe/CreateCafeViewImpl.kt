/*
 * Runs the cafe-creation screen: it inflates the layout, attaches text watchers, input filters,
 * focus listeners and click handlers to the name and address fields and the agreement rows, and
 * forwards user actions to the CreationRequester presenter. The presenter reads the form back
 * through the getters (name, address, join code, checkbox states) and calls the on* and show*
 * methods to show hints, dialogs, progress and the final result. setPresenter must run before the
 * user can tap anything, because the click handlers set up in init use presenter with !!. Once
 * showCreateResult has run, the form is replaced by a completion panel, and isCreated lets a back
 * press close the screen without asking.
 */
package net.daum.android.cafe.activity.createcafe

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.model.create.CreateResult
import unnamed.AccessibilityDelegate
import net.daum.android.cafe.activity.createcafe.filter.CafeAddressInputFilter
import unnamed.AddressWrapperClickListener
import unnamed.CafeAddressTextWatcher
import unnamed.CafeAddressTextWatcher2
import unnamed.CafeAddressWatcher
import unnamed.CreateCafeAddressValidationListener
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CafeNameLengthWatcher
import unnamed.CafeNameTextWatcher
import unnamed.CafeNameValidationWatcher
import unnamed.ClearAddressClickListener
import unnamed.ClearNameClickListener
import unnamed.BackgroundClickListener
import unnamed.CreateCafeBinding
import unnamed.CreateCafeNameValidationListener
import unnamed.CreateCafeView
import unnamed.CreationRequester
import unnamed.FocusChangeListener
import net.daum.android.cafe.activity.createcafe.filter.CafeNameInputFilter
import unnamed.NameWrapperClickListener
import unnamed.NavigationButtonClickHandler
import unnamed.ProvisionCheckedListener
import net.daum.android.cafe.R
import net.daum.android.cafe.util.DeviceStatus
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.extension.applyAccessibilityInfo
import unnamed.showToastForAccessibility

class CreateCafeViewImpl(val activity: CreateCafeActivity) : CreateCafeView {
    /**
     * Built from the activity's layout inflater during construction; init makes its root the
     * content view, so every view this class touches comes from this one binding.
     */
    internal val binding = CreateCafeBinding.inflate(activity.layoutInflater)

    /**
     * Set only in showCreateResult; once it is true, onBackPressed finishes the activity without
     * showing the discard dialog.
     */
    private var isCreated = false

    /**
     * Null until setPresenter is called; every click lambda below dereferences it with !!.
     */
    private var presenter : CreationRequester? = null

    /**
     * Starts as JOIN_DIRECT and changes only in updateJoinType; getJoinTypeCode reports its code
     * to the presenter.
     */
    private var joinType = CafeJoinType.JOIN_DIRECT

    /**
     * Resolved once at construction; within this class only pointColor is applied, to every name
     * and address hint it writes.
     */
    val textMainColor = activity.getColor(R.color.type_1)
    val textSubColor = activity.getColor(R.color.type_3)
    val pointColor = activity.getColor(R.color.type_red)

    private fun getResourceString(id: Int): String = activity.resources.getString(id)

    /** Without a connection a bad-network toast is shown and false returned. */
    private fun checkNetwork(): Boolean =
        (DeviceStatus.checkNetworkConnect(activity) != DeviceStatus.NETWORK_NONE).also {
            // The also block receives the computed Boolean as it, so the toast appears only on the
            // false path and the value is still returned unchanged.
            if (!it) ToastUtil.showToast(activity, R.string.error_toast_bad_network)
        }

    /**
     * toString returns the one-letter code, so getJoinTypeCode gives "D" for direct join and "A"
     * for join that needs approval.
     */
    enum class CafeJoinType(private val code: String) {
        JOIN_DIRECT("D"), JOIN_CONFIRM("A");

        override fun toString(): String = code
    }

    /**
     * Keeps the two join options exclusive. For example, true selects rlDirectCafeJoin, shows its
     * check mark, hides the other check mark and stores JOIN_DIRECT; false does the reverse and
     * stores JOIN_CONFIRM.
     */
    override fun updateJoinType(isNoApprovalNeeded: Boolean) {
        binding.createCafeForm.run {
            rlNeedConfirmJoin.isSelected = !isNoApprovalNeeded
            rlDirectCafeJoin.isSelected = isNoApprovalNeeded
        }

        binding.createCafeForm.run {
            if (isNoApprovalNeeded) {
                ivDirectCafeJoinChecked.visibility = RelativeLayout.VISIBLE
                ivNeedConfirmJoinChecked.visibility = RelativeLayout.GONE
                joinType = CafeJoinType.JOIN_DIRECT
            }
            else {
                ivDirectCafeJoinChecked.visibility = RelativeLayout.GONE
                ivNeedConfirmJoinChecked.visibility = RelativeLayout.VISIBLE
                joinType = CafeJoinType.JOIN_CONFIRM
            }
        }
    }

    /**
     * Returns without doing anything when the activity is finishing or no focused view with a
     * window token exists. The keyboard is therefore shown only for a view that is attached, and
     * SHOW_IMPLICIT lets the system decline the request.
     */
    fun showSoftKeyboard() {
        activity.run {
            if (isFinishing || currentFocus == null || currentFocus?.windowToken == null) {
                return
            }

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun finish() {
        activity.finish()
    }

    override fun getHostActivity(): Activity = activity

    /**
     * Returns the raw field text with no trimming.
     */
    override fun getCafeName(): String = binding.createCafeForm.etName.text.toString()

    override fun getCafeAddress(): String = binding.createCafeForm.etAddress.text.toString()

    override fun getJoinTypeCode(): String = joinType.toString()

    override fun isProvisionChecked(): Boolean = binding.createCafeForm.cbTermsAccept.checked

    override fun setProvisionChecked(checked: Boolean) {
        binding.createCafeForm.cbTermsAccept.checked = checked
    }

    override fun isPrivateDutyChecked(): Boolean = binding.createCafeForm.cbPrivateDutyAccept.checked

    override fun setPrivateDutyChecked(checked: Boolean) {
        binding.createCafeForm.cbPrivateDutyAccept.checked = checked
    }

    /**
     * Focus is requested before showSoftKeyboard, because that method targets
     * activity.currentFocus and would do nothing without a focused view.
     */
    override fun focusCafeAddressEdit() {
        binding.createCafeForm.etAddress.requestFocus()
        showSoftKeyboard()
    }

    override fun focusCafeNameEdit() {
        binding.createCafeForm.etName.requestFocus()
        showSoftKeyboard()
    }

    override fun hideProgress() {
        binding.progressLayout.hide()
    }

    /**
     * Has the same guard as showSoftKeyboard, and hides the keyboard using the focused view's
     * window token.
     */
    override fun hideSoftKeyboard() {
        activity.run {
            if (isFinishing || currentFocus == null || currentFocus?.windowToken == null) {
                return
            }

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Replaces the address hint with the fixed URL error in pointColor, then moves focus and the
     * keyboard to the address field.
     */
    override fun onAddressNotValid() {
        binding.createCafeForm.tvAddressSuggest.run {
            setText(R.string.CreateView_cafe_url_error)
            setTextColor(pointColor)
        }
        focusCafeAddressEdit()
    }

    override fun onBackPressed() {
        // Closes at once only when both fields are empty or a cafe has already been created; text
        // in either field brings up the confirmation dialog instead.
        if ((binding.createCafeForm.etAddress.text.toString() == "" && binding.createCafeForm.etName.text.toString() == "") || isCreated) {
            activity.finish()
            return
        }
        // Finish ends the activity and cancel only dismisses the dialog, so the typed input stays
        // in place.
        val dialog = CafeDialog.Builder(activity)
                .setTitle(R.string.CreateView_close_confirm)
                .setPositiveButton(R.string.finish, DialogInterface.OnClickListener { dialog, which ->
                    activity.finish()
                })
                .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })

        dialog.show()
    }

    /**
     * The server message is written into the visible address hint and also passed to the
     * accessibility announcement; focus then returns to the address field.
     */
    override fun onCafeAddressApiError(message: String) {
        showCafeAddressSuggest(message)
        binding.root.showToastForAccessibility(message)

        focusCafeAddressEdit()
    }

    override fun onCafeAddressEmpty() {
        binding.createCafeForm.tvAddressSuggest.run {
            setText(R.string.CreateActivity_cafe_url_not_available)
            setTextColor(pointColor)
        }

        focusCafeAddressEdit()
    }

    /**
     * Handles a name error the same way as onCafeAddressApiError: the message goes into the hint
     * and the accessibility announcement, then the name field gets focus.
     */
    override fun onCafeNameApiError(message: String) {
        showCafeNameSuggest(message)
        binding.root.showToastForAccessibility(message)
        focusCafeNameEdit()
    }

    /**
     * Shows the fixed "not available" name hint in pointColor and focuses the name field so the
     * user can type.
     */
    override fun onCafeNameEmpty() {
        binding.createCafeForm.tvNameSuggest.run {
            setText(R.string.CreateActivity_cafe_name_not_available)
            setTextColor(pointColor)
        }

        focusCafeNameEdit()
    }

    /**
     * Moves focus to the privacy checkbox, then offers a shortcut: the agree button ticks
     * cbPrivateDutyAccept itself, so the user does not have to tap the box.
     */
    override fun onNotAcceptPrivateDuty() {
        binding.createCafeForm.cbPrivateDutyAccept.requestFocus()
        val dialog = CafeDialog.Builder(activity)
                .setTitle(R.string.CreateView_need_agree_privacy_policy)
                .setPositiveButton(R.string.CreateView_agree, DialogInterface.OnClickListener { dialog, which ->
                    binding.createCafeForm.cbPrivateDutyAccept.checked = true
                    dialog.dismiss()
                })
                .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })

        dialog.show()
    }

    /**
     * Works like onNotAcceptPrivateDuty, but for the cafe terms checkbox cbTermsAccept.
     */
    override fun onNotAcceptProvision() {
        binding.createCafeForm.cbTermsAccept.requestFocus()
        val dialog = CafeDialog.Builder(activity)
                .setTitle(R.string.CreateView_need_agree_cafe_policy)
                .setPositiveButton(R.string.CreateView_agree, DialogInterface.OnClickListener { dialog, which ->
                    binding.createCafeForm.cbTermsAccept.checked = true
                    dialog.dismiss()
                })
                .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })

        dialog.show()
    }

    /**
     * Uses the focused view's y, its position inside its own parent, as the scroll target; without
     * a focused view nothing happens.
     */
    override fun scrollToFocus() {
        activity.currentFocus?.run {
            binding.createCafeForm.scrollView.smoothScrollTo(0, y.toInt())
        }
    }

    override fun setPresenter(p: CreationRequester) {
        presenter = p
    }

    override fun showCafeAddressLastDotIsInvalid() {
        showCafeAddressSuggest(getResourceString(R.string.CreateView_cafe_address_input_suggest_last_dot))
    }

    /**
     * Replaces any earlier hint instead of adding to it; every hint path in this class uses the
     * same pointColor styling.
     */
    override fun showCafeAddressSuggest(text: String) {
        binding.createCafeForm.tvAddressSuggest.run {
            setText(text)
            setTextColor(pointColor)
        }
    }

    override fun showCafeNameSuggest(text: String) {
        binding.createCafeForm.tvNameSuggest.run {
            setText(text)
            setTextColor(pointColor)
        }
    }

    override fun showCafeNameSuggestBanned() {
        binding.createCafeForm.tvNameSuggest.run {
            setText(R.string.CreateActivity_cafe_name_banned)
            setTextColor(pointColor)
        }
    }

    /**
     * Steps run in order: hide progress, set RESULT_OK for the caller, and set isCreated before
     * the form is hidden, so a back press from the completion panel finishes directly.
     */
    override fun showCreateResult(createResult: CreateResult) {
        hideProgress()
        activity.setResult(Activity.RESULT_OK)
        isCreated = true

        binding.createCafeComplete.root.run {
            visibility = View.VISIBLE
        }

        binding.createCafeForm.run {
            root.visibility = View.GONE
        }
        binding.btnCreate.visibility = View.GONE

        binding.createCafeComplete.flRoot.visibility = View.VISIBLE

        // Copied into locals so that the click lambdas below keep these returned values for as
        // long as the panel is shown.
        val cafeName = createResult.cafeInfo.name
        val grpcode = createResult.cafeInfo.grpcode
        val nickname = createResult.founder
        binding.createCafeComplete.tvCafeName.setText(cafeName)
        binding.createCafeComplete.tvCafeUrl.run {
            // The shown URL is the base string with grpcode appended directly; for example,
            // grpcode "mycafe" appears right after the base text with no separator.
            setText("${getResourceString(R.string.CreateResultView_cafe_url_base)}$grpcode")
        }

        // These three actions, which use the returned cafe, founder and grpcode, run only with a
        // network connection.
        binding.createCafeComplete.llGoCafe.onClick { if (checkNetwork()) presenter!!.clickedPreview(grpcode) }
        binding.createCafeComplete.llInviteKakaotalk.onClick { if (checkNetwork()) presenter!!.clickedInviteKakaotalk(nickname, cafeName, grpcode) }
        binding.createCafeComplete.llInviteSms.onClick { if (checkNetwork()) presenter!!.clickedInviteSms(nickname, cafeName, grpcode) }
    }

    /**
     * Informational only: its single button is set as the negative button and just dismisses the
     * dialog.
     */
    override fun showDialogEmailAccountUser() {
        val dialog = CafeDialog.Builder(activity)
                .setTitle(R.string.MCAFE_MAKE_NO_MAIL_ACCOUNT_TITLE)
                .setMessage(R.string.MCAFE_MAKE_NO_MAIL_ACCOUNT_MSG)
                .setNegativeButton(R.string.ok, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })

        dialog.show()
    }

    override fun showProgress() {
        binding.progressLayout.show()
    }

    /**
     * When agreement is needed, the terms area is shown with the box unticked so the user must
     * agree. Otherwise the area is hidden and the box is pre-ticked, so isProvisionChecked still
     * returns true.
     */
    override fun showProvisionConfirm(need: Boolean) {
        need.also {
            if (need) {
                binding.createCafeForm.llLegalAcceptWrapper.visibility = View.VISIBLE
                binding.createCafeForm.cbTermsAccept.checked = false
                return
            }

            binding.createCafeForm.llLegalAcceptWrapper.visibility = View.GONE
            binding.createCafeForm.cbTermsAccept.checked = true
            return
        }
    }

    /**
     * Passes the nullable message straight to ToastUtil.
     */
    override fun toast(message: String?) {
        ToastUtil.showToast(activity, message)
    }

    /**
     * The positive button hands off to the presenter's real-name check before the dialog is
     * dismissed; cancel only dismisses.
     */
    override fun unverifiedUser() {
        val dialog = CafeDialog.Builder(activity)
                .setTitle(R.string.CreateActivity_dialog_check_realname)
                .setPositiveButton(R.string.AlertDialog_select_check_realname, DialogInterface.OnClickListener { dialog, which ->
                    presenter!!.clickedCheckRealName()
                    dialog.dismiss()
                })
                .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })

        dialog.show()
    }

    /**
     * Runs after the property initialisers above, so binding, the colours and joinType already
     * exist; setContentView installs the binding's root before any listener is attached.
     */
    init {
        activity.run {

            setContentView(binding.root)

            // The name field gets three watchers, and Android calls them in the order they are
            // added on each text change.
            binding.createCafeForm.etName.addTextChangedListener(CafeNameTextWatcher(binding))

            binding.createCafeForm.etName.addTextChangedListener(CafeNameLengthWatcher(binding = binding, view = this@CreateCafeViewImpl))

            binding.createCafeForm.etName.addTextChangedListener(CafeNameValidationWatcher(binding = binding, view = this@CreateCafeViewImpl))

            binding.createCafeForm.etName.run {
                onFocusChangeListener = FocusChangeListener(binding, this@CreateCafeViewImpl, 0)
                // Assigning filters replaces any filters the field already has, such as a length
                // filter from the layout, so CafeNameInputFilter becomes the only one.
                filters = arrayOf(CafeNameInputFilter(CreateCafeNameValidationListener(binding, this@CreateCafeViewImpl)))
            }

            binding.createCafeForm.llNameCounter.run {
                // Joins the accessibility prefix, the current count text and the max text, with no
                // separators, into one spoken label for the counter row.
                contentDescription = "${getString(R.string.acc_input_text_description)}${binding.createCafeForm.tvNameCharCounter.text}${binding.createCafeForm.tvNameMax.text}"
            }

            binding.createCafeForm.etAddress.addTextChangedListener(CafeAddressTextWatcher(binding))

            // The address field also gets three watchers, called in the order they are added.
            binding.createCafeForm.etAddress.addTextChangedListener(CafeAddressTextWatcher2(binding, this@CreateCafeViewImpl))

            binding.createCafeForm.etAddress.addTextChangedListener(CafeAddressWatcher(binding, this@CreateCafeViewImpl))

            binding.createCafeForm.etAddress.run {
                onFocusChangeListener = FocusChangeListener(binding, this@CreateCafeViewImpl, 1)
                filters = arrayOf(CafeAddressInputFilter(CreateCafeAddressValidationListener(binding, this@CreateCafeViewImpl)))
                // Asks the keyboard, through private IME options, to start in English input mode
                // for the address.
                setPrivateImeOptions("defaultInputmode=english;")
            }

            binding.createCafeForm.llAddressCounter.run {
                contentDescription = "${getString(R.string.acc_input_text_description)}${binding.createCafeForm.tvAddressCharCounter.text}${binding.createCafeForm.tvAddressMax.text}"
            }

            binding.createCafeForm.ivCafeNameClear.setOnClickListener(ClearNameClickListener(binding = binding))
            binding.createCafeForm.llNameWrapper.setOnClickListener(NameWrapperClickListener(binding = binding, view = this@CreateCafeViewImpl))
            binding.createCafeForm.ivCafeAddressClear.setOnClickListener(ClearAddressClickListener(binding = binding))
            binding.createCafeForm.llAddressWrapper.setOnClickListener(AddressWrapperClickListener(binding = binding, view = this@CreateCafeViewImpl))

            // Join option taps go to the presenter and do not change the UI here; the selection
            // changes only when updateJoinType is called.
            binding.createCafeForm.rlNeedConfirmJoin.onClick { presenter!!.clickedOtherJoin() }

            binding.createCafeForm.rlDirectCafeJoin.onClick { presenter!!.clickedDirectJoin() }

            binding.createCafeForm.cbPrivateDutyAccept.listener = ProvisionCheckedListener(this@CreateCafeViewImpl, 0)

            binding.createCafeForm.cbTermsAccept.listener = ProvisionCheckedListener(this@CreateCafeViewImpl, 1)

            binding.createCafeForm.tvPrivateDutyLink.onClick { presenter!!.clickPrivateDutyLink() }

            binding.createCafeForm.tvTermsLink.onClick { presenter!!.clickProvisionLink() }
            binding.createCafeForm.llBackground.setOnClickListener(BackgroundClickListener(this@CreateCafeViewImpl))

            // 완료버튼 누를때
            binding.btnCreate.onClick { presenter!!.clickedFinish() }
            // Taps anywhere on an agreement row are also forwarded to the presenter, not only taps
            // on the checkbox itself.
            binding.createCafeForm.llAgreeToCafeTerms.onClick{presenter!!.setViewProvisionCheckedChange()}
            binding.createCafeForm.llAgreeToObligation.onClick{ presenter!!.setViewPrivateDutyCheckedChange()}

            // 네비게이션 클릭
            binding.cafeLayout.setOnClickNavigationBarMenuListener(NavigationButtonClickHandler(this@CreateCafeViewImpl, 13))

            // Applies the default direct-join selection, so the shown option matches joinType's
            // starting value from the first frame.
            updateJoinType(true)

            // 접근성
            binding.createCafeForm.run {
                // Screen readers announce the clear icons as buttons and the agreement rows as
                // checkboxes, so users hear each view's role.
                ivCafeNameClear.applyAccessibilityInfo(Button::class, isSelected = false)
                ivCafeAddressClear.applyAccessibilityInfo(Button::class, isSelected = false)
                llAgreeToCafeTerms.applyAccessibilityInfo(CheckBox::class, AccessibilityDelegate(binding, 0))
                llAgreeToObligation.applyAccessibilityInfo(CheckBox::class, AccessibilityDelegate(binding, 1))
            }
        }
    }
}
