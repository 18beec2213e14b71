/*
 * Gives the create activity one access point to the form. The getters read the cafe name, URL and
 * join type from their sections, and the focus and check methods forward to the name and URL
 * fields. The section fields are filled in by the CreateView_ subclass.
 */
package net.daum.android.cafe.activity.create.view;

import net.daum.android.cafe.activity.create.CreateActivity;

public class CreateView {
    CreateActivity activity;

    CreateViewCafeName  createViewCafeName;
    CreateViewCafeUrl   createViewCafeUrl;
    CreateViewNavigationBar createViewNavigationBar;
    CreateViewJoinType  createViewJoinType;

    CreateViewCreatButton createViewCreatButton;

    /**
     * The URL field's text is what is returned as grpcode.
     */
    public String getGrpcode() {
        return createViewCafeUrl.getCafeUrl();
    }

    public String getGrpname() {
        return createViewCafeName.getCafeName();
    }

    public String getJointype() {
        return createViewJoinType.getJoinType();
    }

    public void goCusorGrpcode() {
        createViewCafeUrl.goCusor();
    }

    public void goCusorGrpname() {
        createViewCafeName.goCosor();
    }

    public boolean isUrlhasNotAcceptedCharacter() {
        return createViewCafeUrl.hasNotAcceptedCharacter();
    }

    public void focusCafeNameEdit() {
        createViewCafeName.focusInputForm();
    }

    public void focusCafeCodeEdit() {
        createViewCafeUrl.focusInputForm();
    }
}
