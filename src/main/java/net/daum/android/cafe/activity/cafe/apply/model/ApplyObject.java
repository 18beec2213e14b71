/*
 * Settings of one application: title, type, duplicate flag, period and form. It also has a type
 * check for levelUp and a field-by-field comparison with another ApplyObject.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

import net.daum.android.cafe.util.CafeStringUtil;

@SuppressWarnings("unused")
public class ApplyObject {
    private String title;
    private String type;
    private boolean duplicate;
    private ApplyPeriod period;
    private ApplyForm form;

    /**
     * True only when type is exactly "levelUp". A null or empty type gives false, because the
     * emptiness check runs first and short-circuits.
     */
    public boolean isLevelUp() {
        return CafeStringUtil.isNotEmpty(type) && type.equals("levelUp");
    }

    public String getType() {
        return type;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    public ApplyPeriod getPeriod() {
        return period;
    }

    public void setPeriod(ApplyPeriod period) {
        this.period = period;
    }

    public ApplyForm getForm() {
        return form;
    }

    public void setForm(ApplyForm form) {
        this.form = form;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This overloads rather than overrides Object.equals, so it is used only where the argument's
     * static type is ApplyObject. It compares the title, the form description and the period
     * string. The receiver's title, form and period, and the argument's form and period, must be
     * non-null.
     */
    public boolean equals(ApplyObject obj) {
        return (null != obj
                && title.equals(obj.getTitle())
                && form.getDescription().equals(obj.getForm().getDescription())
                && period.getPeriod().equals(obj.getPeriod().getPeriod()));
    }

}
