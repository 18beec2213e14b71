package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * What a photo pick is for: the request's extras (as PickPhotoRequestBuilder puts them: "resize",
 * "cropRatio", "grpCode", "uploadType", "target") and the fragment that registers the result
 * launchers when the pick starts from a fragment rather than from the host activity.
 */
data class UploaderTarget(
    val bundle: Bundle,
    val fromFragment: Fragment? = null,
)
