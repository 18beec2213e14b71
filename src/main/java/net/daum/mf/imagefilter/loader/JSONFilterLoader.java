/*
 * Turns a JSON filter description into a list of Filter objects. Each entry of the top-level
 * "filters" array gives a filterId, an optional alias, its adjustments, its adjustment chains and
 * optional blend chains. These are loaded into a FilterInfo that also carries the loader's
 * resource root URI. Missing keys or bad JSON surface as the unchecked FilterLoaderException, or
 * as JSONException from parseFilter when it is called directly.
 */
package net.daum.mf.imagefilter.loader;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JSONFilterLoader {
    public final JSONObject json;
    public final String resourceRootUri;

    /**
     * Malformed JSON text fails at construction, wrapped in FilterLoaderException with the
     * JSONException as its cause.
     */
    public JSONFilterLoader(String json, String resourceRootUri) {
        try {
            this.json = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new FilterLoaderException(e.getMessage(), e);
        }
        this.resourceRootUri = resourceRootUri;
    }

    /**
     * Keeps the given object as it is, without parsing or copying it.
     */
    public JSONFilterLoader(JSONObject json, String resourceRootUri) {
        this.json = json;
        this.resourceRootUri = resourceRootUri;
    }

    /**
     * Builds one Filter per array entry, in array order. A missing "filters" key or any bad entry
     * aborts the whole call, so no partial list is returned.
     */
    public List<Filter> invoke() {

        List<Filter> list = new ArrayList<Filter>();

        try {
            JSONArray filters = json.getJSONArray("filters");
            for (int i = 0; i < filters.length(); i++) {
                JSONObject jsonFilter = filters.getJSONObject(i);
                list.add(parseFilter(jsonFilter));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new FilterLoaderException(e.getMessage(), e);
        }

        return list;
    }

    /**
     * filterId, adjustments and adjustmentChains are required, while alias and blendChains may be
     * absent.
     */
    public final Filter parseFilter(JSONObject jsonFilter) throws JSONException {
        String filterId = jsonFilter.getString("filterId");
        String alias = jsonFilter.optString("alias");
        // optString gives "" for a missing alias, so {"filterId":"f1"} yields alias "f1".
        if (TextUtils.isEmpty(alias)) {
            alias = filterId;
        }

        FilterInfo filterInfo = new FilterInfo(filterId);
        // Every filter built by this loader shares the same resource root URI.
        filterInfo.setResourceRootUri(resourceRootUri);

        // Parse adjustments
        JSONArray adjustments = jsonFilter.getJSONArray("adjustments");
        int adjustmentsLength = adjustments.length();
        for (int i = 0; i < adjustmentsLength; i++) {
            JSONObject adjustment = adjustments.getJSONObject(i);
            String adjustmentId = adjustment.getString("adjustmentId");
            String module = adjustment.getString("module");
            JSONArray paramsJson = adjustment.getJSONArray("params");
            String[] params = toStringArray(paramsJson);
            // Adjustments are added in array order. Chains refer to them by adjustmentId.
            filterInfo.addAttributedFilter(adjustmentId, module, params);
        }

        // Parse adjustment chains
        JSONArray adjustmentChains = jsonFilter.getJSONArray("adjustmentChains");
        int adjustmentChainsLength = adjustmentChains.length();
        for (int i = 0; i < adjustmentChainsLength; i++) {
            JSONObject adjustmentChain = adjustmentChains.getJSONObject(i);
            String chainId = adjustmentChain.getString("chainId");
            // chainDepends is required here, unlike blendChains.
            String chainDepends = adjustmentChain.getString("chainDepends");
            JSONArray adjustmentRefJson = adjustmentChain.getJSONArray("adjustmentRef");
            String[] adjustmentRef = toStringArray(adjustmentRefJson);
            filterInfo.addFilterChain(chainId, chainDepends, adjustmentRef);
        }

        // Parse blend chains
        JSONArray blendChains = jsonFilter.optJSONArray("blendChains");
        if (blendChains != null) {
            int blendChainsLength = blendChains.length();
            for (int i = 0; i < blendChainsLength; i++) {
                JSONObject blendChain = blendChains.getJSONObject(i);
                String chainId = blendChain.getString("chainId");
                String adjustmentId = blendChain.getString("adjustmentId");
                JSONArray adjustmentRefJson = blendChain.getJSONArray("adjustmentRef");
                String[] adjustmentRef = toStringArray(adjustmentRefJson);
                filterInfo.addBlendChain(chainId, adjustmentId, adjustmentRef);
            }
        }

        return new Filter(filterId, alias, filterInfo);
    }

    public static String[] toStringArray(JSONArray ja) throws JSONException {
        String[] ret = new String[ja.length()];
        int length = ja.length();
        for (int i = 0; i < length; i++) {
            // getString converts non-string values to text, so a JSON number 0.5 becomes "0.5".
            ret[i] = ja.getString(i);
        }
        return ret;
    }

    /**
     * Unchecked, so invoke and the String constructor can throw it without declaring it.
     */
    public class FilterLoaderException extends RuntimeException {
        public FilterLoaderException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
