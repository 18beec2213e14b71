/*
 * Sets up the join form screen for an activity. The constructor wires the submit button to a
 * listener that holds this controller, then builds the form and question presenters over the same
 * Join model.
 */
package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.activity.join.view.JoinFormViewQuestion;
import net.daum.android.cafe.model.join.Join;

public class JoinFormController {
    public final JoinActivity activity;
    public final JoinFormViewHolder formPresenter;
    public final JoinFormViewQuestion termsPresenter;

    public JoinFormController(JoinActivity joinActivity, Join join) {
        this.activity = joinActivity;
        // Both presenters receive the same activity and the same Join object passed in here.
        joinActivity.findViewById(R.id.fragment_join_form_button_submit).setOnClickListener(new JoinFormSubmitListener(this));
        this.formPresenter = new JoinFormViewHolder(joinActivity, join);
        this.termsPresenter = new JoinFormViewQuestion(joinActivity, join);
    }
}
