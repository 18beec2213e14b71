/*
 * Shows the size of the image disk cache that ImageLoadController uses and lets the user clear it.
 * The progress dialog and delete command are obtained in onCreate. Views are bound and listeners
 * attached in onViewCreated. The size label is recomputed on every resume and after each
 * successful delete. Deleting goes through a confirmation dialog, then DeleteCacheCommand runs
 * behind a progress dialog that is dismissed when the command finishes.
 */
package net.daum.android.cafe.activity.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.command.DeleteCacheCommand;
import net.daum.android.cafe.command.DeleteCacheCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class ManageDataFragment extends CafeBaseFragment {

    public static final String TAG = "ManageDataFragment";

    NewCafeLayout cafeLayout;
    TextView deleteCacheText;

    private View contentView;

    DeleteCacheCommand deleteCacheCommand;

    CafeProgressDialog progressDialog;
    CafeDialog confirmDialog;

    /**
     * Runs before super.onCreate, so both objects exist before any view callback can use them;
     * both are tied to the host activity.
     */
    private void init(Bundle savedInstanceState) {
        progressDialog = CafeProgressDialog_.getInstance_(getActivity());
        deleteCacheCommand = DeleteCacheCommand_.getInstance_(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs from onViewCreated, after contentView is stored, so these lookups can succeed. Two
     * views open the same confirmation dialog, and each is wired only if the layout contains it,
     * because findViewById returns null for missing ids. doAfterViews is called last because it
     * needs cafeLayout bound above.
     */
    private void afterSetContentView() {
        cafeLayout = (NewCafeLayout) findViewById(R.id.cafe_layout);
        deleteCacheText = (TextView) findViewById(R.id.fragment_manage_data_delete_cache);

        View deleteMediaBtn = findViewById(R.id.fragment_manage_data_layout_delete_cache);
        if (deleteMediaBtn != null) {
            deleteMediaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteCacheDialog();
                }
            });
        }

        View deleteCacheBtn = findViewById(R.id.fragment_manage_data_delete_btn);
        if (deleteCacheBtn != null) {
            deleteCacheBtn.setOnClickListener(view -> {
                showDeleteCacheDialog();
            });
        }

        ((CafeProgressDialog_) progressDialog).afterSetContentView_();
        ((DeleteCacheCommand_) deleteCacheCommand).afterSetContentView_();

        doAfterViews();
    }

    /**
     * Uses a view supplied by the base class when there is one and inflates this fragment's layout
     * only when that returns null; the result is kept in contentView for findViewById.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_manage_data, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        afterSetContentView();
    }

    /**
     * Searches only this fragment's own root and returns null until onCreateView has stored
     * contentView.
     */
    public View findViewById(int id) {
        if (contentView ==null) {
            return null;
        }
        return contentView.findViewById(id);
    }

    /**
     * Like builder, returns a new fragment with no arguments, but needs an existing instance to be
     * called on.
     */
    public ManageDataFragment build() {
        return new ManageDataFragment();
    }

    void doAfterViews() {
        initListener();
        initTabBar();
    }

    private void initTabBar() {
        // The settings screens show no tab bar now, so there may be no settings tab to select.
        View settingTab = cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting);
        if (settingTab != null) settingTab.setSelected(true);
    }

    /**
     * Only the back button is handled; other navigation bar buttons are ignored.
     */
    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (v.getId() == R.id.navigation_button_back) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Recomputing on each resume keeps the label current when the user comes back to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        calculateCacheSize();
    }

    /**
     * A negative size from getDirSize is shown as the "unknown" string. Any other value, including
     * zero, is formatted by CafeStringUtil and placed into the delete-cache label.
     */
    protected void calculateCacheSize() {
        long cachSize = FileUtils.getDirSize(ImageLoadController.getDiskCacheDir());
        String cacheSizeNick = (cachSize < 0) ? getString(R.string.ManageDataFragment_delete_cache_unknown) : CafeStringUtil.convertByteLongToSimpleText(cachSize);
        renderCacheInfo(cacheSizeNick);
    }

    protected void renderCacheInfo(String cacheSizeNick) {
        deleteCacheText.setText(getString(R.string.ManageDataFragment_delete_cache, cacheSizeNick));
    }

    /**
     * Returns early while a confirmation dialog is already showing, so repeated taps don't stack
     * dialogs. The size is measured again rather than read from the label: exactly zero shows a
     * toast instead of the dialog, while a negative (unknown) size still offers deletion.
     */
    public void showDeleteCacheDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        long cachSize = FileUtils.getDirSize(ImageLoadController.getDiskCacheDir());

        if (cachSize == 0) {
            Toast.makeText(getActivity(), R.string.ManageDataFragment_delete_cache_empty_directory, Toast.LENGTH_SHORT).show();
        } else {
            // Confirming dismisses the dialog before the delete starts; cancelling only dismisses.
            confirmDialog = new CafeDialog.Builder(activity)
                    .setTitle(R.string.ManageDataFragment_delete_cache_message)
                    .setPositiveButton(R.string.ManageDataFragment_delete_cache_confirm, (dialog, which) -> {
                        dialog.dismiss();
                        deleteCache();
                    })
                    .setNegativeButton(R.string.ManageDataFragment_delete_cache_cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Touches outside the progress dialog don't close it while the delete runs. onFinish dismisses
     * it, and onSuccess measures the cache again so the label shows what is left.
     */
    private void deleteCache() {
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        deleteCacheCommand.setContext(this).setCallback(new BasicCallback<Void>() {
            @Override
            public boolean onFinish() {
                progressDialog.dismiss();
                return super.onFinish();
            }

            @Override
            public boolean onSuccess(Void o) {
                calculateCacheSize();
                return true;
            }
        }).execute();

    }

    /**
     * Returns a new fragment with no arguments.
     */
    public static ManageDataFragment builder() {
        return new ManageDataFragment();
    }

}
