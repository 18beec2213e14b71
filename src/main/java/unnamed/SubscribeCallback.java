/*
 * Kotlin single-argument callback for SubscribeFragment whose kind, fixed at construction, picks
 * one of three actions. Kind 0 shows a toast for a ToastType, kind 1 asks the view model to load
 * an ad for each item in a list, and any other kind passes a list to loadPopular. Every branch
 * returns Unit.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment;
import net.daum.android.cafe.activity.myfeed.subscribe.entity.ToastType;
import net.daum.android.cafe.util.ad.CafeAdManager;
import net.daum.android.cafe.util.ToastUtil;

public final class SubscribeCallback implements Function1 {
    public final int kind;
    public final SubscribeFragment fragment;

    public SubscribeCallback(SubscribeFragment subscribeFragment, int kind) {
        this.kind = kind;
        this.fragment = subscribeFragment;
    }

    @Override
    public final Object invoke(Object t) {
        // The argument's type depends on kind: a ToastType for 0 and a List for all other kinds,
        // so a mismatched kind causes a ClassCastException.
        switch (this.kind) {
            case 0: {
                ToastType toastType = (ToastType) t;
                SubscribeFragment subscribeFragment = this.fragment;
                // A null type maps to -1, as does any type the mapping array leaves at 0, so no
                // toast is shown.
                int mapped = toastType == null ? -1 : SubscribeWhenMappings.$EnumSwitchMapping$1[toastType.ordinal()];
                if (mapped == 1) {
                    ToastUtil.showToast(subscribeFragment.getContext(), R.string.error_toast_request_fail);
                } else if (mapped == 2) {
                    ToastUtil.showToast(subscribeFragment.getContext(), R.string.Toast_unsubscribe_successed);
                } else if (mapped == 3) {
                    ToastUtil.showToast(subscribeFragment.getContext(), R.string.Toast_unsubscribe_failed);
                } else if (mapped == 4) {
                    ToastUtil.showToast(subscribeFragment.getContext(), R.string.error_code_20067);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Iterator it = ((List) t).iterator();
                while (it.hasNext()) {
                    // The ad loader for the subscribe feed is looked up from the registry for each
                    // item, using the fragment's activity, which must be attached for
                    // requireActivity.
                    this.fragment.getViewModel().loadAd(AdLoaderRegistry.INSTANCE.get(this.fragment.requireActivity(), CafeAdManager.Type.MY_FEED_SUBSCRIBE), (SubscribeAdItem) it.next());
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kinds other than 0 and 1, such as 2, all end up here.
                this.fragment.getViewModel().loadPopular((List) t);
                return Unit.INSTANCE;
            }
        }
    }
}
