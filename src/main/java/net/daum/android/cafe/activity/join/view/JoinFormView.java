/*
 * Validates and submits the join form. The constructor wires the submit button, then builds a
 * JoinFormViewDefault for the nickname, mail, image and stipulation inputs and a
 * JoinFormViewQuestion for up to three join questions. On submit, onSubmitClicked reads all values
 * and checks them in a fixed order. It shows a message and stops at the first failure; otherwise
 * it hands every value to the activity's submitJoinForm.
 */
package net.daum.android.cafe.activity.join.view;

import android.view.View;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.model.join.Join;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;

public class JoinFormView {
    private JoinActivity activity;
    private JoinFormViewDefault joinFormViewDefault;
    private JoinFormViewQuestion joinFormViewQuestion;

    public JoinFormView(JoinActivity activity, Join join) {
        this.activity = activity;

        initView();
        update(join);
    }

    private void initView() {
        activity.findViewById(R.id.fragment_join_form_button_submit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSubmitClicked();
            }
        });
    }

    private void update(Join join) {
        joinFormViewDefault = new JoinFormViewDefault(activity, join);
        joinFormViewQuestion = new JoinFormViewQuestion(activity, join);
    }

    /**
     * Values are read up front. Each failing check focuses its field where it can and returns, so
     * the user sees one problem at a time, in the order nickname, stipulation, then answers 1 to
     * 3.
     */
    private void onSubmitClicked() {
        TiaraUtil.click(activity, "CAFE|SIGNUP", "CAFE_SIGNUP", "signup_area confirm_btn");
        String nickname = joinFormViewDefault.getNickname();
        String mail = joinFormViewDefault.getMail();
        String imageUrl = joinFormViewDefault.getImageUrl();
        String joinQuizAnswer = activity.getJoinQuizAnswer();
        String answer1 = joinFormViewQuestion.getAnswer1();
        String answer2 = joinFormViewQuestion.getAnswer2();
        String answer3 = joinFormViewQuestion.getAnswer3();
        if (CafeStringUtil.isEmpty(nickname.trim())) {
            joinFormViewDefault.nicknameRequestFocus();
            Toast.makeText(activity, R.string.JoinFormFragment_no_nickname, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // KSC5601 encodes each Hangul syllable in two bytes and ASCII in one, so the minimum
            // is two Korean characters or four Latin ones: "abc" gives 3 bytes and is rejected,
            // while two Hangul syllables give 4 and pass. If the charset is unavailable, the
            // length check is skipped and validation goes on.
            if (nickname.trim().getBytes("KSC5601").length < 4) {
                joinFormViewDefault.nicknameRequestFocus();
                Toast.makeText(activity, R.string.JoinFormFragment_short_nickname, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (joinFormViewDefault.isExistsUserStipulation() && !joinFormViewDefault.isCheckedStipulation()) {
            ToastUtil.showToast(activity, R.string.JoinFormFragment_check_agree_provision);
            return;
        }

        // getAnswerN returns an empty string when the question is absent, but the hasQuestion
        // guard keeps absent questions from blocking submit.
        if (joinFormViewQuestion.hasQuestion1() && CafeStringUtil.isEmpty(answer1)) {
            joinFormViewQuestion.answer1RequestFocus();
            Toast.makeText(activity, R.string.JoinFormFragment_no_first_answer, Toast.LENGTH_SHORT).show();
            return;
        }

        if (joinFormViewQuestion.hasQuestion2() && CafeStringUtil.isEmpty(answer2)) {
            joinFormViewQuestion.answer2RequestFocus();
            Toast.makeText(activity, R.string.JoinFormFragment_no_second_answer, Toast.LENGTH_SHORT).show();
            return;
        }

        if (joinFormViewQuestion.hasQuestion3() && CafeStringUtil.isEmpty(answer3)) {
            joinFormViewQuestion.answer3RequestFocus();
            Toast.makeText(activity, R.string.JoinFormFragment_no_third_answer, Toast.LENGTH_SHORT).show();
            return;
        }

        // The nickname is passed as typed, because trimming is applied only inside the checks
        // above.
        activity.submitJoinForm(nickname, mail, imageUrl, joinQuizAnswer, answer1, answer2, answer3);
    }
}
