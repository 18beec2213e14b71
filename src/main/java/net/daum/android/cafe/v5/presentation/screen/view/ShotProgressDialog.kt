/*
 * Dialog showing one bar and text for shot and upload progress. initThenShow must run first: it
 * stores totalCount and includeCurrent, which both progress setters divide by, splitting the bar
 * into totalCount slices plus one more when includeCurrent is true.
 */
package net.daum.android.cafe.v5.presentation.screen.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import databinding.ShotProgressDialogBinding
import androidx.appcompat.app.AppCompatDialog
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.onClick

class ShotProgressDialog(context: Context, private val onCancelClicked: () -> Unit) : AppCompatDialog(context) {
    private val binding = ShotProgressDialogBinding.inflate(LayoutInflater.from(context))
    private var totalCount: Int = 0
    private var includeCurrent: Boolean = true

    fun initThenShow(totalCount: Int, includeCurrent: Boolean, cancelable: Boolean = true) {
        this.totalCount = totalCount
        this.includeCurrent = includeCurrent

        setUploadProgress(0, 0)
        setCancelable(cancelable)
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnCancel.onClick { onCancelClicked() }
    }

    /**
     * The binding is inflated at construction, so this works before onCreate; a disabled button
     * shows the wait label.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        binding.btnCancel.isEnabled = cancelable
        binding.btnCancel.setText(if (cancelable) R.string.AlertDialog_select_button_cancel else R.string.AlertDialog_select_button_wait)
    }

    fun setShotProgress(fileProgress: Float) {
        // Fills the slice after totalCount; e.g. totalCount 2, includeCurrent true, fileProgress
        // 0.5 gives 2.5 / 3 * 100, about 83.
        val progress = (totalCount + fileProgress).let {
            it / (totalCount + if (includeCurrent) 1 else 0) * 100
        }
        binding.pbShot.progress = progress.toInt()
        binding.tvText.text = context.getString(R.string.ShotProgressDialog_shot_progress)
    }

    /**
     * Integer math, e.g. totalCount 2, includeCurrent true, progress 60 gives 120 / 3 = 40.
     */
    fun setUploadProgress(uploadedCount: Int, progress: Int) {
        // Upload progress fills only the uploads' share of the bar
        binding.pbShot.progress = progress * totalCount / (totalCount + if (includeCurrent) 1 else 0)
        setUploadProgressText(uploadedCount)
    }

    fun setUploadProgressText(uploadedCount: Int) {
        // Passes a 1-based index, e.g. uploadedCount 0 with totalCount 3 formats with 1 and 3.
        binding.tvText.text = context.getString(R.string.ShotProgressDialog_upload_progress, uploadedCount + 1, totalCount)
    }
}
