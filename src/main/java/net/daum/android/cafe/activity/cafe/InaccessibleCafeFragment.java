/*
 * Shows why a cafe cannot be opened. The exception passed under "TYPE" is mapped to an
 * ExceptionCode, whose error layout type is displayed, and the tab bar is hidden for some codes.
 * The navigation title comes from the "NAVIGATION_TITLE" argument or, for a NestedCafeException,
 * from the cafe's name. The error buttons act on the CafeActivityViewModel shared with the host
 * activity, so retry and join run against the activity's cafe state.
 */
package net.daum.android.cafe.activity.cafe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.util.CafePageInfoUtils;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import unnamed.CafeTextUtils;
import net.daum.android.cafe.R;
import unnamed.NavigationButtonClickHandler;

public class InaccessibleCafeFragment extends CafeBaseFragment {

    public static final String TAG = "InaccessibleCafeFragment";

    public View rootView;
    public ErrorLayout errorLayout;
    /**
     * Null when the "TYPE" argument is missing; onViewCreated then dispatches back.
     */
    public Exception cause;

    public CafeLayout cafeLayout;
    public String navigationTitle = "";

    public final NavigationButtonClickHandler menuListener = new NavigationButtonClickHandler(this, 21);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate; navigationTitle stays empty if its argument is
        // absent.
        Bundle arguments = getArguments();

        if (arguments != null) {
            if (arguments.containsKey("TYPE")) cause = (Exception) arguments.getSerializable("TYPE");
            if (arguments.containsKey("NAVIGATION_TITLE")) navigationTitle = arguments.getString("NAVIGATION_TITLE", "");
        }

        super.onCreate(savedInstanceState);

        // The view model is scoped to the activity, so its group code is the one the cafe screen
        // holds, and the page info is updated with it.
        CafeActivityViewModel cafeActivityViewModel = new ViewModelProvider(requireActivity()).get(CafeActivityViewModel.class);
        String grpCode = cafeActivityViewModel.getGrpCode();
        CafePageInfoUtils.updateCafePageInfo(grpCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is used when it supplies one; otherwise this fragment's own layout
        // is inflated.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view;
        if (view == null) rootView = inflater.inflate(R.layout.fragment_inaccessible_cafe, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cafeLayout = (CafeLayout) findViewById(R.id.fragment_inaccessible_cafe);
        errorLayout = (ErrorLayout) findViewById(R.id.fragment_inaccessible_cafe_error_layout);
        // The navigation menu button is disabled while this screen is shown.
        View menuBtn = cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.MENU);
        if (menuBtn != null) menuBtn.setEnabled(false);

        // Without a cause the fragment requests going back, but the rest of the method still runs
        // and ends on the UNKNOWN error type.
        if (cause == null) {
            dispatchBackPressed();
        }

        cafeLayout.setNavigationBarTitle(navigationTitle);

        // A non-empty escaped cafe name overrides the argument title; a null or empty name keeps
        // it.
        if (cause instanceof NestedCafeException) {
            NestedCafeException e = (NestedCafeException) cause;
            if (e.getCafeInfo() != null) {
                CharSequence escapedName = e.getCafeInfo().getEscapedName();
                String name = escapedName != null ? escapedName.toString() : null;
                if (CafeTextUtils.isNotEmpty(name)) {
                    cafeLayout.setNavigationBarTitle(name);
                }
            }
        }

        // Runs after both title steps, so the bar hides only when neither step gave a title.
        cafeLayout.hideNavigationBarWhenEmptyTitle();
        cafeLayout.setOnClickNavigationBarMenuListener(menuListener);

        // The error layout's buttons: back leaves the cafe, retry loads the cafe again and join
        // asks the cafe screen to start joining; other buttons do nothing here.
        errorLayout.setOnButtonClickListener(button -> {
            CafeActivityViewModel viewModel = new ViewModelProvider(requireActivity()).get(CafeActivityViewModel.class);
            int id = button.getId();
            if (id == R.id.error_layout_button_back) {
                dispatchBackPressed();
            } else if (id == R.id.error_layout_button_retry) {
                viewModel.loadCafeInfo();
            } else if (id == R.id.error_layout_button_join) {
                viewModel.onClickJoin();
            }
        });
        // The tab bar is shown by default. It is hidden only when the code has an error layout
        // type and marks itself as hiding the tab bar. A null code, or a code without a layout
        // type, shows UNKNOWN.
        ExceptionCode exceptionCode = getExceptionCode(this.cause);
        cafeLayout.showTabBar();
        ErrorLayoutType errorLayoutType;
        if (exceptionCode != null && exceptionCode.getErrorLayoutType() != null) {
            if (exceptionCode.isHideTabbarException()) {
                cafeLayout.hideTabBar();
            }
            errorLayoutType = exceptionCode.getErrorLayoutType();
        } else {
            errorLayoutType = ErrorLayoutType.UNKNOWN;
        }
        errorLayout.show(errorLayoutType);
    }

    /**
     * Searches inside rootView and returns null before onCreateView has set it.
     */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /**
     * A private cafe always maps to MPRIVATE, ahead of whatever the exception itself would map to.
     */
    public ExceptionCode getExceptionCode(Exception exception) {
        if (isPrivateCafe(exception)) {
            return ExceptionCode.MPRIVATE;
        } else {
            return ExceptionCode.getExceptionCode(exception);
        }
    }

    /**
     * True only for a NestedCafeException that carries cafe info with a non-empty group code and a
     * non-public flag. A missing grpcode is not treated as private.
     */
    public boolean isPrivateCafe(Exception exception) {
        if (exception instanceof NestedCafeException) {
            CafeInfo cafe = ((NestedCafeException) exception).getCafeInfo();
            return cafe != null && CafeTextUtils.isNotEmpty(cafe.getGrpcode()) && !cafe.getPublic();
        }
        return false;
    }

}
