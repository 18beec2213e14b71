/*
 * Hosts the tag editing screen: onCreate inflates the layout and adds a TagEditFragment built from
 * the launching intent's extras. IntentBuilder fills those extras under "TAG_BOOKMARK" and
 * "ADDED_TAGS" and launches the screen, either directly or through an ActivityResultLauncher so
 * the caller receives a result.
 */
package net.daum.android.cafe.activity.myhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.model.bookmark.TagBookmark;

import unnamed.TagEditFragment;
import net.daum.android.cafe.R;
import unnamed.BaseActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditMyTagActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = BaseActivity.$stable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_edit_tag);
        // The fragment gets the raw extras bundle, so the keys IntentBuilder writes are the ones
        // it receives; commitAllowingStateLoss lets the transaction go through even when state has
        // already been saved.
        this.getSupportFragmentManager().beginTransaction().add(R.id.activity_my_home_layout_for_fragments, TagEditFragment.newInstance(this.getIntent().getExtras()), TagEditFragment.TAG).commitAllowingStateLoss();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final IntentBuilder intent(Context context) {
            return new IntentBuilder(context);
        }
    }

    /**
     * Every setter returns the builder, so calls can be chained before get or resultLaunch.
     */
    public static final class IntentBuilder {
        public static final int $stable = 8;
        public final Intent intent;

        public IntentBuilder(Context context) {
            this.intent = new Intent(context, EditMyTagActivity.class);
        }

        public final IntentBuilder bookmark(Bookmark bookmark) {
            this.intent.putExtra("TAG_BOOKMARK", bookmark);
            return this;
        }

        public final IntentBuilder flags(int flags) {
            this.intent.setFlags(flags);
            return this;
        }

        public final Intent get() {
            return this.intent;
        }

        /**
         * The launcher must be registered by the caller; the result goes back to that launcher's
         * callback.
         */
        public final void resultLaunch(ActivityResultLauncher<Intent> launcher) {
            launcher.launch(this.intent);
        }

        public final IntentBuilder tags(List<TagBookmark> tags) {
            // The cast requires tags to actually be an ArrayList; any other List type throws
            // ClassCastException here.
            this.intent.putParcelableArrayListExtra("ADDED_TAGS", (ArrayList)tags);
            return this;
        }
    }

}
