/*
 * Holds one point's x, y and z with its current coordinate type, and converts x and y in place
 * between WGS84, WTM and WCONG. The to... methods switch on currentType and then update it, so
 * repeated calls are no-ops. Geographic conversions go through CoordCalculator with the same fixed
 * projection parameters. WTM and WCONG differ only by a factor of 2.5. z is never touched by any
 * conversion.
 */
package com.kakao.vectormap;

final class MapPointDelegate
        implements IMapPointDelegate {
    private double x;

    private double y;

    private double z;

    private MapCoordType currentType;

    public MapPointDelegate(double x, double y, double z, MapCoordType type) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.currentType = type;
    }

    public MapCoordType getType() {
        return this.currentType;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public void setType(MapCoordType type) {
        this.currentType = type;
    }

    /**
     * Only WGS84 and WCONG sources convert. From WTM, Undefined or any other type no case matches,
     * and the point stays unchanged.
     */
    public void toWTM() {
        switch (currentType) {
            case WGS84:
                convertWGSToWTM();
                this.currentType = MapCoordType.WTM;
                break;
            case WCONG:
                convertWCongToWTM2();
                this.currentType = MapCoordType.WTM;
        }
    }

    public void toWCong() {
        switch (currentType) {
            case WGS84:
                convertWGSToWCong();
                this.currentType = MapCoordType.WCONG;
                break;
            case WTM:
                convertWTMtoWCong2();
                this.currentType = MapCoordType.WCONG;
        }
    }

    public void toWGS() {
        switch (currentType) {
            case WCONG:
                convertWCongToWGS();
                this.currentType = MapCoordType.WGS84;
                break;
            case WTM:
                convertWTMToWGS();
                this.currentType = MapCoordType.WGS84;
        }
    }

    /**
     * WCONG values are 2.5 times WTM, so multiplying by 0.4 reverses that: (250000, 500000)
     * becomes (100000, 200000).
     */
    private void convertWCongToWTM2() {
        this.x *= 0.4D;
        this.y *= 0.4D;
    }

    private void convertWGSToWTM() {
        // GPToTM takes latitude (y) before longitude (x). Its result's y is stored into x and its
        // x into y, so the fields keep the roles they have in WTM.
        Coordinate coord = CoordCalculator.GPToTM(this.y, this.x, 6378137.0D, 0.003352810664D, 1.0D, 500000.0D, 200000.0D, 38.0D, 127.0D);

        this.x = coord.y;
        this.y = coord.x;
    }

    private void convertWTMtoWCong2() {
        // Unlike the WGS84 path, no rounding happens here, so fractional WTM values stay
        // fractional in WCONG.
        this.x *= 2.5D;
        this.y *= 2.5D;
    }

    private void convertWGSToWCong() {
        Coordinate coord = CoordCalculator.GPToTM(this.y, this.x, 6378137.0D, 0.003352810664D, 1.0D, 500000.0D, 200000.0D, 38.0D, 127.0D);

        // Math.round makes WCONG from WGS84 whole numbers: a TM value of 123.3 gives 308.25,
        // stored as 308.
        this.x = Math.round(coord.y * 2.5D);
        this.y = Math.round(coord.x * 2.5D);
    }

    private void convertWCongToWGS() {
        // Dividing by 2.5 first brings WCONG to WTM scale, so the rest matches convertWTMToWGS.
        this.x /= 2.5D;
        this.y /= 2.5D;
        Coordinate coord = CoordCalculator.TMToGP(this.y, this.x, 6378137.0D, 0.003352810664D, 1.0D, 500000.0D, 200000.0D, 38.0D, 127.0D);

        this.x = coord.y;
        this.y = coord.x;
    }

    private void convertWTMToWGS() {
        Coordinate coord = CoordCalculator.TMToGP(this.y, this.x, 6378137.0D, 0.003352810664D, 1.0D, 500000.0D, 200000.0D, 38.0D, 127.0D);

        this.x = coord.y;
        this.y = coord.x;
    }
}
