/*
 * A StatisticalCntView subclass whose constructors each record the view's Context. Its static
 * build methods construct it and then call onFinishInflate themselves. onFinishInflate inflates
 * R.layout.view_statistical_cnt and looks up the title and count TextViews only while inflated is
 * false, then always runs the parent's version.
 */
package net.daum.android.cafe.activity.cafe.admin.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class StatisticalCntView_
    extends StatisticalCntView
{

    public Context context_;
    // The base constructors have already inflated the layout and found the title and count views.
    public boolean inflated = true;

    public StatisticalCntView_(Context context) {
        super(context);
        bindContext();
    }

    public StatisticalCntView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindContext();
    }

    public StatisticalCntView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindContext();
    }

    /**
     * A view built in code does not pass through LayoutInflater, which is what normally calls
     * onFinishInflate, so it is called here by hand; the result is returned as the base type.
     */
    public static StatisticalCntView build(Context context) {
        StatisticalCntView_ instance = new StatisticalCntView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static StatisticalCntView build(Context context, AttributeSet attrs) {
        StatisticalCntView_ instance = new StatisticalCntView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static StatisticalCntView build(Context context, AttributeSet attrs, int defStyle) {
        StatisticalCntView_ instance = new StatisticalCntView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public final void bindContext() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity _activity = ((Activity) context_);
        }
    }

    @Override
    public void onFinishInflate() {
        // inflated starts true, so this branch runs only if it has been reset to false; setting it
        // first means each reset inflates the layout into this view once.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_statistical_cnt, this);
            titleView = ((TextView) findViewById(R.id.view_text_statistical_title));
            countView = ((TextView) findViewById(R.id.view_text_statistical_cnt));
        }
        super.onFinishInflate();
    }

}
