/*
 * Response for writing an application. It extends BasicInfoRequestResult with the form config and
 * earlier answers.
 */
package net.daum.android.cafe.model.apply;

import java.util.ArrayList;

import net.daum.android.cafe.model.BasicInfoRequestResult;

public class ApplyWriteResult extends BasicInfoRequestResult {

    private ApplyConfig config;
    private ArrayList<ApplyResult> answers;

    public ArrayList<ApplyResult> getAnswers() {
        return answers;
    }

    public ApplyConfig getConfig() {
        return config;
    }

    @Override

    public String toString() {
        // Base class text comes first, then config and answers. ApplyConfig has no toString of its
        // own, so it prints in the default Object form.
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("ApplyWriteResult{");
        builder.append("config=").append(config).append(',');
        builder.append("answers=").append(answers);
        builder.append('}');
        return builder.toString();
    }

}
