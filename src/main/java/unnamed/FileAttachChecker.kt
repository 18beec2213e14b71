/*
 * Decides whether new file attachments fit the editor's limits on total size, file count and
 * largest single file, and shows a toast with the reason when they do not. Both public functions
 * feed one private check. That check reads the FileItem uploadables already in the KeditorView and
 * adds the new files to them. One public function checks only the count. The other also passes the
 * new files' summed and largest sizes, and it runs a callback on success.
 */
package unnamed

import net.daum.android.cafe.R
import net.daum.android.cafe.util.ToastUtil

import com.kakao.keditor.KeditorView
import com.kakao.keditor.plugin.itemspec.file.FileItem
import net.daum.android.cafe.external.editor.plugin.attach.KeditorAttachConst

object FileAttachChecker {
    // 첨부 가능 여부를 확인하고, 불가능하면 사유를 토스트로 보여준다.
    private fun checkAttachAllowed(view: KeditorView, kac: KeditorAttachConst, newFileCount: Int, newFileSize: Int, maxNewFileSize: Int, maxNewTotalSize: Int): Boolean {
        // Only FileItem uploadables count toward the existing count and size, so other uploadable
        // kinds never block an attachment.
        val uploadables = view.allUploadableItems().filterIsInstance<FileItem>()
        val existFileCount = uploadables.size
        val existSize = uploadables.sumOf { it.size.toInt() }
        val totalExistingAndNewSize = (existSize + newFileSize)
        // The checks run in a fixed order: total size, then count, then single-file size. A
        // maxNewFileSize of 0 means no single-file size was given, so that check is skipped.
        val isAttachable = when {
                totalExistingAndNewSize > maxNewTotalSize -> false
                existFileCount + newFileCount > kac.maxAttachFileCount -> false
                maxNewFileSize != 0 && maxNewFileSize > kac.maxAttachFileBytes -> false
                else -> true
                }
        if (!isAttachable) {
            // Re-tests the conditions in the same order so the toast names the first limit
            // exceeded; for example, 3 existing files plus 2 new against a count limit of 4 gives
            // the count message.
            val message = when {
                totalExistingAndNewSize > maxNewTotalSize -> view.context.getString(R.string.WriteArticleActivity_attach_file_max_size_over, maxNewTotalSize)
                existFileCount + newFileCount > kac.maxAttachFileCount -> view.context.getString(R.string.WriteArticleActivity_attach_file_max_count_over, kac.maxAttachFileCount)
                maxNewFileSize != 0 && maxNewFileSize >= kac.maxAttachFileBytes -> view.context.getString(R.string.WriteArticleActivity_attach_file_size_over, kac.maxAttachFileSize)
                else -> ""
                }
            ToastUtil.showToast(view.context, message)
            }
        return isAttachable
        }

    fun checkFileAttachAvailable(kac: KeditorAttachConst, view: KeditorView, newFileCount: Int, maxTotalSize: Int = Int.MAX_VALUE): Boolean {
        // Passing 0 for both the new size and the largest size leaves only existing size against
        // maxTotalSize and the file count to be checked.
        return checkAttachAllowed(view, kac, newFileCount, 0, 0, maxTotalSize)
        }

    // 새로 추가하는 파일 중 가장 큰 파일 크기로 단일 파일 제한을 검사한다.
    fun checkForFileAttach(kac: KeditorAttachConst, view: KeditorView, newFileItems: List<FileItem>, callback: () -> Unit, maxTotalSize: Int = Int.MAX_VALUE) {
        val newFileCount = newFileItems.size
        val newFileTotalSize = newFileItems.sumOf { it.size.toInt() }
        // An empty list yields 0, which turns off the single-file check downstream.
        val maxNewFileSize = newFileItems.maxByOrNull { it.size }?.size?.toInt() ?: 0
        val isAttachable = checkAttachAllowed(
                view,
                kac,
                newFileCount,
                newFileTotalSize,
                maxNewFileSize,
                maxTotalSize)
        // On failure the toast has already been shown inside checkAttachAllowed, so the callback
        // is simply not run.
        if (isAttachable) callback()
        }
    }
