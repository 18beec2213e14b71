/*
 * Provides the screen for editing a table's name, icon and description, with the view model
 * holding the edit state. User input flows one way into the view model: the description through a
 * text listener, the icon through the photo picker's result listener, and the name through a
 * separate name screen whose answer returns as a fragment result. View model streams flow back
 * into rendering, toggle the OK button and back interception, and finally trigger the save result
 * and navigation pop. The companion builds the argument bundle the view model is created from.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.details.modify

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOtableModifyBinding
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.photo.PickPhotoProcessor
import net.daum.android.cafe.activity.photo.PickPhotoProcessorFactory
import net.daum.android.cafe.extension.launchWithLifecycle
import unnamed.navigateSafely
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import android.widget.Toast
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.Otable
import net.daum.android.cafe.v5.presentation.model.OtableModify
import net.daum.android.cafe.v5.presentation.model.OtableSimplified
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

@AndroidEntryPoint
class OtableModifyFragment : Hilt_OtableModifyFragment() {

    @Inject lateinit var pickPhotoProcessorFactory: PickPhotoProcessorFactory

    /**
     * The view model factory receives the fragment arguments, so the screen must be opened with
     * one of the companion bundle() results; requireArguments throws if there are none.
     */
    val viewModel: OtableModifyViewModel by cafeViewModels(
        creationCallback = { factory: OtableModifyViewModel.Factory ->
            factory.create(requireArguments())
        },
    )
    private var binding: FragmentOtableModifyBinding by autoCleared()
    /**
     * Lazy, so the processor is only built on first use in onViewCreated or a click, after Hilt
     * has injected the factory.
     */
    private val pickPhotoProcessor: PickPhotoProcessor by lazy {
        pickPhotoProcessorFactory.create(fragment = this)
    }

    private val backPressedCallback = OtableModifyBackPressedCallback(this)

    override fun getBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class's view is discarded; this screen returns its own layout, which
        // onViewCreated binds again.
        super.onCreateView(inflater, container, savedInstanceState)
        return FragmentOtableModifyBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOtableModifyBinding.bind(view)
        binding.navigationBar.setTemplate(NavigationBarTemplate.OTABLE_MODIFY)
        binding.navigationBar.setMenuClickListener { type, _ ->
            when (type) {
                NavigationButtonType.OK -> viewModel.modify()
                // Routing through the dispatcher means the toolbar back button meets the same
                // enabled callback as the system back gesture.
                NavigationButtonType.BACK -> requireActivity().onBackPressedDispatcher.onBackPressed()
                else -> Unit
            }
        }

        binding.flModifyTableName.onClick { viewModel.requestEditName() }
        binding.btnOtableIconModify.onClick {
            // Asks for exactly one photo, resized and cropped square (ratio 1).
            pickPhotoProcessor.startPickPhoto(pickCount = 1, needResize = true, cropRatio = 1f)
        }

        binding.edOtableDecription.apply {
            setHint(R.string.OcafeCreateOtableActivity_please_introduce_table)
            setHintTextColor(R.color.type_4)
            setEditTextConfig(textSize = 13f, colorRes = R.color.type_3)
            setMaxInputCount(MAX_COUNT_TABLE_DESCRIPTION)
            setMaxInputHeightWithLines(MAX_LINES_TABLE_DESCRIPTION)
            doAfterTextChanged { viewModel.updateDescription(it.toString()) }
        }

        pickPhotoProcessor.setPickPhotoResultListener(OtableModifyPickPhotoResultListener(this))

        // Each emission reloads the medium icon as a bordered circle and re-renders the name.
        viewModel.otableModifyLiveData.launchWithLifecycle(this) {
            binding.ivOtableIcon.loadImage(
                it.toImage().medium,
                ImageLoadOption.borderCircle.placeholder(R.drawable.img_placeholder_table_oval_75_75),
            )
            renderTableName(it.tableName)
        }

        viewModel.otableModifyDescriptionFlow.launchWithLifecycle(this) {
            binding.edOtableDecription.setText(it)
        }

        viewModel.goToOtableEditNameEvent.launchWithLifecycle(this) {
            goToOtableEditName(it)
        }

        viewModel.isReadyToSaveLiveData.launchWithLifecycle(this) {
            // While the edit is not ready to save, the callback is disabled and back falls through
            // to normal handling; once ready, OtableModifyBackPressedCallback intercepts it.
            backPressedCallback.isEnabled = it
            binding.navigationBar.findButtonByType(NavigationButtonType.OK)?.isEnabled =
                it
        }

        viewModel.setOtableModifyEvent.launchWithLifecycle(this) {
            // The result is set before popping, so the previous screen receives IS_MODIFIED = true
            // when it returns to the foreground.
            setFragmentResult(REQUEST_KEY, bundleOf("IS_MODIFIED" to true))
            Toast.makeText(requireContext(), "수정되었습니다.", Toast.LENGTH_SHORT).show()
            findNavController().popBackStack()
        }

        // A bundle without the name yields an empty string rather than null, so updateTableName
        // always gets a non-null value.
        setFragmentResultListener("OCAFE_CREATE_OTABLE_EDIT_NAME_REQUEST_KEY") { _, bundle ->
            val tableName =
                bundle.getString(RESULT_TABLE_NAME) ?: ""
            viewModel.updateTableName(tableName)
        }
    }

    /**
     * IS_EDIT = true tells the name screen it is editing rather than creating; its answer arrives
     * in the result listener registered in onViewCreated.
     */
    private fun goToOtableEditName(name: String?) {
        findNavController().navigateSafely(
            R.id.action_otableModifyFragment_to_ocafeCreateOtableEditNameFragment,
            Bundle().apply {
                putString("NAME", name)
                putBoolean("IS_EDIT", true)
            },
        )
    }

    /**
     * An empty or null name shows the placeholder label in regular weight and type_3 color, for
     * example "" gives the placeholder; a real name such as "Books" is shown bold in type_1.
     */
    private fun renderTableName(name: String?) {
        binding.tvOtableName.text = name

        if (name.isNullOrEmpty()) {
            binding.tvOtableName.setText(
                R.string.OcafeCreateOtableActivity_table_name,
            )
            binding.tvOtableName.typeface = Typeface.DEFAULT
            binding.tvOtableName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.type_3,
                ),
            )
            return
        }

        binding.tvOtableName.text = name
        binding.tvOtableName.typeface = Typeface.DEFAULT_BOLD
        binding.tvOtableName.setTextColor(
            ContextCompat
                .getColor(requireContext(), R.color.type_1),
        )
    }

    companion object {

        const val REQUEST_KEY = "OTABLE_MODIFY_REQUEST_KEY"

        /** The key under which the name screen (OcafeCreateOtableEditNameFragment) sends the edited name. */
        const val RESULT_TABLE_NAME = "EDIT_NAME"

        /**
         * Starts an edit with an empty name, description and image URL.
         */
        fun bundle(): Bundle = bundleOf("TABLE_MODIFY" to OtableModify("", "", ""))

        /**
         * Copies the table's name, description and original image URL into the argument the view
         * model reads under "TABLE_MODIFY".
         */
        fun bundle(table: OtableSimplified): Bundle = bundleOf(
            "TABLE_MODIFY" to OtableModify(
                tableName = table.name,
                description = table.description,
                imageUrl = table.image.originOrEmpty(),
            ),
        )

        /**
         * Same mapping as the OtableSimplified overload, for a full Otable.
         */
        fun bundle(table: Otable): Bundle = bundleOf(
            "TABLE_MODIFY" to OtableModify(
                tableName = table.name,
                description = table.description,
                imageUrl = table.image.originOrEmpty(),
            ),
        )

        /**
         * Applied to the description field as its maximum input count (80) and maximum visible
         * height in lines (4).
         */
        const val MAX_COUNT_TABLE_DESCRIPTION = 80
        const val MAX_LINES_TABLE_DESCRIPTION = 4
    }
}
