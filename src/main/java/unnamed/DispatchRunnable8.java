/*
 * Runnable that carries two ints, a target and a kind, and picks its action by kind when run. Kind
 * 0 treats the target as an EmoticonTabAdapter and refreshes the items at both positions. Any
 * other kind passes the target and both ints to KeditorEditText.b.
 */
package unnamed;

import com.kakao.keditor.widget.KeditorEditText;

public final class DispatchRunnable8 implements Runnable {
    public final int firstArg;
    public final int secondArg;
    public final int kind;
    public final Object target;

    public DispatchRunnable8(int first, int second, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        int second = this.secondArg;
        int first = this.firstArg;
        Object currentTarget = this.target;
        // The target's real type must match the kind, or the cast throws ClassCastException when
        // the runnable executes.
        switch (currentKind) {
            case 0:
                EmoticonTabAdapter $this$run$EmoticonTabAdapter = (EmoticonTabAdapter) currentTarget;
                // Both positions are notified, so first=2 and second=5 refresh rows 2 and 5.
                $this$run$EmoticonTabAdapter.notifyItemChanged(first);
                $this$run$EmoticonTabAdapter.notifyItemChanged(second);
                return;
            default:
                KeditorEditText.b((KeditorEditText) currentTarget, first, second);
                return;
        }
    }
}
