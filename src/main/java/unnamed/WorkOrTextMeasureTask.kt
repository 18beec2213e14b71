/*
 * Runs one of two unrelated background jobs, chosen by the mode that each secondary constructor
 * fixes. Mode 0 measures text inside an isolated Compose snapshot, and mode 1 replaces a stored
 * WorkManager WorkSpec and its tags. The private constructor stores arguments in generic slots,
 * and run casts them back in the order each constructor used. That slot order must therefore stay
 * aligned between the constructors and run. Any mode other than 0 takes the WorkSpec path.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import android.os.Trace
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.compose.ui.unit.Density

class WorkOrTextMeasureTask private constructor(
    private val mode: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val list: List<*>?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    private val quinary: Any?,
    private val flag: Boolean
) : Runnable {
    /**
     * Slots are primary = database, secondary = current WorkSpec, tertiary = new WorkSpec,
     * quaternary = work id name and quinary = tags.
     */
    constructor(
        database: WorkDatabase,
        workSpec: WorkSpec,
        newWorkSpec: WorkSpec,
        list: List<*>,
        name: String,
        tags: Set<*>,
        flag: Boolean
    ) : this(1, database, workSpec, list, newWorkSpec, name, tags, flag)

    /**
     * Slots are primary = style, secondary = direction, tertiary = builder, quaternary = density
     * and quinary = font resolver, and list may be null.
     */
    constructor(
        text: TextStyle,
        direction: LayoutDirection,
        list: List<*>?,
        builder: androidx.compose.ui.text.b,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        flag: Boolean
    ) : this(0, text, direction, list, builder, density, fontFamilyResolver, flag)

    override fun run() {
        when (mode) {
            0 -> {
                val style = primary as TextStyle
                val direction = secondary as LayoutDirection
                val builder = tertiary as androidx.compose.ui.text.b
                val density = quaternary as Density
                val fontFamilyResolver = quinary as FontFamily.Resolver

                // The trace section is closed in finally, so it pairs with beginSection even when
                // measurement throws.
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // The work runs in a mutable snapshot made current on this thread, and the
                    // previous snapshot is restored in finally whatever happens.
                    val snapshot = Snapshot.takeMutableSnapshot()
                    try {
                        val previous = snapshot.makeCurrent()
                        try {
                            val resolvedStyle = resolveDefaults(style, direction)
                            val resolvedList = list ?: emptyList() // Ensure non-null list
                            // The result is kept only so its two width properties can be read, and
                            // the values read are discarded.
                            val intrinsics = androidx.compose.ui.text.i(
                                builder, resolvedStyle, resolvedList, density, fontFamilyResolver, flag
                            )
                            // Reading the intrinsic widths triggers the measurement
                            intrinsics.maxIntrinsicWidth
                            intrinsics.minIntrinsicWidth
                        } finally {
                            snapshot.restoreCurrent(previous)
                        }
                    } catch (e: Throwable) {
                        snapshot.dispose()
                        throw e
                    }
                    // apply publishes the snapshot's state changes, and check throws if applying
                    // failed.
                    snapshot.apply().check()
                    snapshot.dispose()
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                // These casts mirror the WorkDatabase constructor, so a slot out of order fails
                // here with ClassCastException.
                val database = primary as WorkDatabase
                val workSpec = secondary as WorkSpec
                val newWorkSpec = tertiary as WorkSpec
                val name = quaternary as String
                @Suppress("UNCHECKED_CAST")
                val tags = quinary as Set<String>

                // The writes below run in a fixed order: first the spec update, then the tags are
                // deleted and reinserted so they are replaced rather than merged, then the
                // optional reset.
                val workSpecDao = database.workSpecDao()
                val workTagDao = database.workTagDao()

                // State, attempt count and enqueue time are taken from the stored spec, so
                // replacing the spec keeps them.
                val state = workSpec.state
                val runAttemptCount = workSpec.runAttemptCount
                val lastEnqueueTime = workSpec.lastEnqueueTime

                // Copy the new WorkSpec, carrying over state and counters from the current one
                val newSpec = newWorkSpec.copy(
                    state = state,
                    runAttemptCount = runAttemptCount,
                    lastEnqueueTime = lastEnqueueTime,
                    periodCount = workSpec.periodCount,
                    generation = workSpec.generation + 1, // incrementing the generation
                    nextScheduleTimeOverride = workSpec.nextScheduleTimeOverride,
                    nextScheduleTimeOverrideGeneration = workSpec.nextScheduleTimeOverrideGeneration
                )

                // Apply overrides if necessary
                if (newWorkSpec.nextScheduleTimeOverrideGeneration == 1) {
                    // When the new spec's override generation is 1, its override time replaces the
                    // copied one and the copied generation is bumped, so a stored generation of 3
                    // becomes 4.
                    newSpec.nextScheduleTimeOverride = newWorkSpec.nextScheduleTimeOverride
                    newSpec.nextScheduleTimeOverrideGeneration++
                }

                // Update WorkSpec in the database
                workSpecDao.updateWorkSpec(wrapWorkSpecIfNeeded(list, newSpec))

                // Delete existing tags for this work ID
                workTagDao.deleteByWorkSpecId(name)
                // Insert new tags
                workTagDao.insertTags(name, tags)

                // When flag is true, the schedule marker and stored progress are left as they are,
                // and both are reset only when flag is false.
                if (!flag) {
                    // Reset the scheduled time of the WorkSpec
                    workSpecDao.markWorkSpecScheduled(name, -1L)
                    // Delete work progress
                    database.workProgressDao().delete(name)
                }
            }
        }
    }
}
