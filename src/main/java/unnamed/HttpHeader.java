/*
 * Immutable HTTP header name and value with value equality: equals requires exactly this class and
 * compares both strings with TextUtils.equals, which treats two nulls as equal.
 */
package unnamed;

import android.text.TextUtils;

/**
 * HTTP header name/value pair.
 *
 * 这个类是一个 HTTP 请求头的模型类。
 */
public final class HttpHeader {
    /** Name of the HTTP header. */
    public final String name;

    /** Value of the HTTP header. */
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || HttpHeader.class != other.getClass()) {
            return false;
        }

        HttpHeader that = (HttpHeader) other;
        return TextUtils.equals(this.name, that.name)
                && TextUtils.equals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 19 + String.valueOf(value).length() + 1);
        FieldToStringHelper.appendAll(builder, "Header[name=", name, ",value=", value);
        return builder.append("]").toString();
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
