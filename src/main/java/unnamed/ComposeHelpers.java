/*
 * Gathers stateless static helpers for Compose runtime calls, logging, string building and map
 * filling. Each one wraps a short, fixed sequence of calls so callers can share it. Several return
 * a value tied to the last step, such as the trace flag, the built string or the new list.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.os.Bundle;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.Updater;

public abstract class ComposeHelpers {
    /**
     * Invokes the composable lambda with the composer and flags, then reports whether a
     * composition trace is running at that moment.
     */
    public static boolean invokeWithTrace(Composer composer, int i10, Function22 function22) {
        function22.invoke(composer, i10);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * If the error call returns, a KotlinNothingValueException is returned for the caller to
     * throw, which marks the path as ending.
     */
    public static KotlinNothingValueException throwNoSuchElement(String str) {
        ElementErrors.throwNoSuchElementException(str);
        KotlinNothingValueException kotlinNothingValueException = new KotlinNothingValueException();
        return kotlinNothingValueException;
    }

    public static void logDebug(Session2 session2, String str) {
        session2.getLogger().debug().log(str);
    }

    public static int sumInts(int i10, int i11, int i12, int i13) {
        return i10 + i11 + i12 + i13;
    }

    /**
     * Adds i10 to the offset's hash and then multiplies by i11; for example, hash 5, i10 2 and i11
     * 31 give (5+2)*31 = 217.
     */
    public static int hashCombine(long j10, int i10, int i11) {
        int i12 = (Offset.hashCode_impl(j10) + i10) * i11;
        return i12;
    }

    /**
     * Reads the aggregate child-kind bits stored on the head of the node's modifier node chain.
     */
    public static int getAggregateChildKinds(LayoutNode layoutNode) {
        int i10;
        i10 = layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui();
        return i10;
    }

    /**
     * Adds a protobuf tag annotation carrying the given number to the builder, then builds the
     * field descriptor.
     */
    public static FieldDescriptor withTag(int i10, PropertyBuilder propertyBuilder) {
        return propertyBuilder.withProperty(ProtobufAnnotation.builder().tag(i10).build()).build();
    }

    /**
     * Writes the measure policy through the first composer and the resolved composition locals
     * through the second, then returns the composite-key-hash setter for the caller to apply next.
     */
    public static Function22 setNodeValues(androidx.compose.ui.node.ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * The getClass calls throw NullPointerException when bundle or str is null; only bundle2 feeds
     * the result.
     */
    public static Bundle requireBundle(Bundle bundle, String str, Bundle bundle2) {
        bundle.getClass();
        str.getClass();
        return BundleImpl.constructor_impl(bundle2);
    }

    /**
     * Sets the modifier on the current node and returns i10 boxed.
     */
    public static Integer setModifier(androidx.compose.ui.node.ComposeUiNode.Companion companion, Composer composer, Modifier modifier2, int i10) {
        Updater.set_impl(composer, modifier2, companion.getSetModifier());
        return i10;
    }

    /**
     * Counts from the end, so index 1 is the last element; 0, or anything above the size, throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i10, List list) {
        return list.get(list.size() - i10);
    }

    /**
     * Appends to the caller's builder, so the returned string also holds whatever the builder held
     * before.
     */
    public static String appendFloat(float f10, String str, StringBuilder sb2) {
        sb2.append(f10);
        sb2.append(str);
        return sb2.toString();
    }

    /**
     * Builds a new string; for example, "w=", 3 and "px" give "w=3px".
     */
    public static String concatWithInt(int i10, String str, String str2) {
        return new StringBuilder(str).append(i10).append(str2).toString();
    }

    public static String concatWithFloat(String str, float f10, String str2) {
        return new StringBuilder(str).append(f10).append(str2).toString();
    }

    public static String concatWithFloats(String str, float f10, String str2, float f11, String str3) {
        return new StringBuilder(str).append(f10).append(str2).append(f11).append(str3).toString();
    }

    /**
     * Changes the builder passed in and returns all of its content.
     */
    public static String appendLongAndChar(StringBuilder sb2, long j10, char c10) {
        sb2.append(j10);
        sb2.append(c10);
        return sb2.toString();
    }

    /**
     * Puts str before the builder's content, and leaves the builder itself unchanged.
     */
    public static String concatBuilder(StringBuilder sb2, String str) {
        return new StringBuilder(str).append((Object) sb2).toString();
    }

    public static String appendThree(StringBuilder sb2, String str, String str2, String str3) {
        sb2.append(str);
        sb2.append(str2);
        sb2.append(str3);
        return sb2.toString();
    }

    public static String appendBoolean(StringBuilder sb2, boolean z7, String str) {
        sb2.append(z7);
        sb2.append(str);
        return sb2.toString();
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder concatWithObject(String str, AppendableValue appendableValue, String str2) {
        return new StringBuilder(str).append(appendableValue).append(str2);
    }

    public static StringBuilder concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Replaces any list already stored under obj with a new empty list and returns it for the
     * caller to fill.
     */
    public static ArrayList putNewListInMap(Object obj, Map map) {
        ArrayList arrayList = new ArrayList();
        map.put(obj, arrayList);
        return arrayList;
    }

    /**
     * A new key goes to the end of the LinkedHashMap's iteration order, while a key that is
     * already present keeps its place but gets the empty list.
     */
    public static ArrayList putNewListInLinkedMap(LinkedHashMap linkedHashMap, Object obj) {
        ArrayList arrayList = new ArrayList();
        linkedHashMap.put(obj, arrayList);
        return arrayList;
    }

    public static KotlinNothingValueException throwIllegalStateForNull(String str) {
        NullCheckErrors.throwIllegalStateExceptionForNullCheck(str);
        KotlinNothingValueException kotlinNothingValueException = new KotlinNothingValueException();
        return kotlinNothingValueException;
    }

    /**
     * Writes label and value pairs into the caller's builder and returns nothing. For example,
     * "x=" with 1 and ",y=" with 2 give x=1,y=2.
     */
    public static void appendIntPair(int i10, int i11, String str, String str2, StringBuilder sb2) {
        sb2.append(str);
        sb2.append(i10);
        sb2.append(str2);
        sb2.append(i11);
    }

    /**
     * Stores i10 as the remembered value, then records an apply of function22 to the current node
     * with i11.
     */
    public static void rememberAndApply(Function22 function22, int i10, Composer composer, int i11) {
        composer.updateRememberedValue(Integer.valueOf(i10));
        composer.apply(Integer.valueOf(i11), function22);
    }

    public static void logError(Session2 session2, String str) {
        session2.getLogger().error().log(str);
    }

    /**
     * Reads the Json configuration flag that decides whether exceptions carry debug information.
     */
    public static boolean shouldIncludeDebugInfo(JsonElementCodec jsonElementCodec) {
        return jsonElementCodec.getJson().getConfiguration().getExceptionsWithDebugInfo();
    }

    /**
     * Closes the inner replace group before the node that encloses it, then returns the trace
     * flag.
     */
    public static boolean endGroupAndNode(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
