/*
 * Serializable wrapper holding a list of Cafe entries through a plain getter and setter.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.List;

public class FavoriteCafeList implements Serializable {
    private List<Cafe> list;

    public List<Cafe> getList() {
        return list;
    }

    public void setList(List<Cafe> list) {
        this.list = list;
    }
}
