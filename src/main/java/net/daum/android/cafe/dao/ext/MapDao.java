/*
 * Each query puts its arguments in a params map, sends a GET to a path under the v1 API address
 * and binds the JSON answer to a result class. The three differ when no answer comes back:
 * suggestions throw IOException, places return null and addresses return an empty string.
 */
package net.daum.android.cafe.dao.ext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.map.PlaceInfoItem;
import net.daum.android.cafe.model.map.PlaceInfoList;

/**
 * The map attachment's searches through the cafe API: keyword suggestions, places for a query,
 * and the address of a coordinate.
 */
public class MapDao extends ObjectJSONBindDAO {

    /**
     * Returns false for every request of this DAO.
     */
    @Override
    public boolean isLoginCheck() {
        return false;
    }

    /**
     * Suggested keywords for what was typed so far.
     */
    public ArrayList<String> suggestKeywordQuery(String keyword) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("q", keyword);
        // Sends q as a GET parameter to map/suggest, for example q=cafe. A null answer becomes an
        // IOException, so callers never get null from this method.
        SuggestResult result = requestGet(buildRequestURI(ApiUrl.getUrl(), "map/suggest"), SuggestResult.class, params);
        if (result == null) {
            throw new IOException("no map suggest result");
        }
        return result.getItems();
    }

    /**
     * The places found for the query, or null when the answer holds none.
     */
    public ArrayList<PlaceInfoItem> searchPlaceInfoItemQuery(String query) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("q", query);
        PlaceInfoList result = requestGet(buildRequestURI(ApiUrl.getUrl(), "map/place"), PlaceInfoList.class, params);
        return result == null ? null : result.getPlaceList();
    }

    /**
     * The address of the coordinate as "address,rcode".
     */
    public String getAddressQuery(double x, double y) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("x", String.valueOf(x));
        params.put("y", String.valueOf(y));
        // Sends the coordinate as text: x=127.0 and y=37.5 become "127.0" and "37.5".
        AddressResult result = requestGet(buildRequestURI(ApiUrl.getUrl(), "map/address"), AddressResult.class, params);
        if (result == null || result.getAddress() == null) {
            return "";
        }
        // An address "A" with rcode "R" gives "A,R"; a null rcode gives just "A", and a null
        // address has already given "".
        return result.getRcode() == null ? result.getAddress() : result.getAddress() + "," + result.getRcode();
    }

    public static class SuggestResult extends RequestResult {
        /**
         * Starts as an empty list rather than null.
         */
        private ArrayList<String> items = new ArrayList<String>();

        public ArrayList<String> getItems() {
            return items;
        }
    }

    public static class AddressResult extends RequestResult {
        private String address;
        private String rcode;

        public String getAddress() {
            return address;
        }

        public String getRcode() {
            return rcode;
        }
    }
}
