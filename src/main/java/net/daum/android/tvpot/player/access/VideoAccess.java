/*
 * Builds GET URLs for two video-location JSON APIs and lets the base class fetch the reply and
 * parse it into the given model type for the callback. Both calls share getPlayLocParam, which
 * falls back to the app name held by PlayerManager when no play location is given.
 */
package net.daum.android.tvpot.player.access;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.access.base.BaseAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.model.api.IntegratedMovieData;
import net.daum.android.tvpot.player.model.api.MovieLocation;

public class VideoAccess extends BaseAccess {
    
    /**
     * 동영상 플레이에 모든 데이터를 리턴한다.
     * @param context
     * @param vid
     * @param profile
     * @param playLoc
     * @param domain
     * @param uuid
     * @param callback
     * @throws Exception
     */
    public static void getIntegratedMovieData(Context context, String vid, String profile, String playLoc, String domain, String uuid, AccessCallback<IntegratedMovieData> callback) throws Exception {
        String playLocParam = getPlayLocParam(playLoc);
        String domainParam = "";
        // domain is URL-encoded and sent as an empty parameter when missing; an encoding failure
        // here is thrown to the caller, whereas a play_loc failure is absorbed in getPlayLocParam.
        if (!TextUtils.isEmpty(domain)) {
            domainParam = URLEncoder.encode(domain, "UTF-8");
        }
        
        final String format = "http://videofarm.daum.net/controller/api/closed/v1_3/IntegratedMovieData.json"
                + "?vid=%s"
                + "&profile=%s"
                + "&play_loc=%s"
                + "&consumer_type=%s"
                + "&domain=%s"
                + "&dte_type=ANDROID"
                + "&contents_type=MP4"
                + "&mt=aapp"
                + "&player_name=TvpotAndroidPlayer"
                + "&uuid=%s";
        
        // vid, profile and uuid go in unencoded, and the app name also fills consumer_type.
        final String url = String.format(format
                , vid
                , profile
                , playLocParam
                , PlayerManager.getInstance().getAppName()
                , domainParam
                , uuid
                );

        requestGetForJson(context, url, IntegratedMovieData.class, callback);
    }
    
    /**
     * 광고를 뺀 상태로 리턴한다.
     * 
     * @param context
     * @param vid
     * @param profile
     * @param playLoc
     * @param callback
     * @throws Exception
     */
    public static void getMovieLocation(Context context, String vid, String profile, String playLoc, AccessCallback<MovieLocation> callback) throws Exception {
        // Same request shape as the integrated call but without domain, consumer_type, uuid or the
        // player fields, against a different API path; the reply parses into MovieLocation.
        final String format = "http://videofarm.daum.net/controller/api/open/v1_4/MovieLocation.json"
                + "?vid=%s"
                + "&profile=%s"
                + "&play_loc=%s"
                + "&contents_type=MP4"
                + "&dte_type=ANDROID";
        
        final String url = String.format(format
                , vid
                , profile
                , getPlayLocParam(playLoc)
                );

        requestGetForJson(context, url, MovieLocation.class, callback);
    }
    
    /**
     * Returns the URL-encoded play location, so "my app" becomes "my+app"; a null or empty value,
     * or an encoding failure, yields the unencoded app name instead.
     */
    private static String getPlayLocParam(String playLoc) {
        if (!TextUtils.isEmpty(playLoc)) {
            try {
                return URLEncoder.encode(playLoc, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            
        } 
        return PlayerManager.getInstance().getAppName();
    }
}
