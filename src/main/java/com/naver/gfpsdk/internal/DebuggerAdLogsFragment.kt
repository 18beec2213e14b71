/*
 * Shows the logged ad calls from DebugLogStore as groups in a list, exports chosen groups as a zip
 * through the share sheet, and loads a zip back as a snapshot that replaces the live view.
 * onViewCreated binds the views, wires the buttons and calls rebuildLogList. Export runs
 * enterSelectionMode, then exportSelectedLogs, then shareLogs on a background thread, then
 * exitSelectionMode. Import runs launchImportPicker, then onActivityResult, then importLogs, which
 * stores the snapshot and rebuilds. rebuildLogList sets eventIdMap, which export reads later, and
 * DebugLogStore.hasSnapshot decides which header buttons appear.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.naver.ads.NasLogger
import com.naver.gfpsdk.debugger.file.GfpAdDebuggerFileProvider
import unnamed.AdCallEvent
import unnamed.BackgroundExecutor

/**
 * Displays [AdCallEvent] logs and lets them be exported to and imported from zip archives.
 *
 * @param initialEventId The ID of the log item that is selected initially.
 */
internal class DebuggerAdLogsFragment(
    initialEventId: String? = null,
) : Fragment() {
    /**
     * REQUEST_CODE_IMPORT ties the picker started in launchImportPicker to the result checked in
     * onActivityResult, so both must use this same value.
     */
    private companion object {
        const val TAG = "GfpAdDebuggerAdLogsFragment"
        const val EXTRA_SELECTED_EVENT_ID = "userSelectedEventId"
        const val REQUEST_CODE_IMPORT = 10001
    }

    /**
     * The view references are set in onViewCreated and nulled in onDestroyView, so the fragment
     * holds no views after its view is gone; every use goes through a safe call for that reason.
     */
    private var logList: ListView? = null
    private var headerTitle: TextView? = null
    private var exportButton: ImageButton? = null
    private var importButton: ImageButton? = null
    private var resetButton: ImageButton? = null
    private var confirmExportButton: ImageButton? = null
    private var cancelExportButton: ImageButton? = null

    /**
     * The adapter belongs to the fragment, not the view, so its groups and selection outlive a
     * view rebuild.
     */
    private val logAdapter = AdLogAdapter(initialEventId)

    /**
     * Mapping built during [rebuildLogList].
     * Its trigger map is used when exporting.
     */
    private var eventIdMap = PrefetchConsumer.ConsumptionResult.empty

    /**
     * Receives the archive picked by [launchImportPicker] and passes it to [importLogs].
     *
     * @see importLogs
     * @see launchImportPicker
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, a cancelled picker and a missing intent or URI are ignored without
        // notice.
        if (requestCode == REQUEST_CODE_IMPORT && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let { importLogs(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.gfp__ad__debugger_ad_logs_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        logList = null
        headerTitle = null
        exportButton = null
        importButton = null
        resetButton = null
        confirmExportButton = null
        cancelExportButton = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null selection is stored as null and read back as null in onViewCreated.
        outState.putString(EXTRA_SELECTED_EVENT_ID, logAdapter.selectedAdCallId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logList = view.findViewById(R.id.gfp__ad__debugger_list)
        headerTitle = view.findViewById(R.id.gfp__ad__debugger_header_title)
        exportButton = view.findViewById(R.id.gfp__ad__debugger_btn_export)
        importButton = view.findViewById(R.id.gfp__ad__debugger_btn_import)
        resetButton = view.findViewById(R.id.gfp__ad__debugger_btn_reset)
        confirmExportButton = view.findViewById(R.id.gfp__ad__debugger_btn_confirm_export)
        cancelExportButton = view.findViewById(R.id.gfp__ad__debugger_btn_cancel_export)

        exportButton?.setOnClickListener { enterSelectionMode() }
        importButton?.setOnClickListener { launchImportPicker() }
        resetButton?.setOnClickListener { clearAllLogs() }
        confirmExportButton?.setOnClickListener { exportSelectedLogs() }
        cancelExportButton?.setOnClickListener { exitSelectionMode() }

        logList?.adapter = logAdapter

        // This must run before rebuildLogList, because the rebuild scrolls to the position of the
        // selected call.
        logAdapter.selectedAdCallId = savedInstanceState?.getString(EXTRA_SELECTED_EVENT_ID)
        rebuildLogList()
        updateButtonVisibility()
    }

    // ── File export ───────────────────────────────────────────────────────

    private fun buildExportFileUri(eventIds: List<String>): Uri {
        // This runs on the background thread started by shareLogs. It writes the archive for the
        // given ids and wraps the file in a FileProvider content URI, so another app can read it
        // without file access.
        val file = DebuggerReportArchive.createReportFile(requireContext(), eventIds)
        return GfpAdDebuggerFileProvider.getFileProviderUri(requireContext(), file)
    }

    private fun shareLogs(eventIds: List<String>) {
        // When the fragment is not attached there is no context for the dialog, so the export
        // stops quietly.
        val context = context ?: return
        val progressDialog = ProgressDialogHelper(context)
        progressDialog.show()

        // Building the archive may take a while, so it runs off the main thread. The complete
        // callback closes the non-cancelable dialog whether the build succeeds or fails.
        BackgroundExecutor.callInBackground {
            buildExportFileUri(eventIds)
        }.addCompleteCallback {
            progressDialog.dismiss()
        }.addSuccessCallback { uri: Uri ->
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/zip"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Without this flag the app picked in the chooser could not open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.gfp__ad__debugger_export_to)
                )
            )
        }.addFailureCallback { e: Exception ->
            NasLogger.d(TAG, "Export failed: %s", e)
            context?.let { Toast.makeText(it, "Export failed: " + e.message, Toast.LENGTH_LONG).show() }
        }
    }

    // ── File import ───────────────────────────────────────────────────────

    private fun resolveDisplayName(uri: Uri): String {
        // The fallback runs in order: provider display name, then the URI's last path segment,
        // then "imported.zip". An empty cursor, a missing DISPLAY_NAME column or a thrown
        // exception all move on to the next choice.
        return try {
            requireContext().contentResolver.query(uri, null, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (idx >= 0) cursor.getString(idx) else null
                    } else null
                }
        } catch (e: Exception) {
            null
        } ?: uri.lastPathSegment ?: "imported.zip"
    }

    private fun importLogs(uri: Uri) {
        val progressDialog = ProgressDialogHelper(requireContext())
        progressDialog.show()
        // The name is read on the main thread before the background read starts. It labels both
        // the stored snapshot and the header.
        val displayName = resolveDisplayName(uri)

        BackgroundExecutor.callInBackground {
            // Reading and parsing the archive happens off the main thread, and any exception goes
            // to the failure callback below.
            DebuggerReportArchive.readImportData(requireContext(), uri)
        }
            .addCompleteCallback { progressDialog.dismiss() }
            .addSuccessCallback { importData: DebuggerReportArchive.ImportData ->
                DebugLogStore.setSnapshot(
                    importData.adCallEventsList, importData.debuggerEventsList,
                    importData.viewLayoutEventsList, displayName,
                )
                // The snapshot now exists, so updateButtonVisibility hides export and import and
                // shows reset. The rebuild then reads the store again, so the list shows the
                // imported data.
                showFileName(displayName)
                updateButtonVisibility()
                rebuildLogList()
            }
            .addFailureCallback { e: Exception ->
                NasLogger.d(TAG, "Import failed: %s", e)
                context?.let { Toast.makeText(it, "Import failed: " + e.message, Toast.LENGTH_LONG).show() }
            }
    }

    private fun showFileName(fileName: String) {
        headerTitle?.text = fileName
    }

    // ── Selection mode (multi-select for export) ──────────────────────────

    private fun enterSelectionMode() {
        // With no logs there is nothing to select, so selection mode never starts.
        if (DebugLogStore.requestsSnapshotOrAll.isEmpty()) {
            Toast.makeText(
                context,
                R.string.gfp__ad__debugger_export_no_logs,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        logAdapter.selectionMode = true
        // Every group starts selected, so the user only has to untick the ones to leave out.
        logAdapter.selectAll()
        exportButton?.visibility = View.GONE
        importButton?.visibility = View.GONE
        confirmExportButton?.visibility = View.VISIBLE
        cancelExportButton?.visibility = View.VISIBLE
        headerTitle?.setText(R.string.gfp__ad__debugger_export_select_title)
    }

    /**
     * This undoes enterSelectionMode. The selection is cleared, and updateButtonVisibility brings
     * back the buttons that fit the current snapshot state. When a snapshot is loaded, the header
     * keeps showing the imported file name.
     */
    private fun exitSelectionMode() {
        logAdapter.selectionMode = false
        logAdapter.selectedAdCallIds.clear()
        confirmExportButton?.visibility = View.GONE
        cancelExportButton?.visibility = View.GONE
        updateButtonVisibility()
        if (!DebugLogStore.hasSnapshot()) showDefaultTitle()
    }

    private fun exportSelectedLogs() {
        // The set is copied because exitSelectionMode clears it right after shareLogs starts its
        // work.
        val selected = logAdapter.selectedAdCallIds.toList()
        if (selected.isEmpty()) {
            Toast.makeText(
                context,
                R.string.gfp__ad__debugger_export_none_selected,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // For each selected eventId, also include its linked root eventId if any.
        val allIdsToExport = selected.toMutableList()
        // triggerMap comes from the last rebuildLogList. For example, selecting ["b"] with b
        // mapped to "a" exports ["b", "a"]. The contains check keeps a root from being added twice
        // when several selected ids share it.
        selected.forEach { eventId ->
            eventIdMap.triggerMap[eventId]?.let { rootId ->
                if (!allIdsToExport.contains(rootId)) allIdsToExport.add(rootId)
            }
        }

        shareLogs(allIdsToExport)
        exitSelectionMode()
    }

    // ── Import trigger ────────────────────────────────────────────────────

    @Suppress("DEPRECATION")
    private fun launchImportPicker() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE only offers zip documents that can be opened
        // as a stream; the chosen URI arrives in onActivityResult.
        startActivityForResult(
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/zip"
            },
            REQUEST_CODE_IMPORT
        )
    }

    // ── List rebuild ──────────────────────────────────────────────────────

    /**
     * Groups the logged ad calls by id, moves the groups of consumed prefetch
     * calls into the group of the ad call they belong to, and sorts the groups
     * by their earliest timestamp, newest first.
     *
     * @see DebugLogStore.requestsSnapshotOrAll
     */
    private fun rebuildLogList() {
        // The mapping is rebuilt from the current store each time, so exportSelectedLogs always
        // sees links that match the groups on screen.
        val allItems = DebugLogStore.requestsSnapshotOrAll
        eventIdMap = PrefetchConsumer.consumePrefetches(allItems)

        // Pre-index items by their own id so consumed groups can be attached
        // to the correct root group in a single pass below.
        val groupsById = allItems.groupBy { it.requestId }.toMutableMap()

        val consumedPrefetchMap = eventIdMap.consumedPrefetchMap
        // Move each consumed group into the root group it is mapped to.
        consumedPrefetchMap.forEach { (triggeredRequestId, rootRequestId) ->
            val items = groupsById.remove(triggeredRequestId) ?: return@forEach
            val existing = groupsById[rootRequestId] ?: return@forEach
            // The consumed items go after the root's own items. For example, root a [a1] plus p
            // [p1, p2] with p mapped to a gives a [a1, p1, p2], and p no longer has its own group.
            groupsById[rootRequestId] = existing + items
        }

        // Earliest timestamp of the group's own events, else of all its events.
        fun AdLogAdapter.AdCallGroup.earliestTimestamp() =
            eventItems.filter { it.requestId == adCallId }
                .minOfOrNull(AdCallEvent::timestamp)
                ?: eventItems.minOf(AdCallEvent::timestamp)

        // The groups are sorted newest first by earliest timestamp, so groups starting at 100 and
        // 200 appear as 200, then 100. minOf cannot fail here, because groupBy only makes groups
        // that hold at least one item.
        logAdapter.groups = groupsById.map { (id, items) -> AdLogAdapter.AdCallGroup(id, items) }
            .sortedWith(Comparator { a, b ->
                b.earliestTimestamp().compareTo(a.earliestTimestamp())
            })

        // The adapter's groups are set first, so findSelectedPosition looks through the new order.
        logList?.smoothScrollToPosition(logAdapter.findSelectedPosition())
    }

    private fun showDefaultTitle() {
        headerTitle?.setText(R.string.gfp__ad__debugger_title)
    }

    /**
     * Dropping the snapshot brings back the live logs, so the title, the buttons and the list are
     * all refreshed from the store.
     */
    private fun clearAllLogs() {
        DebugLogStore.clearSnapshots()
        showDefaultTitle()
        updateButtonVisibility()
        rebuildLogList()
    }

    /**
     * Export and import show only when no snapshot is loaded, and reset shows only when one is;
     * the two states never overlap.
     */
    private fun updateButtonVisibility() {
        val hasSnapshot = DebugLogStore.hasSnapshot()
        exportButton?.visibility = if (!hasSnapshot) View.VISIBLE else View.GONE
        importButton?.visibility = if (!hasSnapshot) View.VISIBLE else View.GONE
        resetButton?.visibility = if (hasSnapshot) View.VISIBLE else View.GONE
    }

    // ── Progress dialog ───────────────────────────────────────────────────

    private class ProgressDialogHelper(context: Context) {
        /**
         * The dialog is an indeterminate spinner that cannot be cancelled, so it stays up until
         * the background callback dismisses it. Its window is transparent and does not dim the
         * screen behind it.
         */
        private val dialog: AlertDialog

        init {
            val progressBar = ProgressBar(context).apply { isIndeterminate = true }
            dialog = AlertDialog.Builder(context)
                .setView(progressBar)
                .setCancelable(false)
                .create()
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }

        fun show() = dialog.show()
        fun dismiss() = dialog.dismiss()
    }
}
