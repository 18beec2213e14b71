/*
 * Serializable record of one search history entry: a numeric _id, the query text, a date kept as a
 * string, and a user id, each with a plain getter and setter. The fields are declared after the
 * methods and start as null or 0.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class SearchHistoryCompat implements Serializable {

    public String getDate() {
        return date;
    }

    public String getQuery() {
        return query;
    }

    public String getUserid() {
        return userid;
    }

    public int get_id() {
        return _id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    private int _id;
    private String query;
    private String date;
    private String userid;
}
