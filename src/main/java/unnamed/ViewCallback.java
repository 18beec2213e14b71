/*
 * One Function0 that serves five tasks for an AndroidComposeView, chosen by the index fixed at
 * construction. Each task reads or acts on the view's state and returns Unit, a Boolean or a
 * LocaleListHolder. The view is captured once, and every invocation acts on that same instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ViewCallback implements Function0 {
    public final int index;
    public final AndroidComposeView view;

    public ViewCallback(AndroidComposeView androidComposeView, int i) {
        this.index = i;
        this.view = androidComposeView;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.index;
        AndroidComposeView androidComposeView = this.view;
        // Index 0 registers for system property change notices, 1 reads p0, 2 builds the locale
        // list, and 3 handles the last motion event. Index 4, and any other value, re-lays out
        // embedded Android views.
        switch (i) {
            case 0:
                AndroidComposeView.Companion companion = AndroidComposeView.Companion;
                // Calls the companion's accessor with this view so it is added to the system
                // property change notifications.
                AndroidComposeView.Companion._access$addNotificationForSysPropsChange(companion, androidComposeView);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                AndroidComposeView.Companion companion1 = AndroidComposeView.Companion;
                // Returns p0's current value cast to Boolean.
                return (Boolean) androidComposeView.p0.getValue();
            case 2:
                AndroidComposeView.Companion companion2 = AndroidComposeView.Companion;
                LocaleListCompat locales = ConfigurationCompat.getLocales(androidComposeView.getConfiguration());
                // An empty configuration locale list is replaced by LocaleListCompat's default
                // list.
                if (locales.isEmpty()) {
                    locales = LocaleListCompat.getDefault();
                }
                // Wraps each locale in its original order. requireNonNull turns a missing entry
                // into NullPointerException.
                int size = locales.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.add(new LocaleHolder(Objects.requireNonNull(locales.get(i2))));
                }
                return new LocaleListHolder(arrayList);
            case 3:
                MotionEvent motionEvent = androidComposeView.l1;
                if (motionEvent != null) {
                    // The codes are MotionEvent ACTION_HOVER_ENTER (9), ACTION_HOVER_MOVE (7) and
                    // ACTION_SCROLL (8), matched against the masked action.
                    boolean contains = CollectionsKt.listOf((Object[]) new Integer[]{9, 7, 8}).contains(Integer.valueOf(motionEvent.getActionMasked()));
                    MotionEvent motionEvent2 = androidComposeView.l1;
                    // l1 is read again before acting. Only when it is non-null, has no pressed
                    // buttons and its action is one of those three is m1 stamped with uptime and
                    // t1 posted to the view.
                    if (motionEvent2 != null && motionEvent2.getButtonState() == 0 && contains) {
                        androidComposeView.m1 = SystemClock.uptimeMillis();
                        androidComposeView.post(androidComposeView.t1);
                    }
                }
                // z1 runs on every call of this case, whether or not l1 is set.
                androidComposeView.z1.invoke();
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                // For each child of O0 that is an AndroidViewHolder with a pending layout request,
                // lays it out again at its current bounds, so its position and size stay the same.
                // Other children and a null O0 are skipped.
                ViewGroup viewGroup = androidComposeView.O0;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i3 = 0; i3 < childCount; i3++) {
                        View childAt = viewGroup.getChildAt(i3);
                        View androidViewHolder = childAt instanceof AndroidViewHolder ? (AndroidViewHolder) childAt : null;
                        if (androidViewHolder != null && androidViewHolder.isLayoutRequested()) {
                            androidViewHolder.layout(androidViewHolder.getLeft(), androidViewHolder.getTop(), androidViewHolder.getRight(), androidViewHolder.getBottom());
                        }
                    }
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
