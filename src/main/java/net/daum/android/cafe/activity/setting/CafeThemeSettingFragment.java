/*
 * Screen for choosing the app's theme colour from a vertical list. Once the view exists, it wires
 * the navigation bar and fills the adapter from Setting's theme colour list, with the stored
 * colour marked. It then takes the stored colour, or the list's first entry, as the current
 * choice. Item taps arrive as bus events; each updates the choice and previews it on the
 * navigation bar, tab bar and status bar. Confirm writes the four theme preferences and pops the
 * back stack, while back only resets the status bar colour and writes nothing.
 */
package net.daum.android.cafe.activity.setting;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseAppCompatActivity;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.setting.adapter.ThemeColorAdapter;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.model.ThemeColor;
import net.daum.android.cafe.util.setting.Setting;
import net.daum.android.cafe.util.setting.DataStoreManager;
import net.daum.android.cafe.util.setting.SessionUtils;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class CafeThemeSettingFragment extends CafeBaseFragment implements OnBackPressedListener {
    public static final String TAG = "CafeThemeSettingFragment";

    NewCafeLayout cafeLayout;
    RecyclerView themeColorRecyclerView;
    ThemeColorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Bus registration starts here and ends in onDestroy; without it, onItemClick would
        // receive no adapter events.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        Bus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bus.get().unregister(this);
    }

    private View contentView;

    /**
     * Runs from onViewCreated, after onCreateView has set contentView, so the lookups below
     * resolve. doAfterViews relies on both fields being set.
     */
    private void afterSetContentView() {
        cafeLayout = (NewCafeLayout) findViewById(R.id.cafe_layout);
        themeColorRecyclerView = (RecyclerView)findViewById(R.id.fragment_setting_recyclerview_theme_color);

        doAfterViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses a view from the base class if it supplies one; otherwise it inflates this screen's
        // own layout.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_cafe_theme_setting, container, false);
        }

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView();
    }

    /**
     * Searches only this fragment's content view, not the activity, and returns null before
     * onCreateView has run.
     */
    public View findViewById(int id) {
        if (contentView == null) {
            return null;
        }

        return contentView.findViewById(id);
    }

    public CafeThemeSettingFragment build() {
        return new CafeThemeSettingFragment();
    }

    /**
     * Order matters: initAdapter must create the adapter before initRecyclerView attaches it. The
     * listener set first reads lastSelectedThemeColor only on a click, and by then initThemeColor
     * has set it.
     */
    void doAfterViews() {
        initListener();
        initAdapter();
        initTabbar();
        initRecyclerView();
        initThemeColor();
    }

    private void initTabbar() {
        // The settings screens show no tab bar now, so there may be no settings tab to select.
        View settingTab = cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting);
        if (settingTab != null) settingTab.setSelected(true);
    }

    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.navigation_button_back) {
                    // Only the older base activity themes the status bar; SettingActivity does not.
                    if (activity instanceof CafeBaseAppCompatActivity) ((CafeBaseAppCompatActivity) activity).setStatusBarColor();
                    getActivity().onBackPressed();
                } else if (v.getId() == R.id.navigation_button_confirm) {
                    // Saves the current choice, which is the stored colour unless an item was
                    // tapped, then recolours the status bar to match it.
                    saveThemeSetting(lastSelectedThemeColor);
                    setStatusBarBackground(lastSelectedThemeColor.getBgResource());
                }
            }
        });
    }

    private void initRecyclerView() {
        themeColorRecyclerView.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        themeColorRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Current choice. It is null until initThemeColor runs and is then never null, since every
     * event and fallback assigns a list entry.
     */
    private ThemeColor lastSelectedThemeColor;

    private void initThemeColor() {
        String useThemeBg = SessionUtils.getUseThemeColor();
        ArrayList<ThemeColor> themeColorList = Setting.getThemeColorList(getContext());

        // Falls back to the first colour when no entry matches the stored background. The list
        // must be non-empty, because get(0) throws otherwise.
        lastSelectedThemeColor = themeColorList.get(0);

        // Example: if the stored background is "white" and the third entry's background is
        // "white", that entry becomes the choice and the loop stops.
        for (ThemeColor themeColor : themeColorList) {
            if (themeColor.getBgResource().equals(useThemeBg)) {
                lastSelectedThemeColor = themeColor;
                break;
            }
        }
    }

    private void saveThemeSetting(ThemeColor themeColor) {
        // Only the "white" background stores false for theme use; every other background stores
        // true, including "tabbar_pure_white".
        DataStoreManager.putSync(Setting.THEME_USE_PREFERENCE_KEY, ! ("white".equals(themeColor.getBgResource())));
        DataStoreManager.putSync(Setting.THEME_COLOR_PREFERENCE_KEY, themeColor.getBgResource());
        DataStoreManager.putSync(Setting.THEME_SUB_COLOR_PREFERENCE_KEY, themeColor.getSubColor());
        DataStoreManager.putSync(Setting.THEME_BADGE_COLOR_PREFERENCE_KEY, themeColor.getBadgeColor());

        // Pops this fragment after the four writes, so confirm both saves and closes the screen.
        getFragmentManager().popBackStack();
    }

    private void initAdapter() {
        adapter = new ThemeColorAdapter();
        adapter.setDataList(Setting.getThemeColorList(getContext()));
        adapter.setSelectedBackground(SessionUtils.getUseThemeColor());
    }

    @Subscribe
    public void onItemClick(ThemeColorAdapter.TouchEventType touchEventType) {
        // The colour is taken from every event before the switch, but only ITEM_CLICK also
        // previews it.
        lastSelectedThemeColor = touchEventType.getThemeColor();

        switch (touchEventType) {
            case ITEM_CLICK:
                changeLayoutWithThemeColor();
                break;
        }
    }

    private void changeLayoutWithThemeColor() {
        adapter.setSelectedBackground(lastSelectedThemeColor.getBgResource());

        boolean isWhiteTheme = false;

        // The two white backgrounds show the bottom border and pass false as the first argument to
        // both layout setters; every other colour hides the border and passes true.
        if ("white".equals(lastSelectedThemeColor.getBgResource()) || "tabbar_pure_white".equals(lastSelectedThemeColor.getBgResource())) {
            isWhiteTheme = true;
            setNavigationBarBorder(true);
        } else {
            setNavigationBarBorder(false);
        }

        // Resolves the background name to a drawable id in this app's package; getIdentifier
        // yields 0 when no drawable has that name.
        int drawableBackground = getResources().getIdentifier(lastSelectedThemeColor.getBgResource(), "drawable", getActivity().getPackageName());

        int tabbarBadgeColor = lastSelectedThemeColor.getBadgeColor();

        cafeLayout.setNavigationBarBackground(! isWhiteTheme, drawableBackground);
        cafeLayout.setTabBarBackground(! isWhiteTheme, drawableBackground, tabbarBadgeColor);

        setStatusBarBackground(lastSelectedThemeColor.getBgResource());
    }

    private void setNavigationBarBorder(boolean visible) {
        // Some layouts have no bottom border, and in that case nothing changes.
        View border = cafeLayout.getBottomBorder();
        if (border != null) {
            border.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setStatusBarBackground(String bgResource) {
        // Only CafeBaseAppCompatActivity can recolour the status bar; under any other activity,
        // the preview and the confirm both leave it unchanged.
        if (activity instanceof CafeBaseAppCompatActivity) ((CafeBaseAppCompatActivity) activity).setStatusBarColorFromBgRes(bgResource);
    }

    @Override
    public boolean onBackPressed() {
        // Resets the status bar to the activity's own colour, which undoes any preview, and always
        // returns true.
        if (activity instanceof CafeBaseAppCompatActivity) ((CafeBaseAppCompatActivity) activity).setStatusBarColor();
        return true;
    }

    /**
     * Static factory that behaves like build: both return a new fragment with no arguments set.
     */
    public static CafeThemeSettingFragment builder() {
        return new CafeThemeSettingFragment();
    }
}
