/*
 * Static helpers used across the program: string builders that join their arguments in a fixed
 * order, hash mixers of the form (hash + seed) * multiplier, resource release by runtime type, and
 * small Kotlin collection glue. The methods keep no state and do not call one another.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;

public abstract class HashUtils {
    /**
     * Puts two codes into the map; if i equals i2, the second put replaces the first value.
     */
    public static void putCodePair(int i, Map<Integer, String> resultCodeMap, String str, int i2, String str2) {
        resultCodeMap.put(i, str);
        resultCodeMap.put(i2, str2);
    }

    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        // The parameter is declared AutoCloseable, so any non-null argument is closed here; a null
        // argument fails every instanceof test and ends at the IllegalArgumentException.
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            // The shared common pool is never shut down; only other executors are drained.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean zIsTerminated = executorService.isTerminated();
                if (!zIsTerminated) {
                    executorService.shutdown();
                    boolean z = false;
                    // Wait for termination; on the first interrupt force a shutdown and restore the flag afterwards.
                    do {
                        try {
                            // Waits in one-day steps until termination, so this call can block for
                            // as long as the tasks keep running.
                            zIsTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!z) {
                                executorService.shutdownNow();
                                z = true;
                            }
                        }
                    } while (!zIsTerminated);
                    if (z) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else {
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
                return;
            }
            // Any type not handled above is refused.
            throw new IllegalArgumentException();
        }
    }

    public static void appendTriple(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static void addEntryToList(Map.Entry entry, String str, ArrayList arrayList) {
        // The pair takes its key from str and its value from the entry; the entry's own key is
        // ignored.
        arrayList.add(new kotlin.Pair(str, entry.getValue()));
    }

    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        // For example, f=2, f2=3, f3=1, f4=0.5 gives (6+1)*0.5 = 3.5.
        return (f * f2 + f3) * f4;
    }

    public static int combineStringHash(int i, int i2, String str) {
        // For example, i=0, i2=31, str="a" gives (97+0)*31 = 3007; int arithmetic wraps on
        // overflow.
        return (str.hashCode() + i) * i2;
    }

    public static int combineBooleanHash(int i, int i2, boolean z) {
        // Same mixing as combineStringHash, but using Boolean.hashCode of the flag.
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int combineObjectHash(Object value, int i, int i2) {
        // Throws NullPointerException when value is null, because hashCode is called on it.
        return (value.hashCode() + i) * i2;
    }

    public static int combineListHash(List list, int i, int i2) {
        // Uses the list's own hashCode, which depends on its elements in order.
        return (list.hashCode() + i) * i2;
    }

    public static Object mapCharAt(CharSequence charSequence, int i, kotlin.jvm.functions.Function1 mapper) {
        // charAt throws when i is outside the sequence, before the mapper runs.
        return mapper.invoke(Character.valueOf(charSequence.charAt(i)));
    }

    public static String concatWithChar(char c, String str, String str2) {
        // The order differs from the parameter order: str, then str2, then the char; for example
        // ('!', "a", "b") gives "ab!".
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static String formatIntPair(int i, int i2, String str, String str2) {
        // Produces str, i, str2, i2; for example (3, 4, "(", ",") gives "(3,4".
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String appendIntStrings(int i, int i2, String str, String str2, StringBuilder sb) {
        // Appends to the caller's builder, so earlier builder contents stay at the front of the
        // result.
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static String concatIntString(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatUri(Uri uri, String str) {
        return new StringBuilder(str).append(uri).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // RecyclerView's own label: the view, its adapter, its layout manager and its context.
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    public static String concatObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concatStringIntChar(String str, int i, char c) {
        return new StringBuilder(str).append(i).append(c).toString();
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String appendTwoStrings(String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String concatBoolean(String str, String str2, boolean z) {
        // The boolean goes between the two strings: ("x=", ";", true) gives "x=true;".
        return new StringBuilder(str).append(z).append(str2).toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendListString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder startIntBuilder(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder startLongBuilder(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static ArrayList toMutableArrayList(List list) {
        list.getClass();
        return new ArrayList();
    }

    public static Iterator iteratorOf(kotlin.sequences.Sequence filterableSequence, kotlin.jvm.functions.Function1 function) {
        // These getClass calls act as null checks, throwing NullPointerException for a null
        // argument.
        filterableSequence.getClass();
        function.getClass();
        return filterableSequence.iterator();
    }

    /**
     * Always throws NoSuchElementException with the message; it returns nothing.
     */
    public static KotlinNothingValueException keyNotFoundException(String str) {
        throw new java.util.NoSuchElementException(str);
    }
}
