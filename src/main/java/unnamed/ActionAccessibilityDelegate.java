/*
 * Customises a view's accessibility node. It sets a given class name, can force the node to be
 * unselected, fills in text and hint, and adds a labelled click action plus custom actions. The
 * custom actions are put on the node with their id and resolved name. performAccessibilityAction
 * later matches those same ids to run their callbacks, so both methods depend on the one actions
 * list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Iterator;
import java.util.List;

public final class ActionAccessibilityDelegate extends View.AccessibilityDelegate {

    public final ClassInfo classInfo;
    public final Boolean selected;
    public final Function1 textProvider;
    public final String hintText;
    public final Integer clickLabelRes;
    public final List actions;
    public final View view;

    public ActionAccessibilityDelegate(View view, ClassInfo classInfo, Function1 textProvider, String hintText, Integer clickLabelRes, List actions, Boolean selected) {
        super();
        this.classInfo = classInfo;
        this.selected = selected;
        this.textProvider = textProvider;
        this.hintText = hintText;
        this.clickLabelRes = clickLabelRes;
        this.actions = actions;
        this.view = view;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // getClass() here only makes a null host or info fail at once with NullPointerException.
        host.getClass();
        info.getClass();
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(this.classInfo.getQualifiedName());
        // Only an explicit Boolean.FALSE clears the selection; null or TRUE leaves whatever the
        // superclass set.
        if (Intrinsics.areEqual(this.selected, Boolean.FALSE)) {
            info.setSelected(false);
        }
        Function1 function1 = this.textProvider;
        if (function1 != null) {
            // The provider is given the host view, and its result is cast to CharSequence.
            info.setText((CharSequence) function1.invoke(host));
        }
        String str = this.hintText;
        if (str != null) {
            info.setHintText(str);
        }
        View view = this.view;
        Integer num = this.clickLabelRes;
        if (num != null) {
            try {
                // The label comes from the delegate's own view, not from host. 16 is the
                // framework's click action id, so this labels the node's click action.
                String label = view.getResources().getString(num.intValue());
                label.getClass();
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(16, label));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        List<AccessibilityAction2> list = this.actions;
        if (list != null) {
            for (AccessibilityAction2 accessibilityAction2 : list) {
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(accessibilityAction2.getActionIdRes(), view.getContext().getString(accessibilityAction2.getActionNameRes())));
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        host.getClass();
        Object obj = null;
        List list = this.actions;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // The first action whose id equals the requested one wins. For example, with
                    // ids 5 and 7 and action 7, the second callback runs and true is returned.
                    if (((AccessibilityAction2) next).getActionIdRes() == action) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            AccessibilityAction2 accessibilityAction2 = (AccessibilityAction2) obj;
            if (accessibilityAction2 != null) {
                accessibilityAction2.getAction().invoke();
                return true;
            }
        }
        // With no match, or no list at all, the call falls through to the default handling.
        return super.performAccessibilityAction(host, action, args);
    }
}
