/*
 * Submits an answer from a join quiz screen. An empty answer shows a toast and stops. Otherwise
 * the typed text goes to the hosting JoinActivity.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.util.ToastUtil;

public final class JoinQuizClickListener implements View.OnClickListener {
    public final JoinQuizFragment fragment;

    public JoinQuizClickListener(JoinQuizFragment joinQuizFragment) {
        this.fragment = joinQuizFragment;
    }

    @Override
    public void onClick(View view) {
        JoinQuizFragment fragment = this.fragment;
        String obj = fragment.answerEditText.getEditableText().toString();
        if (CafeTextUtils.isEmpty(obj)) {
            ToastUtil.showToast(fragment.getContext(), R.string.JoinQuizFragment_empty_answer);
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // If the fragment is detached or hosted by another activity, getActivity fails this check
        // and the answer is silently dropped.
        if (activity instanceof JoinActivity) {
            ((JoinActivity) activity).submitJoinQuizAnswer(obj);
        }
    }
}
