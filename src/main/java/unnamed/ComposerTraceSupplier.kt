/*
 * Builds a composition trace on demand. It moves the slots reader to the given position unless
 * that position is -1, takes the reader's trace and the stack trace built from its last group
 * offset, and returns both joined in one ComposeTrace with the source-information flag.
 */
package unnamed

class ComposerTraceSupplier(
    private val sourceInfoVersion: Long,
    private val slotsReader: androidx.compose.runtime.composer.linkbuffer.a,
    private val sourceInfoBuilder: ComposeNodeLayout
) : Function0<Any> {

    override fun invoke(): Any {
        // -1 means no position was recorded, so the reader is read where it already is.
        if (sourceInfoVersion != -1L) {
            slotsReader.seek(sourceInfoVersion)
        }

        val trace = slotsReader.buildTrace()
        // Null when the trace is empty, which leaves the stack frames unchanged.
        val groupOffset = trace.lastOrNull()?.groupOffset
        var stackTrace = sourceInfoBuilder.buildStackTrace(groupOffset)
        // Carry the group offset of the last trace frame over to the first stack frame
        if (groupOffset != null && stackTrace.isNotEmpty()) {
            stackTrace = listOf(stackTrace.first().copy(groupOffset = groupOffset)) + stackTrace.drop(1)
        }

        return ComposeTrace(
            trace + stackTrace,
            sourceInfoBuilder.sourceInformationEnabled,
        )
    }
}
