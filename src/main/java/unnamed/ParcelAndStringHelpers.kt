/*
 * Small stateless top-level helpers: map writes, integer arithmetic, StringBuilder concatenation,
 * Parcel reads and writes, and calls that pass a built string with a tag to GmsLogger.zzc or av.d.
 * Each helper works only on the map, builder, list or parcel handed to it.
 */
package unnamed

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.measurement.zzbk
import com.naver.ads.internal.video.av
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty0

/**
 * value may be null and is stored as null. If key equals fromIndex, count overwrites value.
 */
fun HashMap<String, Any?>.putEntries(key: String, value: Int?, count: Int, fromIndex: String) {
    this[key] = value
    this[fromIndex] = count
}

/**
 * Only hash1 goes through SerializedSizes.zzF; the other two values are added as given.
 */
fun combineHashes3(hash1: Int, hash2: Int, hash3: Int): Int {
    return SerializedSizes.zzF(hash1) + hash2 + hash3
}

/**
 * For example, a=1, b=2, c=3 and d=4 give 1+2-3+4 = 4. Int overflow wraps silently.
 */
fun adjustedSum(a: Int, b: Int, c: Int, d: Int): Int {
    return a + b - c + d
}

/**
 * The text passed on is prefix followed by suffix, which is the reverse of the parameter order.
 */
fun logConcat(suffix: String, prefix: String, tag: String) {
    GmsLogger.zzc(tag, prefix + suffix)
}

fun computeSize3(count: Int, payloadSize: Int, dataSize: Int): Int {
    return EncodedSizes.zzE(count) + payloadSize + dataSize
}

fun computeSize4(count: Int, a: Int, b: Int, c: Int): Int {
    return EncodedSizes.zzE(count) + a + b + c
}

/**
 * Division runs after multiplication and truncates toward zero. For example, 7*3/2+1 = 11, and the
 * result is then raised to at least e.
 */
fun scaleAndClamp(scaledCount: Int, b: Int, c: Int, d: Int, e: Int): Int {
    return Math.max(scaledCount * b / c + d, e)
}

fun lengthPlus(y: Int, x: Int, text: String): Int {
    return text.length + y + x
}

/**
 * Reads one object with creator, appends it, and returns index plus size as the next position.
 */
fun addParcelable(creator: Parcelable.Creator<*>, `in`: Parcel, self: ArrayList<Any?>, index: Int, size: Int): Int {
    val addend = creator.createFromParcel(`in`)
    self.add(addend)
    return index + size
}

/**
 * readParcelable can yield null, and a null is appended like any other value.
 */
fun addReadParcelable(clazz: Class<*>, `in`: Parcel, self: ArrayList<Any?>, index: Int, size: Int): Int {
    val addend = `in`.readParcelable<Parcelable?>(clazz.getClassLoader())
    self.add(addend)
    return index + size
}

/**
 * The parcel is recycled after the binder is read, so the caller must not use it afterwards.
 */
fun Parcel.readBinderInterface(): BinderInterface? {
    val asInterface = BinderInterfaceStub.asInterface(readStrongBinder())
    recycle()
    return asInterface
}

fun createMutableProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    value: Int
): KMutableProperty0<*> {
    return Reflection.mutableProperty0(
        MutablePropertyReference0Impl(
            owner,
            name,
            signature,
            value
        )
    )
}

/**
 * FunctionArguments.zza runs before the read. An index outside the list then throws
 * IndexOutOfBoundsException.
 */
fun zzbk.getListItem(arg: Int, list: List<Any?>, index: Int): Any? {
    FunctionArguments.zza(name, arg, list)
    val orDefault = list[index]
    return orDefault
}

/**
 * The number follows the text: "page" and 3 give "page3". initialCapacity only presizes the
 * builder.
 */
fun buildString2(initialCapacity: Int, number: Int, text: String): String {
    return StringBuilder(initialCapacity).append(text).append(number).toString()
}

fun concatStrings3(initialCapacity: Int, a: String, b: String, c: String): String {
    return StringBuilder(initialCapacity).append(a).append(b).append(c).toString()
}

/**
 * The builder is changed in place. A null message appends "null".
 */
fun appendErrorMessage(self: Exception, builder: StringBuilder): String {
    val stringBuilder = builder.append(self.message)
    return stringBuilder.toString()
}

fun newStringBuilder4(a: Int, b: String, c: String, d: String, e: String): StringBuilder {
    return StringBuilder(a).append(b).append(c).append(d).append(e)
}

/**
 * Only the size is written here. The returned iterator lets the caller write the elements after
 * it.
 */
fun writeSizeAndIterate(self: List<*>, parcel: Parcel): Iterator<*> {
    val i = self.size
    parcel.writeInt(i)
    val iterator: Iterator<*> = self.iterator()
    return iterator
}

/**
 * Requests twice the current size, so a size of 0 requests 0.
 */
fun growCapacity(self: ResizableList): ResizedList {
    val size = self.size()
    return self.zzg(size + size)
}

fun growCapacityR(self: ResizableBuffer): ResizedBuffer {
    val size = self.size()
    return self.zzh(size + size)
}

/**
 * Color.rgb packs the three channels into one int with full alpha.
 */
fun putColor(red: Int, green: Int, blue: Int, map: HashMap<String, Any?>, color: String) {
    map[color] = Color.rgb(red, green, blue)
}

fun logFormatted(initialCapacity: Int, number: Int, text: String, tag: String) {
    GmsLogger.zzc(tag, StringBuilder(initialCapacity).append(text).append(number).toString())
}

fun logWithNumber(number: Int, prefix: String, tag: String) {
    av.d(tag, "$prefix$number")
}

fun putIntPair(first: Int, map: HashMap<String, Any?>, firstKey: String, second: Int, secondKey: String) {
    map[firstKey] = first
    map[secondKey] = second
}

/**
 * A null j throws NullPointerException after i has already been written.
 */
fun Parcel.writeIntPair(i: Int, j: Int?) {
    writeInt(i)
    writeInt(j!!)
}

fun logConcatPair(other: String, string: String, tag: String) {
    av.d(tag, other + string)
}

/**
 * Checks the values in order and throws NullPointerException at the first null.
 */
fun requireNonNulls(first: String?, second: String?, third: String?, fourth: String?, fifth: String?) {
    first!!
    second!!
    third!!
    fourth!!
    fifth!!
}

/**
 * The whole builder content, including anything it held before, is passed on.
 */
fun StringBuilder.appendAndLog(text: String, number: Int, tag: String) {
    append(text)
    append(number)
    GmsLogger.zzc(tag, toString())
}

fun StringBuilder.appendFour(b: String, c: Int, x: String, age: String) {
    append(b)
    append(c)
    append(x)
    append(age)
}

fun StringBuilder.appendMixed(
    name: String,
    second: String,
    number: Int,
    suffix: String
) {
    append(name)
    append(second)
    append(number)
    append(suffix)
}
