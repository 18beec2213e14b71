package net.daum.mf.imagefilter.loader;

/**
 * A filter read from a JSON filter list (JSONFilterLoader): its id, the name shown for it (the
 * alias, else the id) and its chains.
 */
public class Filter {
    private final String filterId;
    private final String alias;
    private final FilterInfo filterInfo;

    public Filter(String filterId, String alias, FilterInfo filterInfo) {
        this.filterId = filterId;
        this.alias = alias;
        this.filterInfo = filterInfo;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getAlias() {
        return alias;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }
}
