/*
 * When the cheer-up widget's animation ends, this clears the pending flag and adds the static
 * cheerup count to the static remaining count. Unless the widget is hidden, it then gives the
 * button its active look and adds a new counter view. A runnable is posted 1300 ms later with the
 * widget, that counter and the count.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;
import net.daum.android.cafe.util.UIUtil;

public final class CheerupAnimationListener implements Animation.AnimationListener {

    public final CheerupWidgetView widget;

    public CheerupAnimationListener(CheerupWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.widget.cheerupPending = false;
        this.widget.remainCountView.setVisibility(View.INVISIBLE);

        // The compound assignment updates the shared static remainCount and keeps the sum. For
        // example, a remainCount of 5 and a cheerupCount of 2 give 7, and the new counter shows 7.
        int remainCount = CheerupWidgetView.remainCount += CheerupWidgetView.cheerupCount;
        int cheerupCount = CheerupWidgetView.cheerupCount;

        // A hidden widget keeps the updated count but skips every view change below.
        if (this.widget.widgetHidden) {
            return;
        }

        // A charged amount of zero is reported to the listener as reaching the heart limit, and
        // the view changes below still run.
        if (CheerupWidgetView.chargedAmount == 0) {
            this.widget.cheerupListener.onReachLimitedHeartCount();
        }
        this.widget.cheerupPending = true;
        this.widget.cheerupButton.setBackground(this.widget.getContext().getResources().getDrawable(R.drawable.shape_rectangle_solid_iconlywhite_radius_28));
        this.widget.heartPinkView.setVisibility(View.VISIBLE);
        this.widget.heartWhiteView.setVisibility(View.INVISIBLE);

        CounterView counterView = new CounterView(this.widget.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,UIUtil.dp2px(42));
        layoutParams.leftMargin = UIUtil.dp2px(15);
        counterView.setLayoutParams(layoutParams);
        this.widget.counterContainer.addView(counterView);

        // The flag is true after a reset, when more than one cheer-up is pending, or when the
        // cheerup count is nonzero.
        counterView.set(remainCount, this.widget.resetDone || CheerupWidgetView.pendingCount > 1 || cheerupCount != 0);
        this.widget.handler.postDelayed(new DispatchRunnable5(this.widget,counterView,cheerupCount,1),1300);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
