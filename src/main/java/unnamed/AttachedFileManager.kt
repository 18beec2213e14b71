/*
 * Lists an article's attached files in a dialog titled with used and allowed size, then on a pick
 * asks for confirmation before handing the file to onRemove; each step first checks that the
 * activity is still alive.
 */
package unnamed

import android.app.Activity
import android.text.format.Formatter
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.write.article.data.dto.article.UploadableFile
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.widget.CafeDialog

/**
 * Shows the files attached to the article (those a loaded draft brought along) with their sizes and
 * the size limit; picking one asks whether to remove it from the article.
 */
class AttachedFileManager(private val activity: Activity) {
    fun show(totalAttachFileBytes: Int, files: List<UploadableFile>, onRemove: (UploadableFile) -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (files.isEmpty()) {
            ToastUtil.showToast(activity, R.string.write_attached_files_empty)
            return
        }
        // Sizes are summed as Long so many large files cannot overflow Int; the title then reads
        // as used size / limit in short file-size form.
        val usedBytes = files.sumOf { it.size.toLong() }
        val title = activity.getString(R.string.write_attached_files_title) + " (" +
            Formatter.formatShortFileSize(activity, usedBytes) + " / " +
            Formatter.formatShortFileSize(activity, totalAttachFileBytes.toLong()) + ")"
        val items = files.map {
            // The label keeps only the text after the last slash and before any query, so
            // "dir/photo.jpg?w=1" becomes "photo.jpg".
            it.src.substringAfterLast('/').substringBefore('?') + " (" +
                Formatter.formatShortFileSize(activity, it.size.toLong()) + ")"
        }.toTypedArray()
        CafeDialog.Builder(activity)
            .setTitle(title)
            .setItems(items) { dialog, which ->
                dialog.dismiss()
                // which indexes files directly because items was built from files in the same
                // order.
                confirmRemove(files[which], onRemove)
            }
            .show()
    }

    private fun confirmRemove(file: UploadableFile, onRemove: (UploadableFile) -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        CafeDialog.Builder(activity)
            .setTitle(R.string.write_attached_files_remove)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // onRemove runs only on OK; the list is not reopened afterwards.
                onRemove(file)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
