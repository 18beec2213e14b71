/*
 * Adapts SubscribeViewModel$checkHasNewFeedOrShowNewArticleButtonIfHasNewFeed$1.ignoreError to a
 * Kotlin Function1, casting its argument to Throwable.
 */
package net.daum.android.cafe.activity.myfeed.subscribe;

import kotlin.jvm.functions.Function1;

public final class SubscribeErrorHandler implements Function1 {
    public SubscribeErrorHandler() {
    }

    @Override
    public final Object invoke(Object p0) {
        return SubscribeViewModel$checkHasNewFeedOrShowNewArticleButtonIfHasNewFeed$1.ignoreError((Throwable)p0);
    }
}
