/*
 * Packs stored debugger logs into a zip report and reads such a zip back into event lists.
 * writeZip asks ReportBuilder for a map of entry names to text, built from DebugLogStore and
 * optionally narrowed to unit ids, and writes every non-empty text as a UTF-8 entry.
 * readImportData goes the other way: it loads each zip entry into memory by name and hands the
 * three event files to the parse functions, which read the same field names the builder writes.
 * createReportFile picks a timestamped path under the cache directory and calls writeZip.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

internal object DebuggerReportArchive {
    private const val INDENT_SPACES = 2

    /**
     * A null filter stays null, meaning no narrowing; a single id becomes a one-element list.
     */
    fun writeZip(file: File, filter: String?) {
        writeZip(file, filter?.let { listOf(it) })
    }

    fun writeZip(file: File, filter: List<String>?) {
        val fileMap = ReportBuilder(filter).buildFileContents()
        FileOutputStream(file).use { fos ->
            ZipOutputStream(fos).use { zos ->
                fileMap.forEach { (fileName, content) ->
                    zos.putNextEntry(ZipEntry(fileName))
                    zos.write(content.toByteArray(Charsets.UTF_8))
                    // Each entry is closed before putNextEntry starts the next one.
                    zos.closeEntry()
                }
            }
        }
    }

    /**
     * A null filter list means every stored request and response goes into the report; otherwise
     * only those stored under the resolved unit ids.
     */
    private class ReportBuilder(private val filters: List<String>?) {


        // Expands the requested unit ids with every key mapped to them.
        private fun resolveUnitIds(): List<String>? {
            val filters = filters ?: return null
            val c = DebugLogStore.customValues
            // Example: filters [u1] with customValues {a=u1, b=u2} gives [u1, a]; distinct drops
            // repeats when two filters name the same id or share an alias.
            return filters.flatMap { id ->
                val aliases = c.filter { it.value == id }.keys
                listOf(id) + aliases
            }.distinct()
        }

        /**
         * Debugger events are never narrowed by unit id. Each producer is a lambda run inside
         * mapValues; a null result becomes an empty string, and empty strings are dropped, so
         * those names get no zip entry.
         */
        fun buildFileContents(): Map<String, String> {
            val unitIds = resolveUnitIds()
            val requests = unitIds?.flatMap { DebugLogStore.getStoredRequests(it) }
                ?: DebugLogStore.allRequests
            val events = DebugLogStore.allEvents
            val responses = unitIds?.flatMap { DebugLogStore.getStoredResponses(it) }
                ?: DebugLogStore.allResponses
            return mapOf(
                "wf.json" to { getWaterfallJsonFromEvents(requests) },
                "init.json" to { getInitJson(events) },
                "DebuggerEvents.json" to { toDebuggerEventsJson(events) },
                "AdCallEvents.json" to { toAdCallEventsJson(requests) },
                "ViewLayoutEvents.json" to { toViewLayoutEventsJson(responses) },
                "ProviderReport.json" to { getProviderStatusJson(events) }
            ).mapValues { (_, contentProvider) ->
                contentProvider() ?: ""
            }.filter { (key, value) ->
                value.isNotEmpty()
            }
        }

        /**
         * Only the first WATERFALL_RECEIVED event is used. Its i() text is parsed as JSON and
         * rawJson is taken from it. Unparsable text returns null and a missing key returns an
         * empty string; either way wf.json is left out.
         */
        private fun getWaterfallJsonFromEvents(events: List<AdCallEvent>): String? {
            return events.firstOrNull { it.l() == AdEventType.WATERFALL_RECEIVED }?.let {
                try {
                    JSONObject(it.i()).optString("rawJson", "")
                } catch (_: Exception) { null }
            }
        }

        private fun getInitJson(events: List<DebuggerEvent>): String? {
            // Only the first INITIALIZE_SUCCESS event counts, with the same null and empty
            // handling as the waterfall lookup, so init.json is omitted when nothing usable is
            // found.
            return events.firstOrNull { it.g() == InitializeState.INITIALIZE_SUCCESS }?.let { event ->
                try {
                    JSONObject(event.e()).optString("json", "")
                } catch (_: Exception) { null }
            }
        }



        /**
         * Unlike the view layout export, an empty list still yields an object with an empty events
         * array, so DebuggerEvents.json is still written.
         */
        private fun toDebuggerEventsJson(events: List<DebuggerEvent>): String {
            val root = JSONObject()
            val eventsArray = events.map { e ->
                JSONObject().apply {
                    put("type", e.g().name)
                    put("timeMillis", e.f())
                    put("json", e.e())
                    put("isError", e.h())
                }
            }
            root.put("events", JSONArray(eventsArray))
            return root.toString(INDENT_SPACES)
        }

        private fun toAdCallEventsJson(events: List<AdCallEvent>): String {
            val root = JSONObject()
            val eventsArray = events.map { e ->
                JSONObject().apply {
                    put("adCallId", e.h())
                    put("timeMillis", e.k())
                    put("type", e.l().name)
                    put("json", e.i())
                    put("unitId", e.m())
                    put("isError", e.n())
                    put("sequence", e.j())
                }
            }
            root.put("events", JSONArray(eventsArray))
            return root.toString(INDENT_SPACES)
        }

        private fun getProviderStatusJson(events: List<DebuggerEvent>): String {
            return try {
                // Returns e() of the first PROVIDER_STATUS_COLLECTED event verbatim; with no such
                // event the empty string drops ProviderReport.json from the zip.
                val json = events.firstOrNull { it.g() == InitializeState.PROVIDER_STATUS_COLLECTED }?.e() ?: ""
                json
            } catch (_: Exception) { "" }
        }

        private fun toViewLayoutEventsJson(events: List<LayoutCaptureEvent>): String {
            // Empty input returns the empty string, so ViewLayoutEvents.json is left out entirely.
            if (events.isEmpty()) return ""

            val root = JSONObject()
            val eventsArray = events.map { e ->
                JSONObject().apply {
                    put("adCallId", e.g())
                    put("viewId", e.l())
                    put("timeMillis", e.j())
                    put("type", e.k().name)
                    put("json", e.i())
                    // A null h() is written as JSON null; parseViewLayoutEvents turns the
                    // resulting "null" text back into null.
                    put("adType", e.h() ?: JSONObject.NULL)
                }
            }
            root.put("events", JSONArray(eventsArray))
            return root.toString(INDENT_SPACES)
        }
    }

    /**
     * reified lets enumValueOf know T at runtime, which requires inline. Example: a name such as
     * FOO that is not in the enum makes enumValueOf throw IllegalArgumentException, so default is
     * returned. Null or empty returns default without a lookup.
     */
    inline fun <reified T : Enum<T>> parseEnumOrDefault(
        name: String?,
        default: T
    ): T {
        return if (name.isNullOrEmpty()) {
            default
        } else {
            try {
                enumValueOf<T>(name)
            } catch (_: IllegalArgumentException) {
                default
            }
        }
    }

    fun parseAdCallEvents(json: String?): List<AdCallEvent> {
        // Null or blank input, a top-level parse error or a missing events array all give an empty
        // list. A single bad element is skipped through mapNotNull rather than failing the whole
        // list.
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val root = JSONObject(json)
            val arr = root.optJSONArray("events") ?: return emptyList()
            (0 until arr.length()).mapNotNull { i ->
                try {
                    val o = arr.getJSONObject(i)
                    val adCallId = o.optString("adCallId", "")
                    val timeMillis = o.optLong("timeMillis", 0)
                    // A missing or unknown type falls back to ON_LOAD; other missing fields take
                    // the defaults passed to the opt calls.
                    val type = parseEnumOrDefault(
                        o.optString("type").takeIf { it.isNotEmpty() },
                        AdEventType.ON_LOAD
                    )
                    val payloadJson = o.optString("json", "")
                    val unitId = o.optString("unitId").takeIf { it.isNotEmpty() }
                    val isError = o.optBoolean("isError", false)
                    val sequence = o.optInt("sequence", 0)
                    AdCallEvent(adCallId, timeMillis, type, payloadJson, unitId, isError, sequence)
                } catch (_: Exception) { null }
            }
        } catch (_: Exception) { emptyList() }
    }

    fun parseDebuggerEvents(json: String?): List<DebuggerEvent> {
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val root = JSONObject(json)
            val arr = root.optJSONArray("events") ?: return emptyList()
            (0 until arr.length()).mapNotNull { i ->
                try {
                    val o = arr.getJSONObject(i)
                    val timeMillis = o.optLong("timeMillis", 0)
                    // A missing or unknown type falls back to INITIALIZE_REQUEST.
                    val type = parseEnumOrDefault(
                        o.optString("type").takeIf { it.isNotEmpty() },
                        InitializeState.INITIALIZE_REQUEST
                    )
                    val payloadJson = o.optString("json", "")
                    val isError = o.optBoolean("isError", false)
                    DebuggerEvent(timeMillis, type, payloadJson, isError)
                } catch (_: Exception) { null }
            }
        } catch (_: Exception) { emptyList() }
    }

    fun parseViewLayoutEvents(json: String?): List<LayoutCaptureEvent> {
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val root = JSONObject(json)
            val arr = root.optJSONArray("events") ?: return emptyList()
            (0 until arr.length()).mapNotNull { i ->
                try {
                    val o = arr.getJSONObject(i)
                    val adCallId = o.optString("adCallId", "")
                    val viewId = o.optString("viewId", "")
                    val timeMillis = o.optLong("timeMillis", 0)
                    // A missing or unknown type falls back to CAPTURED_LAYOUT.
                    val type = parseEnumOrDefault(
                        o.optString("type").takeIf { it.isNotEmpty() },
                        LayoutEvent.CAPTURED_LAYOUT
                    )
                    val payloadJson = o.optString("json", "")
                    val adTypeName = o.optString("adType").takeIf { it.isNotEmpty() && it != "null" }
                    LayoutCaptureEvent(
                        adCallId, viewId, timeMillis, type, payloadJson, adTypeName
                    )
                } catch (_: Exception) { null }
            }
        } catch (_: Exception) { emptyList() }
    }

    /**
     * Only the three event files are imported; wf.json, init.json and ProviderReport.json are not
     * read back.
     */
    data class ImportData(
        val adCallEvents: List<AdCallEvent>,
        val debuggerEvents: List<DebuggerEvent>,
        val viewLayoutEvents: List<LayoutCaptureEvent>
    )

    fun readImportData(context: Context, uri: Uri): ImportData {
        val fileMap = mutableMapOf<String, String>()
        /**
         * If openInputStream returns null, the map stays empty and every list in the result is
         * empty.
         */
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            ZipInputStream(inputStream).use { zis ->
                var entry = zis.nextEntry
                while (entry != null) {
                    // Each whole entry is read into memory and decoded as UTF-8; an entry with a
                    // repeated name replaces the earlier one.
                    fileMap[entry.name] = zis.readBytes().decodeToString()
                    zis.closeEntry()
                    entry = zis.nextEntry
                }
            }
        }
        return ImportData(
            adCallEvents = parseAdCallEvents(fileMap["AdCallEvents.json"]),
            debuggerEvents = parseDebuggerEvents(fileMap["DebuggerEvents.json"]),
            viewLayoutEvents = parseViewLayoutEvents(fileMap["ViewLayoutEvents.json"])
        )
    }

    fun createReportFile(context: Context, filter: List<String>?): File {
        // The millisecond timestamp keeps names distinct between calls. mkdirs then creates the
        // gfpsdk folder, because FileOutputStream does not create missing directories.
        val file = File(context.cacheDir, "gfpsdk/GfpAdDebuggerReport-${System.currentTimeMillis()}.zip")
        file.parentFile?.mkdirs()
        writeZip(file, filter)
        return file
    }
}
