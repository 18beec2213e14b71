/*
 * Screen for editing a cafe's home: it shows the cafe icon and home background image, lets the
 * user pick a new one for either through a photo picker, and submits the edit through the edit
 * view model. Cafe data from the activity-scoped view model sets up the edit view model, whose UI
 * state then redraws both images on each emission. Picker results go back into the edit view
 * model. Its edit status LiveData shows or dismisses a non-cancelable progress dialog. A banner
 * source passed at creation also shows a banner image.
 */
package net.daum.android.cafe.activity.cafe.home.edit

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls.convertImageSize
import unnamed.CafeProgressDialog
import net.daum.android.cafe.util.UIUtil
import unnamed.EditCafeHomeBinding
import unnamed.EditStatus
import unnamed.PickPhotoRequestBuilder
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.CafeTextUtils.isMatchFind

class EditCafeHomeFragment : CafeBaseFragment() {
    companion object {
        val TAG: String = EditCafeHomeFragment::class.java.simpleName

        private const val CURRENT_BANNER_SRC = "CURRENT_BANNER_SRC"

        /**
         * Arguments are only set for a non-null source. Without one, onCreate leaves
         * currentBannerSrc null and the banner stays hidden.
         */
        fun getNewInstance(currentBannerSrc: String? = null): Fragment = EditCafeHomeFragment().apply {
            if (currentBannerSrc != null) {
                arguments = bundleOf(CURRENT_BANNER_SRC to currentBannerSrc)
            }
        }
    }

    private val cafeActivityViewModel by activityViewModels<CafeActivityViewModel>()
    internal val editViewModel by viewModels<EditCafeHomeViewModel>()

    private var binding: EditCafeHomeBinding? = null
    private lateinit var progressDialog: CafeProgressDialog

    private var shouldRefreshBanner = false
    private var currentBannerSrc: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            currentBannerSrc = bundle.getString(CURRENT_BANNER_SRC)
        }
        // The dialog is not cancelable, so the user cannot dismiss it while a Loading status is in
        // effect. Only a later status or the view being destroyed closes it.
        progressDialog = CafeProgressDialog(requireContext()).apply { setCancelable(false) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = EditCafeHomeBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a dialog left open by a Loading status so it does not outlive the view. Clearing
        // the binding afterwards makes the safe calls in late callbacks, such as the banner's
        // onFail, do nothing.
        progressDialog.dismiss()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            cafeLayout.let {
                it.setBackgroundResource(R.color.transparent)
                it.addAppbarTopPadding(UIUtil.getStatusBarHeight(), true)
                it.overlayNavigationBar()
                it.transparentAppbarLayout()
                it.setOnClickNavigationBarMenuListener { _, menuView ->
                    when (menuView.id) {
                        R.id.navigation_button_back -> requireActivity().onBackPressedDispatcher.onBackPressed()
                        R.id.navigation_button_submit -> editViewModel.confirmEditHome(requireContext())
                    }
                }
            }
            backgroundEditButtonImageView.setOnClickListener { startCafeHomeImagePicker() }
            iconEditButtonImageView.setOnClickListener { startCafeProfileImagePicker() }

            imageIconWrapper.clipToOutline = true
            banner.clipToOutline = true

            // The info layer guideline moves to 144dp only when a banner is shown. If the banner
            // image later fails to load, only the banner is hidden again.
            currentBannerSrc?.let { bandUrl ->
                guideInfoLayerBottom.setGuidelineBegin(UIUtil.dp2px(144))
                banner.isVisible = true
                val bannerUrl = convertImageSize(bandUrl, ImageSpec.ResizeSpec(1024, 0))
                bannerImageView.loadImage(
                    bannerUrl,
                    onFail = { binding?.banner?.isVisible = false },
                )
            }
        }

        // The collector ignores the emitted value and reads the flow's current value. Emissions
        // without data are skipped.
        cafeActivityViewModel.cafeInfoFlow.launchWithLifecycle(this) {
            val cafeDataModel = cafeActivityViewModel.cafeInfoFlow.value.data ?: return@launchWithLifecycle
            // The activity's group code is preferred, with the code from the cafe info as a
            // fallback when it is null.
            editViewModel.init(cafeDataModel, cafeActivityViewModel.grpCode ?: cafeDataModel.cafeInfo.grpcode, cafeDataModel.grpid)
        }

        // Each state emission redraws both images from their current values, so picked and deleted
        // images appear as soon as the view model updates its state.
        editViewModel.uiState.launchWithLifecycle(this) {
            setIconImage(it.currentIconImage)
            setHomeImage(it.currentHomeImage)
        }

        // Loading shows the progress dialog; every other status dismisses it, and Success also
        // marks the banner for refresh.
        editViewModel.editCafeHomeStatus.observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                EditStatus.Loading -> progressDialog.show()
                EditStatus.Success -> {
                    progressDialog.dismiss()
                    shouldRefreshBanner = true
                }
                else -> progressDialog.dismiss()
            }
        })
    }

    private fun setHomeImage(homeImage: String?) {
        // A null or empty home image leaves the previous background in place.
        if (homeImage.isNullOrEmpty()) return
        if (isMatchFind("https?://", homeImage)) {
            binding!!.homeImageBackground.setImageUrl(homeImage)
            return
        }
        binding!!.homeImageBackground.setImageLocalUri(homeImage)
    }

    private fun setIconImage(iconImage: String) {
        // Remote icons are requested as a 150x150 crop. Non-blank local paths load unchanged. A
        // blank value, which is the state's default before init, shows the placeholder drawable.
        if (isMatchFind("https?://", iconImage)) {
            binding!!.imageIconImageView.loadImage(
                convertImageSize(iconImage, ImageSpec.CropSpec(150, 150)),
                ImageLoadOption().placeholder98(),
            )
            return
        }
        if (!iconImage.isBlank()) {
            binding!!.imageIconImageView.loadImage(iconImage, ImageLoadOption().placeholder98())
            return
        }
        binding!!.imageIconImageView.setImageResource(R.drawable.img_placeholder_cafe_98_only_white)
    }

    fun startCafeProfileImagePicker() {
        // Nothing is launched while the activity view model has no group code, even if init used
        // the cafe info's code.
        if (cafeActivityViewModel.grpCode == null) return
        val requireRatio = 1F
        val intent = PickPhotoRequestBuilder.builder().cropRatio(requireRatio).newIntent(requireContext())
        iconImagePicker.launch(intent)
    }

    /**
     * Both launchers are registered as property initializers, during construction, because the
     * Activity Result API requires registration before the fragment is started.
     */
    private val iconImagePicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled pick, or a result without an image path, changes nothing. The picker
                // answers the picked paths under "RESULT"; the first one is used.
                result.data?.getStringArrayListExtra("RESULT")?.firstOrNull()
                    ?.let {
                        editViewModel.onUpdateIconImage(it)
                    }
            }
        }

    fun startCafeHomeImagePicker() {
        if (cafeActivityViewModel.grpCode == null) return
        // The home image uses a fixed non-square crop ratio, unlike the 1:1 ratio of the icon.
        val requireRatio = 0.57471263f
        val intent = PickPhotoRequestBuilder.builder().cropRatio(requireRatio).newIntent(requireContext())
        homeImagePicker.launch(intent)
    }

    private val homeImagePicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringArrayListExtra("RESULT")?.firstOrNull()
                    ?.let {
                        editViewModel.onUpdateHomeImage(it)
                    }
            }
        }
}
