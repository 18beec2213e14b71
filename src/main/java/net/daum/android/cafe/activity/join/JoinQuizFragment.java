/*
 * Shows a join quiz question taken from a Join object in the fragment arguments and sends the
 * typed answer to the hosting JoinActivity. newInstance stores the Join, onViewCreated binds the
 * views and the submit button, and onActivityCreated fills in the question. An answer that
 * CafeStringUtil.isEmpty rejects shows a short toast instead of being submitted.
 */
package net.daum.android.cafe.activity.join;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.model.join.Join;
import net.daum.android.cafe.util.CafeStringUtil;

public class JoinQuizFragment extends CafeBaseFragment {
    private static final String JOIN = "join";

    private final int MAX_QUIZ_ANSWER_BYTE_LENGTH = 20;

    private TextView question;
    private EditText answer;

    private Join join;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_join_quiz, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        question = (TextView)view.findViewById(R.id.fragment_join_quiz_text_question);
        answer = (EditText)view.findViewById(R.id.fragment_join_quiz_edit_answer);


        view.findViewById(R.id.fragment_join_quiz_button_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCilcked();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads back the Join stored by newInstance. The question view is already bound because
        // onViewCreated runs before onActivityCreated.
        join = (Join) this.getArguments().get(JOIN);
        question.setText(join.getJoinQuiz());
    }

    /**
     * The cast in the else branch requires the host activity to be a JoinActivity.
     */
    private void submitCilcked() {
        String answer = getAnswer();
        // Input that isEmpty rejects stops here with a toast, so JoinActivity receives only
        // answers that pass this check.
        if(CafeStringUtil.isEmpty(answer)){
            Toast.makeText(getActivity(), R.string.JoinQuizFragment_empty_answer, Toast.LENGTH_SHORT).show();
        }else{
            ((JoinActivity) requireActivity()).submitJoinQuizAnswer(answer);
        }
    }

    private String getAnswer() {
        // Returns the editor text exactly as typed, without trimming, so surrounding whitespace is
        // passed on.
        return answer.getEditableText().toString();
    }

    public static JoinQuizFragment newInstance(Join join) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(JOIN, join);
        JoinQuizFragment fragment = new JoinQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
