package unnamed

/**
 * Stores text as buffer[0, gapStart) followed by buffer[gapEnd, capacity); the gap between them
 * holds no text.
 */
internal class GapBuffer(
        private var buffer: CharArray,
        private var gapStart: Int,
        private var gapEnd: Int
) {
    private var capacity: Int = buffer.size

    fun gapLength(): Int = gapEnd - gapStart

    fun append(builder: StringBuilder) {
        builder.append(buffer, 0, gapStart)
        builder.append(buffer, gapEnd, capacity - gapEnd)
    }

    operator fun get(pos: Int): Char {
        // Logical positions at or after gapStart skip the gap, e.g. gapStart=2, gapEnd=5 maps pos
        // 3 to index 6.
        return buffer[if (pos < gapStart) pos else pos - gapStart + gapEnd]
    }

    fun length(): Int = capacity - gapLength()

    fun replace(start: Int, end: Int, sequence: CharSequence, sequenceStart: Int = 0, sequenceEnd: Int = sequence.length) {
        val sequenceLength = sequenceEnd - sequenceStart
        // Delta is the insertion (sequenceLength) minus the deletion (end - start)
        val delta = sequenceLength - (end - start)
        // We have to expand when the total gap length is smaller than chars to be changed (delta).
        if (delta > this.gapLength()) {
            // Doubling repeats until the growth covers the shortfall, e.g. capacity 4 needing 5
            // more grows 4, 8, 16.
            val requestedExpansion = delta - this.gapLength()
            var expandedCapacity = capacity
            do {
                expandedCapacity *= 2
            } while (expandedCapacity - capacity < requestedExpansion)
            val newBuf = CharArray(expandedCapacity)

            // Prepare new buffer
            System.arraycopy(this.buffer, 0, newBuf, 0, this.gapStart)
            // The tail keeps its distance from the end of the array, so the gap absorbs all the
            // added space.
            System.arraycopy(
                    this.buffer,
                    this.gapEnd,
                    newBuf,
                    this.gapEnd + expandedCapacity - this.capacity,
                    this.capacity - this.gapEnd
            )
            // Set properties of resized buffer
            this.buffer = newBuf
            this.gapEnd += expandedCapacity - this.capacity
            this.capacity = expandedCapacity
        }

        when {
            start < gapStart && end <= gapStart -> {
                // Range 1: replace the left of the current gap
                // Move range between end and gapStart
                val moveLength = gapStart - end
                // Text between end and gapStart moves to just before gapEnd, so the gap then
                // begins at start.
                System.arraycopy(this.buffer, end, this.buffer, this.gapEnd - moveLength, moveLength)
                // Move gap
                this.gapStart = start
                this.gapEnd -= moveLength
            }
            // Here start < gapStart <= end, so the replaced range already touches the gap and no
            // copy is needed.
            start < gapStart && end >= gapStart -> {
                // Range 2: replace over the current gap
                // Just move the gap
                this.gapEnd = end + this.gapLength()
                this.gapStart = start
            }
            else -> {
                // Range 3: replace the right of the current gap
                val originalGapStart = this.gapStart
                val originalGapEnd = this.gapEnd
                // Indices are shifted by the gap length because start and end lie after the gap.
                val newGapStart = start + this.gapLength()
                val newGapEnd = end + this.gapLength()

                // Move range between gapEnd and newGapStart
                System.arraycopy(this.buffer, originalGapEnd, this.buffer, originalGapStart, newGapStart - originalGapEnd)
                // Move gap
                this.gapStart += newGapStart - originalGapEnd
                this.gapEnd = newGapEnd
            }
        }

        // The gap must already cover at least sequenceLength chars, which the expansion above
        // guarantees.
        sequence.toCharArray(this.buffer, this.gapStart, sequenceStart, sequenceEnd)
        this.gapStart += sequenceLength
    }

    override fun toString(): String {
        return ""
    }
}
