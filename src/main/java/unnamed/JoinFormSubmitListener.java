/*
 * Validates the join form on click and submits it only when every check passes. All values are
 * read first from the form and terms presenters and from the activity. They are then checked in a
 * fixed order: nickname present, nickname length, agreement, then each of up to three answers. The
 * first failing check shows a message, mostly also moving focus, and returns without submitting.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.util.ToastUtil;

public final class JoinFormSubmitListener implements View.OnClickListener {
    public final JoinFormController holder;

    public JoinFormSubmitListener(JoinFormController joinFormHolder) {
        this.holder = joinFormHolder;
    }

    @Override
    public void onClick(View view) {
        JoinFormController controller = this.holder;
        String nick = controller.formPresenter.getNickname();
        String email = controller.formPresenter.getMail();
        String profileImageUrl = controller.formPresenter.getImageUrl();
        JoinActivity joinActivity = controller.activity;
        String joinQuizAnswer = joinActivity.getJoinQuizAnswer();

        String questionAnswer1 = controller.termsPresenter.getAnswer1();
        String questionAnswer2 = controller.termsPresenter.getAnswer2();
        String questionAnswer3 = controller.termsPresenter.getAnswer3();

        // 간단하게 검사만 하자.
        if (CafeTextUtils.isEmpty(nick.trim())) {
            controller.formPresenter.nicknameRequestFocus();
            Toast.makeText(joinActivity, R.string.JoinFormFragment_no_nickname, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Length is counted in KSC5601 bytes, where a Hangul syllable takes two: two syllables
            // give 4 and pass, while three ASCII letters give 3 and fail.
            if (nick.trim().getBytes("KSC5601").length < 4) {
                controller.formPresenter.nicknameRequestFocus();
                Toast.makeText(joinActivity, R.string.JoinFormFragment_short_nickname, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Agreement is required only when the form has a stipulation, and this failure shows a
        // toast without moving focus.
        if (controller.formPresenter.isExistsUserStipulation() && !controller.formPresenter.isCheckedStipulation()) {
            ToastUtil.showToast(joinActivity, R.string.JoinFormFragment_check_agree_provision);
        } else if (controller.termsPresenter.hasQuestion1() && CafeTextUtils.isEmpty(questionAnswer1)) {
            controller.termsPresenter.answer1RequestFocus();
            Toast.makeText(joinActivity, R.string.JoinFormFragment_no_first_answer, Toast.LENGTH_SHORT).show();
        } else if (controller.termsPresenter.hasQuestion2() && CafeTextUtils.isEmpty(questionAnswer2)) {
            controller.termsPresenter.answer2RequestFocus();
            Toast.makeText(joinActivity, R.string.JoinFormFragment_no_second_answer, Toast.LENGTH_SHORT).show();
        } else if (controller.termsPresenter.hasQuestion3() && CafeTextUtils.isEmpty(questionAnswer3)) {
            controller.termsPresenter.answer3RequestFocus();
            Toast.makeText(joinActivity, R.string.JoinFormFragment_no_third_answer, Toast.LENGTH_SHORT).show();
        } else {
            // The nickname is submitted untrimmed, as typed, though the checks used its trimmed
            // form.
            controller.activity.submitJoinForm(nick, email, profileImageUrl, joinQuizAnswer, questionAnswer1, questionAnswer2, questionAnswer3);
        }
    }
}
