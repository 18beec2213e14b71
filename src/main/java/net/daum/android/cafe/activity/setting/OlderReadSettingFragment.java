/*
 * Reading-preferences screen: it inflates its layout unless the base class already supplies a
 * view, binds four check boxes and three value labels, and fills them from the SettingManager
 * singleton. Tapping a row does one of two things. For a check box row, the tap is forwarded to
 * the box, whose checked-change listener writes the new boolean back and, for three of the four
 * boxes, sends a change log through a lazily created AppStateSender. For a size row, it opens a
 * single-choice dialog, and the clicked index is stored and shown as that row's label. Stored
 * values are applied before any listener is attached.
 */
package net.daum.android.cafe.activity.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class OlderReadSettingFragment extends CafeBaseFragment {
    public final static String TAG = "ReadSettingFragment";

    TextView commentFontSize;
    TextView articleFontSize;
    TextView articleImageSize;

    SettingManager settingManager;

    CheckBox showOriginalImageCheckBox;
    CheckBox autoFlashPlayCheckBox;
    CheckBox slideCheckBox;
    CheckBox contentOnlyCheckBox;

    ShowOriginalImageCheckedChangeListener showOriginalImageCheckedChangeListener;
    AutoFlashPlayCheckedChangeListener autoFlashPlayCheckedChangeListener;
    SlideCheckedChangeListener slideCheckedChangeListener;
    ArticleFontSizeChangeListener articleFontSizeChangeListener;
    CommentFontSizeChangeListener commentFontSizeChangeListener;
    ContentOnlyCheckedChangeListener contentOnlyCheckedChangeListener;
    ArticleImageSizeChangeListener articleImageSizeChangeListener;
    /**
     * Font-size labels indexed by the stored font-size value (0 big, 1 normal, 2 small); the
     * article and comment settings share this list.
     */
    private String[] fontSizeList;
    /**
     * Image-size labels indexed by the stored image-size value (0 high, 1 standard).
     */
    private String[] imageSizeList;
    CafeLayout cafeLayout;
    /**
     * Created on the first log send and reused after that.
     */
    private AppStateSender sendAppSettingHelper;

    /**
     * Root view returned by onCreateView; every lookup in findViewById goes through it.
     */
    private View contentView;

    /**
     * Returns a fresh instance and does not copy any state from this one.
     */
    public OlderReadSettingFragment build() {
        return new OlderReadSettingFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may already provide a view; the layout is inflated only when it returns
        // null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_read_setting, container, false);
        }
        contentView = view;
        return contentView;
    }

    /**
     * Looks up a child of this fragment's root; returns null until onCreateView has stored
     * contentView.
     */
    public View findViewById(int id) {
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(id);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to wait until here because it needs contentView, which onCreateView sets.
        afterSetContentView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        // do nothing
    }

    /**
     * Builds the label arrays first because setDefaultReadSetting indexes into them. It then binds
     * the views, wires the row clicks and hands off to doAfterViews.
     */
    private void afterSetContentView() {
        fontSizeList = new String[]{
                getContext().getResources().getString(R.string.ReadSettingFragment_font_size_big),
                getContext().getResources().getString(R.string.ReadSettingFragment_font_size_normal),
                getContext().getResources().getString(R.string.ReadSettingFragment_font_size_small),
        };

        imageSizeList = new String[]{
                getContext().getResources().getString(R.string.ReadSettingFragment_image_quailty_high),
                getContext().getResources().getString(R.string.ReadSettingFragment_image_quailty_standard)
        };

        slideCheckBox = (CheckBox) findViewById(R.id.fragment_read_setting_checkbox_slide);
        commentFontSize = (TextView) findViewById(R.id.fragment_read_setting_text_comment_font_size_info);
        contentOnlyCheckBox = (CheckBox) findViewById(R.id.fragment_read_setting_checkbox_content_only);
        articleFontSize = (TextView) findViewById(R.id.fragment_read_setting_text_article_font_size_info);
        autoFlashPlayCheckBox = (CheckBox) findViewById(R.id.fragment_read_setting_checkbox_auto_flash_play);
        showOriginalImageCheckBox = (CheckBox) findViewById(R.id.fragment_read_setting_checkbox_show_original_image);

        cafeLayout = (CafeLayout) findViewById(R.id.cafe_layout);

        articleImageSize = (TextView) findViewById(R.id.fragment_read_setting_text_article_image_size_info);
        View layoutArticleImage = findViewById(R.id.fragment_read_setting_layout_article_image_size);
        // Each row listener is attached only if that row exists in the inflated layout; a missing
        // row is simply skipped.
        if (layoutArticleImage != null) {
            layoutArticleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectArticleImageSize();
                }
            });
        }

        View layoutContentOnly = findViewById(R.id.fragment_read_setting_layout_content_only);
        if (layoutContentOnly != null) {
            layoutContentOnly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickContentOnly();
                }
            });
        }

        View layoutSlide = findViewById(R.id.fragment_read_setting_layout_slide);
        if (layoutSlide != null) {
            layoutSlide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickSlide();
                }
            });
        }

        View layoutCommentFontSize = findViewById(R.id.fragment_read_setting_layout_comment_font_size);
        if (layoutCommentFontSize != null) {
            layoutCommentFontSize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectCommentFontSize();
                }
            });
        }

        View layoutArticleFontSize = findViewById(R.id.fragment_read_setting_layout_article_font_size);
        if (layoutArticleFontSize != null) {
            layoutArticleFontSize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectArticleFontSize();
                }
            });
        }

        View layoutShowOriginalImage = findViewById(R.id.fragment_read_setting_layout_show_original_image);
        if (layoutShowOriginalImage != null) {
            layoutShowOriginalImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickShowOriginalImage();
                }
            });
        }

        View layoutAutoFlashPlay = findViewById(R.id.fragment_read_setting_layout_auto_flash_play);
        if (layoutAutoFlashPlay != null) {
            layoutAutoFlashPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickAutoFlashPlay();
                }
            });
        }
        doAfterViews();
    }

    /**
     * performClick toggles the box and fires its checked-change listener, so tapping anywhere on
     * the row saves the setting exactly as tapping the box would.
     */
    void onClickShowOriginalImage() {
        showOriginalImageCheckBox.performClick();
    }

    void onClickAutoFlashPlay() {
        autoFlashPlayCheckBox.performClick();
    }

    void onClickSlide() {
        slideCheckBox.performClick();
    }

    void onClickContentOnly() {
        contentOnlyCheckBox.performClick();
    }

    /**
     * Opens the font-size dialog with the stored article index highlighted. The choice is handled
     * by articleFontSizeChangeListener, which exists only after doAfterViews has run.
     */
    public void selectArticleFontSize() {
        showSelectDialog(articleFontSizeChangeListener
                , fontSizeList
                , settingManager.getArticleFontSizeSetting()
                , getResources().getString(R.string.ReadSettingFragment_article_font_size));
    }

    /**
     * Same as the article dialog, but reads and writes the comment font-size index.
     */
    public void selectCommentFontSize() {
        showSelectDialog(commentFontSizeChangeListener
                , fontSizeList
                , settingManager.getCommentFontSizeSetting()
                , getResources().getString(R.string.ReadSettingFragment_comment_font_size));
    }

    /**
     * Lists imageSizeList with the stored image-size index highlighted.
     */
    public void selectArticleImageSize() {
        showSelectDialog(articleImageSizeChangeListener
                , imageSizeList
                , settingManager.getArticleImageSize()
                , getResources().getString(R.string.ReadSettingFragment_article_image_size));
    }

    /**
     * The order matters. settingManager must be set before setDefaultReadSetting reads from it.
     * The stored values are applied before the listeners are attached, so loading does not write
     * values back or send logs. Reversing these steps would fire a listener for every box whose
     * stored value differs from the layout's default state.
     */
    void doAfterViews() {
        settingManager = SettingManager.getInstance();
        setDefaultReadSetting();
        initCheckedChangeListener();
        settingCheckedChangeListener();
        initListener();
        initTabBar();
    }

    private void initTabBar() {
        // Marks the setting tab as the selected tab while this screen is shown.
        cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting).setSelected(true);
    }

    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the back button is handled; any other navigation-bar button is
                        // ignored.
                        if (view.getId() == R.id.navigation_button_back) {
                            getActivity().onBackPressed();
                        }
                    }
                });
    }

    private void setDefaultReadSetting() {
        showOriginalImageCheckBox.setChecked(settingManager.isOriginalImageSetting());
        autoFlashPlayCheckBox.setChecked(settingManager.isAutoFlashPlaySetting());
        slideCheckBox.setChecked(settingManager.isSlideArticleSetting());
        // The stored value is used directly as an array index; for example, a stored 1 shows the
        // "normal" label. The value must therefore be 0–2 for font sizes and 0–1 for image size.
        articleFontSize.setText(fontSizeList[settingManager.getArticleFontSizeSetting()]);
        commentFontSize.setText(fontSizeList[settingManager.getCommentFontSizeSetting()]);
        contentOnlyCheckBox.setChecked(settingManager.isContentOnlySetting());
        articleImageSize.setText(imageSizeList[settingManager.getArticleImageSize()]);
    }

    protected void initCheckedChangeListener() {
        showOriginalImageCheckedChangeListener = new ShowOriginalImageCheckedChangeListener();
        autoFlashPlayCheckedChangeListener = new AutoFlashPlayCheckedChangeListener();
        slideCheckedChangeListener = new SlideCheckedChangeListener();
        articleFontSizeChangeListener = new ArticleFontSizeChangeListener();
        commentFontSizeChangeListener = new CommentFontSizeChangeListener();
        contentOnlyCheckedChangeListener = new ContentOnlyCheckedChangeListener();
        articleImageSizeChangeListener = new ArticleImageSizeChangeListener();
    }

    /**
     * Only the four check boxes get listeners here. The size settings use the dialog listeners
     * passed in through showSelectDialog.
     */
    protected void settingCheckedChangeListener() {
        showOriginalImageCheckBox.setOnCheckedChangeListener(showOriginalImageCheckedChangeListener);
        autoFlashPlayCheckBox.setOnCheckedChangeListener(autoFlashPlayCheckedChangeListener);
        slideCheckBox.setOnCheckedChangeListener(slideCheckedChangeListener);
        contentOnlyCheckBox.setOnCheckedChangeListener(contentOnlyCheckedChangeListener);
    }

    /**
     * The dialog passes the clicked position to onClickListener as `which`, and that position is
     * the index into `content`.
     */
    private void showSelectDialog(DialogInterface.OnClickListener onClickListener, String[] content, int activeContentNo, String title) {
        new CafeDialog.Builder(getActivity())
                .setTitle(title)
                .setAdapter(getShareAdapter(content, activeContentNo), onClickListener).show();
    }

    /**
     * Fills a SimpleTextAdapter with the labels and marks activeContentNo as the selected row, so
     * the dialog opens with the current value highlighted.
     */
    private BaseArrayAdapter getShareAdapter(String[] item, int activeContentNo) {
        SimpleTextAdapter adapter = new SimpleTextAdapter();
        adapter.initialize(getActivity(), SimpleTextItemView.getBuilder());
        adapter.setItem(item);
        adapter.setSelectedPosition(activeContentNo);
        return adapter;
    }

    /**
     * The label and the stored value use the same `which`, so they stay in step. For example,
     * picking position 2 shows fontSizeList[2] and stores 2. The listener then closes the dialog
     * itself.
     */
    class ArticleFontSizeChangeListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            articleFontSize.setText(fontSizeList[which]);
            settingManager.setArticleFontSizeSetting(which);
            dialogInterface.dismiss();
        }
    }

    /**
     * Same pattern as the font-size listeners, but uses imageSizeList and the article image-size
     * setting.
     */
    class ArticleImageSizeChangeListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            articleImageSize.setText(imageSizeList[which]);
            settingManager.setArticleImageSize(which);
            dialogInterface.dismiss();
        }
    }

    /**
     * Updates only the comment font size; the article font size is left unchanged.
     */
    class CommentFontSizeChangeListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            commentFontSize.setText(fontSizeList[which]);
            settingManager.setCommentFontSizeSetting(which);
            dialogInterface.dismiss();
        }
    }


    /**
     * Stores the value without sending a change log, unlike the other three check-box listeners.
     */
    class ShowOriginalImageCheckedChangeListener implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            settingManager.setOriginalImageSetting(isChecked);
        }
    }

    class AutoFlashPlayCheckedChangeListener implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            settingManager.setAutoFlashPlaySetting(isChecked);
            sendSettingChangeLog("swf", isChecked);
        }
    }

    class SlideCheckedChangeListener implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            settingManager.setSlideArticleSetting(isChecked);
            sendSettingChangeLog("pager", isChecked);
        }
    }

    class ContentOnlyCheckedChangeListener implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            settingManager.setContentOnlySetting(isChecked);
            sendSettingChangeLog("contentOnly", isChecked);
        }
    }

    /**
     * The AppStateSender is built from getActivity() on first use, so the first log has to be sent
     * while the fragment is attached. `paramName` is the key for the log entry, for example "swf",
     * "pager" or "contentOnly".
     */
    private void sendSettingChangeLog(String paramName, boolean isChecked) {
        if (sendAppSettingHelper == null)
            sendAppSettingHelper = new AppStateSender(getActivity());
        sendAppSettingHelper.sendSettingChangeLog(paramName, isChecked);

    }


    /**
     * Static way to get a new instance; it gives the same result as the instance method build().
     */
    public static OlderReadSettingFragment builder() {
        return new OlderReadSettingFragment();
    }
}
