/*
 * Loads and shows the device's photo albums for the pick type passed in the PICK_TYPE argument.
 * Once the views exist, it shows a progress dialog and runs the album-list command. The callback
 * hands the returned list to SelectAlbumView and dismisses the dialog when the command finishes.
 * onDestroy dismisses the dialog, cancels the command and clears the view.
 */
package net.daum.android.cafe.activity.photo;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.photo.view.SelectAlbumView;
import net.daum.android.cafe.command.GetDeviceAlbumListCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.model.DeviceAlbum;
import net.daum.android.cafe.widget.CafeProgressDialog;

@EFragment(R.layout.fragment_select_album)
public class SelectAlbumFragment extends CafeBaseFragment {
    public static final String TAG = SelectAlbumFragment.class.getSimpleName();

    @FragmentArg("PICK_TYPE")
    String pickType;

    @Bean
    SelectAlbumView view;

    @Bean
    CafeProgressDialog progressDialog;

    @Bean(GetDeviceAlbumListCommand.class)
    IBaseCommand<String, List<DeviceAlbum>> command;

    @AfterViews
    void doAfterViews() {
        initData();
    }

    private void initData() {
        progressDialog.show();
        // Runs the command with this fragment as context and pickType as its only input. The
        // dialog shown just before is closed in the callback's onFinish, not here.
        command.setContext(this).setCallback(callback).execute(pickType);
    }

    ICallback<List<DeviceAlbum>> callback = new BasicCallback<List<DeviceAlbum>>() {
        @Override
        public boolean onSuccess(List<DeviceAlbum> result) {
            view.onUpdateData(result);
            return false;
        }

        @Override
        public boolean onFinish() {
            // Dismissing here rather than in onSuccess keeps the dialog's closing separate from
            // whether a result was delivered.
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    @Override
    public void onDestroy() {
        // Dismissing and cancelling before super.onDestroy covers a fragment destroyed while the
        // album list is still loading.
        progressDialog.dismiss();
        command.cancel();
        view.clear();
        super.onDestroy();
    }
}
