package net.daum.android.cafe.extension

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.daum.android.cafe.R
import net.daum.android.cafe.util.ToastUtil

/**
 * 미디어 선택 결과를 처리하는 런처를 등록한다.
 *  onSuccess: 선택 결과를 전달 받음
 *  onCancel: 미디어 선택 취소시 호출
 */
fun Fragment.pickPhotoResultLauncher(
    onSuccess: (Uri) -> Unit,
    onCancel: () -> Unit,
    onException: (Exception) -> Unit = { ToastUtil.showToast(requireContext(), R.string.ResizePhotoException_attach_fail) },
): ActivityResultLauncher<String> {
    // Must be called before the fragment is created, as registerForActivityResult requires; the
    // callback routes the picked Uri, a cancel, or an exception to the given handlers.
    return registerForActivityResult(
        ActivityResultContracts.GetContent(), PickPhotoResultCallback(
            onException = onException,
            onCancel = onCancel,
            onSuccess = onSuccess,
        )
    )
}

/**
 * 미디어 선택 결과를 처리하는 런처를 등록한다.
 *  onSuccess: 선택 결과를 전달 받음
 *  onCancel: 미디어 선택 취소시 호출
 */
fun FragmentActivity.pickPhotoResultLauncher(
    onSuccess: (Uri) -> Unit,
    onCancel: () -> Unit,
    onException: (Exception) -> Unit = { ToastUtil.showToast(this, R.string.ResizePhotoException_attach_fail) },
): ActivityResultLauncher<String> {
    // Must be registered before the activity is started; like the fragment version, the launcher
    // takes a MIME type string.
    return registerForActivityResult(
        ActivityResultContracts.GetContent(), PickPhotoResultCallback(
            onException = onException,
            onCancel = onCancel,
            onSuccess = onSuccess,
        )
    )
}

/**
 * The picker's answer: no Uri means the user cancelled; a Uri goes to onSuccess, and an exception
 * thrown while handling it goes to onException.
 */
private class PickPhotoResultCallback(
    private val onException: (Exception) -> Unit,
    private val onCancel: () -> Unit,
    private val onSuccess: (Uri) -> Unit,
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) {
            onCancel()
            return
        }
        try {
            onSuccess(result)
        } catch (e: Exception) {
            onException(e)
        }
    }
}
