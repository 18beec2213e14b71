/*
 * Builds the pending-join screen on top of PendingJoinActivity. onCreate reads the group code from
 * the launching Intent, creates the view, task, progress dialog and data loader, and then sets the
 * layout. Setting any content view runs setUpViews, which finishes the components, hooks up
 * callbacks and the refresh listener, and executes the task with the group code. The nested
 * builder is how callers assemble and launch the Intent that carries that code under the GRPCODE
 * key.
 */
package net.daum.android.cafe.activity.cafe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import net.cafe.android.core.activity.cafe.PendingJoinActivity;
import net.cafe.android.core.activity.cafe.PendingJoinRefreshListener;
import net.cafe.android.core.activity.cafe.view.PendingJoinView_;
import net.cafe.android.core.common.CafeTask;
import net.cafe.android.core.common.DataLoader_;
import net.cafe.android.core.dialog.ProgressDialogImpl;

import net.daum.android.cafe.R;

public final class PendingJoinActivity_
    extends PendingJoinActivity
{


    public static PendingJoinActivity_.PendingJoinActivityIntentBuilder intent(Context context) {
        return new PendingJoinActivity_.PendingJoinActivityIntentBuilder(context);
    }

    /**
     * Runs after the content view exists, because each setContentView overload calls it right
     * after the superclass call. The casts only succeed while the fields still hold the concrete
     * instances made in onCreate.
     */
    public final void setUpViews() {
        ((PendingJoinView_) pendingJoinView).afterSetContentView_();
        ((ProgressDialogImpl) progressDialog).afterSetContentView_();
        ((DataLoader_) loader).afterSetContentView_();
        // Callbacks are attached before execute so the task and loader report to this activity
        // from their first result.
        task.setCallback(taskCallback);
        loader.setCallback(loaderCallback);
        pendingJoinView.setOnRequestRefreshDataListener(new PendingJoinRefreshListener(this));
        // The group code read by readExtras is the task's only argument. If the extra was missing,
        // the field keeps whatever value it held before.
        task.execute(new String[] {(grpCode)});
    }

    public final void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // The key is case-sensitive and matches the builder's grpCode method. A present but
            // null value sets the field to null, while a non-String value is logged and ignored.
            if (extras_.containsKey("GRPCODE")) {
                try {
                    this.grpCode = ((String)(extras_.get("GRPCODE")));
                } catch (ClassCastException e) {
                    Log.e("PendingJoinActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before the components are created so setUpViews, triggered by
        // setContentView below, sees the group code.
        readExtras();
        pendingJoinView = PendingJoinView_.getInstance_(this);
        task = new CafeTask(this);
        progressDialog = ProgressDialogImpl.getInstance_(this);
        loader = DataLoader_.getInstance_(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_join);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setUpViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setUpViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setUpViews();
    }

    public static class PendingJoinActivityIntentBuilder {

        public final Intent intent_;
        public Context context_;

        public PendingJoinActivityIntentBuilder(Context context) {
            intent_ = new Intent(context, PendingJoinActivity_.class);
            context_ = context;
        }

        public Intent get() {
            return intent_;
        }

        public PendingJoinActivity_.PendingJoinActivityIntentBuilder flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        public PendingJoinActivity_.PendingJoinActivityIntentBuilder grpCode(String grpCode) {
            intent_.putExtra("GRPCODE", grpCode);
            return this;
        }

    }

}
