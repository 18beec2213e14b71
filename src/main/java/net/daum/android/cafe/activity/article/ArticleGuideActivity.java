/*
 * Shows the one-time article guide screen from its layout and closes it when the positive button
 * is tapped.
 */
package net.daum.android.cafe.activity.article;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;

@EActivity(R.layout.activity_article_guide)
public class ArticleGuideActivity extends CafeBaseActivity {

    @Click(R.id.btn_positive)
    void click() {
        finish();
    }
}
