/*
 * Request result for loading a form. It carries the form, a progressing flag and a title, which
 * are set once in the constructor and only read afterwards.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

import net.daum.android.cafe.model.RequestResult;

@SuppressWarnings("unused")
public class ApplyFormResult extends RequestResult {
    private ApplyForm form;
    private boolean progressing;
    private String title;

    public ApplyFormResult(ApplyForm form, boolean progressing, String title) {
        this.form = form;
        this.progressing = progressing;
        this.title = title;
    }

    @Override
    public String toString() {
        return super.toString() + "ApplyFormResult{" +
                "form=" + form +
                ",progressing=" + progressing +
                ",title=" + title +
                "}";
    }

    public ApplyForm getForm() {
        return form;
    }

    public boolean isProgressing() {
        return progressing;
    }

    public String getTitle() {
        return title;
    }
}
