package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;


import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.components.DependencyException;

import java.util.Iterator;

import net.daum.android.cafe.activity.search.result.SearchTab;
import net.daum.android.cafe.view.base.ItemViewBuilder;

/**
 * One class serves many single-method interfaces; the mode chosen at construction selects which
 * branch each method takes.
 *
 * The app builds mode 14 (TempWriteArticleView's item builder) and uses the static throw helpers;
 * the tab labels (modes 6 and others) serve the search screens. The other modes were library
 * lambdas (transport-runtime's job-row readers, Compose's colour-space transfer function, material's
 * TextInputLayout length counter, constraintlayout's easing curves, a millis clock, Compose rect
 * inclusion rules, Crashlytics' report continuation, splash-screen keep condition, Transition
 * listener notifiers): their interfaces and classes (ObjectFunction, TransferFunction,
 * EditableLengthCounter, FloatInterpolator, MillisClock, RectInclusionRule, ScreenKeepCondition,
 * TransitionNotifier, Job2, EventPriority, EasingCurves, Rect2, CrashReportWithSession...) exist in
 * no served library, so those interfaces and methods are gone; nothing in the app builds them.
 */
@SuppressWarnings("rawtypes")
public final class ModeDispatcher implements TabLayoutMediator.TabConfigurationStrategy, ItemViewBuilder {
    public final int mode;

    public ModeDispatcher(int i) {
        this.mode = i;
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

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Mode 6 labels search-content tabs: position 0 is articles, any other is comments.
        switch (this.mode) {
            case 6:
                tab.getClass();
                tab.setText(i == 0 ? R.string.SearchContent_tab_search_article : R.string.comment);
                tab.setCustomView(R.layout.tab_52);
                return;
            default:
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
    public final Object build(Context context) {
        return new TempWriteArticleView(context);
    }
}
