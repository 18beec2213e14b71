package com.kakao.vectormap;

import android.graphics.Bitmap;

public final class MapPolylineStyle {
    public static final int DEFAULT_LINE_WIDTH = 10;
    /**
     * setColor and setHighlightColor swap this texture in for the line, so a color-only style
     * still has an asset path.
     */
    private final String DEFAULT_TEXTURE_PATH = "svc/image/routePattern_white_alpha.png";
    /**
     * Tells whether the color fields are in use, since a color value of 0 could itself be a valid
     * color.
     */
    boolean useNormalColor;
    boolean useHighlightColor;
    private int lineWidth = DEFAULT_LINE_WIDTH;
    private int highlightWidth = DEFAULT_LINE_WIDTH;
    private int normalColor;
    private Bitmap normalBitmap;
    private int normalResourceId = 0;
    private String normalAssetPath = "";
    private int highlightColor;
    private int highlightResourceId = 0;
    private Bitmap highlightBitmap;
    private String highlightAssetPath = "";

    public MapPolylineStyle() {
    }

    /**
     * Polyline Segment 선 굵기를 설정합니다.
     *
     * @param lineWidth 설정할 선 굵기
     * @return this
     */
    public MapPolylineStyle setWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    /**
     * Polyline Segment 가 Highlight 되었을 때의 선 굵기를 설정합니다.
     *
     * @param highlightWidth 설정할 선 굵기
     * @return this
     */
    public MapPolylineStyle setHighlightWidth(int highlightWidth) {
        this.highlightWidth = highlightWidth;
        return this;
    }

    /**
     * 지도에 표시할 Polyline Segment style 의 텍스쳐를 설정합니다. resource ID 가 0 이하이면 설정은 무시됩니다.
     *
     * @param resourceId R.drawable.id 형태의 resource ID (리소스에 포함된 png 등의 이미지)
     * @return this
     */
    public MapPolylineStyle setImage(int resourceId) {
        // A texture source clears the other sources and turns off color, so only one normal source
        // is active at a time.
        if (resourceId > 0) {
            this.normalAssetPath = "";
            this.normalBitmap = null;
            this.normalResourceId = resourceId;
            this.useNormalColor = false;
        }

        return this;
    }

    /**
     * 지도에 표시할 Polyline Segment style 의 텍스쳐를 설정합니다. Asset 경로가 비어 있으면 설정은 무시됩니다.
     *
     * @param assetPath Asset 경로 ( assets/ 하위 경로 )
     * @return this
     */
    public MapPolylineStyle setImage(String assetPath) {
        // Empty or null paths leave the current style unchanged rather than clearing it.
        if (Strings.isNotEmpty(assetPath)) {
            this.normalResourceId = 0;
            this.normalBitmap = null;
            this.normalAssetPath = assetPath;
            this.useNormalColor = false;
        }

        return this;
    }

    /**
     * 지도에 표시할 Polyline Segment style 의 텍스쳐를 설정합니다. Bitmap 이 null 이면 설정은 무시됩니다.
     *
     * @param lineBitmap Bitmap
     * @return this
     */
    public MapPolylineStyle setImage(Bitmap lineBitmap) {
        if (lineBitmap != null) {
            this.normalResourceId = 0;
            this.normalAssetPath = "";
            this.normalBitmap = lineBitmap;
            this.useNormalColor = false;
        }

        return this;
    }

    /**
     * 지도에 표시할 Polyline Segment style 의 색상을 설정합니다.
     *
     * @param color 색상
     * @return this
     */
    public MapPolylineStyle setColor(int color) {
        this.normalResourceId = 0;
        this.normalBitmap = null;
        // Color mode uses the default texture tinted with the color, so getImageAssetPath is not
        // empty after setColor.
        this.normalAssetPath = DEFAULT_TEXTURE_PATH;
        this.normalColor = color;
        this.useNormalColor = true;
        return this;
    }

    /**
     * 지도에 Highlight 된 Polyline Segment 의 style 이미지를 설정합니다. resource ID 가 0 이하이면 설정은 무시됩니다.
     *
     * @param resourceId R.drawable.id 형태의 resource ID (리소스에 포함된 png 등의 이미지)
     * @return this
     */
    public MapPolylineStyle setHighlightImage(int resourceId) {
        // The highlight sources follow the same rule: setting one clears the others and turns off
        // color mode.
        if (resourceId > 0) {
            this.highlightAssetPath = "";
            this.highlightBitmap = null;
            this.highlightResourceId = resourceId;
            this.useHighlightColor = false;
        }

        return this;
    }

    /**
     * 지도에 Highlight 된 Polyline Segment 의 style 이미지를 설정합니다. Asset 경로가 비어 있으면 설정은 무시됩니다.
     *
     * @param assetPath Asset 경로 ( assets/ 하위 경로 )
     * @return this
     */
    public MapPolylineStyle setHighlightImage(String assetPath) {
        if (Strings.isNotEmpty(assetPath)) {
            this.highlightResourceId = 0;
            this.highlightBitmap = null;
            this.highlightAssetPath = assetPath;
            this.useHighlightColor = false;
        }

        return this;
    }

    /**
     * 지도에 Highlight 된 Polyline Segment 의 style 이미지를 설정합니다. Bitmap 이 null 이면 설정은 무시됩니다.
     *
     * @param lineBitmap Bitmap
     * @return this
     */
    public MapPolylineStyle setHighlightImage(Bitmap lineBitmap) {
        if (lineBitmap != null) {
            this.highlightResourceId = 0;
            this.highlightAssetPath = "";
            this.highlightBitmap = lineBitmap;
            this.useHighlightColor = false;
        }

        return this;
    }

    /**
     * 지도에 Highlight 된 Polyline Segment 의 색상을 설정합니다.
     *
     * @param color 색상
     * @return this
     */
    public MapPolylineStyle setHighlightColor(int color) {
        this.highlightResourceId = 0;
        this.highlightBitmap = null;
        // As with setColor, the default texture is set together with the highlight color.
        this.highlightAssetPath = DEFAULT_TEXTURE_PATH;
        this.highlightColor = color;
        this.useHighlightColor = true;
        return this;
    }

    /**
     * 지도에 표시할 Polyline Segment 의 선 굵기를 리턴합니다.
     *
     * @return 지도에 표시할 Polyline Segment 의 선 굵기
     */
    public int getWidth() {
        return this.lineWidth;
    }

    /**
     * 지도에 Highlight 된 Polyline Segment 의 선 굵기를 리턴합니다.
     *
     * @return 지도에 Highlight 된 Polyline Segment 의 선 굵기
     */
    public int getHighlightWidth() {
        return this.highlightWidth;
    }

    /**
     * 지도에 표시할 Polyline Segment 의 style image resource ID 를 리턴합니다.
     *
     * @return 지도에 표시할 Polyline Segment 의 style image resource ID
     */
    public int getImageResourceId() {
        return this.normalResourceId;
    }

    /**
     * 지도에 표시할 Polyline Segment 의 style image asset 경로를 리턴합니다.
     *
     * @return 지도에 표시할 Polyline Segment 의 style image asset 경로
     */
    public String getImageAssetPath() {
        return this.normalAssetPath;
    }

    /**
     * 지도에 표시할 Polyline Segment 의 style image Bitmap 를 리턴합니다.
     *
     * @return 지도에 표시할 Polyline Segment 의 style image Bitmap
     */
    public Bitmap getImageBitmap() {
        return this.normalBitmap;
    }

    /**
     * 지도에 표시할 Polyline Segment 의 style color 를 리턴합니다. 값이 없는 경우 0 을 리턴합니다.
     *
     * @return 지도에 표시할 Polyline Segment 의 style color
     */
    public int getColor() {
        // Returns 0 when no color was set or a texture replaced it; a color set to 0 also reads as
        // 0.
        return useNormalColor ? this.normalColor : 0;
    }

    /**
     * 지도에 Highlight 된 Polyline Segment 의 style image resource ID 를 리턴합니다.
     *
     * @return 지도에 Highlight 된 Polyline Segment 의 style image resource ID
     */
    public int getHighlightImageResourceId() {
        return this.highlightResourceId;
    }

    /**
     * 지도에 Highlight 된 Polyline Segment 의 style image asset 경로를 리턴합니다.
     *
     * @return 지도에 Highlight 된 Polyline Segment 의 style image asset 경로
     */
    public String getHighlightImageAssetPath() {
        return this.highlightAssetPath;
    }

    public Bitmap getHighlightImageBitmap() {
        return this.highlightBitmap;
    }

    /**
     * 지도에 Highlight 된 Polyline Segment 의 style color 를 리턴합니다. 값이 없는 경우 0 을 리턴합니다.
     *
     * @return 지도에 Highlight 된 Polyline Segment 의 style color
     */
    public int getHighlightColor() {
        return useHighlightColor ? this.highlightColor : 0;
    }

    /**
     * 선 스타일을 위한 색, 텍스쳐 이미지등의 정보를 포함했는지 여부를 리턴합니다.
     *
     * <p>
     * 텍스쳐 ResourceId 나 Asset 경로, Bitmap, 혹은 Color 를 하나라도 대입한 경우 true 를 리턴합니다.
     *
     * @return 선 스타일을 위한 색, 텍스쳐 이미지등의 정보를 포함한 여부
     */
    public boolean hasLineStyle() {
        // After setColor this is always true, because both the asset path and the color flag are
        // set.
        return !(this.normalResourceId == 0 && !Strings.isNotEmpty(normalAssetPath) && normalBitmap == null && !useNormalColor);
    }

    /**
     * 강조된 선 스타일을 위한 색, 텍스쳐 이미지등의 정보를 포함했는지 여부를 리턴합니다.
     *
     * <p>
     * 텍스쳐 ResourceId 나 Asset 경로, Bitmap, 혹은 Color 를 하나라도 대입한 경우 true 를 리턴합니다.
     *
     * @return 강조된 선 스타일을 위한 색, 텍스쳐 이미지등의 정보를 포함한 여부
     */
    public boolean hasHighlightLineStyle() {
        // A new style has no highlight source, so this is false until a highlight setter is
        // called.
        return !(this.highlightResourceId == 0 && !Strings.isNotEmpty(highlightAssetPath) && highlightBitmap == null && !useHighlightColor);
    }

}
