/*
 * Shows the tag-selection guide from the fragment_dialog_tag_guide layout as its own activity,
 * which its close view simply finishes.
 */
package net.daum.android.cafe.activity.myhome.tagedit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import net.daum.android.cafe.R;

public class TagSelectGuideActivity extends Activity {
    public static final String TAG = "TagSelectGuideActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dialog_tag_guide);
        findViewById(R.id.dialog_tag_guide_view_close).setOnClickListener(view -> finish());
    }
}
