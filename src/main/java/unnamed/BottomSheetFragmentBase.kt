package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Common base of the app's bottom sheet fragments (article menu, share).
 */
abstract class BottomSheetFragmentBase : BottomSheetDialogFragment()
