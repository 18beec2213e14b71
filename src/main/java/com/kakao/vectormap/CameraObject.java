/*
 * Immutable camera command wrapped by CameraUpdate. type holds one of the nine codes below, and
 * only the fields that kind of command uses carry meaning. Unset values are NaN for tilt and
 * rotation and -1 for zoom level. Point commands use mapPoint, while fit commands use a bounding
 * box in minPoint and maxPoint plus padding.
 */
package com.kakao.vectormap;

final class CameraObject {
	static final int NewCenterPoint = 0;
	static final int NewCameraPos = 1;
	static final int NewCameraAngle = 2;
	static final int ZoomTo = 3;
	static final int ZoomIn = 4;
	static final int ZoomOut = 5;
	static final int Rotate = 6;
	static final int Tilt = 7;
	static final int FitMapPoints = 8;
	
	final MapPoint mapPoint;
	final int zoomLevel;
	final double rotation;
	final double tilt;
	final int type;
	
	final MapPoint minPoint;
	final MapPoint maxPoint;
	final int padding;
	
	/**
	 * Bounding-box form: there is no center point, zoom is -1 and both angles are NaN.
	 */
	CameraObject(MapPoint minPoint, MapPoint maxPoint, int padding, int type) {
		this.mapPoint = null;
		this.minPoint = minPoint;
		this.maxPoint = maxPoint;
		this.zoomLevel = -1;
		this.padding = padding;
		this.tilt = Double.NaN;
		this.rotation = Double.NaN;
		this.type = type;
	}

	CameraObject(MapPoint point, int zoomLevel, double tilt, double rotation, int type) {
		this.mapPoint = point;
		this.minPoint = null;
		this.maxPoint = null;
		this.zoomLevel = zoomLevel;
		this.padding = 0;
		this.tilt = tilt;
		this.rotation = rotation;
		this.type = type;
	}
	
	static CameraObject newCenterPoint(MapPoint point, int zoomLevel) {
		return new CameraObject(point, zoomLevel, Double.NaN, Double.NaN, NewCenterPoint);
	}

	/**
	 * Any non-NaN angle makes this an angle command: NewCameraAngle when the point is null,
	 * NewCameraPos when a point is given. With both angles NaN it becomes a plain center-point
	 * move.
	 */
	static CameraObject newCameraPosition(MapPoint point, int zoomLevel, double tilt, double rotation) {
		if (!Double.isNaN(tilt) || !Double.isNaN(rotation)) {
			return new CameraObject(point, zoomLevel, tilt, rotation, point == null ? NewCameraAngle: NewCameraPos);
		}else {
			return newCenterPoint(point, zoomLevel);
		}
	}
	
	static CameraObject zoomTo(int zoomLevel) {
		return new CameraObject((MapPoint)null, zoomLevel, Double.NaN, Double.NaN, ZoomTo);
	}
	
	static CameraObject zoomIn() {
		return new CameraObject((MapPoint)null, -1, Double.NaN, Double.NaN, ZoomIn);
	}
	
	static CameraObject zoomOut() {
		return new CameraObject((MapPoint)null, -1, Double.NaN, Double.NaN, ZoomOut);
	}
	
	static CameraObject rotate(double deg) {
		return new CameraObject((MapPoint)null, -1, Double.NaN, deg, Rotate);
	}
	
	static CameraObject tilt(double deg) {
		return new CameraObject((MapPoint)null, -1, deg, Double.NaN, Tilt);
	}
	
	/**
	 * Exactly two points are used as given for min and max, without reordering. Otherwise the WTM
	 * bounding box of all points is computed; for example (1,5), (3,2) and (2,4) give min (1,2)
	 * and max (3,5). An empty array throws at point[0].
	 */
	static CameraObject fitMapPoints(MapPoint[] point, int padding) {
		if (point.length == 2) {
			return new CameraObject(point[0], point[1], padding, FitMapPoints);
		} else {
			PlainCoordinate coord = point[0].getWTMCoord();
			
			double minX = coord.getX();
			double minY = coord.getY();
			double maxX = minX;
			double maxY = minY;
			
			for (int i = 1; i < point.length; i++) {
				coord = point[i].getWTMCoord();
				double x = coord.getX();
				double y = coord.getY();
				
				minX = Math.min(x, minX);
				minY = Math.min(y, minY);
				maxX = Math.max(x, maxX);
				maxY = Math.max(y, maxY);
			}

			return new CameraObject(MapPoint.newMapPointByWTMCoord(minX, minY), MapPoint.newMapPointByWTMCoord(maxX, maxY), padding, FitMapPoints);
		}
	}
}
