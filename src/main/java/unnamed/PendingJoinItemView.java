/*
 * List row view that shows one pending join request and lets the hosting PendingJoinActivity
 * accept or deny it. The constructor inflates the layout and wires the accept and deny buttons.
 * bind stores the JoinWaiter and fills the profile image, name, date and info text from it. The
 * button handlers read the stored JoinWaiter's user id, so they rely on bind having run first.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Date;

import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.model.JoinWaiter;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class PendingJoinItemView extends LinearLayout implements ItemViewBinder<JoinWaiter> {
    public final ImageView profileImageView;
    public final TextView dateView;
    public final TextView nameView;
    public final TextView infoView;
    public JoinWaiter joinWaiter;
    public static final int VIEW_TYPE = 0;

    public PendingJoinItemView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.item_pending_join, this);

        infoView = findViewById(R.id.item_pending_join_text_info);
        profileImageView = findViewById(R.id.item_pending_join_image);
        dateView = findViewById(R.id.item_pending_join_text_date);
        nameView = findViewById(R.id.item_pending_join_text_name);

        View allowTextView = findViewById(R.id.item_pending_join_button_accept);
        ViewKt.onClickForJava(allowTextView, this::allowJoin);

        View denyTextView = findViewById(R.id.item_pending_join_button_deny);
        ViewKt.onClickForJava(denyTextView, this::denyJoin);
    }

    /**
     * Casts the view's context, so the view must be created with a PendingJoinActivity as its
     * context, or the buttons throw ClassCastException.
     */
    private PendingJoinActivity getActivity() {
        return (PendingJoinActivity) getContext();
    }

    public static ItemViewBuilder<PendingJoinItemView> getBuilder() {
        return new ContextComponentFactory();
    }

    private void setDate(JoinWaiter joinWaiter) {
        // An unparsable registration date (DateUtil answers null) is logged and shown as the
        // current time rather than left blank.
        Date regDate = DateUtil.parseYYYYMMdd(joinWaiter.getRegdt());
        if (regDate == null) {
            Logger.w("unparsable registration date: %s", joinWaiter.getRegdt());
            regDate = new Date();
        }
        String regDateText = DateUtil.defaultMobileDate(regDate);
        dateView.setText(regDateText);
    }

    private void setImage(JoinWaiter joinWaiter) {
        // An empty profile image value shows the bundled 48x48 default; otherwise the medium-size
        // URL is loaded, with the medium default as placeholder.
        if (CafeTextUtils.isEmpty(joinWaiter.getProfileimg())) {
            profileImageView.setImageResource(R.drawable.profile_48x48);
        } else {
            String url = ProfileImageType.MEDIUM.getProfileImageUrl(joinWaiter.getProfileimg());
            ImageLoader.loadImage(profileImageView, url, new ImageLoadOption().placeholder(ProfileImageType.MEDIUM.getDefaultProfileResId()));
        }
    }

    private void setInfo(JoinWaiter joinWaiter) {
        // getSexValue is used as a string resource id; the sex label, the address and then each
        // answer in order are added to a BadgedTextBuilder.
        BadgedTextBuilder badgedTextBuilder = new BadgedTextBuilder(getContext());
        badgedTextBuilder.addText(getResources().getString(joinWaiter.getSexValue()));
        badgedTextBuilder.addText(joinWaiter.getAddress());
        for (String answer : joinWaiter.getAnswer()) {
            badgedTextBuilder.addText(answer);
        }
        infoView.setText(badgedTextBuilder.build());
    }

    private void setName(JoinWaiter joinWaiter) {
        // The user name is parsed as HTML, so entities are decoded and tags become formatting
        // spans rather than literal text.
        Spanned text = Html.fromHtml(joinWaiter.getUsername());
        nameView.setText(text);
    }

    public final void allowJoin() {
        getActivity().joinAllow(joinWaiter.getUserid());
    }

    public final void denyJoin() {
        getActivity().joinDeny(joinWaiter.getUserid());
    }

    @Override
    public void bind(ArrayAdapter<JoinWaiter> arrayAdapter, JoinWaiter joinWaiter, int position) {
        // Stored first so the accept and deny buttons act on the request most recently bound to
        // this row.
        this.joinWaiter = joinWaiter;
        setImage(joinWaiter);
        setName(joinWaiter);
        setDate(joinWaiter);
        setInfo(joinWaiter);
    }
}
