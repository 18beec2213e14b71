/*
 * Describes one selectable theme colour: a name, a background resource name, and int values for
 * the badge, sample and sub colours and two chip drawables, all fixed by the constructor. Only the
 * selected and enabled flags change afterwards; a new instance starts unselected and enabled.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class ThemeColor implements Serializable {
    private String colorName;
    private String bgResource;
    private int badgeColor;
    private int sampleColor;
    private int subColor;

    public int getChipDrawable() {
        return chipDrawable;
    }

    private int chipDrawable;

    public int getChipSubDrwable() {
        return chipSubDrwable;
    }

    private int chipSubDrwable;
    /**
     * Starts false; it is written by setSelected and read by getSelected rather than an
     * is-prefixed getter.
     */
    private boolean isSelected = false;
    /**
     * Starts true, so a colour is enabled unless setEnabled(false) is called.
     */
    private boolean isEnabled = true;

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    /**
     * Arguments map in order to the fields; the last one is stored in chipSubDrwable and read back
     * through getChipSubDrwable.
     */
    public ThemeColor(String colorName, String bgResource, int badgeColor, int sampleColor, int subColor,
                      int chipDrawable, int chipSubDrawable) {
        this.colorName = colorName;
        this.bgResource = bgResource;
        this.badgeColor = badgeColor;
        this.sampleColor = sampleColor;
        this.subColor = subColor;
        this.chipDrawable = chipDrawable;
        this.chipSubDrwable = chipSubDrawable;
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    public String getBgResource() {
        return bgResource;
    }

    public String getColorName() {
        return colorName;
    }

    public int getSampleColor() {
        return sampleColor;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public int getSubColor() {
        return subColor;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
