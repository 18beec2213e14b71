package net.daum.android.cafe.activity.cafe.apply.model;

import java.io.Serializable;

/**
 * An answer of an application as the server returns it: the question it answers and its text (or
 * the image URL of an image question).
 */
public class ApplyAnswer implements Serializable {
    private int questionId;
    private String answer;

    public int getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }
}
