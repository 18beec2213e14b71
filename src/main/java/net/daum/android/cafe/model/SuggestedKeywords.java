/*
 * Request result that carries a list of keyword strings.
 */
package net.daum.android.cafe.model;

import java.util.ArrayList;
import java.util.List;

public class SuggestedKeywords extends RequestResult {

    public List<String> getList() {
        // Never returns null: when the list is absent, each call returns a new empty ArrayList, so
        // additions to it are not kept.
        if (suggestedKeywords != null) {
            return suggestedKeywords;
        } else {
            return new ArrayList<String>();
        }
    }

    private List<String> suggestedKeywords;
}
