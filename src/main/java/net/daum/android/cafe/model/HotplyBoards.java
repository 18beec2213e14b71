/*
 * Request result exposing a list of HotplyBoard. The list has no initializer, so getList returns
 * null until it is assigned.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.List;

public class HotplyBoards extends RequestResult implements Serializable {
    private List<HotplyBoard> list;

    public List<HotplyBoard> getList() {
        return list;
    }
}
