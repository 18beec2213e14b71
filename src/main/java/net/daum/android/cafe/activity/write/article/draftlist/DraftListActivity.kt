/*
 * Lists the saved drafts of a cafe, lets the user delete a selection of them, and returns a chosen
 * draft to the calling screen as an activity result. State comes from DraftListViewModel LiveData:
 * drafts feed the adapter, mode switches both the adapter layout and the toolbar buttons,
 * loadedContent becomes the result intent, and errorEvent shows the error layout. Tapping a row
 * asks the view model for that draft's content, which arrives later through loadedContent. The
 * caller reads the result with the companion getters, which share their extra keys with setResult.
 */
package net.daum.android.cafe.activity.write.article.draftlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.write.article.data.dto.article.AddedFilesFromDraft
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.databinding.ActivityDraftListBinding
import unnamed.DraftListViewModel
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import net.daum.android.cafe.activity.write.article.data.Draft
import net.daum.android.cafe.activity.write.article.data.dto.DraftEntry
import net.daum.android.cafe.exception.ExceptionCode
import unnamed.BaseActivity
import androidx.appcompat.app.AppCompatActivity
import net.daum.android.cafe.extension.applyAccessibilityInfo
import unnamed.BundleCompat

class DraftListActivity : BaseActivity() {
    companion object {
        /**
         * These keys are shared by setResult and the getters below, so both sides must use the
         * same names.
         */
        private const val EXTRA_ID = "id"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CDM = "cdm"
        private const val EXTRA_ADD_FILES = "addFiles"

        /** The draft list of the cafe grpId; it answers with the chosen draft (see the getters). */
        fun buildIntent(context: Context, grpId: String): Intent =
            Intent(context, DraftListActivity::class.java).putExtra("GRPID", grpId)

        /**
         * Uses the same GRPID extra as buildIntent, but starts the screen with the request code
         * the caller matches its result against.
         */
        fun startForResult(activity: AppCompatActivity, grpCode: String) {
            val intent = Intent(activity, DraftListActivity::class.java)
            intent.putExtra("GRPID", grpCode)
            activity.startActivityForResult(intent, RequestCode.WRITE_ACTIVITY_ARTICLE_TEMP_WRITE_ARTICLE_LIST.code)
        }

        /**
         * Returns 0 when the result has no id.
         */
        fun getId(intent: Intent) = intent.getLongExtra(EXTRA_ID, 0L)

        /**
         * The title travels as HTML markup and is parsed with flag 0, the legacy mode.
         */
        fun getTitle(intent: Intent): Spanned = HtmlCompat.fromHtml(intent.getStringExtra(EXTRA_TITLE) ?: "", 0)

        fun getCDM(intent: Intent) = intent.getStringExtra(EXTRA_CDM) ?: ""

        /**
         * Unlike the other getters, this one throws IllegalStateException instead of falling back
         * to a default when the extra is missing.
         */
        fun getContent(intent: Intent): AddedFilesFromDraft {
            return BundleCompat.getSerializableExtraCompat(intent, EXTRA_ADD_FILES, AddedFilesFromDraft::class.java)
                ?: error("no $EXTRA_ADD_FILES extra")
        }
    }

    private lateinit var binding: ActivityDraftListBinding
    val viewModel by viewModels<DraftListViewModel>()
    private lateinit var draftAdapter: DraftAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDraftListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        draftAdapter = DraftAdapter(
            { entry -> viewModel.requestContent(entry.id, entry.title) },
            // Delete is possible only while something is selected.
            { selectedCount -> binding.btnDelete.isEnabled = selectedCount > 0 },
        )
        binding.tempArticles.adapter = draftAdapter

        // The observers take Any?, so each value is cast; a null list empties the adapter.
        @Suppress("UNCHECKED_CAST")
        viewModel.drafts.observe(this, Observer<Any?> { draftAdapter.submitList(it as List<DraftEntry>?) })
        viewModel.errorEvent.observe(this, Observer<Any?> { showError(ExceptionCode.getErrorLayoutType(it as Throwable)) })
        // Retry reloads the list.
        binding.errorLayout.setOnButtonClickListener { viewModel.loadList() }

        viewModel.mode.observe(this, Observer<Any?> {
            val mode = it as Mode
            // The adapter clears its selection on each mode change.
            draftAdapter.setMode(mode)
            // Edit mode shows select-all, close and delete in place of the edit button.
            binding.startEdit.visibility = if (mode.isList) View.VISIBLE else View.GONE
            binding.selectAll.visibility = if (mode.isList) View.GONE else View.VISIBLE
            binding.close.visibility = if (mode.isList) View.GONE else View.VISIBLE
            binding.btnDelete.visibility = if (mode.isList) View.GONE else View.VISIBLE
        })
        // A loaded draft goes back to the editor as the result.
        viewModel.loadedContent.observe(this, Observer<Any?> {
            val draft = it as Draft
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra(EXTRA_ID, draft.id)
                    .putExtra(EXTRA_TITLE, draft.title)
                    .putExtra(EXTRA_CDM, draft.cdm)
                    .putExtra(EXTRA_ADD_FILES, draft.addedFiles),
            )
            finish()
        })

        binding.selectAll.applyAccessibilityInfo(Button::class)

        binding.startEdit.setOnClickListener {
            viewModel.setMode(Mode.Edit)
        }

        // The select-all toggle drives the adapter, whose callback then enables or disables
        // delete.
        binding.selectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) draftAdapter.selectAll() else draftAdapter.unselectAll()
        }

        binding.close.setOnClickListener {
            // Unchecking first fires the change listener, which clears the selection, so the
            // toggle starts unchecked in the next edit session.
            binding.selectAll.isChecked = false
            viewModel.setMode(Mode.List)
        }

        // Delete starts disabled until the adapter reports a selection.
        binding.btnDelete.isEnabled = false
        binding.btnDelete
            .onClick {
                // The list reloads after the delete; editing ends.
                viewModel.requestRemove(draftAdapter.selectedIds.toSet()) {
                    // The toggle is reset here too, so it matches the emptied selection when Edit
                    // mode is entered again.
                    binding.selectAll.isChecked = false
                    viewModel.setMode(Mode.List)
                }
            }

        binding.back.setOnClickListener { finish() }
    }

    fun showError(errorLayoutType: ErrorLayoutType) {
        binding.errorLayout.show(errorLayoutType)
        // Hiding the edit button keeps Edit mode from being entered while the error layout is
        // shown.
        binding.startEdit.visibility = View.GONE
    }
}
