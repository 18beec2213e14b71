/*
 * Shows the chosen cafe and board in a header above a list of four count choices (50, 100, 300,
 * 500), and posts the picked value on the event bus when confirm is pressed. Arguments are packed
 * by the nested FragmentBuilder and read into fields by initArgs during onCreate, before any view
 * exists. onViewCreated then builds the list in one of two ways. It either builds it at once from
 * the count passed in, or it first fetches the hotply list, posts it on the bus and takes the
 * count stored for this cafe and board pair. A push-off dialog is shown at view creation when
 * setNeedPushOffAlert was called earlier and the push settings are off.
 */
package net.daum.android.cafe.activity.select.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.select.DataType;
import net.daum.android.cafe.activity.select.PushStateCheckable;
import net.daum.android.cafe.activity.select.fragment.adapter.SelectItemEvent;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.DefaultAlertListener;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CountSelectFragment extends CafeBaseFragment implements OnBackPressedListener, PushStateCheckable {
    public static final String TAG = "CountSelectFragment";

    private View contentView;
    private View closeBtn;
    private FrameLayout headerWrapper;
    private View confirmBtn;
    private RecyclerView listview;
    private Cafe selectedCafe;
    private Board selectedBoard;
    private CountSelectListAdapter adapter;
    private ProgressLayout progressLayout;
    private ErrorLayout errorLayout;
    /**
     * Holds 0 when no count argument was given. initModule falls back to the second row (100) for
     * any value that is not one of the four choices.
     */
    private int selectedCount;
    /**
     * Chooses the loading path in onViewCreated: true fetches the hotply list before building the
     * list, false builds it straight from the arguments.
     */
    private boolean needAlreadyAddedBoards = false;
    /**
     * Set only on the fetch path, so it stays null when the list is built directly; onDestroy
     * null-checks it for that reason.
     */
    private Subscription hotplySubscription;

    /** 푸시 관련 */
    private boolean needPushOffAlert = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are copied into fields here so that selectedCafe, selectedBoard, selectedCount
        // and the path flag are ready before onViewCreated uses them.
        initArgs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The base class may already supply a view; the fragment's own layout is inflated only
        // when it returns null.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_count_select, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because the click wiring and both loading paths read the view
        // fields it fills.
        initView();
        initOnClickEvent();
        if (needAlreadyAddedBoards) {
            initModuleAfterLoadAlreadyDatas();
        } else {
            initModule();
        }
        noticePushOff();
    }

    private void noticePushOff() {
        // The dialog needs both conditions: the fragment was flagged and isEnablePush reports push
        // as off.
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

    /**
     * Push counts as enabled only when the global push setting and the hotply push setting are
     * both on; either one off returns false.
     */
    protected boolean isEnablePush() {
        return SettingManager.isPushSetting()
                && SettingManager.isPushHotply();
    }

    private void initView() {
        closeBtn = contentView.findViewById(R.id.fragment_hotply_count_select_btn_close);
        confirmBtn = contentView.findViewById(R.id.fragment_hotply_count_select_btn_confirm);
        headerWrapper = (FrameLayout) contentView.findViewById(R.id.fragment_hotply_count_select_info_header);
        listview = (RecyclerView) contentView.findViewById(R.id.fragment_hotply_count_list);
        progressLayout = (ProgressLayout) contentView.findViewById(R.id.fragment_hotply_count_progress);
        errorLayout = (ErrorLayout) contentView.findViewById(R.id.fragment_hotply_count_error_layout);
    }

    private void initOnClickEvent() {
        closeBtn.setOnClickListener(view -> getActivity().finish());
        // The error layout is shown only by the fetch path's error handler, so retry re-runs that
        // fetch even if this fragment was opened without needAlreadyAddedBoards.
        errorLayout.setOnButtonClickListener(v -> {
            int i = v.getId();
            if (i == R.id.error_layout_button_retry) {
                initModuleAfterLoadAlreadyDatas();
            } else if (i == R.id.error_layout_button_back) {
                activity.finish();
            }
        });
    }

    /**
     * Hides any earlier error and shows progress, then subscribes to the hotply list. On success
     * it posts the whole result as a HOTPLY_BOARDS event. It looks for entries whose grpid and
     * fldid both match the selected cafe and board, builds the list and enables confirm. On
     * failure it hides progress, disables confirm and shows the error layout type mapped from the
     * throwable.
     */
    private void initModuleAfterLoadAlreadyDatas() {
        errorLayout.hide();
        progressLayout.show();

        // The hotply list is an RxJava 1 Single, delivered on the main thread.
        hotplySubscription = RetrofitServiceFactory.getCafeApi()
                        .getHotplyListSingle().observeOn(AndroidSchedulers.mainThread()).subscribe(hotput -> {
                    // The event goes on the bus before the count lookup, so subscribers get the
                    // full list whether or not this cafe and board appear in it.
                    Bus.get().post(DataType.HOTPLY_BOARDS.setContent(hotput));
                    // Every matching entry overwrites selectedCount, so the last match wins. With
                    // no match, the count passed in the arguments is kept.
                    for(HotplyBoard board : hotput.getList()){
                        // selectedCafe and selectedBoard must have been set through the builder,
                        // since both are dereferenced here.
                        if(board.getGrpid().equals(selectedCafe.getGrpid())
                                && board.getFldid().equals(selectedBoard.getFldid())){
                            selectedCount = board.getCount();
                        }
                    }
                    // The list is built only after the lookup, so the preset row reflects the
                    // stored count rather than the argument.
                    initModule();
                    progressLayout.hide();
                    confirmBtn.setEnabled(true);
                },
                error -> {
                    progressLayout.hide();
                    confirmBtn.setEnabled(false);
                    errorLayout.show(ExceptionCode.getErrorLayoutType(error));
                });
    }

    /**
     * Builds a fresh adapter on each call and preselects the row for selectedCount. For example,
     * 300 gives indexOf 2 and selects the third row, while 0 or 200 give -1 and select position 1,
     * which is 100.
     */
    private void initModule() {
        setHeaderData(selectedCafe, selectedBoard);
        List<Integer> countSet = Arrays.asList(50, 100, 300, 500);
        int selectedPosition = countSet.indexOf(selectedCount);
        adapter = new CountSelectListAdapter();
        adapter.setData(countSet);
        adapter.setSelectedPosition(selectedPosition < 0 ? 1 : selectedPosition);

        listview.setLayoutManager(new LinearLayoutManager(getContext()));
        listview.setAdapter(adapter);

        // The listener reads the adapter field when clicked, so it always posts the value selected
        // in the adapter built by the latest initModule call.
        confirmBtn.setOnClickListener(v -> Bus.get().post(SelectItemEvent.getInstance().setItem(adapter.getSelectedValue())));
    }

    /**
     * Fills the header with the cafe icon cropped to a circle, the escaped cafe name and the board
     * name. Existing children are removed before the new view is added, so repeated calls replace
     * the header instead of stacking copies.
     */
    public void setHeaderData(Cafe cafe, Board board) {
        View cafeInfo = LayoutInflater.from(getContext()).inflate(R.layout.fragment_searchable_select_header_board_info, null, false);
        ImageView icon = (ImageView) cafeInfo.findViewById(R.id.fragment_searchable_select_board_header_cafe_icon);
        TextView name = (TextView) cafeInfo.findViewById(R.id.fragment_searchable_select_board_header_cafe_name);
        TextView boardName = (TextView) cafeInfo.findViewById(R.id.fragment_searchable_select_board_header_board_name);

        ImageLoader.loadImage(icon, cafe.getIconImage(), new ImageLoadOption().circleCrop());
        name.setText(cafe.getEscapedGrpname());
        boardName.setText(board.getName());

        headerWrapper.setVisibility(View.VISIBLE);
        headerWrapper.removeAllViews();
        headerWrapper.addView(cafeInfo);
    }

    @Override
    public void onDestroy() {
        Bus.get().unregister(this);
        // Cancelling the request here keeps its callbacks from touching views after the fragment
        // is gone.
        if (hotplySubscription != null) {
            hotplySubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Each value is read only when its key is present, and a ClassCastException keeps the field's
     * default. Missing or mistyped entries therefore leave the cafe and board null, the count 0
     * and the flag false.
     */
    private void initArgs() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("SelectedCafe")) {
                try {
                    selectedCafe = (Cafe) arguments.getSerializable("SelectedCafe");
                } catch (ClassCastException ignored) {
                }
            }
            if (arguments.containsKey("SelectedCafeInBoard")) {
                try {
                    selectedBoard = (Board) arguments.getSerializable("SelectedCafeInBoard");
                } catch (ClassCastException ignored) {
                }
            }
            if (arguments.containsKey("SelectedCount")) {
                try {
                    selectedCount = arguments.getInt("SelectedCount");
                } catch (ClassCastException ignored) {
                }
            }

            if (arguments.containsKey("needAlreadyAddedBoards")) {
                try {
                    needAlreadyAddedBoards = arguments.getBoolean("needAlreadyAddedBoards");
                } catch (ClassCastException ignored) {
                }
            }
        }
    }

    /**
     * Cafe and board are required by this entry point because their setters are private. The
     * default count and needAlreadyAddedBoard are optional calls on the returned builder.
     */
    public static FragmentBuilder builder(Cafe cafe, Board board){
        FragmentBuilder builder = new FragmentBuilder();
        builder.setCafe(cafe);
        builder.setBoard(board);
        return builder;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false in every case, so this fragment never reports the back press as handled.
        return false;
    }

    /**
     * Collects the arguments under the same keys that initArgs reads back, then attaches them to a
     * new fragment in build.
     */
    public static class FragmentBuilder {
        private Bundle args;

        private FragmentBuilder() {
            args = new Bundle();
        }

        private FragmentBuilder setCafe(Cafe cafe) {
            args.putSerializable("SelectedCafe", cafe);
            return this;
        }

        private FragmentBuilder setBoard(Board board) {
            args.putSerializable("SelectedCafeInBoard", board);
            return this;
        }

        /**
         * A count other than 50, 100, 300 or 500 is kept as passed in, but the list then
         * preselects 100.
         */
        public FragmentBuilder setDefaultCount(Integer count){
            args.putInt("SelectedCount", count);
            return this;
        }

        /**
         * Only ever stores true. It switches the fragment to the path that fetches the hotply list
         * and presets the stored count.
         */
        public FragmentBuilder needAlreadyAddedBoard(){
            args.putBoolean("needAlreadyAddedBoards", true);
            return this;
        }

        public CountSelectFragment build() {
            CountSelectFragment fragment = new CountSelectFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
