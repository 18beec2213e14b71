/*
 * Runs a heart cheer-up button. Touches reach tap through the touch handler set in the
 * constructor, and the first tap asks the listener to charge hearts. After onSuccessCharge, each
 * further tap counts one heart, floats a Lottie heart and shows a +N bubble. Each tap also
 * restarts a one-second delay before cheerupRunnable runs, so the run continues while taps keep
 * coming. The listener's replies arrive through onSuccessCharge, onSuccessCheerup and
 * onFailCharge, and requestInFlight keeps one charge request open at a time.
 */
package net.daum.android.cafe.activity.cafe.home.view.fancafe;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Timer;

import net.daum.android.cafe.R;
import unnamed.CheerupAnimationListener;
import unnamed.CheerUpListener;
import unnamed.CheerupViewRunnable;
import unnamed.EntranceClickHandler;
import unnamed.LottieRemoveListener;
import unnamed.CheerupHandler;

public class CheerupWidgetView extends RelativeLayout {

    public FrameLayout cheerupButton;
    /**
     * 응원 값 표시 컨테이너(원)
     */
    public LinearLayout counterContainer;
    public TextView remainCountView;
    public TextView plusCountView;
    public CheerUpListener cheerupListener;

    /**
     * These counters are static, so every instance of the widget reads and writes the same values.
     */
    public static int cheerupCount = 0;
    /**
     * 유저가 클랩한 결과 남은 응원횟수
     */
    public static int remainCount = 0;
    /**
     * 현재 충전된 횟수
     */
    public static int chargedAmount = 0;
    public static int pendingCount = 0;
    public Timer fadeTimer;
    public Timer countBubbleTimer;
    public View heartWhiteView;
    public View heartPinkView;
    public boolean animating = false;
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the view.
     */
    public final Handler handler = new Handler();
    public long lastTickTime = 0;
    public boolean requestInFlight = false;
    /**
     * Every tap reposts this one runnable, and because it is a single object, removeCallbacks in
     * tap drops the earlier delay before the new one is set.
     */
    public final CheerupViewRunnable cheerupRunnable = new CheerupViewRunnable(this, 2);
    public final CheerupHandler uiHandler = new CheerupHandler(this, Looper.myLooper());
    public boolean cheerupPending = false;
    public boolean chargeSucceeded = false;
    public boolean resetDone = false;
    public boolean counterVisible = false;
    /**
     * resetState sets this flag and tap clears it. While it is true, showCheerupCountBubble and
     * terminateCheerup return at once and finishCheerup skips its fade-out.
     */
    public boolean widgetHidden;

    public CheerupWidgetView(Context context) {
        super(context);
    }

    public CheerupWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cheerup_widget, this);

        cheerupButton = (FrameLayout) findViewById(R.id.view_cheerup_btn);
        cheerupButton.clearAnimation();
        cheerupButton.setHapticFeedbackEnabled(false);
        heartWhiteView = findViewById(R.id.btn_heart_image_white);
        heartPinkView = findViewById(R.id.btn_heart_image_pink);
        counterContainer = (LinearLayout) findViewById(R.id.view_cheerup_btn_counter_view);
        counterContainer.removeAllViews();

        counterContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        cheerupButton.setBackground(getContext().getResources().getDrawable(R.drawable.shape_oval_stroke_lineonlywhite70_width_1));

        remainCountView = (TextView) findViewById(R.id.view_cheerup_remain_count_text_view);
        plusCountView = (TextView) findViewById(R.id.view_cheerup_plus_count_text_view);
        counterVisible = false;
        cheerupButton.setOnTouchListener(new EntranceClickHandler(this, 0));
    }

    /**
     * A tap of the heart (its ACTION_DOWN). The first tap of a cheer-up has the hearts charged first (the
     * listener's onStartCheerUp; the step after a successful charge counts that tap); a tap once charged counts
     * one heart and starts the cheer-up's visual steps anew. A second after the last tap the cheer-up ends
     * (cheerupRunnable: finishCheerup reports the hearts).
     */
    public void tap() {
        lastTickTime = System.currentTimeMillis();
        // Until a charge succeeds, a tap only starts the charge request; further taps while that
        // request is open just update lastTickTime.
        if (!chargeSucceeded) {
            if (!requestInFlight) {
                requestInFlight = true;
                cheerupListener.onStartCheerUp();
            }
            return;
        }
        widgetHidden = false;
        cheerupCount++;
        addHeartAnimation();
        showCheerupCountBubble();
        // Removing and then reposting keeps a single pending run: taps at 0 ms and 600 ms leave
        // one run, due at 1600 ms.
        handler.removeCallbacks(cheerupRunnable);
        handler.postDelayed(cheerupRunnable, 1000);
    }

    public void finishCheerup() {
        if (countBubbleTimer != null) {
            countBubbleTimer.cancel();
        }

        // The run is reported only when at least one heart was counted.
        if (cheerupCount > 0) {
            cheerupListener.onEndCheerUp(cheerupCount);
        }
        // Only a fully opaque widget fades out its remaining count; any other alpha resets the
        // state at once.
        if (getAlpha() == 1.0f) {
            cheerupPending = true;
            if (widgetHidden) {
                return;
            }
            cheerupPending = true;
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fadeout_from_top_2per);
            remainCountView.startAnimation(animation);
            animation.setAnimationListener(new CheerupAnimationListener(this));
        } else {
            resetState();
        }
    }

    /**
     * 응원의 모든 상태를 초기화 한다.
     */
    public void resetState() {
        // Brings every flag and counter back to its idle value and empties the counter views.
        // widgetHidden ends as true, so the run's pending bubble and terminate steps do nothing until a
        // tap starts a new run.
        animating = true;
        resetDone = true;
        chargeSucceeded = false;
        cheerupPending = false;
        chargedAmount = 0;
        pendingCount = 0;
        cheerupCount = 0;
        lastTickTime = 0;
        requestInFlight = false;
        counterVisible = false;
        widgetHidden = true;
        counterContainer.removeAllViews();
        remainCountView.setVisibility(INVISIBLE);
    }

    public void addHeartAnimation() {
        FrameLayout cheerupHeartAnimationArea = findViewById(R.id.view_cheerup_heart_animation_area);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) cheerupHeartAnimationArea.getLayoutParams();
        cheerupHeartAnimationArea.setLayoutParams(lp);
        // At most five heart animations share the area; taps beyond that still count but add no
        // heart.
        if (cheerupHeartAnimationArea.getChildCount() >= 5) {
            return;
        }

        final String[] heartAnimations = {
                "heart_C_AND.json",
                "heart_L.json",
                "heart_L1.json",
                "heart_R.json",
                "heart_R1.json",
        };
        // Math.random() lies in [0, 1), so multiplying by 4 and truncating gives an index from 0
        // to 3.
        final int randomPos = (int) (Math.random() * (heartAnimations.length - 1));

        final LottieAnimationView heartAnimationView = new LottieAnimationView(getContext());
        heartAnimationView.setImageAssetsFolder("images");
        heartAnimationView.setAnimation(heartAnimations[randomPos]);
        heartAnimationView.addAnimatorListener(new LottieRemoveListener(cheerupHeartAnimationArea, heartAnimationView));

        cheerupHeartAnimationArea.addView(heartAnimationView);
        heartAnimationView.playAnimation();
    }

    /** 어플 lifecycle 처리 */
    public void onPause() {
        // A null token removes every pending callback and message on this handler, so no delayed
        // step fires after the pause; finishCheerup then reports the run's count directly.
        handler.removeCallbacksAndMessages(null);
        finishCheerup();
        cheerupButton.clearAnimation();
        Drawable emptyBox = getContext().getResources().getDrawable(R.drawable.shape_oval_stroke_lineonlywhite70_width_1);
        cheerupButton.setBackground(emptyBox);
        counterContainer.removeAllViews();
        plusCountView.clearAnimation();
        remainCountView.clearAnimation();
        plusCountView.setVisibility(INVISIBLE);
        remainCountView.setVisibility(INVISIBLE);
        FrameLayout cheerupHeartAnimationArea = findViewById(R.id.view_cheerup_heart_animation_area);
        cheerupHeartAnimationArea.removeAllViews();
    }

    public void onResume() {
        resetState();
    }

    /** 응원 api 후처리 */
    public void onSuccessCharge(int charged, int remain) {
        chargedAmount = charged;
        remainCount = remain;
        // After a charge the run's count starts at zero, and chargeSucceeded lets the following
        // taps count hearts.
        cheerupCount = 0;
        animating = true;
        requestInFlight = false;
        cheerupPending = false;
        chargeSucceeded = true;

        // clear anim
        animating = false;
        CheerupViewRunnable action = new CheerupViewRunnable(this, 1);

        // The post-charge step runs 200 ms later on the same handler.
        handler.postDelayed(action, 200);
    }

    public void showCheerupCountBubble() {
        if (widgetHidden) {
            return;
        }

        // picking text view
        TextView target = plusCountView;

        // clear setting
        target.setVisibility(VISIBLE);
        target.setTranslationY(0);
        target.setAlpha(1.0f);
        // The bubble shows the run's total so far, so the third counted tap reads +3.
        target.setText(String.format("+%d", cheerupCount));

        // new animation
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fadein_from_bottom_2per);
        animation.setDuration(100);
        target.setAnimation(animation);
    }

    public void terminateCheerup() {
        if (widgetHidden) {
            return;
        }

        cheerupPending = true;
        View clapCountText = plusCountView;

        if (clapCountText.getVisibility() == VISIBLE) {
            Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fadeout_from_top_2per);
            fadeOut.setFillAfter(true);
            // The 250 ms fade ends before the step posted for 300 ms below, and fillAfter keeps
            // the text faded until then.
            fadeOut.setDuration(250);
            clapCountText.startAnimation(fadeOut);
        }

        handler.postDelayed(new CheerupViewRunnable(this, 0), 300);
        handler.removeCallbacks(null);
    }

    /** 응원 api 후처리 */
    public void onSuccessCheerup(int remain, int itemCount) {
        remainCount = remain;
        cheerupCount = itemCount;
        // This clears requestInFlight but leaves chargeSucceeded set, so taps keep counting.
        requestInFlight = false;
    }

    /** 응원 api 후처리 */
    public void onFailCharge() {
        cheerupPending = false;
        chargeSucceeded = false;
        // With both flags cleared, the next tap sends a new charge request.
        requestInFlight = false;
    }

    public void setListener(CheerUpListener listener) {
        cheerupListener = listener;
    }
}
