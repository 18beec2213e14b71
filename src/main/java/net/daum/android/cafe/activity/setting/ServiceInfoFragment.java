/*
 * A settings screen of service information rows. onCreateView uses the base class's view if it
 * returns one, otherwise inflates fragment_service_info, then binds the annotated fields.
 * onViewCreated attaches a separate click listener to each of the seven rows and a navigation
 * listener to the bar. Each listener receives this fragment. openWebPage is the shared helper that
 * opens a URL in WebBrowserActivity with the Default type and pcView off.
 */
package net.daum.android.cafe.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.app.cafe.common.ui.BaseFragment;
import net.app.cafe.common.ui.setting.CafeAgreementClickListener;
import net.app.cafe.common.ui.setting.AgreementClickListener;
import net.app.cafe.common.ui.setting.PrivacyClickListener;
import net.app.cafe.common.ui.setting.InfoAdClickListener;
import net.app.cafe.common.ui.setting.ClaimCommerceClickListener;
import net.app.cafe.common.ui.setting.ServiceInfoNavigationListener;
import net.app.cafe.common.ui.setting.CustomerCenterClickListener;
import net.app.cafe.common.ui.setting.OpenSourceClickListener;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class ServiceInfoFragment extends BaseFragment {
    public static final String TAG = ServiceInfoFragment.class.getSimpleName();

    /**
     * Fields are public so the binder class can assign them directly.
     */
    @BindView(R.id.cafe_layout)
    public CafeLayout cafeLayout;

    @BindView(R.id.fragment_service_info_agreement)
    public View agreementView;
    @BindView(R.id.fragment_service_info_privarcy_agreement)
    public View privacyView;
    @BindView(R.id.fragment_service_info_opensource)
    public View openSourceView;
    @BindView(R.id.fragment_service_info_cafe_agreement)
    public View cafeAgreementView;
    @BindView(R.id.fragment_service_info_customer_center)
    public View customerCenterView;
    @BindView(R.id.fragment_service_info_claim_commerce)
    public View claimCommerceView;
    @BindView(R.id.fragment_service_info_ad)
    public View infoADView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment may supply its own view; the local layout is inflated only when it
        // returns null.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_service_info, container, false);
        }
        // Binding must finish before onViewCreated, which dereferences every bound field. The
        // returned Unbinder is not kept here.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each listener is given the fragment so it can call back into it, for example through
        // openWebPage.
        agreementView.setOnClickListener(new AgreementClickListener(this));

        privacyView.setOnClickListener(new PrivacyClickListener(this));

        openSourceView.setOnClickListener(new OpenSourceClickListener(this));

        cafeAgreementView.setOnClickListener(new CafeAgreementClickListener(this));

        customerCenterView.setOnClickListener(new CustomerCenterClickListener(this));

        claimCommerceView.setOnClickListener(new ClaimCommerceClickListener(this));

        infoADView.setOnClickListener(new InfoAdClickListener(this));

        cafeLayout.setOnClickNavigationBarButtonListener(new ServiceInfoNavigationListener(this));
    }

    /**
     * When the fragment is detached, getContext returns null and the call does nothing, so a click
     * arriving after detach is dropped silently.
     */
    public final void openWebPage(String pageUrl) {
        Context context = this.getContext();
        if (context != null) {
            WebBrowserActivity.intent(context)
                    .type(WebBrowserActivity.Type.Default)
                    .url(pageUrl)
                    .pcView(false)
                    .start();
        }
    }
}
