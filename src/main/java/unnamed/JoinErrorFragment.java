/*
 * Fragment that shows why joining failed. newInstance stores a RequestResult in the arguments,
 * onViewCreated binds the image, message and back button, and onActivityCreated maps the result
 * code to a message. The mapping writes to those views, so it relies on onViewCreated running
 * first, which the fragment lifecycle orders before onActivityCreated.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.UIUtil;

public class JoinErrorFragment extends CafeBaseFragment {
    public ImageView errorImage;
    public TextView messageText;
    public RequestResult requestResult;
    public TextView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_join_error, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The views are kept in fields because onActivityCreated writes to them after the view
        // exists.
        this.errorImage = (ImageView) rootView.findViewById(R.id.fragment_join_error_image_error);
        this.messageText = (TextView) rootView.findViewById(R.id.fragment_join_error_text_message);
        this.backButton = (TextView) rootView.findViewById(R.id.fragment_join_error_button_back);
        this.backButton.setOnClickListener(new BackButtonListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        int errorImageSizeDip;
        super.onActivityCreated(savedInstanceState);
        // The result is read from the key that newInstance writes.
        this.requestResult = (RequestResult) getArguments().getSerializable("request_result");
        int resultCode = this.requestResult.getResultCode();
        // Codes with their own message are 20006, 20023, 20064, 20068, 20003, 20008, 20061 and
        // 20062; any other code falls through to the result's own message text.
        if (resultCode != 20006) {
            if (resultCode != 20023) {
                if (resultCode != 20064) {
                    if (resultCode != 20068) {
                        // The nested switch only splits the remaining codes into two groups; the
                        // outcome equals one flat mapping.
                        switch (resultCode) {
                            case 20003:
                                this.messageText.setText(R.string.JoinErrorView_joined);
                                break;
                            case 20008:
                                this.messageText.setText(R.string.JoinErrorView_wait);
                                break;
                            default:
                                switch (resultCode) {
                                    case 20061:
                                        this.messageText.setText(R.string.JoinErrorView_abuse_ip);
                                        break;
                                    case 20062:
                                        this.messageText.setText(R.string.MCAFE_TODAY_JOIN_IP_OVER);
                                        break;
                                    default:
                                        // For example, code 20010 matches no case and shows
                                        // getResultMessage() as it is.
                                        this.messageText.setText(this.requestResult.getResultMessage());
                                        break;
                                }
                        }
                    } else {
                        this.messageText.setText(R.string.MCAFE_JOIN_BLOCKED_DUE_TO_PREVIOUS_WITHDRAWAL);
                    }
                } else {
                    this.messageText.setText(R.string.MCAFE_MEMBER_JOIN_NO_MAIL_ACCOUNT);
                }
            } else {
                // Only code 20023 changes the image and the button: it swaps in a 56 dp icon by
                // resizing the layout params in place, and relabels the back button.
                this.errorImage.setImageResource(R.drawable.ico_56_exception);
                // dp2px converts 56 density-independent pixels into the pixel size the layout
                // params expect.
                errorImageSizeDip = UIUtil.dp2px(56);
                LinearLayout.LayoutParams errorImageLayoutParams = (LinearLayout.LayoutParams) this.errorImage.getLayoutParams();
                errorImageLayoutParams.width = errorImageSizeDip;
                errorImageLayoutParams.height = errorImageSizeDip;
                this.messageText.setText(R.string.JoinErrorView_check_realname);
                this.backButton.setText(R.string.ErrorLayout_button_check_realname);
            }
        } else {
            this.messageText.setText(R.string.MCAFE_TODAY_JOIN_OVER);
        }
    }

    /**
     * Puts the result under "request_result" so it is kept with the arguments bundle when the
     * fragment is recreated.
     */
    public static JoinErrorFragment newInstance(RequestResult requestResult) {
        Bundle args = new Bundle();
        args.putSerializable("request_result", requestResult);
        JoinErrorFragment joinErrorFragment = new JoinErrorFragment();
        joinErrorFragment.setArguments(args);
        return joinErrorFragment;
    }
}
