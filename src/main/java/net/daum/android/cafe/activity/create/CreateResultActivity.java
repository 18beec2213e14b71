/*
 * Shows a newly created cafe from the grpcode, grpname and username extras, and offers next steps:
 * open the cafe, invite by SMS, or send an invite through the messaging helper.
 */
package net.daum.android.cafe.activity.create;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.create.view.CreateResultView;
import net.daum.android.cafe.external.KakaoLinkUtil;
import net.daum.android.cafe.util.CafeStringUtil;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_create_result)
public class CreateResultActivity extends CafeBaseActivity {

    @Bean
    CreateResultView view;

    @Extra
    String grpcode;

    @Extra
    String grpname;

    @Extra
    String username;

    /**
     * Both URLs are a string-resource prefix followed by the raw grpcode.
     */
    public String getCafeUrl() {
        return getString(R.string.CreateResultView_cafe_url_base) + grpcode;
    }

    public String getInviteUrl() {
        return getString(R.string.CreateResultView_invite_url_base) + grpcode;
    }

    public String getGrpname() {
        return grpname;
    }

    public void startCafeActivity() {
        CafeActivity.intent(this).grpCode(grpcode).navigationTitle(grpname).start();
    }

    /**
     * The SMS body is the invite message, a newline, then the invite URL; smsto: with no number
     * leaves the choice of recipients to the SMS app. The resolveActivity check shows a toast when
     * no app can handle the intent, because startActivity would otherwise throw
     * ActivityNotFoundException.
     */
    public void startInviteSmsActivity() {
        String smsBody = getMessage() + "\n" + getInviteUrl();
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("sms_body", smsBody);
        if (smsIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(smsIntent);
        } else {
            Toast.makeText(CreateResultActivity.this, R.string.CommentPopUpMenu_url_not_exist_application, Toast.LENGTH_SHORT).show();
        }
    }

    public void sendKakaotalkInviteMessage() {
        KakaoLinkUtil.sendKakaoTalkMessage(this, getMessage(), "http://i1.daumcdn.net/cafeimg/161017_mw/cafe_meta_image.png", getCafehomeScheme());
    }

    /**
     * Fills the template resource with username and grpname, in that order.
     */
    private String getMessage() {
        return CafeStringUtil.getTemplateMessage(this, R.string.CreateResultView_message, username, grpname).toString();
    }

    /**
     * Query-style parameters passed to the messaging helper, naming the cafehome action and this
     * cafe's code.
     */
    private String getCafehomeScheme() {
        return "action=cafehome&grpcode=" + grpcode;
    }
}
