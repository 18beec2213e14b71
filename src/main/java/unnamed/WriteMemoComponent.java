package unnamed;

import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;

/**
 * The activity component's injector of WriteMemoActivity; WriteMemoActivityInjector calls it once
 * the activity's context is available.
 */
public interface WriteMemoComponent {
    void injectWriteMemoActivity(WriteMemoActivity activity);
}
