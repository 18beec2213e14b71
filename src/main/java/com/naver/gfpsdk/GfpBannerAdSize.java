/*
 * A mutable, serializable banner size made of width and height plus a fluidWidth flag, which the
 * two-argument constructor sets to false.
 */
package com.naver.gfpsdk;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class GfpBannerAdSize implements Serializable {

    public int width;
    public int height;
    public boolean fluidWidth;

    public GfpBannerAdSize(int width, int height) {
        this(width, height, false);
    }

    public GfpBannerAdSize(int width, int height, boolean fluidWidth) {
        this.width = width;
        this.height = height;
        this.fluidWidth = fluidWidth;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFluidWidth() {
        return fluidWidth;
    }

    public void setFluidWidth(boolean fluidWidth) {
        this.fluidWidth = fluidWidth;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Renders as widthxheight with no spaces, e.g. 320 by 50 gives "320x50"; fluidWidth is not
     * included.
     */
    @NonNull
    @Override
    public String toString() {
        return width + "x" + height;
    }
}
