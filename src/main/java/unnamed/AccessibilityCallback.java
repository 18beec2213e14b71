/*
 * Serves as one function object whose behaviour is picked by id, both branches acting on the
 * accessibility delegate given at construction. With id 0 it forwards an accessibility event to
 * the parent of the delegate's view. With any other id it re-observes snapshot reads for a Compose
 * owner scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.node.OwnerScope;

public final class AccessibilityCallback implements Function1 {
    public final int id;
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityCallback(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat, int i) {
        this.id = i;
        this.delegate = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 has its own case; every other id falls to the default branch.
        switch (this.id) {
            case 0:
                AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = this.delegate;
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = androidComposeViewAccessibilityDelegateCompat.Z;
                // Asks the view's parent to send the event on the view's behalf and boxes its
                // answer; getParent() is called without a null check, so the view must be
                // attached.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                OwnerScope scope = (OwnerScope) obj;
                AndroidComposeViewAccessibilityDelegateCompat.a companion = AndroidComposeViewAccessibilityDelegateCompat.Companion;
                // Invalid scopes are skipped, and Unit is returned either way.
                if (scope.isValidOwnerScope()) {
                    // Records the reads made by a kind-4 SwitchedAction under this scope, with the
                    // delegate's L0 handed to observeReads as the callback for changes to those
                    // reads.
                    this.delegate.Z.getSnapshotObserver().observer.observeReads(scope, this.delegate.L0, new SwitchedAction(4, scope, this.delegate));
                }
                return Unit.INSTANCE;
        }
    }
}
