/*
 * Takes the user through choosing a cafe, then a board, then a count, with one fragment per step
 * in the shared container. initFragment picks the first step from the intent extras: neither cafe
 * nor board opens the cafe list, a cafe alone opens the board list, and anything else opens the
 * count screen. addFragment pushes further steps onto the back stack. onHotplaceContentLoaded
 * fills alreadyAddedBoards, which findAddedBoard searches for an entry's id and count, and the
 * count screen answers through the RESULT_FOR_COUNT_SELECT fragment result.
 */
package net.daum.android.cafe.activity.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.model.HotplyBoards;
import net.daum.android.cafe.model.hotply.BoardWithHotplys;

import org.jetbrains.annotations.NotNull;

import net.daum.android.cafe.R;
import unnamed.SelectHotplaceBaseActivity;
import unnamed.HotplyBoardLoader;
import unnamed.BoardSelectAdapter;
import unnamed.BoardWithHotplysSearchableSelectFragment;
import net.daum.android.cafe.widget.CafeDialog;
import unnamed.CafeApi;
import unnamed.CafeApiProvider;
import unnamed.CafeLoader;
import unnamed.CafeSelectAdapter;
import unnamed.CafesSearchableSelectFragment;
import androidx.fragment.app.FragmentResultListener;
import unnamed.CountSelectFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HotplaceContentListener;
import unnamed.HotplaceSelectCallback;
import unnamed.MultiTypeListenerAdapter;
import unnamed.ProfileEventHandler;
import androidx.core.content.IntentCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MaxCountDialogClickListener;
import androidx.core.util.Pair;
import unnamed.PushOffAlertable;
import unnamed.SearchViewHost;

public final class SelectHotplaceActivity extends SelectHotplaceBaseActivity implements HotplaceContentListener {

    public static final int $stable = 8;
    public static final Starter Companion = new Starter((DefaultConstructorMarker) null);
    /**
     * Extra keys shared by IntentBuilder, which writes them, and initArgs, which reads them back.
     */
    public static final String INTENT_KEY_CAFE = "Cafe";
    public static final String INTENT_KEY_BOARD = "Board";
    public static final String INTENT_KEY_NEED_PUSH_OFF_ALERT = "PushOffAlert";

    @NotNull
    public RetrofitManager retrofitManager = new RetrofitManager();

    @NotNull
    public CafeApi cafeApi = CafeApiProvider.getCafeApi();
    public Cafe cafe;
    public Board board;
    public boolean needPushOffAlert;

    /**
     * Starts empty and is replaced, not merged, by onHotplaceContentLoaded, so findAddedBoard
     * finds nothing until that call.
     */
    @NotNull
    public List<HotplyBoard> alreadyAddedBoards = new ArrayList<>();
    /**
     * Until this turns true, createHotplyFragment calls needAlreadyAddedBoard on the count screen
     * builder.
     */
    public boolean hotplaceLoaded;

    public final HotplaceSelectCallback selectCallback = new HotplaceSelectCallback(this);
    /**
     * Registered in onCreate for the RESULT_FOR_COUNT_SELECT result and also returned by
     * getSelectCountResultListener.
     */
    public final MultiTypeListenerAdapter selectCountListener = new MultiTypeListenerAdapter(this, 19);

    /**
     * Prefers the result message nested in a NestedCafeException; any other throwable falls back
     * to the bad-network string. The activity is a parameter because the fallback needs its
     * resources.
     */
    public static final String getToastMsg(SelectHotplaceActivity activity, Throwable e) {
        String resultMessage;
        if (e instanceof NestedCafeException) {
            resultMessage = ((NestedCafeException) e).getNestException().getResultMessage();
        } else {
            resultMessage = activity.getResources().getString(R.string.ErrorLayout_description_bad_network);
        }
        return resultMessage;
    }

    @Override
    public void initArgs() {
        // Any extra may be absent: the Serializable reads then give null and the flag defaults to
        // false, and initFragment picks the first screen from which of cafe and board are null.
        this.cafe = IntentCompat.getSerializableExtra(this.getIntent(), INTENT_KEY_CAFE, Cafe.class);
        this.board = IntentCompat.getSerializableExtra(this.getIntent(), INTENT_KEY_BOARD, Board.class);
        this.needPushOffAlert = this.getIntent().getBooleanExtra(INTENT_KEY_NEED_PUSH_OFF_ALERT, false);
    }

    @Override
    public void initFragment() {
        Pair pairHolder = null;
        // With only a board in the intent, neither of the first two branches holds, since the
        // board list needs a cafe without a board, so createHotplyFragment builds the count screen
        // with a null cafe.
        if ((this.cafe == null) && (this.board == null)) {
            SearchViewHost host = (CafesSearchableSelectFragment) SearchViewHost.Companion.builder().build(Cafes.class);
            host.setTitle(
                    getResources().getString(R.string.HotplyNotiSettingFragment_select_cafe));
            host.setSearchFieldHint(
                    getString(R.string.HotplyNotiSettingFragment_search_cafe));
            // The loader and adapter are supplied after build; the click handler is given both the
            // host fragment and this activity.
            host.setLoaderAndAdapter(new CafeLoader(), new CafeSelectAdapter(new ProfileEventHandler(23, host, this)));
            pairHolder = new Pair<>(host, "SearchableSelectFragmentCafe");
        } else if ((this.cafe != null) && (this.board == null)) {
            pairHolder = this.createBoardFragment();
        } else {
            pairHolder = this.createHotplyFragment(null);
        }

        if (pairHolder != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.getClass();
            // replace with no back stack entry makes this first screen the root, so Back leaves
            // the activity rather than showing an empty container; the zero animations show it
            // without sliding in.
            transaction = transaction.setCustomAnimations(0, 0, 0, 0).replace(SearchableSelectActivity.Companion.getRESOURCE_ID_CONTAINER(), (Fragment) pairHolder.first, (String) pairHolder.second);
            // commitAllowingStateLoss lets the commit run even after state has been saved, at the
            // cost of the change not being restored.
            transaction.commitAllowingStateLoss();
            Object first = pairHolder.first;
            // The push-off alert request reaches the fragment only if it implements
            // PushOffAlertable and the intent asked for it.
            if (first instanceof PushOffAlertable) {
                if (this.needPushOffAlert) {
                    ((PushOffAlertable) first).setNeedPushOffAlert();
                }
            }
        }
    }

    /**
     * Needs cafe set, since both the builder and HotplyBoardLoader receive it; the loader is also
     * given this activity, which implements HotplaceContentListener.
     */
    public final Pair createBoardFragment() {
        SearchViewHost.Builder builder = SearchViewHost.Companion.builder();
        builder.setCafe(this.cafe);
        SearchViewHost host = (BoardWithHotplysSearchableSelectFragment) builder.build(BoardWithHotplys.class);
        host.setTitle(
                getResources().getString(R.string.HotplyNotiSettingFragment_select_board));
        host.setSearchFieldHint(
                getResources().getString(R.string.HotplyNotiSettingFragment_search_board));
        host.setLoaderAndAdapter(new HotplyBoardLoader(this.cafe, this), new BoardSelectAdapter(new ProfileEventHandler(22, host, this)));
        return new Pair<>(host, "SearchableSelectFragmentBoard");
    }

    /**
     * Returns null only when both cafe and board are unset. When countPair1 is given its second
     * value becomes the default count, so a pair (id, 3) from findAddedBoard preselects 3.
     */
    public final Pair createHotplyFragment(Pair countPair1) {
        if ((this.cafe == null) && (this.board == null)) return null;

        CountSelectFragment.Builder builder = CountSelectFragment.Companion.builder(this.cafe, this.board);
        if (!this.hotplaceLoaded) builder.needAlreadyAddedBoard();
        if (countPair1 != null) builder.setDefaultCount(((Number) countPair1.second).intValue());
        return new Pair<>(builder.build(), CountSelectFragment.Companion.getTAG());
    }

    /**
     * Cancelable, so it can be dismissed without either button; both buttons use
     * MaxCountDialogClickListener, told apart by 0 for the positive and 1 for the negative.
     */
    public final void showMaxCountDialog() {
        new CafeDialog.Builder(this).setTitle(
                        R.string.HotplyNotiSettingFragment_hotply_already_added_max_count)
                .setMessage(R.string.HotplyNotiSettingFragment_hotply_already_added_max_count_msg)
                .setPositiveButton(R.string.HotplyNotiSettingFragment_hotply_move_list, new MaxCountDialogClickListener(this, 0))
                .setNegativeButton(R.string.cancel, new MaxCountDialogClickListener(this, 1)).setCancelable(true).show();
    }

    /**
     * Adds the step over the current one with a back stack entry, so Back pops it with
     * out_to_right; a null pair, as createHotplyFragment can return, is ignored.
     */
    public final void addFragment(Pair targetFragment) {
        if (targetFragment == null) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.getClass();
        transaction = transaction.setCustomAnimations(R.anim.in_from_right, 0, 0, R.anim.out_to_right);
        transaction.add(SearchableSelectActivity.Companion.getRESOURCE_ID_CONTAINER(), (Fragment) targetFragment.first, (String) targetFragment.second).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the close uses a slide-down animation instead of the
        // default.
        this.overridePendingTransition(R.anim.no_anim, R.anim.slide_down);
    }

    public final RetrofitManager getRetrofitManger() {
        return this.retrofitManager;
    }

    public final void setRetrofitManger(RetrofitManager retrofitManager) {
        // The new manager must be non-null; getClass throws otherwise.
        retrofitManager.getClass();
        this.retrofitManager = retrofitManager;
    }

    @NotNull
    public final CafeApi getCafeApi() {
        return this.cafeApi;
    }

    public final void setCafeApi(@NotNull CafeApi cafeApi) {
        // Same non-null rule as setRetrofitManger.
        cafeApi.getClass();
        this.cafeApi = cafeApi;
    }

    public final List<HotplyBoard> getAlreadyAddedBoards() {
        return this.alreadyAddedBoards;
    }

    public final FragmentResultListener getSelectCountResultListener() {
        return this.selectCountListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportFragmentManager().setFragmentResultListener("RESULT_FOR_COUNT_SELECT", this, this.selectCountListener);
    }

    @Override
    public void onHotplaceContentLoaded(HotplyBoards hotplaces) {
        // The boards object and its list must be non-null. The list is kept as given, replacing
        // any earlier one, and from here on createHotplyFragment stops asking the count screen for
        // the added boards.
        hotplaces.getClass();
        this.hotplaceLoaded = true;
        List list = hotplaces.getList();
        list.getClass();
        this.alreadyAddedBoards = list;
    }

    /**
     * Returns (id, count) of the first entry whose fldid and grpid both equal the given board's
     * and cafe's, or null. Equality tolerates null, so a null board or cafe matches only entries
     * whose own fldid or grpid is null. For board fldid B1 and cafe grpid G1, an entry with fldid
     * B1 and grpid G1 matches.
     */
    public final Pair findAddedBoard(Cafe cafe, Board board) {
        for (HotplyBoard hotplace : this.getAlreadyAddedBoards()) {
            if (Intrinsics.areEqual(hotplace.getFldid(), board != null ? board.getFldid() : null)) {
                if (Intrinsics.areEqual(hotplace.getGrpid(), cafe != null ? cafe.getGrpid() : null)) {
                    return new Pair<>(hotplace.getId(), hotplace.getCount());
                }
            }
        }

        return null;
    }

    /**
     * Each setter writes one extra into the same intent and returns this for chaining; get returns
     * that intent, so later setter calls still change it.
     */
    public static final class IntentBuilder {

        public static final int $stable = 8;
        public final Context context;
        public final Intent intent;

        public IntentBuilder(Context context) {
            this.context = context;
            this.intent = new Intent(context, SelectHotplaceActivity.class);
        }

        public final Intent get() {
            return this.intent;
        }

        public final IntentBuilder setCafe(Cafe cafe) {
            intent.putExtra(INTENT_KEY_CAFE, cafe);
            return this;
        }

        public final IntentBuilder setBoard(Board board) {
            intent.putExtra(INTENT_KEY_BOARD, board);
            return this;
        }

        public final IntentBuilder flags(int flags) {
            // setFlags replaces any flags set earlier instead of adding to them.
            intent.setFlags(flags);
            return this;
        }

        public final IntentBuilder setPushOffAlert(boolean needPushOffAlert) {
            intent.putExtra(INTENT_KEY_NEED_PUSH_OFF_ALERT, needPushOffAlert);
            return this;
        }

        /**
         * Only an Activity context can get a result back; any other context starts the activity
         * plainly and requestCode is dropped, and a null context starts nothing.
         */
        public final void startForResult(int requestCode) {
            Context context = this.context;
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(this.intent, requestCode);
            } else {
                if (context != null) {
                    context.startActivity(this.intent);
                }
            }

        }
    }

    /**
     * Reached through Companion: intent(context) returns a fresh IntentBuilder on each call.
     */
    public static final class Starter {

        private Starter() {
        }

        public final IntentBuilder intent(Context context) {
            return new IntentBuilder(context);
        }

        /**
         * Delegates to the private constructor; the marker is ignored, so the null passed for
         * Companion works.
         */
        public Starter(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
