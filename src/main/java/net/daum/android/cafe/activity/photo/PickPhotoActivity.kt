/*
 * Runs photo picking: it builds a processor from the intent extras, attaches a callback bound to
 * this activity, then starts picking.
 */
package net.daum.android.cafe.activity.photo

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Hilt_PickPhotoActivity
import unnamed.PickPhotoCallback
import unnamed.UploaderTarget

@AndroidEntryPoint
class PickPhotoActivity : Hilt_PickPhotoActivity() {
    @Inject
    lateinit var pickPhotoProcessorFactory: PickPhotoProcessorFactory
    /**
     * Built on first access in onCreate, after super.onCreate; missing extras become an empty
     * Bundle.
     */
    private val pickPhotoProcessor: PickPhotoProcessor by lazy {
        pickPhotoProcessorFactory.create(this, UploaderTarget(intent?.extras ?: Bundle()))
    }
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        pickPhotoProcessor.setPickPhotoResultListener(PickPhotoCallback(this))
        // Without extras, picking starts with no resize and a crop ratio of -1.
        pickPhotoProcessor.startPickPhoto(
            needResize = intent?.extras?.getBoolean("resize") ?: false,
            cropRatio = intent?.extras?.getFloat("cropRatio", -1.0f) ?: -1.0f,
        )
    }
}
