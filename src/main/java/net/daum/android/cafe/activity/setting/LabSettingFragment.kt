/*
 * Lab settings screen built on view binding. The binding is created in onCreateView and cleared in
 * onDestroyView, so every binding!! call here is valid only between those two calls. Dev and
 * in-house builds also show a debug block with server selection and dev mode, and dev builds add a
 * dummy-data checkbox. All builds show the custom font, home animation, user data and use-history
 * options. A granted custom-font permission opens a file picker, and the picked result is passed
 * to CallbackAdapter4.
 */
package net.daum.android.cafe.activity.setting

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.dao.base.CafeServerSettings
import net.daum.android.cafe.dao.base.CafeServerType
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.DevMode
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView
import unnamed.ArgDispatcher
import unnamed.BuildFlavor
import net.daum.android.cafe.widget.CafeDialog
import unnamed.ServerSettingClickListener
import unnamed.SettingChoiceClickListener
import unnamed.CallbackAdapter4
import unnamed.CustomFontClickListener
import unnamed.ArticleUrlProvider
import unnamed.BuildEnvironment
import unnamed.DevModeClickListener
import unnamed.DevModeSelectionListener
import unnamed.UriPathResolver
import unnamed.LabSettingBinding
import unnamed.ManageUserDataClickListener
import unnamed.NavigationButtonClickHandler
import unnamed.ServerChangeState
import net.daum.android.cafe.activity.CafeBaseFragment
import androidx.activity.result.contract.ActivityResultContracts
import net.daum.android.cafe.R
import net.daum.android.cafe.util.ToastUtil
import unnamed.UseHistoryMoreClickListener
import unnamed.ViewUtils

class LabSettingFragment : CafeBaseFragment() {
    /**
     * Non-null only from onCreateView to onDestroyView; a call that uses binding!! outside that
     * window throws.
     */
    @JvmField
    var binding: LabSettingBinding? = null

    lateinit var fileUtil: UriPathResolver
    @JvmField
    var cafeServerChoiceListener: SettingChoiceClickListener? = null
    var devModeListener: DevModeSelectionListener? = null
    /**
     * Set only in the dev or in-house branch of onViewCreated. In other builds these stay
     * uninitialized, and reading them throws UninitializedPropertyAccessException.
     */
    lateinit var devModeArray: Array<String>
    lateinit var cafeApiUrlList: Array<String>
    /**
     * Registered while the fragment is being constructed, because AndroidX requires a launcher to
     * be registered before the fragment reaches the created state.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> CallbackAdapter4(this, 11).onActivityResult(result) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LabSettingBinding.inflate(inflater)
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only on the custom-font request code when the first permission was granted; any
        // other result does nothing. The picker accepts any MIME type and asks for local content
        // only.
        if (requestCode == RequestCode.SETTING_ACTIVITY_CUSTOM_FONT_ATTACH_FILE.code && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("*/*")
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            activityResultLauncher.launch(intent)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The debug block's visibility and the setup below use the same flag check, so hidden rows
        // are never initialized.
        binding!!.llDebugOnlyOptions.setVisibility(if (BuildFlavor.INSTANCE.isDevOrInhouse()) View.VISIBLE else View.GONE)

        if (BuildFlavor.INSTANCE.isDevOrInhouse()) {
            initCafeServerSetting()

            // Labels are enum names in ordinal order, so an ordinal indexes its own label; for
            // example, a dev mode with ordinal 1 shows the second name.
            devModeArray = DevMode.values().map { it.name }.toTypedArray()

            binding!!.viewSettingDevMode.setValue(devModeArray[AppSettings.INSTANCE.devMode.ordinal])
            devModeListener = DevModeSelectionListener(1, this)

            // This check is narrower than the one above: in-house builds see the debug block but
            // not this checkbox.
            binding!!.cbDummyData.setVisibility(if (BuildEnvironment.isDev()) View.VISIBLE else View.GONE)
            if (BuildEnvironment.isDev()) {
                binding!!.cbDummyData.setChecked(AppSettings.getUseMockServerDummyData())
                binding!!.cbDummyData.setOnCheckChanged { checked: Boolean -> ArgDispatcher(15).invoke(checked) }
            }
        }

        // When a custom font is in use, the description is the name label, the stored font name
        // and the description text, formatted as "%s : %s\n%s".
        if (AppSettings.isUseCustomizeFont()) {
            binding!!.viewSettingCustomFont.setValue(R.string.LabSettingFragment_use_customize_font_used)
            binding!!.viewSettingCustomFont
                .setDescription(
                    String.format(
                        "%s : %s\n%s",
                        getText(R.string.LabSettingFragment_use_customize_font_name),
                        AppSettings.getCustomFontName(),
                        getText(R.string.LabSettingFragment_use_customize_font_desc)
                    )
                )
        } else {
            binding!!.viewSettingCustomFont.setValue(R.string.LabSettingFragment_use_customize_font_default)
            binding!!.viewSettingCustomFont.setDescription(R.string.LabSettingFragment_use_customize_font_desc)
        }

        binding!!.viewSettingLayoutUseHomeAnimation.setChecked(AppSettings.isUseHomeAnimation())
        binding!!.viewSettingLayoutUseHomeAnimation.setOnCheckChanged { checked: Boolean -> ArgDispatcher(this).invoke(checked) }


        binding!!.viewSettingManageUserData.setOnClickListener(ManageUserDataClickListener(this))

        binding!!.viewSettingCustomFont.setOnClickListener(CustomFontClickListener(this))
        binding!!.viewUseHistoryMore.setOnClickListener(UseHistoryMoreClickListener(this))
        binding!!.cbUseHistory.setChecked(AppSettings.getUseHistory())
        binding!!.cbUseHistory.setOnCheckChanged { checked: Boolean -> ArgDispatcher(17).invoke(checked) }
        binding!!.viewSettingCafeApiUrl.setOnClickListener(ServerSettingClickListener(this))
        binding!!.viewSettingDevMode.setOnClickListener(DevModeClickListener(this))
        binding!!.cafeLayout.setOnClickNavigationBarMenuListener(NavigationButtonClickHandler(this, 25))
    }

    /**
     * index is a CafeServerType ordinal, and the row label and the active server both come from
     * that index. The change is also flagged in ServerChangeState, and the toast reads the cafe
     * URL after the server has been switched. Before this runs, initCafeServerSetting must have
     * filled cafeApiUrlList.
     */
    fun applyCafeServer(index: Int) {
        binding!!.viewSettingCafeApiUrl.setValue(cafeApiUrlList[index])
        CafeServerSettings.INSTANCE.setCafeServer(CafeServerType.get(index))
        ServerChangeState.setBaseServerChanged(true)
        ToastUtil.showToast(activity, getString(R.string.LabSettingFragment_cafe_api_url_toast, ArticleUrlProvider.INSTANCE.cafeUrl))
    }

    fun initCafeServerSetting() {
        val customIndex = CafeServerType.CUSTOM.ordinal
        // trimIndent removes the shared indentation and the blank first and last lines, so a
        // prefix "abc" gives the label "CUSTOM\n(abc)".
        cafeApiUrlList = CafeServerType.values().map { it.name }.toTypedArray()
        // The custom entry also shows the configured server prefix
        cafeApiUrlList[customIndex] = ("""
            ${cafeApiUrlList[customIndex]}
            (${CafeServerSettings.INSTANCE.getCustomCafeServerPrefix()})
            """.trimIndent())
        // Can be called again, as the save dialog does, to rebuild the labels with a new prefix
        // and show the current server's label.
        binding!!.viewSettingCafeApiUrl.setValue(cafeApiUrlList[CafeServerSettings.INSTANCE.cafeServer.ordinal])
        cafeServerChoiceListener = SettingChoiceClickListener(customIndex, this)
    }

    fun showCustomCafeApiUrlDialog() {
        // Returns early only when an attached activity is finishing; otherwise the dialog is
        // built.
        if (activity != null && requireActivity().isFinishing()) {
            return
        }
        val editText = EditText(context)
        editText.setText(CafeServerSettings.INSTANCE.getCustomCafeServerPrefix())
        editText.setSingleLine()
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("사용자 정의")
            .setView(editText)
            .setMessage("입력하신 주소로 API를 요청합니다.\n서버의 도메인을 입력해주세요([ ] 부분만 입력하시면 됩니다)\nEX1) https://[api.m.cafe].host.example/mcafe/api/ \nEX2) https://[cbt1-cafe-app-api.dev].host.example/mcafe/api/ \n")
            .setPositiveButton("저장") { _, _ ->
                editText.text?.let {
                    CafeServerSettings.INSTANCE.setCustomCafeServerPrefix(editText.text.toString())
                    CafeServerSettings.INSTANCE.setCafeServer(CafeServerType.CUSTOM)
                    initCafeServerSetting()

                }
            }
        builder.show()
    }

    /**
     * items are shown in order, selectedPosition marks the preselected entry, and listener
     * receives the tapped position.
     */
    fun showSingleChoiceDialog(selectedPosition: Int, messageRes: Int, listener: DialogInterface.OnClickListener, items: Array<String>) {
        // Nothing is shown when ViewUtils reports that a dialog cannot be shown for this context.
        if (!ViewUtils.isEnableToShowDialog(context)) {
            return
        }
        val alertDialogBuilder = CafeDialog.Builder(requireContext())
            .setTitle(messageRes)
        val adapter = SimpleTextAdapter()
        adapter.initialize(activity, SimpleTextItemView.getBuilder())
        adapter.setItem(items)
        adapter.setSelectedPosition(selectedPosition)
        alertDialogBuilder.setAdapter(adapter, listener).show()
    }

    companion object {
        const val WEB_KNOWN_FONT_FILE_NAME: String = "NanumBarunGothicLight.otf"
        @JvmField
        val TAG: String? = LabSettingFragment::class.java.simpleName
    }
}
