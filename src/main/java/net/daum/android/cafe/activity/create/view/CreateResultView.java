/*
 * Holds the three sections of the creation result screen: navigation bar, cafe info and invite
 * buttons.
 */
package net.daum.android.cafe.activity.create.view;

public class CreateResultView {
    CreateResultViewNavigationBar createResultViewNavigationBar;
    CreateResultViewCafeInfo      createResultViewCafeInfo;
    CreateResultViewInvite        createResultViewInvite;
}
