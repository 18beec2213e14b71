/*
 * Shows upload or download progress in a full-screen dialog with a transparent, undimmed
 * background. onCreate inflates the layout and looks up the bar and text views. Until then both
 * references are null, so the progress setters change nothing. The cancel button and the back key
 * both run the dismiss callback before the dialog's default back handling.
 */
package unnamed

import net.daum.android.cafe.R

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

class UploadProgressDialog(
    context: Context,
    private val onDismissCallback: () -> Unit
) : Dialog(context) {
    
    private var progressTextView: TextView? = null
    private var progressBar: ProgressBar? = null

    /**
     * The bar takes progress as given, and the text shows current and total through a string
     * resource. progress defaults to 100 but total has no default, so callers that skip progress
     * must name total.
     */
    fun setDownloadProgress(current: Int, progress: Int = 100, total: Int) {
        progressBar?.progress = progress
        progressTextView?.text = context.getString(
            R.string.ImageViewerActivity_multi_download_progress_message,
            current,
            total
        ).fromHtml()
    }


    fun setProgress(index: Int, itemPercent: Int = 100, count: Int) {
        // Overall percent: finished items plus the current item's share, spread over all items.
        val percent = ((index * 100) + itemPercent) / count

        // For example, index 1, itemPercent 50 and count 4 give (100 + 50) / 4 = 37 after integer
        // division. A count of 0 throws ArithmeticException.
        progressBar?.progress = percent
        // The position is one-based, so index 1 with count 4 reads as 2/4.
        progressTextView?.text =
            String.format("%d/<font color='#909090'>%d</font> 업로드 중", index + 1, count).fromHtml()
    }

    override fun onBackPressed() {
        onDismissCallback()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            View.inflate(context, R.layout.editor_dialog_upload_progress, null),
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            ),
        )
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(context.getColor(android.R.color.transparent)))
        // Clearing the dim flag keeps the content behind the dialog fully visible.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        progressTextView = findViewById(R.id.editor_dialog_progress_textview)
        progressBar = findViewById(R.id.editor_dialog_progressbar)

        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        val closeButton: View = requireViewById(R.id.editor_dialog_cancel)
        // Routing the cancel button through onBackPressed runs the dismiss callback exactly as the
        // back key does.
        closeButton.setOnClickListener { onBackPressed() }
    }
}
