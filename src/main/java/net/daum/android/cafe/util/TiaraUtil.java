/*
 * Sends Tiara analytics events for the daumcafe app: click events and page views, where page views
 * can carry a URL-encoded query string. Public overloads take a Context or one of the Tiara
 * activity base types. They read the page unique id, and for clicks the raw touch position, from
 * the activity. They then pass into private helpers that initialize event tracking, build the
 * parameters and hand them to the shared TiaraManager instance. getSection2 and
 * getSectionFromBoard build a section label from a board's type.
 */
package net.daum.android.cafe.util;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.model.Board;
import net.daum.mf.tiara.CatContentInfo;
import net.daum.mf.tiara.TiaraAppCompatBaseActivity;
import net.daum.mf.tiara.TiaraBaseActivity;
import net.daum.mf.tiara.TiaraEventTrackParamsBuilder;
import net.daum.mf.tiara.TiaraFragmentBaseActivity;
import net.daum.mf.tiara.TiaraManager;
import net.daum.mf.tiara.TiaraTabBaseActivity;

public class TiaraUtil {

    /**
     * Sent as the app name in every event built here.
     */
    private static final String APP_NAME = "daumcafe";

    /**
     * Picks the typed overload by runtime type. The first matching check wins, and a context that
     * is none of the four Tiara activity types is ignored without tracking anything.
     */
    public static void click(Context context, String page, String section, String target) {
        if(context == null)
            return;

        if(context instanceof TiaraBaseActivity) {
            click((TiaraBaseActivity)context, page, section, target);
        } else if(context instanceof TiaraFragmentBaseActivity) {
            click((TiaraFragmentBaseActivity)context, page, section, target);
        } else if(context instanceof TiaraTabBaseActivity) {
            click((TiaraTabBaseActivity)context, page, section, target);
        } else if(context instanceof TiaraAppCompatBaseActivity) {
            click((TiaraAppCompatBaseActivity)context, page, section, target);
        }
    }

    /**
     * Takes the page id and the raw X/Y of the last touch from the activity itself, and attaches
     * no content info.
     */
    public static void click(TiaraBaseActivity activity, String page, String section, String target) {
        click(activity, page, section, target, activity.getPageUniqueId(),
                activity.getClickRawPosX(), activity.getClickRawPosY(), null);
    }

    public static void click(TiaraFragmentBaseActivity activity, String page, String section, String target) {
        click(activity, page, section, target, activity.getPageUniqueId(),
                activity.getClickRawPosX(), activity.getClickRawPosY(), null);
    }

    public static void click(TiaraTabBaseActivity activity, String page, String section, String target) {
        click(activity, page, section, target, activity.getPageUniqueId(),
                activity.getClickRawPosX(), activity.getClickRawPosY(), null);
    }

    public static void click(TiaraAppCompatBaseActivity activity, String page, String section, String target) {
        click(activity, page, section, target, activity.getPageUniqueId(),
                activity.getClickRawPosX(), activity.getClickRawPosY(), null);
    }

    /**
     * Only a TiaraAppCompatBaseActivity is handled. Any other context, including null, fails the
     * instanceof check and nothing is tracked.
     */
    public static void click(Context context, String page, String section, String target, CatContentInfo catContentInfo) {
        if(context instanceof TiaraAppCompatBaseActivity) {
            TiaraAppCompatBaseActivity activity = (TiaraAppCompatBaseActivity)context;
            click(activity, page, section, target, activity.getPageUniqueId(), activity.getClickRawPosX(),
                    activity.getClickRawPosY(), catContentInfo);
        }
    }

    /**
     * initializeEventTrack is called with this context before each event is built. catContentInfo
     * is optional and is set on the builder only when it is non-null.
     */
    private static void click(Context context, String page, String section, String target, long pageUniqueId, int rawX, int rawY, CatContentInfo catContentInfo) {
        TiaraManager.getInstance().initializeEventTrack(context);
        TiaraEventTrackParamsBuilder trackParamBuilder = TiaraEventTrackParamsBuilder.createBuilder(APP_NAME, page, section, target, pageUniqueId, null, rawX, rawY);
        if(catContentInfo != null) {
            trackParamBuilder.setCatContentInfo(catContentInfo);
        }
        TiaraManager.getInstance().trackEvent(trackParamBuilder);
    }

    /**
     * Page views have no TiaraTabBaseActivity overload, unlike click and pageViewWithQuery.
     */
    public static void pageView(TiaraBaseActivity activity, String page, String section) {
        pageView(activity, page, section, activity.getPageUniqueId());
    }

    public static void pageView(TiaraFragmentBaseActivity activity, String page, String section) {
        pageView(activity, page, section, activity.getPageUniqueId());
    }

    public static void pageView(TiaraAppCompatBaseActivity activity, String page, String section) {
        pageView(activity, page, section, activity.getPageUniqueId());
    }

    /**
     * Builds a page-type event rather than a click event, so no touch position is passed.
     */
    private static void pageView(Context context, String page, String section, long pageUniqueId) {
        TiaraManager.getInstance().initializeEventTrack(context);
        TiaraEventTrackParamsBuilder trackParamBuilder = TiaraEventTrackParamsBuilder.createPageParamBuilder(APP_NAME, page, section, pageUniqueId, null);
        TiaraManager.getInstance().trackEvent(trackParamBuilder);
    }

    /**
     * Uses the same runtime-type dispatch as click(Context, ...) but has no null check. A null
     * context fails every instanceof test, so nothing is tracked either way.
     */
    public static void pageViewWithQuery(Context context, String page, String section, HashMap<String, String> query) {
        if(context instanceof TiaraBaseActivity) {
            pageViewWithQuery((TiaraBaseActivity)context, page, section, query);
        } else if(context instanceof TiaraFragmentBaseActivity) {
            pageViewWithQuery((TiaraFragmentBaseActivity)context, page, section, query);
        } else if(context instanceof TiaraTabBaseActivity) {
            pageViewWithQuery((TiaraTabBaseActivity)context, page, section, query);
        } else if(context instanceof TiaraAppCompatBaseActivity) {
            pageViewWithQuery((TiaraAppCompatBaseActivity)context, page, section, query);
        }
    }

    public static void pageViewWithQuery(TiaraBaseActivity activity, String page, String section, HashMap<String, String> query) {
        pageViewWithQuery(activity, page, section, activity.getPageUniqueId(), query);
    }

    public static void pageViewWithQuery(TiaraFragmentBaseActivity activity, String page, String section, HashMap<String, String> query) {
        pageViewWithQuery(activity, page, section, activity.getPageUniqueId(), query);
    }

    public static void pageViewWithQuery(TiaraTabBaseActivity activity, String page, String section, HashMap<String, String> query) {
        pageViewWithQuery(activity, page, section, activity.getPageUniqueId(), query);
    }

    public static void pageViewWithQuery(TiaraAppCompatBaseActivity activity, String page, String section, HashMap<String, String> query) {
        pageViewWithQuery(activity, page, section, activity.getPageUniqueId(), query);
    }

    private static void pageViewWithQuery(Context context, String page, String section, long pageUniqueId, HashMap<String, String> query) {
        TiaraManager.getInstance().initializeEventTrack(context);
        // The map becomes an already-encoded query string, so it must not be null. An empty map
        // gives an empty query string.
        TiaraEventTrackParamsBuilder trackParamBuilder =
                TiaraEventTrackParamsBuilder.createPageParamBuilder(APP_NAME, page, section, pageUniqueId, null).setEncodedQueryString(getQueryStringFromHashMap(query));
        TiaraManager.getInstance().trackEvent(trackParamBuilder);
    }

    /**
     * Same as pageViewWithQuery, plus an extra string set on the builder after the query string.
     */
    private static void pageViewWithQueryAndExtra(Context context, String page, String section, long pageUniqueId, HashMap<String, String> query, String extra) {
        TiaraManager.getInstance().initializeEventTrack(context);
        TiaraEventTrackParamsBuilder trackParamBuilder =
                TiaraEventTrackParamsBuilder.createPageParamBuilder(APP_NAME, page, section, pageUniqueId, null)
                        .setEncodedQueryString(getQueryStringFromHashMap(query))
                        .setExtra(extra);
        TiaraManager.getInstance().trackEvent(trackParamBuilder);
    }

    /**
     * Joins entries as key=value pairs separated by '&'. Only the values are URL-encoded as UTF-8;
     * keys are used as they are. Entry order follows HashMap iteration, not insertion order.
     */
    private static String getQueryStringFromHashMap(HashMap<String, String> query) {
        String queryString = "";

        for (Map.Entry<String, String> entry : query.entrySet()) {
            try {
                // Entries with an empty key or value are skipped, and an encoding failure drops
                // just that entry. Example: {q: "a b", x: ""} adds only "&q=a+b".
                if(!CafeStringUtil.isEmpty(entry.getKey()) && !CafeStringUtil.isEmpty(entry.getValue()))
                    queryString += "&" + entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                // do nothing
            }
        }

        // Strips the leading '&' from the first pair, so the example above returns "q=a+b". When
        // no entries are kept, the empty string is returned as is.
        return queryString.length() > 1 ? queryString.substring(1) : queryString;
    }

    public static String getSectionFromBoard(String section, Board board) {
        // Example: section "LIST" with an album board gives "LIST|BOARD_IMG".
        return String.format("%s|%s", section, getSection2(board));
    }

    /**
     * A null board counts as general.
     */
    public static String getSection2(Board board) {
        if(board == null)
            return "BOARD_GENERAL";

        // Checks run in this order and the first true one decides, so a board that reports several
        // types gets the earliest label. A board that matches none is general.
        return board.isFanmagazineBoard() ? "BOARD_FAN"
                : board.isAlbumBoard() ? "BOARD_IMG"
                : board.isMemoBoard() ? "BOARD_MEMO"
                : board.isApplyBoard() ? "BOARD_FORM"
                : board.isSchedule() ? "BOARD_CAL"
                : "BOARD_GENERAL";
    }

}
