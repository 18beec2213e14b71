/*
 * Searches places matching a text query through MapDao in the background, and reports a null
 * search result as a failure instead of a success.
 */
package net.daum.android.cafe.command.map;

import android.content.Context;

import java.util.ArrayList;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ext.MapDao;
import net.daum.android.cafe.model.map.PlaceInfoItem;

public class FindPlaceCommand extends CafeBaseCommand<String, ArrayList<PlaceInfoItem>>{

    MapDao dao;

    public FindPlaceCommand(Context context) {
        super(context);
        dao = new MapDao();
    }

    @Override
    protected ArrayList<PlaceInfoItem> onBackground(String... params) throws Exception {
        String query = params[0];
        return dao.searchPlaceInfoItemQuery(query);
    }

    @Override
    protected void onSuccess(ArrayList<PlaceInfoItem> result) {
        // A null list is turned into onFailed with a RuntimeException carrying a fixed message, so
        // success handling here only receives non-null lists.
        if (result != null) {
            super.onSuccess(result);
        } else {
            super.onFailed(new RuntimeException("데이터를 찾을 수 없습니다."));
        }
    }

    @Override
    public String getCommandID() {
		return getClass().getName();
	}

}
