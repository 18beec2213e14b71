/*
 * Shows a number as a row of vertically scrolling digit columns, like an odometer. set zeroes diff
 * and calls setCounter, which empties the row through reset and rebuilds it with one RecyclerView
 * per digit and a comma view before each group of three. Each column gets a target position stored
 * as its tag, and a runnable carrying that target is posted to it. addOne later reads the tags and
 * smooth-scrolls each column forward to its target. digitViews is shared by setCounter, addOne and
 * reset, so addOne acts on the columns of the latest build.
 */
package unnamed;

import net.daum.android.cafe.R;
import android.view.Gravity;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import net.daum.android.cafe.util.UIUtil;

public class CounterView extends RelativeLayout {

    public final static int INITIAL_VALUE = 0;

    public final LinearLayout digitContainer;
    public final int digitHeight;
    public final int digitWidth;
    public final int commaWidth;
    public final int counterHeight;
    public final int fontSize;
    public final View maskView;
    public final View maskBlockView;
    public final ArrayList<RecyclerView> digitViews = new ArrayList<>();
    /**
     * Subtracted from the shown number to get the digits the columns scroll to; set zeroes it
     * before every build, so a build through set targets the number's own digits.
     */
    public int diff = 1;
    public boolean animate;

    public CounterView(Context context) {
        this(context, null);
    }

    public CounterView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CounterView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.odometer, this);

        digitContainer = (LinearLayout) findViewById(R.id.view_odomater);
        maskView = findViewById(R.id.view_odomater_mask);
        maskBlockView = findViewById(R.id.view_odomater_mask_block);
        final View touchBlocker = findViewById(R.id.view_odomater_touch_blocker);
        touchBlocker.setOnTouchListener(new SwitchTouchListener(3));

        digitHeight = getResources().getDimensionPixelSize(R.dimen.counter_digit_item_height);
        digitWidth = getResources().getDimensionPixelSize(R.dimen.counter_digit_item_width);
        commaWidth = getResources().getDimensionPixelSize(R.dimen.counter_digit_comma_width);
        counterHeight = getResources().getDimensionPixelSize(R.dimen.counter_height);
        fontSize = getResources().getDimensionPixelSize(R.dimen.odo_meter_font_size);
    }

    private void setCounter(int number) {
        reset();

        final int customNum = number - getDiff();
        final LinkedList<Integer> list = new LinkedList<>();
        // Digits are split most significant first by pushing onto the front: 1234 gives [1, 2, 3,
        // 4]. A number of 0 or below gives an empty list and so no columns.
        while (number > 0) {
            list.push(number % 10);
            number /= 10;
        }

        final LinkedList<Integer> customDigit = new LinkedList<>();
        int customNumSize = customNum;
        while (customNumSize > 0) {
            customDigit.push(customNumSize % 10);
            customNumSize /= 10;
        }
        final int customCount = customDigit.size();
        final int customNumCount = list.size();
        // When the target has fewer digits than the number, one leading 0 pads it so
        // customDigit.get(index) lines up with the number's digits.
        if (customNumCount > customCount) {
            customDigit.add(0, 0);
        }

        // The mask starts fully shown and the block layer hidden; focusOn fades the block layer in
        // later.
        maskView.setAlpha(1.0F);
        maskBlockView.setAlpha(0.0F);

        for (int index = 0; index < customNumCount; index++) {
            // thousands separator before every group of three digits
            if ((customNumCount - index) % 3 == 0 && index != 0 && customNumCount != index) {
                // With 7 digits the test passes at index 1 and 4, giving 1,234,567; index 0 is
                // excluded so no comma leads the row.
                final TextView textView = new TextView(getContext());
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(commaWidth, digitHeight);
                params.gravity = Gravity.CENTER;
                params.bottomMargin = UIUtil.dp2px(3);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                textView.setIncludeFontPadding(false);
                textView.setTextColor(getContext().getColor(R.color.type_only_black));
                // The comma's text size is set in pixels at 0.8 of the digit font size, while the
                // view's height uses the full size.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize * 0.8F);
                textView.setHeight(fontSize);
                textView.setText(",");
                textView.setTextAppearance(R.style.RobotoBold);
                digitContainer.addView(textView);
                post(new ActionRunnable(textView, 13));
            }

            final RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(digitWidth, counterHeight));
            recyclerView.setAdapter(new DigitAdapter());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            digitContainer.addView(recyclerView);
            // The start offset is (index + 1) * 10 - 2 with index capped at 5, so index 0 gives 8,
            // index 2 gives 28, and every column from the sixth on shares 58. Adding the digit
            // gives the target: digit 3 at index 0 gives 11.
            final int cappedIndex = index <= 5 ? index : 5;
            final int digitScrollStart = (cappedIndex + 1) * 10 - 2;
            final int targetPosition = customDigit.get(index) + digitScrollStart;
            // The tag keeps the target so addOne can read it long after the build.
            recyclerView.setTag(targetPosition);
            digitViews.add(recyclerView);
            recyclerView.post(new DispatchRunnable5(this, targetPosition, recyclerView, 6));
        }
    }

    public void addOne() {
        final Iterator<RecyclerView> iterator = digitViews.iterator();
        while (iterator.hasNext()) {
            final RecyclerView recyclerView = iterator.next();
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Both the visible position and the tag are reduced mod 10, so pos and newPos share
            // one range.
            final int pos = layoutManager.findFirstCompletelyVisibleItemPosition() % 10;
            final int newPos = ((Integer) recyclerView.getTag()).intValue() % 10;
            // Forward distance in rows, wrapping through 10: pos 8 and newPos 1 give (1 + 10) - 8
            // = 3, so the column scrolls 3 * digitHeight; equal positions are skipped below.
            final int diff = newPos > pos ? newPos - pos : (newPos + 10) - pos;
            if (pos != newPos) {
                recyclerView.smoothScrollBy(0, digitHeight * diff);
            }
        }
    }

    /**
     * Fades the block layer from its current alpha to opaque over 300 ms; setCounter sets it back
     * to 0.
     */
    public void focusOn() {
        final ViewPropertyAnimator alpha = maskBlockView.animate().setDuration(300L).alpha(1.0F);
        alpha.start();
    }

    public int getDiff() {
        return diff;
    }

    /**
     * Clearing digitViews together with the views keeps addOne from scrolling columns no longer on
     * screen.
     */
    public void reset() {
        digitContainer.removeAllViews();
        digitViews.clear();
    }

    public void set(int number, boolean animate) {
        diff = 0;
        this.animate = animate;
        setCounter(number);
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }
}
