/*
 * Fragment that shows write-article settings. The settings object arrives serialized in the
 * argument bundle and is read in onCreate. A view controller is built with the inflated view,
 * filled once the view exists, and told to complete the settings when the fragment is paused while
 * being removed. newInstance builds the argument bundle that initData reads.
 */
package net.daum.android.cafe.activity.write.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;

public class WriteArticleSettingFragment extends CafeBaseFragment {
    public static final String TAG = "WriteArticleSettingFragment";

    private WriteArticleSettingInfo writeArticleSettingInfo;
    private WriteArticleSettingViewController viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the arguments before the base onCreate runs. Without a bundle from newInstance,
        // getArguments returns null and this throws.
        initData();

        super.onCreate(savedInstanceState);
    }

    private void initData() {
        writeArticleSettingInfo = (WriteArticleSettingInfo) getArguments().getSerializable("WRITE_ARTICLE_SETTING_INFO");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_write_article_setting, container, false);

        // The controller is created here but gets its data only in onViewCreated, after the view
        // hierarchy is returned.
        viewController = new WriteArticleSettingViewController(activity, rootView);

        return rootView;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        viewController.doAfterViews(writeArticleSettingInfo);
    }

    @Override
    public void onPause() {
        super.onPause();

        // isRemoving is true only while the fragment is being removed, so a pause from leaving the
        // app does not complete the settings.
        if(isRemoving()){
            viewController.completeWriteArticleSetting();
        }
    }

    public static WriteArticleSettingFragment newInstance(WriteArticleSettingInfo writeArticleSettingInfo) {
        WriteArticleSettingFragment writeArticleSettingFragment = new WriteArticleSettingFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in initData.
        bundle.putSerializable("WRITE_ARTICLE_SETTING_INFO", writeArticleSettingInfo);
        writeArticleSettingFragment.setArguments(bundle);
        return writeArticleSettingFragment;
    }
}
