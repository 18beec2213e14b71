package net.daum.mf.browser.scheme;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SchemeActorRequest {

    private String url;
    private String namespace;
    private String action;
    private ArrayList<String> _argList;
    private Map<String, String> _paramMap;

    public SchemeActorRequest(String url) {

        Uri uri = Uri.parse(url);
        this.url = url;

        namespace = uri.getHost();

        // The path segments are copied so that the first one can be removed; with no segments,
        // action stays null and there are no args.
        _argList = new ArrayList<String>(uri.getPathSegments());
        if (_argList == null || _argList.size() == 0) {
            action = null;
        } else {
            action = _argList.get(0);
            _argList.remove(0);
        }

        _paramMap = new HashMap<String, String>();
        List<String> queryNameList = getQueryParameterNames(uri.getQuery());
        Iterator<String> itor = queryNameList.iterator();
        while (itor.hasNext()) {
            String queryName = itor.next();
            // For a repeated name, Uri.getQueryParameter returns the first value, so later values
            // for that name are lost.
            String queryValue = uri.getQueryParameter(queryName);
            _paramMap.put(queryName, queryValue);
        }

    }

    public String getUrl() {
        return url;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getAction() {
        return action;
    }

    public String getArg(int index) {
        return (index >= 0 && getArgSize() > index) ? _argList.get(index) : null;
    }

    public int getArgSize() {
        return _argList == null ? 0 : _argList.size();
    }

    public String getParam(String key) {
        return _paramMap.get(key);
    }

    /**
     * Splits the raw query on '&' and takes each name up to its '=' or the end of the pair, so
     * a=1&b&c=2 yields a, b and c; an empty but non-null query still yields one empty name because
     * the loop body runs once.
     */
    private List<String> getQueryParameterNames(String qeury) {

        if (qeury == null) {
            return Collections.emptyList();
        }

        List<String> list = new ArrayList<String>();

        int start = 0;
        do {
            int next = qeury.indexOf('&', start);
            if (next == -1) {
                next = qeury.length();
            }
            int separator = qeury.indexOf('=', start);
            if (separator > next || separator == -1) {
                separator = next;
            }
            String name = qeury.substring(start, separator);
            list.add(Uri.decode(name));
            start = next + 1;
        } while (start < qeury.length());

        return Collections.unmodifiableList(list);

    }

}
