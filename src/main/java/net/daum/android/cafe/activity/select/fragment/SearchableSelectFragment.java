/*
 * A reusable search-and-pick list screen whose data source (ApiLoader), row adapter, title and
 * hint are injected by setters on the built fragment. The fragment passes itself to the loader as
 * the SearchableSelectView that reports progress, errors, filter results and data. onViewCreated
 * finds the views and binds the loader, finishing the activity if the loader or adapter is
 * missing. It then shows an optional cafe header taken from the arguments, wires clicks, attaches
 * the list and filter, and starts the load. Text typed in the search field filters the adapter
 * live when that adapter is Filterable. The fragment stays on the bus from onCreate to onDestroy
 * so it can hide the keyboard whenever a SelectItemEvent is posted.
 */
package net.daum.android.cafe.activity.select.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.activity.search.SearchActivity;
import net.daum.android.cafe.activity.select.PushStateCheckable;
import net.daum.android.cafe.activity.select.fragment.adapter.SearchableSelectListAdapter;
import net.daum.android.cafe.activity.select.fragment.adapter.SelectItemEvent;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.SearchableAdapter;
import net.daum.android.cafe.activity.select.fragment.loader.ApiLoader;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.keyboard.SoftInputUtils;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.DefaultAlertListener;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.progressdialog.ProgressLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class SearchableSelectFragment extends CafeBaseFragment implements SearchableSelectView, OnBackPressedListener, PushStateCheckable {
    public static final String BOARD_TAG = "SearchableSelectFragmentBoard";
    public static final String CAFE_TAG = "SearchableSelectFragmentCafe";

    private View contentView;
    private TextView titleView;
    /**
     * Copied into the title view by init during onViewCreated, so setTitle must be called before
     * the view is created.
     */
    private String title;
    /**
     * Applied as the search field hint by init; set through setSearchFieldHint before the view is
     * created.
     */
    private String hint;
    private ProgressLayout progressLayout;
    private View closeBtn;
    private View searchBtn;
    private View searchLayer;
    private View searchCancel;
    private EditText searchField;
    private RecyclerView listview;

    private Cafe selectedCafe;
    /**
     * Injected by setLoader, bound to this view in init, triggered by loadData and unsubscribed in
     * onDestroy.
     */
    private ApiLoader loader;
    private ErrorLayout errorLayout;
    /**
     * Always a SearchableSelectListAdapter wrapping the injected SearchableAdapter together with
     * this fragment; null until setAdapter is called.
     */
    private SearchableSelectListAdapter adapter;
    private FrameLayout headerWrapper;

    /** 푸시 관련 */
    private boolean needPushOffAlert = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here is paired with the unregister in onDestroy, so onEvent receives
        // SelectItemEvents for the whole life of the fragment.
        Bus.get().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_searchable_select, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because every later step reads the view fields. loadData runs
        // last so results arrive after the adapter is attached and the filter is wired.
        initView();
        init();
        initHeader();
        initOnClickEvent();
        initListView();
        initFilter();
        loadData();

        noticePushOff();
    }

    private void noticePushOff() {
        // Shows the dialog only when the fragment was flagged and isEnablePush reports push as
        // off.
        if (needPushOffAlert && !isEnablePush()) {
            new CafeDialog.Builder(getContext())
                    .setTitle(R.string.HotplyNotiSettingFragment_hotply_alert_not_allow_push)
                    .setPositiveButton(R.string.AlertDialog_select_button_ok, new DefaultAlertListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public void setNeedPushOffAlert() {
        this.needPushOffAlert = true;
    }

    protected boolean isEnablePush() {
        // Push counts as enabled only when the global push setting and the hotply push setting are
        // both on.
        return SettingManager.isPushSetting()
                && SettingManager.isPushHotply();
    }

    @Subscribe
    public void onEvent(SelectItemEvent event){
        SoftInputUtils.hide(searchField);
    }

    private void initView() {
        titleView = (TextView) contentView.findViewById(R.id.select_title);
        listview = (RecyclerView) contentView.findViewById(R.id.searchable_list);
        progressLayout = (ProgressLayout) contentView.findViewById(R.id.searchable_progress);
        headerWrapper = (FrameLayout) contentView.findViewById(R.id.cafe_header);
        errorLayout = (ErrorLayout) contentView.findViewById(R.id.searchable_error_layout);
        searchBtn = contentView.findViewById(R.id.select_btn_search);
        searchLayer = contentView.findViewById(R.id.select_search_layer);
        searchField = (EditText) contentView.findViewById(R.id.fragment_searchable_select_search_field);
        searchCancel = contentView.findViewById(R.id.select_search_cancel_btn);
        closeBtn = contentView.findViewById(R.id.select_btn_close);
    }

    /**
     * Needs both the loader and the adapter to have been injected. If either is missing, the host
     * activity is finished and an error is logged.
     */
    private void init() {
        if (loader != null && adapter != null) {
            // Hands this fragment to the loader as the view it reports progress, errors and data
            // to.
            loader.bind(this);
            titleView.setText(title);
            searchField.setHint(hint);
        } else {
            getActivity().finish();
            Log.e(getTag(), "Required entries were not found.");
        }
    }

    /**
     * Reads the cafe from the "Cafe" argument, which FragmentBuilder.setCafe stores. When it is
     * missing or of the wrong type, the header wrapper is hidden instead of filled.
     */
    private void initHeader() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("Cafe")) {
            try {
                selectedCafe = (Cafe) bundle.getSerializable("Cafe");
            } catch (ClassCastException ignored) {
            }
        }

        if (selectedCafe != null) {
            setHeaderData(selectedCafe);
        } else {
            headerWrapper.setVisibility(View.GONE);
        }
    }

    public void setLoader(ApiLoader loader) {
        this.loader = loader;
    }

    /**
     * Wraps the given adapter together with this fragment, so it must be called before
     * onViewCreated for init and initListView to see it.
     */
    public void setAdapter(SearchableAdapter adapter) {
        this.adapter = new SearchableSelectListAdapter(adapter, this);
    }

    private void initOnClickEvent() {
        closeBtn.setOnClickListener(view -> getActivity().finish());
        // Clearing the text fires afterTextChanged, which removes the filter and hides this cancel
        // button.
        searchCancel.setOnClickListener(v -> searchField.setText(""));
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            // Filtering already follows each text change, so the search action only keeps focus
            // and warns on an empty query. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchField.requestFocus();
                if (searchField.getText().toString().equals("")) {
                    ToastUtil.showToast(getContext(), R.string.HotplyNotiSettingFragment_empty_query);
                }
                return true;
            }
            return false;
        });
        errorLayout.setOnButtonClickListener(v -> {
            // Retry reloads through the loader, search opens SearchActivity, and back passes the
            // press to the host activity.
            switch (v.getId()) {
                case R.id.error_layout_button_retry:
                    loadData();
                    break;
                case R.id.error_layout_button_search:
                    startSearchActivity();
                    break;
                case R.id.error_layout_button_back:
                    activity.onBackPressed();
                    break;
            }
        });
        searchBtn.setOnClickListener(v -> {
            searchLayer.setVisibility(View.VISIBLE);
            searchField.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Shows the keyboard by force because the field has only just become visible and
            // focused.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        });
    }

    private void initListView() {
        listview.setLayoutManager(new LinearLayoutManager(getContext()));
        listview.setAdapter(adapter);
    }

    public void startSearchActivity(){
        Intent intent = new Intent(getContext(), SearchActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, a SearchActivity already in the task is brought forward
        // and the activities above it are closed, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    //SearchableSelectView
    @Override
    public void setHeaderData(Cafe cafe) {
        View cafeInfo = LayoutInflater.from(getContext()).inflate(R.layout.fragment_searchable_select_header_cafe_info, null, false);
        ImageView icon = (ImageView) cafeInfo.findViewById(R.id.fragment_searchable_select_board_header_cafe_icon);
        TextView name = (TextView) cafeInfo.findViewById(R.id.fragment_searchable_select_board_header_cafe_name);
        ImageLoader.loadImage(icon, cafe.getIconImage(), new ImageLoadOption().circleCrop());
        name.setText(cafe.getEscapedGrpname());

        headerWrapper.setVisibility(View.VISIBLE);
        headerWrapper.removeAllViews();
        headerWrapper.addView(cafeInfo);
    }

    private void initFilter() {
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering happens only when the wrapping adapter implements Filterable. A
                // non-empty keyword shows the cancel button and filters by the text; an empty one
                // hides it and passes null to clear the filter.
                if (adapter instanceof Filterable) {
                    Filter filter = ((Filterable) adapter).getFilter();
                    String keyword = s.toString();
                    if (keyword.length() > 0) {
                        searchCancel.setVisibility(View.VISIBLE);
                        filter.filter(s.toString());
                    } else {
                        searchCancel.setVisibility(View.GONE);
                        filter.filter(null);
                    }
                }
            }
        });
    }

    public void loadData() {
        // Does nothing when the fragment has no context or no loader was injected. It is called at
        // view creation, on retry and after the unlock or join screens return.
        if (getContext() == null || loader == null) {
            return;
        }

        loader.load();
    }

    @Override
    public void onDestroy() {
        // Stops the loader's pending work before leaving the bus, so no callback reaches the views
        // after destruction.
        if (loader != null) {
            loader.unsubscribe();
        }
        Bus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setLoadingProgress(final boolean isShow) {
        if (isShow) {
            progressLayout.show();
        } else {
            progressLayout.hide();
        }
    }

    @Override
    public void showErrorLayout(final ErrorLayoutType errorLayoutType) {
        headerWrapper.setVisibility(View.GONE);
        searchBtn.setVisibility(View.GONE);
        progressLayout.hide();
        errorLayout.setVisibility(View.VISIBLE);
        errorLayout.show(errorLayoutType);
    }

    @Override
    public void setHasResult(boolean hasResult) {
        // An empty filter result shows the NO_RESULT_FILTERED layout; any result hides the error
        // layout.
        errorLayout.setVisibility(hasResult ? View.GONE : View.VISIBLE);
        if (hasResult) {
            errorLayout.hide();
        } else {
            errorLayout.show(ErrorLayoutType.NO_RESULT_FILTERED);
        }
    }

    @Override
    public void onUpdateData(Object data) {
        headerWrapper.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);

        adapter.setData(data);
    }

    @Override
    public void unLockLongTimeNoVisit(String grpid) {
        // Launches the lock screen for this grpid under the UNLOCK_REST_USER request code, which
        // onActivityResult matches.
        startActivityForResult(LockScreenActivity.getRestIntentNotiKeyword(getContext(), grpid, 1677721600), RequestCode.UNLOCK_REST_USER.getCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful unlock reloads the list. Any other result shows a toast and pops this
        // fragment off the back stack. A return from the join screen reloads whatever its result
        // code.
        if (requestCode == RequestCode.UNLOCK_REST_USER.getCode()) {
            if (resultCode == Activity.RESULT_OK) {
                loadData();
            } else {
                ToastUtil.showToast(getContext(), R.string.MCAFE_RESTRICTED_BECAUSE_FAILED_UNREST);
                getFragmentManager().popBackStack();
            }
        } else if (requestCode == RequestCode.JOIN_ACTIVITY.getCode()) {
            loadData();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed while the search layer is open: text in the field is cleared and the
        // layer stays open, and an empty field closes the layer. For example, with "ab" typed, the
        // first back clears it, the second closes the layer and the third returns false.
        if ( searchLayer.getVisibility() == View.VISIBLE ) {
            if(searchField.getText().toString().equals("")){
                searchLayer.setVisibility(View.GONE);
            }
            else{
                searchField.setText("");
            }
            SoftInputUtils.hide(searchField);
            return true;
        }

        return false;
    }

    /**
     * Stored only; init applies it during onViewCreated, so a later call does not change the shown
     * title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stored only; init applies it as the field hint during onViewCreated.
     */
    public void setSearchFieldHint(String hint) {
        this.hint = hint;
    }

    public static FragmentBuilder builder(){
        return new FragmentBuilder();
    }

    /**
     * Only the cafe travels in the arguments. The loader, adapter, title and hint are set through
     * setters on the fragment that build returns.
     */
    public static class FragmentBuilder {
        private Bundle args;

        private FragmentBuilder() {
            args = new Bundle();
        }

        public FragmentBuilder setCafe(Cafe cafe){
            args.putSerializable("Cafe", cafe);
            return this;
        }

        public SearchableSelectFragment build() {
            SearchableSelectFragment fragment = new SearchableSelectFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
