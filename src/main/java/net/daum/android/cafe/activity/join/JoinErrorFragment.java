/*
 * Shows why joining failed, choosing the message from the result code of a RequestResult passed in
 * the arguments, and offers one button to act on it. newInstance bundles the result, onViewCreated
 * binds the views and the click handler, and onActivityCreated reads the result back and fills the
 * views. For code 20023 the button opens a real-name check page in the in-app browser, started for
 * a result. For every other code the button finishes the activity.
 */
package net.daum.android.cafe.activity.join;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.UIUtil;

public class JoinErrorFragment extends CafeBaseFragment {
    private static final String REQUEST_RESULT = "request_result";

    private ImageView errorImage;
    private TextView message;
    private Button actionButton;

    /**
     * Read from the arguments in onActivityCreated, which runs after onViewCreated has bound the
     * views, so update can write to them.
     */
    private RequestResult requestResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_join_error, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorImage = (ImageView)view.findViewById(R.id.fragment_join_error_image_error);
        message = (TextView)view.findViewById(R.id.fragment_join_error_text_message);

        actionButton = (Button)view.findViewById(R.id.fragment_join_error_button_back);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( needCheckRealName() ){
                    requestCheckRealName();
                }else{
                    requireActivity().finish();
                }
            }
        });
    }

    /**
     * Code 20023 is the one case that turns the button into the real-name check instead of closing
     * the screen.
     */
    private boolean needCheckRealName(){
        return 20023 == requestResult.getResultCode();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the bundle set by newInstance. Without arguments, getArguments returns null.
        requestResult = (RequestResult) this.getArguments().getSerializable(REQUEST_RESULT);
        update(requestResult);
    }

    private void update(RequestResult requestResult) {
        int resultCode = requestResult.getResultCode();
        // Known codes map to fixed string resources. Any other code shows the result's own message
        // as is.
        switch(resultCode){
            case 20003: message.setText(R.string.JoinErrorView_joined); break;
            case 20006: message.setText(R.string.MCAFE_TODAY_JOIN_OVER); break;
            case 20023:
                // For 20023 the error icon is swapped and given an equal width and height of 55dp,
                // converted to pixels.
                int px55 = UIUtil.dp2px(55);
                errorImage.setImageResource(R.drawable.img_grayico_exception);
                // The cast to LinearLayout's params means the icon's parent in fragment_join_error
                // must be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)errorImage.getLayoutParams();
                params.width = px55;
                params.height = px55;

                message.setText(R.string.JoinErrorView_check_realname);
                actionButton.setText(R.string.ErrorLayout_button_check_realname);
                break;
            case 20062: message.setText(R.string.MCAFE_TODAY_JOIN_IP_OVER); break;
            case 20064: message.setText(R.string.MCAFE_MEMBER_JOIN_NO_MAIL_ACCOUNT); break;
            case 20008: message.setText(R.string.JoinErrorView_wait); break;
            case 20061: message.setText(R.string.JoinErrorView_abuse_ip); break;
            default: message.setText(requestResult.getResultMessage()); break;
        }
    }

    private void requestCheckRealName() {
        // Opens the check page in WebBrowserActivity with separate return and cancel addresses,
        // started for a result under the JOIN_ACTIVITY_CHECK_REALNAME request code.
        WebBrowserActivity.intent(requireActivity())
            .url("https://member.example/m/namecheck?svcCode=2&rtnUrl=http://m.board.example&cancelUrl=http://m.portal.example")
            .returnUrl("http://m.board.example/")
            .cancelUrl("http://m.portal.example/")
            .startForResult(RequestCode.JOIN_ACTIVITY_CHECK_REALNAME.getCode());
    }

    /**
     * Passes the result through the arguments bundle, which Android restores when it re-creates
     * the fragment.
     */
    public static JoinErrorFragment newInstance(RequestResult requestResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(REQUEST_RESULT, requestResult);
        JoinErrorFragment fragment = new JoinErrorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
