/*
 * Lists the older login accounts from LoginAccountManager as a multi-choice list and sends the
 * login ids of the checked rows to LoginUiHelper.startMigratoin. A loader started in
 * onActivityCreated fetches the accounts. Its result is posted through mHandler to
 * buildUiFromResult, which fills the adapter and checks every row. Checked state lives in the
 * ListView and is always read by position, up to the adapter's count. LoginUiHelper reports back
 * through onSuccessLoginUi or onFailureLoginUi, which stop the loading indicator and finish the
 * activity with a result code chosen by _ignoreAll.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.LoginUiHelper.LoginUiHelperListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;

public class SimpleLoginMigrationFragment extends Fragment
                 implements LoaderCallbacks<List<LoginAccount>>, LoginUiHelperListener {

    /**
     * Bundle key under which onSaveInstanceState stores the login ids of the rows checked at save
     * time.
     */
    private static final String STATE_CHECKED_IDS = "state.checked_ids";
    /**
     * Used both to look up an existing loader and to create one, so the two calls must agree on
     * it.
     */
    private static final int LOADER_ID = 5511;

    private ListView mListView;
    private SimpleAccountAdapter mAccountAdapter;
    private Button mMigrationBtn;
    private Handler mHandler;
    /**
     * Written by startMigration and read by both LoginUiHelper callbacks: false finishes the
     * activity with RESULT_OK, true with RESULT_CANCELED.
     */
    private boolean _ignoreAll;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The instance is retained across configuration changes, so mAccountAdapter survives and
        // onCreateView carries its accounts over into a new one.
        setRetainInstance(true);

        // If a loader already exists under LOADER_ID it is left as it is, so the accounts are not
        // fetched again by this method.
        LoaderManager lm = getLoaderManager();
        Loader<List<LoginAccount>> loader = lm.getLoader(LOADER_ID);
        if (loader == null) {
            lm.initLoader(LOADER_ID, null, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, before any loader result can arrive; onLoadFinished posts its work
        // through this handler.
        mHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_simple_login_migration, container,
                    false);
        mListView = (ListView) rootView.findViewById(R.id.list);
        // The listener does nothing, because each row view gets its own click listener in
        // SimpleAccountAdapter.updateView, and that listener does the checking.
        mListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // A new adapter is built for each view so it holds the current activity; the accounts
        // loaded into a previous adapter are carried over.
        SimpleAccountAdapter previousAdapter = mAccountAdapter;
        mAccountAdapter = new SimpleAccountAdapter(getActivity(), R.layout.mf_mlex_legacy_login_item);
        if (previousAdapter != null) {
            for (int i = 0; i < previousAdapter.getCount(); i++) {
                mAccountAdapter.add(previousAdapter.getItem(i));
            }
        }
        // Multiple choice mode makes getCheckedItemPositions return a per-position
        // SparseBooleanArray, which the count and collect methods read.
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(mAccountAdapter);

        mMigrationBtn = (Button) rootView.findViewById(R.id.migration_btn);
        mMigrationBtn.setOnClickListener(mMigrationBtnListener);

        // Connectivity is checked on every view creation, so the no-network dialog can appear
        // again when the view is rebuilt.
        showNetworkErrorDialog();

        return rootView;
    }

    /**
     * Returns true when there is no network, after showing a dialog. Its continue button starts a
     * migration of the checked ids with no loading indicator; cancel does nothing. The return
     * value lets showDialogOrStartMigratoin stop early.
     */
    private boolean showNetworkErrorDialog() {
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            AlertDialogUtils.showSimpleAlertDialog(getActivity(), R.string.mf_mlex_no_network_title,
                        R.string.mf_mlex_no_network_question, R.string.mf_mlex_continue, android.R.string.cancel,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    startMigration(false, false);
                                }
                            }
                        });

            return true;
        }

        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        final ArrayList<String> checkedAccounts = getCheckedAccounts();
        outState.putStringArrayList(STATE_CHECKED_IDS, checkedAccounts);
    }

    OnClickListener mMigrationBtnListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            showDialogOrStartMigratoin();
        }
    };

    /**
     * The network dialog takes precedence. Otherwise the user must confirm only when some rows are
     * unchecked. For example, with 2 of 3 rows checked, "yes" migrates those 2; with 3 of 3
     * checked, migration starts at once. Both paths show the loading indicator.
     */
    private void showDialogOrStartMigratoin() {

        if (showNetworkErrorDialog()) {
            return;
        }

        int checkedItemCount = getCheckedItemCount();
        if (checkedItemCount < mAccountAdapter.getCount()) {
            AlertDialogUtils.showSimpleAlertDialog(getActivity(), R.string.mf_mlex_simple_login,
                        R.string.migration_question_not_all_item_selected, android.R.string.yes, android.R.string.no,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    startMigration(false, true);
                                }
                            }
                        });
        } else {
            startMigration(false, true);
        }
    }

    /**
     * With ignoreAll set, the id list stays empty and the indicator shows the logout message
     * instead of the migration progress text. A new LoginUiHelper is built for each call, with
     * this fragment as its listener.
     */
    private void startMigration(boolean ignoreAll, boolean withProgressDialog) {
        // Checked positions are read for each adapter position, so stale entries beyond
        // getCount() are ignored.
        SparseBooleanArray items = mListView.getCheckedItemPositions();
        ArrayList<String> daumIds = new ArrayList<String>();
        if (!ignoreAll) {

            for (int i = 0; i < mAccountAdapter.getCount(); i++) {
                if (items.get(i)) {
                    LoginAccount acc = mAccountAdapter.getItem(i);
                    daumIds.add(acc.getLoginId());
                }
            }
        }

        // Stored before the helper starts, so whichever result callback runs can read it.
        _ignoreAll = ignoreAll;

        if (withProgressDialog) {
            if (!ignoreAll) {
                LoadingIndicator indicator = LoadingIndicator.getInstance();
                indicator.startLoadingIndicator(getActivity(), null,
                            getResources().getString(R.string.migration_progress), false, null);
            } else {
                LoadingIndicator indicator = LoadingIndicator.getInstance();
                indicator.startLoadingIndicator(getActivity(), null,
                            getResources().getString(R.string.mf_mlex_logout_message), false, null);
            }
        }

        LoginUiHelper loginHelper = new LoginUiHelper(this);
        loginHelper.startMigratoin(daumIds);
    }

    @Override
    public Loader<List<LoginAccount>> onCreateLoader(int id, Bundle data) {
        // The loader's background work is a single call to the LoginAccountManager singleton's
        // getOldLoginAccounts.
        Loader<List<LoginAccount>> loader = new AsyncLoader<List<LoginAccount>>(getActivity()) {
            @Override
            public List<LoginAccount> loadInBackground() {
                LoginAccountManager lam = LoginAccountManager.getInstance();
                return lam.getOldLoginAccounts();
            }
        };
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<List<LoginAccount>> loader, final List<LoginAccount> accounts) {
        // Building the UI is deferred to a later handler message instead of running inside the
        // loader callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                buildUiFromResult(accounts);
            }
        });
    }

    /**
     * Does nothing once the fragment is detached. A reload clears the adapter and then checks
     * positions 0 to size-1, so the selection is reset to all rows before the button state is
     * refreshed.
     */
    private void buildUiFromResult(List<LoginAccount> accounts) {
        if (getActivity() != null) {
            mAccountAdapter.clear();
            for (LoginAccount account : accounts) {
                mAccountAdapter.add(account);
            }
            mAccountAdapter.notifyDataSetChanged();

            for (int i = 0; i < accounts.size(); i++) {
                mListView.setItemChecked(i, true);
            }

            mAccountAdapter.notifyDataSetChanged();

            updateMigrationBtnState();
        }
    }

    /**
     * Counts true entries only within the adapter's range. For example, with 3 rows and positions
     * 0 and 2 checked, it returns 2.
     */
    private int getCheckedItemCount() {
        SparseBooleanArray items = mListView.getCheckedItemPositions();

        int checkedItemCount = 0;
        for (int i = 0; i < mAccountAdapter.getCount(); i++) {
            if (items.get(i)) {
                checkedItemCount++;
            }
        }
        return checkedItemCount;
    }

    /**
     * Walks the same positions as getCheckedItemCount but takes each item from the ListView, so
     * the ids come back in row order.
     */
    private ArrayList<String> getCheckedAccounts() {
        ArrayList<String> accounts = new ArrayList<String>();
        SparseBooleanArray items = mListView.getCheckedItemPositions();
        for (int i = 0; i < mAccountAdapter.getCount(); i++) {
            if (items.get(i)) {
                LoginAccount account = (LoginAccount) mListView.getItemAtPosition(i);
                accounts.add(account.getLoginId());
            }
        }
        return accounts;
    }

    /**
     * The button is enabled exactly when at least one row is checked.
     */
    private void updateMigrationBtnState() {
        int checkedItemCount = getCheckedItemCount();
        if (checkedItemCount == 0) {
            mMigrationBtn.setEnabled(false);
        } else {
            mMigrationBtn.setEnabled(true);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<LoginAccount>> loader) {

    }

    /**
     * Passes resource 0 to ArrayAdapter because getView inflates mResource itself. The root view
     * of that layout must be a CheckedTextView, since getView casts it.
     */
    private class SimpleAccountAdapter extends ArrayAdapter<LoginAccount> {

        private LayoutInflater mInflater;
        private int mResource;

        public SimpleAccountAdapter(Context context, int rsc) {
            super(context, 0);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mResource = rsc;
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;

            // A recycled view keeps the holder stored in its tag, so only new views are inflated
            // and cast.
            if (convertView == null) {
                view = mInflater.inflate(mResource, parent, false);
                holder = new ViewHolder();
                holder._name = (CheckedTextView) view;
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            updateView(holder, position);
            return view;
        }

        private void updateView(ViewHolder holder, int position) {
            LoginAccount account = getItem(position);
            holder._name.setText(account.getLoginId());
            // The position is rewritten on every bind because recycled views move between rows,
            // and the shared click listener reads it back from tag1.
            holder._name.setTag(R.id.tag1, position);
            holder._name.setOnClickListener(_onOnClickListener);
        }

        private OnClickListener _onOnClickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckedTextView check = (CheckedTextView) v;
                // Keeps at least one row checked. For example, with rows A and B checked, clicking
                // A unchecks it (count becomes 1); clicking B next shows the alert and leaves B
                // checked.
                if (check.isChecked() && getCheckedItemCount() <= 1) {
                    AlertDialogUtils.showSimpleAlertDialog(getActivity(), getActivity().getString(R.string.mf_mlex_migration_at_least_one_account));
                } else {
                    Integer position = (Integer) v.getTag(R.id.tag1);
                    // Flips the ListView's checked state for that position, then recomputes
                    // whether the button is enabled.
                    mListView.setItemChecked(position, check.isChecked() ? false : true);
                    updateMigrationBtnState();
                }
            }
        };

        class ViewHolder {
            CheckedTextView _name;
        }
    }

    /**
     * Returns the hosting activity, which is null once the fragment is detached.
     */
    public Activity getLoginActivity() {
        return getActivity();
    }

    /**
     * Does nothing when detached. Otherwise it sets RESULT_OK or RESULT_CANCELED and then finishes
     * the activity.
     */
    private void finishActivity(boolean success) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    @Override
    public void onSuccessLoginUi(LoginClientResult result) {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            LoadingIndicator indicator = LoadingIndicator.getInstance();
            indicator.stopLoadingIndicator();

            finishActivity(!_ignoreAll);
        }
    }

    @Override
    public void onFailureLoginUi(LoginErrorResult loginErrorResult) {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            LoadingIndicator indicator = LoadingIndicator.getInstance();
            indicator.stopLoadingIndicator();

            finishActivity(!_ignoreAll);
        }
    }

}
