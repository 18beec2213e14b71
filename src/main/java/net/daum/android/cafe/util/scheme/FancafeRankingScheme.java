/*
 * Describes a fan cafe ranking scheme that always reports itself as a scheme URL and returns no
 * initial cafe data. When launched, it starts FanCafeRankingActivity from the given activity with
 * an intent that carries no extras.
 */
package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.activity.fancafe.ranking.FanCafeRankingActivity;
import net.daum.android.cafe.model.CafeInitialData;

/**
 * 팬카페 랭킹
 */
public class FancafeRankingScheme extends CafeScheme {

    /**
     * Keeps the uri passed to setUri so that getUri can return it.
     */
    private Uri uri;

    @Override
    public boolean isSchemeUrl() {
        return true;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }

    @Override
    public void startActivityByScheme(Activity activity) {
        Intent intent = new Intent(activity, FanCafeRankingActivity.class);

        activity.startActivity(intent);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    protected void setUri(Uri uri) {
        this.uri = uri;
    }
}
