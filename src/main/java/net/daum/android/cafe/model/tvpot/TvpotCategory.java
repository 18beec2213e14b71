package net.daum.android.cafe.model.tvpot;

import java.io.Serializable;

/**
 * One video category of the upload settings, as the category list sends it.
 */
public class TvpotCategory implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
