/*
 * Describes an application form: its type, title, period, form contents and a duplicate flag. It
 * adds a comparison that checks whether two forms carry the same title, description and period.
 */
package net.daum.android.cafe.model.apply;

import unnamed.CafeTextUtils;

public class ApplyObject {

    private String type; //가입신청서 타입 - levelUp : 등업신청서
    private String title;
    private ApplyPeriod period;
    private ApplyForm form;
    private boolean duplicate;

    //제목, 설명, 기간 비교
    public boolean equals(ApplyObject anotherApply) {
        // Returns false for a null argument. Otherwise title, form description and period text
        // must all match by String.equals. Type and duplicate are not compared, so forms with the
        // same title and description but different period text compare false.
        return (anotherApply != null && title.equals(anotherApply.getTitle()) && form.getDescription().equals(anotherApply.getForm().getDescription()) && period.getPeriod().equals(anotherApply.getPeriod().getPeriod()));
    }

    public ApplyForm getForm() {
        return form;
    }

    public ApplyPeriod getPeriod() {
        return period;
    }

    public String getTitle() {
        return title;
    }
    public String getType() {
        return type;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public boolean isLevelUp(){
        // This is an exact, case-sensitive match on levelUp. A null or empty type gives false.
        return CafeTextUtils.isNotEmpty(type) && type.equals("levelUp");
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    public void setForm(ApplyForm form) {
        this.form = form;
    }
    public void setPeriod(ApplyPeriod period) {
        this.period = period;
    }

}
