/*
 * Click handler for single-choice answer rows. The clicked row gets the form's red text and a
 * visible image, and every sibling row is reset to black text with its image gone.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SelectAnswerClickListener implements View.OnClickListener {
    public final JoinQuestionForm answerView;

    public SelectAnswerClickListener(JoinQuestionForm selectAnswerView) {
        this.answerView = selectAnswerView;
    }

    @Override
    public void onClick(View view) {
        // Assumes the clicked row sits directly in a LinearLayout whose children are all
        // LinearLayouts; any other parent or child fails the cast.
        ViewGroup viewGroup = (LinearLayout) view.getParent();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view2 = (LinearLayout) viewGroup.getChildAt(i);
            TextView textView = (TextView) view2.findViewById(R.id.fragment_join_form_text_select_answer_item);
            ImageView imageView = (ImageView) view2.findViewById(R.id.fragment_join_form_image_select_answer_item);
            // Rows that lack either the text view or the image view are left untouched.
            if (textView != null && imageView != null) {
                boolean selected = view.equals(view2);
                JoinQuestionForm selectAnswerView = this.answerView;
                if (selected) {
                    textView.setTextColor(selectAnswerView.redColor);
                    // 0 is View.VISIBLE and 8 is View.GONE, so an unselected row's image takes up
                    // no space.
                    imageView.setVisibility(0);
                } else {
                    textView.setTextColor(selectAnswerView.blackColor);
                    imageView.setVisibility(8);
                }
            }
        }
    }
}
