/*
 * One Function0 class backs two fragment callbacks, chosen by lambdaId when invoke runs: id 0
 * returns the fragment's view-model store owner, and any other id opens SearchActivity and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.activity.myfeed.MyFeedFragment;
import net.daum.android.cafe.activity.search.SearchActivity;

public final class MyFeedActionLambda implements Function0 {
    public final int lambdaId;
    public final MyFeedFragment fragment;

    public MyFeedActionLambda(MyFeedFragment myFeedFragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = myFeedFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        MyFeedFragment myFeedFragment = this.fragment;
        // Only 0 is matched; every other value, such as 1 or 5, takes the default branch that
        // starts the search screen from the fragment's context.
        switch (i) {
            case 0:
                MyFeedFragment.Companion companion = MyFeedFragment.Companion;
                return myFeedFragment.getViewModelStoreOwner();
            default:
                MyFeedFragment.Companion companion2 = MyFeedFragment.Companion;
                myFeedFragment.startActivity(SearchActivity.Companion.newIntent(myFeedFragment.getContext()));
                return Unit.INSTANCE;
        }
    }
}
