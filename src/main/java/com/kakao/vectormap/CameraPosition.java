/*
 * Public camera state made of a center point, an integer zoom level, tilt and rotation. Its
 * Builder leaves any field that is not set as null, -1 or NaN and passes it to the constructor as
 * is.
 */
package com.kakao.vectormap;

public final class CameraPosition {
	public final MapPoint mapPoint;
	public final int zoomLevel;
	public final double rotation;
	public final double tilt;
	
	
	/**
	 * Builds the center point from WTM x and y.
	 */
	CameraPosition(double x, double y, int zoomLevel, double tilt, double rotation) {
		this.mapPoint = MapPoint.newMapPointByWTMCoord(x,y);
		this.zoomLevel = zoomLevel;
		this.tilt = tilt;
		this.rotation = rotation;
	}
	
	CameraPosition(MapPoint mapPoint, int zoomLevel, double tilt, double rotation) {
		this.mapPoint = mapPoint;
		this.zoomLevel = zoomLevel;
		this.tilt = tilt;
		this.rotation = rotation;
	}

	public static class Builder {
		MapPoint mapPoint;
		double rotation;
		double tilt;
		int zoomLevel;

		public Builder() {
			mapPoint = null;
			zoomLevel = -1;
			tilt = Double.NaN;
			rotation = Double.NaN;
		}

		public Builder(MapPoint position) {
			this.mapPoint = position;
			zoomLevel = -1;
			tilt = Double.NaN;
			rotation = Double.NaN;
		}

		public Builder setMapPoint(MapPoint mapPoint) {
			this.mapPoint = mapPoint;
			return this;
		}

		/**
		 * The one-argument form keeps the current zoom level; this one replaces it.
		 */
		public Builder setMapPoint(MapPoint mapPoint, int zoomLevel) {
			this.mapPoint = mapPoint;
			this.zoomLevel = zoomLevel;
			return this;
		}

		public Builder setTiltAngle(double tilt) {
			this.tilt = tilt;
			return this;
		}

		public Builder setRotationAngle(double rotation) {
			this.rotation = rotation;
			return this;
		}

		/**
		 * The constructor takes tilt before rotation, matching the argument order here.
		 */
		public CameraPosition build() {
			return new CameraPosition(mapPoint, zoomLevel, tilt, rotation);
		}
	}
}
