package net.daum.android.cafe.activity.cafe.apply.model;

/** One answer of the apply form as it is sent (JSON: questionId, answer). */
public class ApplyEntity {
    private int questionId;
    private String answer;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
