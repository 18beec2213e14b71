/*
 * Shows a saved article taken from the intent extra "SAVED_ARTICLE" in an ArticleFragment, and
 * lets the user mail it to their own hanmail address or open the live article in CafeActivity.
 * onCreate reads the extra before super.onCreate and then sets the layout. Each setContentView
 * override then binds cafeLayout and runs doAfterViews, which wires the bar listeners and adds the
 * fragment. The fragment's tag is kept so back presses reach the fragment first. Mail is built
 * from the stored contents plus a footer and sent through CafeMailCommand, with a toast for the
 * result.
 */
package net.daum.android.cafe.activity.lagacyarticle;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.googlecode.androidannotations.api.SdkVersionHelper;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeFragmentBaseActivity;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.lagacyarticle.helper.ArticleModelBuilder;
import net.daum.android.cafe.command.CafeMailCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.MailBean;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * 저장된 게시물 전용 Activity
 */
public class ArticleActivity extends CafeFragmentBaseActivity {

    /**
     * Container view whose content initFragment replaces with the article fragment.
     */
    public static final int RESOURCE_ID_CONTAINER = R.id.activity_article_layout_for_fragments;

    /**
     * Bound in afterSetContentView_; it is null until a setContentView call, which is why
     * setTabbarVisible checks it.
     */
    CafeLayout cafeLayout;

    /**
     * Set by injectExtras_; it stays null when the extra is missing or of the wrong type, and then
     * initFragment and goArticle do nothing and sendHanmail only shows the failure toast.
     */
    SavedArticle savedArticle;

    /**
     * Tag the fragment is committed under; onBackPressed finds the fragment by it. It is null
     * until initFragment commits.
     */
    private String tag;

    /**
     * Runs after cafeLayout is bound, since both steps call into it or into the layout's
     * container.
     */
    void doAfterViews() {
        initNavigation();
        initFragment();
    }

    private void initNavigation() {
        // Only the back button is handled; other navigation-bar ids fall through the switch and do
        // nothing.
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_back:
                        finish();
                        break;
                }
            }
        });

        // Send-mail asks for confirmation first; go-original opens the live article with no
        // dialog.
        cafeLayout.setOnClickTabBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tab_bar_saved_article_button_send_mail:
                        sendEmail();
                        break;
                    case R.id.tab_bar_saved_article_button_go_original:
                        goArticle();
                        break;
                }
            }
        });
    }

    /**
     * Only the positive button sends; both buttons dismiss the dialog.
     */
    public void sendEmail() {
        String message = getResources().getString(R.string.alert_dialog_send_mail);
        new CafeDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendHanmail(savedArticle);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void sendHanmail(SavedArticle savedArticle) {
        if (savedArticle == null) {
            Toast.makeText(this, R.string.alert_dialog_send_mail_fail, Toast.LENGTH_SHORT).show();
            return;
        }

        MailBean bean = new MailBean();
        String daumid = LoginFacade.INSTANCE.getUserId() + "@hanmail.net";
        bean.setTo(daumid);
        bean.setFrom(daumid);
        bean.setSubject(savedArticle.getDataname());

        // Attach tags are removed from the contents, then the footer is appended, and only then
        // are lazy-loaded image URLs stripped from the whole string, footer included.
        String content = ImageUtil.removeLazyLoadedImageUrl(CafeStringUtil.removeAttachTag(savedArticle.getContents()).concat(appendMail(savedArticle)));
        bean.setBody(content);

        // A success callback carrying false still shows the failure toast; onFailed shows the same
        // toast and then leaves the return value to the base callback.
        new CafeMailCommand(this).setCallback(new BasicCallback<Boolean>() {
            @Override
            public boolean onSuccess(Boolean result) {
                if (result)
                    Toast.makeText(ArticleActivity.this, R.string.alert_dialog_send_mail_success, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(ArticleActivity.this, R.string.alert_dialog_send_mail_fail, Toast.LENGTH_SHORT).show();
                return true;
            }

            @Override
            public boolean onFailed(Exception e) {
                Toast.makeText(ArticleActivity.this, R.string.alert_dialog_send_mail_fail, Toast.LENGTH_SHORT).show();
                return super.onFailed(e);
            }
        }).execute(bean);
    }

    /**
     * Footer of a title line with a link to the original, whose path is grpcode/fldid/dataid (for
     * example grpcode "g", fldid "f", dataid 7 gives "/g/f/7"), plus two fixed lines.
     */
    private String appendMail(SavedArticle savedArticle) {
        StringBuffer sb = new StringBuffer();
        sb.append("제목 : " + savedArticle.getDataname() + "(<a href=\"http://cafe.daum.net/" + savedArticle.getGrpcode() + "/" + savedArticle.getFldid() + "/" + savedArticle.getDataid() + "\">원문보기</a>)");
        sb.append("<br/><br/><p><a href=\"http://cafe.daum.net\">안드로이드 앱으로 즐기는 다음카페</a></p><br/>");
        sb.append("<br/><p>나의 Android phone 에서 보냄</p>");
        return sb.toString();
    }

    /**
     * Opens CafeActivity on its ARTICLE fragment for the same grpcode, fldid and dataid, with
     * dataid passed as a string.
     */
    private void goArticle() {
        if (savedArticle != null) {
            CafeActivity.intent(this)
                    .startFragment(CafeFragmentType.ARTICLE)
                    .grpCode(savedArticle.getGrpcode())
                    .fldId(savedArticle.getFldid())
                    .dataId(String.valueOf(savedArticle.getDataid()))
                    .start();
        }
    }

    protected void initFragment() {
        // Skips the fragment when the activity is already finishing or no article was delivered.
        if (isFinishing() || savedArticle == null) {
            return;
        }

        String grpcode = savedArticle.getGrpcode();
        String fldid = savedArticle.getFldid();
        String dataid = String.valueOf(savedArticle.getDataid());
        String fldtype = savedArticle.getFldtype();

        // The page info is marked for preloading and takes the folder type as its mode.
        ArticlePage pageInfo = new ArticlePage(grpcode, fldid, dataid);
        pageInfo.setPreLoad(true);
        pageInfo.setMode(fldtype);

        // The fragment gets an article model built from the saved copy and is flagged as cached,
        // so it shows the stored content with the SAVED_ARTICLE type.
        ArticleFragment fragment = ArticleFragment.builder()
                .articleType(ArticleType.SAVED_ARTICLE)
                .article(ArticleModelBuilder.createArticle(savedArticle))
                .isCached(true)
                .pageInfo(pageInfo)
                .build();

        // The tag comes from this fragment instance's toString, so onBackPressed looks up exactly
        // this fragment.
        tag = fragment.toString();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container already holds, so a second
        // setContentView call does not stack two article fragments.
        transaction.replace(RESOURCE_ID_CONTAINER, fragment, tag);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs only when the fragment is found under tag and its
        // onBackPressed returns true; otherwise the press ends here.
        FragmentManager fm = getSupportFragmentManager();
        ArticleFragment fragment = (ArticleFragment) fm.findFragmentByTag(tag);
        if (fragment != null && fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are injected before super.onCreate and setContentView, so savedArticle is set
        // before setContentView leads to initFragment.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
    }

    private void init_(Bundle savedInstanceState) {
        injectExtras_();
    }

    // 레이아웃이 설정된 뒤 뷰를 바인딩하고 초기화한다.
    private void afterSetContentView_() {
        cafeLayout = (CafeLayout) findViewById(R.id.cafe_layout);
        doAfterViews();
    }

    /**
     * Each setContentView variant calls super first so the views exist when afterSetContentView_
     * looks them up.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView_();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, where the platform does not call onBackPressed, the first back key
        // press (repeat count 0) is routed to it by hand, and the key event still goes to super.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does nothing when called before the layout has been bound.
     */
    public void setTabbarVisible(boolean visible) {
        if (cafeLayout != null) {
            if (visible)
                cafeLayout.showTabBar();
            else
                cafeLayout.hideTabBar();
        }
    }

    /**
     * Unchecked generic cast; the real type check happens at the caller's explicit (SavedArticle)
     * cast, which throws the ClassCastException caught there.
     */
    @SuppressWarnings("unchecked")
    private <T> T cast_(Object object) {
        return (T) object;
    }

    /**
     * Missing extras or a missing key leave savedArticle as it was; a value of the wrong type is
     * logged and also leaves it unchanged.
     */
    private void injectExtras_() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_ != null && extras_.containsKey("SAVED_ARTICLE")) {
            try {
                savedArticle = (SavedArticle) cast_(extras_.get("SAVED_ARTICLE"));
            } catch (ClassCastException e) {
                Log.e("ArticleActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
            }
        }
    }

    /**
     * Re-reads the extras for the new intent but does not rebuild the fragment, so an already
     * shown article stays on screen.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * Builds the intent that opens this activity; savedArticle sets the extra that injectExtras_
     * reads.
     */
    public static class IntentBuilder_ {
        private Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ArticleActivity.class);
        }

        public Intent get() {
            return intent_;
        }

        public IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * When the context is not an Activity it falls back to a plain start, so no result is
         * delivered.
         */
        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        /**
         * Uses the same "SAVED_ARTICLE" key that injectExtras_ reads.
         */
        public IntentBuilder_ savedArticle(SavedArticle savedArticle) {
            intent_.putExtra("SAVED_ARTICLE", savedArticle);
            return this;
        }
    }
}
