/*
 * Back-stack operation that, when run, asks the fragment manager to pop entries matching a stored
 * name into the caller's record lists.
 */
package unnamed;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class PopBackStackOp implements OpGenerator {
    public final FragmentManager fragmentManager;
    public final String backStackName;

    public PopBackStackOp(FragmentManager fragmentManager, String str) {
        this.fragmentManager = fragmentManager;
        this.backStackName = str;
    }

    @Override
    public boolean generateOps(ArrayList<BackStackRecord> arrayList, ArrayList<Boolean> arrayList2) {
        // The pop runs only when S returns true; both calls fill the same two lists, and the
        // result is true only if both succeed.
        return this.fragmentManager.S(this.backStackName, arrayList, arrayList2) && this.fragmentManager.popBackStackState(arrayList, arrayList2, this.backStackName, -1, 1);
    }
}
