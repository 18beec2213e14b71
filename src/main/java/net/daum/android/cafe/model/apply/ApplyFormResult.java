/*
 * Response model for fetching an application form: the form, the form title and whether
 * applications are in progress. With no setters, these values are fixed once the constructor runs.
 */
package net.daum.android.cafe.model.apply;

import net.daum.android.cafe.model.RequestResult;

public class ApplyFormResult extends RequestResult {

    private ApplyForm form;
    private boolean progressing;
    private String title;

    public ApplyFormResult(ApplyForm form, boolean progressing, String title) {
        this.form = form;
        this.progressing = progressing;
        this.title = title;
    }

    public ApplyForm getForm() {
        return form;
    }

    public String getTitle() {
        return title;
    }

    public boolean isProgressing() {
        return progressing;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Starts with the RequestResult text, then appends form, progressing and title. The form
        // prints through ApplyForm's inherited Object toString.
        builder.append(super.toString());
        builder.append("ApplyFormResult{");
        builder.append("form=").append(form).append(',');
        builder.append("progressing=").append(progressing).append(',');
        builder.append("title=").append(title);
        builder.append('}');
        return builder.toString();
    }

}
