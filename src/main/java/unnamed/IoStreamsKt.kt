/*
 * Extension functions for reading and copying character streams. readText builds on copyTo,
 * readLines on forEachLine, and forEachLine on useLines. useLines wraps the reader in a buffer,
 * passes its line sequence to the block and closes the buffer afterwards.
 */
package unnamed

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.net.URL
import kotlin.sequences.Sequence
import kotlin.sequences.constrainOnce

public fun URL.readBytes(): ByteArray = openStream().use { it.readBytes() }

public fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    // Loops until read returns a negative count, and the total counts every char written. Neither
    // stream is closed here.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

public fun Reader.forEachLine(action: (line: String) -> Unit): Unit {
    this.useLines { lines -> lines.forEach(action) }
}

public fun BufferedReader.lineSequence(): Sequence<String> = LinesSequence(this).constrainOnce()

public fun Reader.readLines(): List<String> {
    val result = ArrayList<String>()
    forEachLine(result::add)
    return result
}

public fun Reader.readText(): String {
    val buffer = StringWriter()
    copyTo(buffer)
    return buffer.toString()
}

public inline fun <T> Reader.useLines(block: (Sequence<String>) -> T): T =
    buffered().use { block(it.lineSequence()) }
