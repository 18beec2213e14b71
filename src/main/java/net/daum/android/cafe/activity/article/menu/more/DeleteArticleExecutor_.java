/*
 * Subclass of DeleteArticleExecutor that binds its Android Context and the delete command, and
 * moves doAfterDelete onto the Handler's thread. getInstance_ and rebind both run init_. init_
 * copies rootContext into the inherited context and creates a new DeleteArticleCommand_ for it.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import net.daum.android.cafe.command.article.DeleteArticleCommand_;
import net.daum.android.cafe.model.Articles;

public final class DeleteArticleExecutor_ extends DeleteArticleExecutor {

    private Context rootContext;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs this object; constructing it on a thread with no looper throws.
     */
    private Handler handler = new Handler();

    private DeleteArticleExecutor_(Context context) {
        rootContext = context;
        init_();
    }

    @SuppressWarnings({
            "unused",
            "UnusedAssignment"
    })
    public void afterSetContentView_() {
        // The command's setup hook is forwarded only when the context is an Activity.
        if ((rootContext instanceof Activity)) {
            ((DeleteArticleCommand_) this.command).afterSetContentView_();
            return;
        }
    }

    public View findViewById(int id) {
        Activity activity = ((Activity) rootContext);
        return activity.findViewById(id);
    }

    private void init_() {
        if ((rootContext instanceof Activity)) {
            Activity activity = ((Activity) rootContext);
        }
        context = rootContext;
        // Each init_ builds a new command, so after rebind the executor no longer uses the command
        // tied to the old context.
        command = DeleteArticleCommand_.getInstance_(rootContext);
    }

    public static DeleteArticleExecutor_ getInstance_(Context context) {
        return new DeleteArticleExecutor_(context);
    }

    public void rebind(Context context) {
        rootContext = context;
        init_();
    }

    @Override
    public void doAfterDelete(final Context context, final Articles result) {
        // The body runs later on the handler's thread, so this call returns before the toast and
        // navigation happen.
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    DeleteArticleExecutor_.super.doAfterDelete(context, result);
                } catch (RuntimeException e) {
                    // A RuntimeException from the body is logged and not rethrown, so it does not
                    // escape the posted Runnable.
                    Log.e(DeleteArticleExecutor_.class.getSimpleName(), "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        });
    }

}
