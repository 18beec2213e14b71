/*
 * Shows and edits the settings of a post being written: whether copying is allowed, the photo size
 * and, when a table type is given, a search option. The view model holds the state. The views
 * write changes into it, and its copy and photo-size streams update the accessibility text and the
 * size label. Callers build the launch intent with newIntent, which stores the type under
 * "TABLE_TYPE" and the settings under "POST_SETTING". Both the system back press and the
 * navigation bar menu go through one back callback, and finishWithPostSetting returns the view
 * model's settings as RESULT_OK.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import databinding.ActivityOtableWriteSettingBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.otable.write.PostSetting
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.setting.general.GeneralSettingValueItemView

class OtableWriteSettingActivity : CafeNewBaseAppCompatActivity() {

    private val viewModel: OtableWriteSettingViewModel by cafeViewModels()

    override val pageInfo = TiaraParams(
        section = Section.table_write,
        page = Page.write_setting,
        isEnabledPV = true,
    )

    lateinit var binding: ActivityOtableWriteSettingBinding
    /**
     * Built with this activity and returned by getOnBackPressedCallback, so the system back press
     * and the navigation bar menu both take the same exit path.
     */
    private val onBackPressedCallback: OnBackPressedCallback = OtableWriteSettingBackPressedCallback(this)

    override fun getOnBackPressedCallback(): OnBackPressedCallback = onBackPressedCallback

    companion object {
        /**
         * "POST_SETTING" is also the key that finishWithPostSetting uses for the result, so the
         * settings go in and come back under one name.
         */
        fun newIntent(
            context: Context,
            type: TableType?,
            postSetting: PostSetting,
        ): Intent {
            return Intent(context, OtableWriteSettingActivity::class.java).apply {
                putExtra("TABLE_TYPE", type)
                putExtra("POST_SETTING", postSetting)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtableWriteSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            navigationBar.setTemplate(NavigationBarTemplate.WRITE_ARTICLE_SETTING)
            // Any menu click on this bar runs the back handling; there is no separate confirm
            // action.
            navigationBar.setMenuClickListener { _, _ ->
                onBackPressedCallback.handleOnBackPressed()
            }
            // The initial value is set before the listener is attached, so this assignment is not
            // written back into the view model.
            wscbivAllowCopy.isChecked = viewModel.isAllowCopy
            wscbivAllowCopy.setOnCheckChanged {
                viewModel.isAllowCopy = it
            }
            wsvivPhotoSize.setTitleDescription(getString(R.string.setting_item_photo_size_content_description))
            wsvivPhotoSize.setOnClickListener {
                // Taps are ignored while viewModel.isFetching is true, so the dialog does not open
                // then.
                if (viewModel.isFetching) return@setOnClickListener
                showPhotoSizeDialog()
            }
            // The search option appears only when a table type was passed; a null type hides it in
            // the elvis branch below.
            viewModel.tableType?.run {
                wscbivAllowSearch.isVisible = true
                wscbivAllowSearch.setTitle(
                    when (this) {
                        TableType.Public -> R.string.OtableWriteSettingActivity_public_table_allow_search_title

                        // Types other than Public and Certified fall back to the generic
                        // allow-search title, but their description uses the Public text.
                        TableType.Certified -> R.string.OtableWriteSettingActivity_certified_table_allow_search_title
                        else -> R.string.WriteArticleSetting_label_allow_search
                    },
                )

                wscbivAllowSearch.setDescription(
                    when (this) {
                        TableType.Public -> {
                            R.string.OtableWriteSettingActivity_public_table_allow_search_description
                        }

                        TableType.Certified -> {
                            R.string.OtableWriteSettingActivity_certified_table_allow_search_description
                        }

                        else -> R.string.OtableWriteSettingActivity_public_table_allow_search_description
                    },
                )
            } ?: run {
                binding.wscbivAllowSearch.isVisible = false
            }
        }
        observeViewModel(binding)
    }

    private fun observeViewModel(binding: ActivityOtableWriteSettingBinding) {
        // The emitted value is ignored; each emission only sets the same description resource
        // again.
        viewModel.isAllowCopyLiveData.launchWithLifecycle(this) {
            // 값이 바뀔 때마다 접근성 설명을 다시 지정합니다.
            binding.wscbivAllowCopy.setContentDescription(R.string.setting_item_allow_copy_content_description)
        }
        // Every photo-size emission relabels the item, including a size chosen in the dialog,
        // since setPhotoSize feeds this stream.
        viewModel.photoSizeLiveData.launchWithLifecycle(this) {
            setContent(binding.wsvivPhotoSize, it)
        }
    }

    private fun setContent(photoSizeView: GeneralSettingValueItemView, photoSize: PhotoSize) {
        // The label is looked up by the enum's ordinal, so the PhotoSize declaration order must
        // match the order of the photo_size menu entries; reordering either one shows the wrong
        // label. An ordinal outside the menu throws.
        val menuString = photoSizeView.context.resources.getStringArray(R.array.photo_size)[photoSize.ordinal]
        photoSizeView.setValue(menuString)
        photoSizeView.setValueDescription(menuString)
    }

    /** A single-choice list of the photo sizes (in PhotoSize order); a pick is kept at once. */
    private fun showPhotoSizeDialog() {
        // The current size's ordinal preselects its row. The clicked row index goes through
        // PhotoSize.get, and the dialog then closes without a confirm button.
        AlertDialog.Builder(this)
            .setTitle(R.string.WriteArticleSetting_label_photo_size)
            .setSingleChoiceItems(R.array.photo_size, viewModel.getPhotoSize().ordinal) { dialog, which ->
                viewModel.setPhotoSize(PhotoSize.get(which))
                dialog.dismiss()
            }
            .show()
    }

    /** Ends the screen with the settings under "POST_SETTING", the write screen's key. */
    fun finishWithPostSetting() {
        // The settings are read from the view model at the moment of the call, so every change
        // made on this screen is included.
        setResult(Activity.RESULT_OK, Intent().putExtra("POST_SETTING", viewModel.postSetting))
        finish()
    }
}
