package net.daum.android.cafe.model.join;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One question of a cafe's join form: the question text and, for a multiple-choice question, the
 * answers to choose from (empty for a free-text answer).
 */
public class JoinQuestion implements Serializable {
    private String question;
    private List<String> exampleAnswer;

    public String getQuestion() {
        return question;
    }

    /** Never null: a question without choices gives an empty list. */
    public List<String> getExampleAnswer() {
        if (exampleAnswer == null) {
            exampleAnswer = new ArrayList<>();
        }
        return exampleAnswer;
    }
}
