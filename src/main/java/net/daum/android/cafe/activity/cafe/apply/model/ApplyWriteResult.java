/*
 * Request result for the writing screen. It holds an ApplyConfig and a list of ApplyResult
 * answers, exposed read-only, and toString appends both after the RequestResult text.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

import java.util.ArrayList;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.apply.ApplyConfig;

public class ApplyWriteResult extends RequestResult {
    private ApplyConfig config;
    private ArrayList<ApplyResult> answers;

    @Override
    public String toString() {
        return super.toString() + "ApplyWriteResult{" +
                "config=" + config +
                ",answers=" + answers +
                "}";
    }

    public ApplyConfig getConfig() {
        return config;
    }

    public ArrayList<ApplyResult> getAnswers() {
        return answers;
    }
}
