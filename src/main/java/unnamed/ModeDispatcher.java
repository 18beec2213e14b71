package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.database.Cursor;
import android.text.Editable;
import android.util.Base64;

import androidx.compose.ui.graphics.colorspace.Rgb;

import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.DependencyException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import net.daum.android.cafe.activity.search.result.SearchTab;

/**
 * One class serves many single-method interfaces; the mode chosen at construction selects which
 * branch each method takes.
 */
public final class ModeDispatcher implements ObjectFunction, TransferFunction, TabLayoutMediator.TabConfigurationStrategy, EditableLengthCounter, FloatInterpolator, ViewBuilder3, MillisClock, RectInclusionRule, TaskContinuation, ScreenKeepCondition, TransitionNotifier {
    public final int mode;

    public ModeDispatcher(int i) {
        this.mode = i;
    }

    /**
     * This constructor always fixes the mode at 11, ignoring its argument.
     */
    public ModeDispatcher(ModeSelector unused) {
        this.mode = 11;
    }

    /**
     * These static helpers always throw and never return normally.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateWithNumber(int value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    public static void throwIllegalStateWithQuoted(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).append('\'').toString().toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwDependencyException(String message, Object first, Object second) {
        throw new DependencyException(new StringBuilder(message).append(first).append(second).toString());
    }

    /**
     * The passed builder is changed by the append before the throw.
     */
    public static void throwIllegalStateAppending(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString().toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithParts(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(text.toString());
    }

    /**
     * Columns are read by position: 1 backend name, 2 priority, 3 Base64 extras; a null extras
     * column gives null extras.
     */
    private static Object readJobs(Cursor cursor) {
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            Job2.Builder backendName = Job2.builder().setBackendName(cursor.getString(1));
            EventPriority priority = EventPriority.valueOf(cursor.getInt(2));
            String string = cursor.getString(3);
            arrayList.add(backendName.setPriority(priority).setExtras(string != null ? Base64.decode(string, 0) : null).build());
        }
        return arrayList;
    }

    /**
     * True when the cursor holds at least one row.
     */
    private static Object hasRows(Cursor cursor) {
        return Boolean.valueOf(cursor.getCount() > 0);
    }

    @Override
    public final int countLength(Editable editable) {
        int unused = TextInputLayout.A1;
        // A null editable counts as length 0.
        if (editable != null) {
            return editable.length();
        }
        return 0;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Mode 6 labels search-content tabs: position 0 is articles, any other is comments.
        switch (this.mode) {
            case 6:
                SearchContentFragment.Companion searchContentCompanion = SearchContentFragment.Companion;
                tab.getClass();
                tab.setText(i == 0 ? R.string.SearchContent_tab_search_article : R.string.comment);
                tab.setCustomView(R.layout.tab_52);
                return;
            default:
                SearchResultTabFragment.Companion companion = SearchResultTabFragment.Companion;
                tab.getClass();
                // Finds the SearchTab whose index equals the position; with no match the text is
                // left unset but the custom view is still applied.
                Iterator<SearchTab> it = SearchTab.getEntries().iterator();
                SearchTab searchTab;
                while (true) {
                    if (!it.hasNext()) {
                        searchTab = null;
                        break;
                    } else {
                        searchTab = it.next();
                        if (searchTab.getIndex() == i) {
                            break;
                        }
                    }
                }
                if (searchTab != null) {
                    tab.setText(searchTab.getResName());
                }
                tab.setCustomView(R.layout.tab_52);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 3 reports whether the cursor has rows; every other mode reads job rows.
        switch (this.mode) {
            default:
                return readJobs((Cursor) obj);
            case 3:
                return hasRows((Cursor) obj);
        }
    }

    @Override
    public final long markNow() {
        return System.currentTimeMillis();
    }

    @Override
    public final float getInterpolation(float f) {
        double value;
        // Modes 20 to 25 pick named easing curves; any other mode uses the spline curve.
        switch (this.mode) {
            case 20:
                value = EasingCurves.getInterpolator("standard").get(f);
                break;
            case 21:
                value = EasingCurves.getInterpolator("accelerate").get(f);
                break;
            case 22:
                value = EasingCurves.getInterpolator("decelerate").get(f);
                break;
            case 23:
                value = EasingCurves.getInterpolator("linear").get(f);
                break;
            case 24:
                value = EasingCurves.getInterpolator("anticipate").get(f);
                break;
            case 25:
                value = EasingCurves.getInterpolator("overshoot").get(f);
                break;
            default:
                value = EasingCurves.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(f);
                break;
        }
        return (float) value;
    }

    @Override
    public final void notifyListener(TransitionEventListener listener, TransitionRoot transitionRoot, boolean z) {
        // Mode 27 reports start, 28 end; any other mode reports cancel, which drops the boolean.
        switch (this.mode) {
            case 27:
                listener.onTransitionStart(transitionRoot, z);
                break;
            case 28:
                listener.onTransitionEnd(transitionRoot, z);
                break;
            default:
                listener.onTransitionCancel(transitionRoot);
                break;
        }
    }

    @Override
    public final boolean isIncluded(Rect2 rect, Rect2 rect2) {
        // Mode 15 accepts any overlap, 16 requires full containment in a non-empty second rect,
        // others test whether the second rect contains the first's center.
        switch (this.mode) {
            case 15:
                return rect.overlaps(rect2);
            case 16:
                // An empty target rect never includes anything under this rule.
                return !rect2.isEmpty() && rect.getLeft() >= rect2.getLeft() && rect.getRight() <= rect2.getRight() && rect.getTop() >= rect2.getTop() && rect.getBottom() <= rect2.getBottom();
            default:
                return rect2.contains_k_4lQ0M(rect.getCenter_F1C5BW0());
        }
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return false;
    }

    @Override
    public final Object build(Context context) {
        return new TempWriteArticleView(context);
    }

    /**
     * Identity transfer: the value is returned unchanged.
     */
    @Override
    public final double invoke(double d) {
        Rgb.Companion companion = Rgb.Companion;
        return d;
    }

    /**
     * Yields true when the report was enqueued; a failed file delete only logs a warning and still
     * counts as enqueued.
     */
    @Override
    public final Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            CrashReportWithSession crashReportWithSession = (CrashReportWithSession) task.getResult();
            CrashlyticsLogger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + crashReportWithSession.getSessionId());
            File reportFile = crashReportWithSession.getReportFile();
            if (reportFile.delete()) {
                CrashlyticsLogger.getLogger().d("Deleted report file: " + reportFile.getPath());
            } else {
                CrashlyticsLogger.getLogger().w("Crashlytics could not delete report file: " + reportFile.getPath());
            }
            enqueued = true;
        } else {
            CrashlyticsLogger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }
}
