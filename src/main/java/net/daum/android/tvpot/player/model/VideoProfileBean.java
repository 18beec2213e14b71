package net.daum.android.tvpot.player.model;

import android.text.TextUtils;

/**
 * One quality profile of a video (an entry of the movie data's profileList, read by Gson): its
 * name (LOW, BASE, MAIN, HIGH, HIGH4), the labels the profile chooser shows, and whether it plays
 * from a local file. Two profiles are equal when their names are; a profile also equals its name.
 */
public class VideoProfileBean {
    private static final String[] NAMES = {"LOW", "BASE", "MAIN", "HIGH", "HIGH4"};
    private static final String[] LABELS = {"Low", "Standard", "High", "HD 720P", "HD 1080P"};
    private static final String[] SHORT_LABELS = {"240P", "360P", "480P", "720P", "1080P"};

    private String name;
    private String label;
    private String shortLabel;
    private int ordering;
    private int available;
    private boolean localFile;

    public VideoProfileBean() {
    }

    public VideoProfileBean(String name, String label, int ordering, int available) {
        this.name = name;
        this.label = label;
        this.ordering = ordering;
        this.available = available;
    }

    /**
     * The rank of a profile name by quality, LOW 1 up to HIGH4 5; an unknown name is 0.
     */
    public static int getOrdering(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equalsIgnoreCase(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * The label of a profile name; an unknown name is its own label.
     */
    public static String getLabel(String name) {
        int ordering = getOrdering(name);
        return ordering == 0 ? name : LABELS[ordering - 1];
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return TextUtils.isEmpty(label) ? getLabel(name) : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The short label of the profile button; without one from the server, the resolution of the
     * profile's name.
     */
    public String getShortLabel() {
        if (!TextUtils.isEmpty(shortLabel)) {
            return shortLabel;
        }
        int rank = getOrdering(name);
        return rank == 0 ? getLabel() : SHORT_LABELS[rank - 1];
    }

    public void setShortLabel(String shortLabel) {
        this.shortLabel = shortLabel;
    }

    public int getOrdering() {
        return ordering;
    }

    public int getAvailable() {
        return available;
    }

    public boolean isLocalFile() {
        return localFile;
    }

    public void setLocalFile(boolean localFile) {
        this.localFile = localFile;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof String) {
            return TextUtils.equals(name, (String) other);
        }
        if (other instanceof VideoProfileBean) {
            return TextUtils.equals(name, ((VideoProfileBean) other).name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
