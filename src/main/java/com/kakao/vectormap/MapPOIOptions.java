package com.kakao.vectormap;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;

public final class MapPOIOptions {
	/**
	 * Default anchor at the horizontal centre and bottom of the image, e.g. a pin whose tip sits
	 * on the point.
	 */
	private final double HORIZONTAL_ANCHOR_POINT = 0.5;
	private final double VERTICAL_ANCHOR_POINT = 1.0;
	int rank = 0;
	int resourceId = 0;
	String assetPath;
	Bitmap bitmap;
	double horizontalAnchorPoint = HORIZONTAL_ANCHOR_POINT;
	double verticalAnchorPoint = VERTICAL_ANCHOR_POINT;
	String poiType;
	ArrayList<MapText> mapTexts;
	ArrayList<MapPOIDecoration> decorations;
	MapPoint position;
	Object snippet;

	public MapPOIOptions(MapPOIType pointType, MapPoint position) {
		this.poiType = PredefinedName.getPOIType(pointType);
		this.position = position;
		this.mapTexts = new ArrayList<>();
		this.decorations = new ArrayList<>();
	}

	public MapPOIOptions(String customPoiTypeName, MapPoint position) {
		this.poiType = customPoiTypeName;
		this.position = position;
		this.mapTexts = new ArrayList<>();
		this.decorations = new ArrayList<>();
	}

	/**
	 * Set POI's rank to show on the map.
	 *
	 * @param rank Z order of POI
	 * @return this MapPOIOptions
	 */
	public MapPOIOptions setRank(int rank) {
		this.rank = rank;
		return this;
	}

	/**
	 * Set background image by resource id
	 *
	 * @param resourceId resource id of image asset
	 * @return this MapPOIOptions
	 */
	public MapPOIOptions setBackgroundImage(int resourceId) {
		if (resourceId > 0) {
			this.resourceId = resourceId;
			this.assetPath = "";
			this.bitmap = null;
			// The one-argument overloads reset the anchor to the default, so any custom anchor set
			// earlier is lost.
			this.horizontalAnchorPoint = HORIZONTAL_ANCHOR_POINT;
			this.verticalAnchorPoint = VERTICAL_ANCHOR_POINT;
		}
		return this;
	}

	/**
	 * Set background image by resource id and anchor point offset
	 *
	 * @param resourceId            resource id of image asset
	 * @param horizontalAnchorPoint horizontal anchor point offset from image left
	 * @param verticalAnchorPoint   vertical anchor point offset from image top
	 * @return this MapPOIOptions
	 */
	public MapPOIOptions setBackgroundImage(int resourceId, double horizontalAnchorPoint, double verticalAnchorPoint) {
		if (resourceId > 0) {
			this.resourceId = resourceId;
			this.assetPath = "";
			this.bitmap = null;
			this.horizontalAnchorPoint = horizontalAnchorPoint;
			this.verticalAnchorPoint = verticalAnchorPoint;
		}
		return this;
	}

	/**
	 * Set background image by asset path
	 *
	 * @param assetPath relative image asset path
	 * @return this MapPOIOptions
	 */
	public MapPOIOptions setBackgroundImage(String assetPath) {
		if (Strings.isNotEmpty(assetPath)) {
			this.resourceId = 0;
			this.assetPath = assetPath;
			this.bitmap = null;
			this.horizontalAnchorPoint = HORIZONTAL_ANCHOR_POINT;
			this.verticalAnchorPoint = VERTICAL_ANCHOR_POINT;
		}
		return this;
	}

	/**
	 * Set background image by asset path and anchor point offset
	 *
	 * @param assetPath             relative image asset path
	 * @param horizontalAnchorPoint horizontal anchor point offset from image left
	 * @param verticalAnchorPoint   vertical anchor point offset from image top
	 * @return this MapPOIOptions
	 */
	public MapPOIOptions setBackgroundImage(String assetPath, double horizontalAnchorPoint, double verticalAnchorPoint) {
		if (Strings.isNotEmpty(assetPath)) {
			this.resourceId = 0;
			this.assetPath = assetPath;
			this.bitmap = null;
			this.horizontalAnchorPoint = horizontalAnchorPoint;
			this.verticalAnchorPoint = verticalAnchorPoint;
		}
		return this;
	}

	/**
	 * Set background image by Bitmap
	 *
	 * @param bitmap a Bitmap object of image
	 * @return this MapPOIOptions
	 */
	public MapPOIOptions setBackgroundImage(Bitmap bitmap) {
		if (bitmap != null) {
			this.resourceId = 0;
			// The bitmap setters put null in assetPath, whereas the resource setters put an empty
			// string there.
			this.assetPath = null;
			this.bitmap = bitmap;
			this.horizontalAnchorPoint = HORIZONTAL_ANCHOR_POINT;
			this.verticalAnchorPoint = VERTICAL_ANCHOR_POINT;
		}
		return this;
	}

	/**
	 * Set background image by Bitmap and anchor point offset
	 *
	 * @param bitmap                a Bitmap object of image
	 * @param horizontalAnchorPoint horizontal anchor point offset from image left
	 * @param verticalAnchorPoint   vertical anchor point offset from image top
	 * @return this MapPOIOptions
	 */
	public MapPOIOptions setBackgroundImage(Bitmap bitmap, double horizontalAnchorPoint, double verticalAnchorPoint) {
		if (bitmap != null) {
			this.resourceId = 0;
			this.assetPath = null;
			this.bitmap = bitmap;
			this.horizontalAnchorPoint = horizontalAnchorPoint;
			this.verticalAnchorPoint = verticalAnchorPoint;
		}
		return this;
	}

	/**
	 * Set text to show on POI.
	 *
	 * @param mapText setting text
	 * @return this MapPOIOptions
	 */
	public MapPOIOptions setText(MapText mapText) {
		// A null text or empty string keeps the current texts. A valid one replaces them all with
		// one defensive copy.
		if (mapText != null && Strings.isNotEmpty(mapText.getText())) {
			this.mapTexts.clear();
			this.mapTexts.add(new MapText(mapText.getText(),
					mapText.getFontSize(), mapText.getTextColor(), mapText.getStrokeColor(), mapText.getStrokeThickness()));
		}
		return this;
	}

	/**
	 * Set text to show on POI.
	 *
	 * @param mapTextBuilder setting text container
	 * @return this MapPOIOptions
	 */
	public MapPOIOptions setText(MapTextBuilder mapTextBuilder) {
		if (mapTextBuilder != null && mapTextBuilder.getLineCount() > 0) {
			this.mapTexts.clear();
			Collections.addAll(this.mapTexts, mapTextBuilder.toMapText());
		}
		return this;
	}

	/**
	 * Replace the text or image decorations on POI.
	 *
	 * @param decorations decorations to set
	 * @return this MapPOIOptions
	 */
	public MapPOIOptions addDecoration(MapPOIDecoration... decorations) {
		// Despite its name this replaces all decorations. Passing zero arguments gives an empty
		// array, not null, so the list is cleared.
		if (decorations != null) {
			this.decorations.clear();
			Collections.addAll(this.decorations, decorations);
		}
		return this;
	}

	public MapPOIOptions setSnippet(Object snippet) {
		this.snippet = snippet;
		return this;
	}

	public int getRank() {
		return this.rank;
	}

	/**
	 * Leaves bitmap and decorations as they were, and leaves poiType and position null; a reused
	 * instance needs both set again.
	 */
	public void clear() {
		rank = 0;
		resourceId = 0;
		poiType = null;
		position = null;
		assetPath = null;
		snippet = null;
		mapTexts.clear();
		horizontalAnchorPoint = HORIZONTAL_ANCHOR_POINT;
		verticalAnchorPoint = VERTICAL_ANCHOR_POINT;
	}
}
