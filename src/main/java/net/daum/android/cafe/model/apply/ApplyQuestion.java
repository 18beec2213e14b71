package net.daum.android.cafe.model.apply;

import java.io.Serializable;

/**
 * One question of an application form as the server sends it, with the applicant's answer (text,
 * or the image URL of an image question) kept beside it while the form is filled in.
 */
public class ApplyQuestion implements Serializable {

    public enum QuestionType {
        text, image
    }

    private int questionId;
    private String question;
    private String description;
    private String answer;
    private QuestionType type;

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getDescription() {
        return description;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public QuestionType getType() {
        return type;
    }
}
