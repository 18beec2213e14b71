/*
 * Describes a decoration attached to a POI, either text or an image, at an x and y offset. The
 * base keeps the offset and an asset id, and the subclasses' setters return this so calls can be
 * chained. Text keeps its own MapText copy and forwards every getter and setter to it. Image holds
 * at most one source, a resource id, an asset path or a Bitmap, and setAssetId passes them to the
 * mediator and keeps the returned id.
 */
package com.kakao.vectormap;

import android.graphics.Bitmap;
import android.graphics.Point;

public abstract class MapPOIDecoration {

	/**
	 * Offsets start at 0 and are changed only through the subclasses' setOffset methods.
	 */
	int offsetX;
	int offsetY;
	/**
	 * Only Image.setAssetId assigns this, so it stays null for Text and for an Image that was
	 * never registered.
	 */
	String assetId;

	public Point getOffset()
	{
		// Builds a new Point on each call, so changing the result does not move the decoration.
		return new Point(offsetX, offsetY);
	}

	boolean isTextDecoration()
	{
		// Decided by runtime type, so any subclass of Text also counts.
		return this instanceof Text;
	}

	int getOffsetX() {
		return this.offsetX;
	}

	int getOffsetY() {
		return this.offsetY;
	}

	public static class Text extends MapPOIDecoration {
		/**
		 * The reference is final, but its contents change through the setters; setMapText copies
		 * values in rather than replacing the object.
		 */
		final MapText mapText;

		public Text(String text) {
			mapText = new MapText(text);
		}

		/**
		 * Copies the fields into a new MapText, so later changes to the caller's object do not
		 * reach this decoration; null gives empty text.
		 */
		public Text(MapText mapText) {
			if (mapText != null)
				this.mapText = new MapText(mapText.getText(), mapText.getFontSize(), mapText.getTextColor(), mapText.getStrokeColor(), mapText.getStrokeThickness());
			else
				this.mapText = new MapText("");
		}

		public String getText() {
			return mapText.getText();
		}

		public int getFontSize() {
			return mapText.getFontSize();
		}

		public int getTextColor() {
			return mapText.getTextColor();
		}

		public int getStrokeColor() {
			return mapText.getStrokeColor();
		}

		public int getStrokeThickness() {
			return mapText.getStrokeThickness();
		}

		public boolean hasStroke() {
			return mapText.hasStroke();
		}

		public void setMapText(MapText mapText) {
			if (mapText != null) {
				this.mapText.set(mapText);
			}
		}

		public Text setText(String text) {
			mapText.setText(text);
			return this;
		}

		public Text setFontSize(int fontSize) {
			mapText.setFontSize(fontSize);
			return this;
		}

		public Text setTextColor(int textColor) {
			mapText.setTextColor(textColor);
			return this;
		}

		public Text setStrokeColor(int strokeColor) {
			mapText.setStrokeColor(strokeColor);
			return this;
		}

		public Text setStrokeThickness(int strokeThickness) {
			mapText.setStrokeThickness(strokeThickness);
			return this;
		}

		/**
		 * A null Point leaves the previous offset unchanged.
		 */
		public Text setOffset(Point offset) {
			if (offset != null) {
				offsetX = offset.x;
				offsetY = offset.y;
			}

			return this;
		}

		public Text setOffset(int offsetX, int offsetY) {
			this.offsetX = offsetX;
			this.offsetY = offsetY;

			return this;
		}
	}

	public static class Image extends MapPOIDecoration {
		private int resourceId;
		private String assetPath;
		private Bitmap bitmap;

		/**
		 * Invalid input (id 0 or less, an empty path, a null bitmap) leaves every field at its
		 * default: resourceId 0, assetPath null, bitmap null; the valid branches use an empty
		 * string for the path instead.
		 */
		public Image(int resourceId) {
			if (resourceId > 0) {
				this.resourceId = resourceId;
				this.assetPath = "";
				this.bitmap = null;
			}
		}

		public Image(String assetPath) {
			if (Strings.isNotEmpty(assetPath)) {
				this.resourceId = 0;
				this.assetPath = assetPath;
				this.bitmap = null;
			}
		}

		public Image(Bitmap bitmap) {
			if (bitmap != null) {
				this.resourceId = 0;
				this.assetPath = "";
				this.bitmap = bitmap;
			}
		}

		public int getResourceId() {
			return this.resourceId;
		}

		/**
		 * Each setImage ignores invalid input and keeps the previous source; a valid one clears
		 * the other two, so at most one source is set.
		 */
		public void setImage(int resourceId) {
			if (resourceId > 0) {
				this.resourceId = resourceId;
				this.assetPath = "";
				this.bitmap = null;
			}
		}

		public String getAssetPath() {
			return this.assetPath;
		}

		public void setImage(String assetPath) {
			if (Strings.isNotEmpty(assetPath)) {
				this.resourceId = 0;
				this.assetPath = assetPath;
				this.bitmap = null;
			}
		}

		public Bitmap getBitmap() {
			return this.bitmap;
		}

		public void setImage(Bitmap bitmap) {
			if (bitmap != null) {
				this.resourceId = 0;
				this.assetPath = "";
				this.bitmap = bitmap;
			}
		}

		public Image setOffset(Point offset) {
			if (offset != null) {
				offsetX = offset.x;
				offsetY = offset.y;
			}

			return this;
		}

		public Image setOffset(int offsetX, int offsetY) {
			this.offsetX = offsetX;
			this.offsetY = offsetY;

			return this;
		}

		void setAssetId(IMediator mediator) {
			AssetOptions assetOpts = new AssetOptions();
			// AssetOptions receives all three fields through chained setSource calls; calling this
			// again registers again and overwrites the stored id.
			assetId = mediator.addToAsset(assetOpts.setSource(this.resourceId).setSource(this.assetPath).setSource(this.bitmap));
		}

		String getAssetId() {
			return this.assetId;
		}
	}
}
