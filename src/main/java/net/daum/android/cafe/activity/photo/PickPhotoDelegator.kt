/*
 * Opens the image-only gallery picker from a fragment and receives its result through an
 * activity-result launcher registered at construction. Each launch marks the fragment-scoped view
 * model for resizing, and the result goes to ZipFunctionAdapter.
 */
package net.daum.android.cafe.activity.photo

import adapter.ZipFunctionAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.kakao.kphotopicker.GalleryPicker
import com.kakao.kphotopicker.PhotoPickerConfig
import com.kakao.kphotopicker.loader.GalleryType
import net.daum.android.cafe.external.editor.KeditorServiceDomain
import net.daum.android.cafe.v5.presentation.base.CafeViewModelHost

class PickPhotoDelegator(
    private val fragment: CafeViewModelHost,
    private val pickPhotoProcessor: PickPhotoProcessorForFragment,
) {
    /**
     * Scoped to the fragment, so needResize outlives configuration changes while the picker is
     * open.
     */
    private val viewModel: PickPhotoViewModel by fragment.viewModels()

    var listener: PickPhotoListener? by ListenerDelegate(null, this)

    fun startPickPhoto(
        maxCount: Int,
        maxSelectCount: Int,
        serviceDomain: KeditorServiceDomain,
        configBuilder: PhotoPickerConfig.() -> Unit = {},
    ) {
        // Set before launching so the flag is already in place when the result returns.
        viewModel.needResize = true
        pickPhotoLauncher.launch(
            GalleryPicker.newIntent(fragment.requireActivity(), maxCount, maxSelectCount) {
                pickerType = GalleryType.ImageOnly
                // 20 MB
                limitPhotoFileSize = 20971520L
                editorTracker(domain = serviceDomain.domain)
                debugMode = false
                // Runs last, so the caller's settings override the defaults above.
                configBuilder()
            },
        )
    }

    /**
     * registerForActivityResult must run before the fragment is created, so this is a property
     * initializer run at construction, not a call inside startPickPhoto.
     */
    private val pickPhotoLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ZipFunctionAdapter(this, 22),
    )

    companion object
}
