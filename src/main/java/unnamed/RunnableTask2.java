/*
 * A Runnable that holds four untyped arguments and a kind number choosing one of ten numbered jobs
 * or a default job. Each case casts first to fourth to the types its job needs, so whoever creates
 * the task must pass them in the order that case expects, or run throws ClassCastException. The
 * jobs are unrelated to each other: adding a block entry from an article, scheduling a transport
 * event, applying ad descriptions, handling a long press, rescheduling work, writing user
 * metadata, and forwarding arguments to ad SDK helpers.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.kakao.adfit.FnscB.vht;
import com.naver.gfpsdk.GfpAdDebugger;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.block.AddBlockRequestFromArticle;
import net.daum.android.cafe.view.advertisement.AdvertisementResult;
import net.daum.android.cafe.view.advertisement.PowercontentsAdvertisementLayout;
import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout;

public final class RunnableTask2 implements Runnable {
    /**
     * Values 0 to 9 select a specific case, and any other value runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RunnableTask2(int kind, Object a, Object b, Object c, Object d) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    @Override
    public final void run() {
        // The four fields are read into locals once, and each case reinterprets the same
        // references.
        int kind = this.kind;
        Object d = this.fourth;
        Object c = this.third;
        Object b = this.second;
        Object a = this.first;
        switch (kind) {
            case 0: {
                ArticleStateHolder articleStateHolder = (ArticleStateHolder) a;
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) b;
                Article article = (Article) c;
                BlockListener blockListener = (BlockListener) d;
                int i = ArticleStateHolder.$stable;
                // Builds the request from the article's getGrpid, getFldid and getDataid, and
                // passes blockRepository an ActionConsumer that carries blockListener and the
                // article, plus an ActivityCallback on the activity.
                articleStateHolder.blockRepository.addFromArticle(new AddBlockRequestFromArticle(article.getGrpid(), article.getFldid(), article.getDataid()), new ActionConsumer(2, blockListener, article), new ActivityCallback(activity, 0));
                return;
            }
            case 1: {
                TransportEventScheduler executorScheduler = (TransportEventScheduler) a;
                Job2 job2 = (Job2) b;
                TransportScheduleCallback onScheduleFailureListener = (TransportScheduleCallback) c;
                TransportEvent transportEvent = (TransportEvent) d;
                Logger logger = TransportEventScheduler.logger;
                try {
                    // Looks up the backend by the job's backend name. An unregistered name is
                    // logged and reported to the callback as an IllegalArgumentException instead
                    // of being thrown. A registered backend decorates the event, which is then
                    // handled inside the tracer's critical section.
                    RegisteredBackend backend = ((ServiceCache) executorScheduler.channel).get(job2.getBackendName());
                    if (backend == null) {
                        String str = "Transport backend '" + job2.getBackendName() + "' is not registered";
                        logger.warning(str);
                        onScheduleFailureListener.onSchedule(new IllegalArgumentException(str));
                        return;
                    }
                    ((CriticalSectionHelper) executorScheduler.tracer).runCriticalSection(new CriticalSectionTask(executorScheduler, 1, job2, ((DecoratingBackend) backend).decorate(transportEvent)));
                    // This line is reached only when runCriticalSection returns normally; null
                    // tells the callback that scheduling succeeded.
                    onScheduleFailureListener.onSchedule(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    onScheduleFailureListener.onSchedule(e);
                    return;
                }
            }
            case 2: {
                GfpAdDebugger.a((View) a, (String) b, (File) c, (String) d);
                return;
            }
            case 3: {
                LongPressState longPressState = (LongPressState) a;
                AnimatedView[] animatedViewArr = (AnimatedView[]) b;
                TextView textView = (TextView) c;
                MotionEvent motionEvent = (MotionEvent) d;
                // The touch coordinates are truncated to ints before the first AnimatedView in the
                // array receives the long click. longPressHandled is set only after onLongClick
                // returns.
                animatedViewArr[0].onLongClick(textView, (int) motionEvent.getX(), (int) motionEvent.getY());
                longPressState.longPressHandled = true;
                return;
            }
            case 4: {
                // Cases 4 and 5 share one shape: a layout, its binding, a string and a success
                // result, passed to the matching applyDescription.
                PowercontentsAdvertisementLayout.applyDescription((PowercontentsAdvertisementLayout) a, (PowercontentsAdBinding) b, (String) c, (AdvertisementResult.Success) d);
                return;
            }
            case 5: {
                PowerlinkAdvertisementLayout.applyDescription((PowerlinkAdvertisementLayout) a, (PowerlinkAdBinding) b, (String) c, (AdvertisementResult.Success) d);
                return;
            }
            case 6: {
                List list = (List) a;
                GenerationalWorkId workGenerationalId = (GenerationalWorkId) b;
                androidx.work.a aVar = (androidx.work.a) c;
                WorkDatabase workDatabase = (WorkDatabase) d;
                Iterator it = list.iterator();
                // Every worker in the list cancels the spec id from workGenerationalId before the
                // whole list is passed to SchedulerDispatcher.schedule with aVar and the database.
                while (it.hasNext()) {
                    ((WorkerItem) it.next()).cancel(workGenerationalId.getWorkSpecId());
                }
                SchedulerDispatcher.schedule(aVar, workDatabase, list);
                return;
            }
            case 7: {
                UserCacheStore userCacheStore = (UserCacheStore) a;
                String str4 = (String) b;
                Map map = (Map) c;
                List list2 = (List) d;
                UserMetadataWriter metadataWriter = userCacheStore.metadataWriter;
                // Each write is keyed by str4. User data is written only for a non-null user id,
                // key data only for a non-empty map, and rollout state only for a non-empty list.
                if (userCacheStore.getUserId() != null) {
                    metadataWriter.writeUserData(str4, userCacheStore.getUserId());
                }
                if (!map.isEmpty()) {
                    metadataWriter.writeKeyData(str4, map);
                }
                if (!list2.isEmpty()) {
                    metadataWriter.writeRolloutState(str4, list2);
                    return;
                }
                return;
            }
            // Cases 8 and 9 only cast their arguments and forward them.
            case 8: {
                ((com.naver.ads.internal.video.ex.a) a).a((com.naver.ads.internal.video.ex) b, (com.naver.ads.internal.video.dx.b) c, (com.naver.ads.internal.video.sw) d);
                return;
            }
            case 9: {
                com.naver.gfpsdk.internal.r1.a((com.naver.gfpsdk.internal.r1) a, (String) b, (String) c, (String) d);
                return;
            }
            default: {
                // The default case uses a different argument order: a is the AtomicReference, b
                // the Context, c the WebView and d the latch.
                Context context = (Context) b;
                CountDownLatch countDownLatch = (CountDownLatch) d;
                vht.a((AtomicReference) a, context, (WebView) c, countDownLatch);
                return;
            }
        }
    }
}
