package net.daum.mf.imagefilter.loader;

/**
 * One named parameter of a filter in a filter description, its value kept as written.
 */
public class FilterInfoParam {
    private final String name;
    private final String value;

    public FilterInfoParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
