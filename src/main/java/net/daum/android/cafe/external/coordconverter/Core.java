/*
 * convertCoord is the single path: toWgs84 takes the source point to WGS84 longitude and latitude,
 * and fromWgs84 takes that into the target. Every conversion, even from a system to itself, is
 * therefore a full round trip that carries the error of both steps. For a grid system each step
 * builds a Grid with grid(), runs the inverse or forward series on that grid's ellipsoid, and
 * calls shiftDatum when the grid is Bessel-based. No state is kept between calls; only static
 * constants are shared.
 */
package net.daum.android.cafe.external.coordconverter;

/**
 * The conversion engine behind CoordConverter. A point is taken from its source system to WGS84
 * longitude and latitude, then into the target system. Codes are CoordSystem's: 1 TM, 2 KTM,
 * 3 UTM, 4 CONGNAMUL, 5 WGS84, 6 BESSEL, 7 WTM, 8 WKTM, 9 WUTM, 10 WCONGNAMUL, 11 UTMK, 12 BUTMK.
 * Projected systems are transverse Mercator grids on the Bessel ellipsoid (the older Korean datum)
 * or on WGS84 (the W systems, UTMK and BUTMK); CONGNAMUL and WCONGNAMUL are TM and WTM scaled by
 * 2.5. The two datums are related by a geocentric shift. A base of -1 keeps a system's own
 * central longitude or origin latitude; any other value replaces it. Geographic points are
 * {longitude, latitude} in degrees, grid points {x, y} in metres (times 2.5 for the CONGNAMUL
 * pair).
 */
class Core {
    /**
     * These codes select a case in grid(); WGS84 and BESSEL have no Grid and are handled before
     * grid() is reached.
     */
    private static final int TM = 1, KTM = 2, UTM = 3, CONGNAMUL = 4, WGS84 = 5, BESSEL = 6, WTM = 7,
            WKTM = 8, WUTM = 9, WCONGNAMUL = 10, UTMK = 11, BUTMK = 12;

    /**
     * Semi-major axis in metres and flattening; forward, inverse and shiftDatum derive the
     * eccentricity squared from the flattening as f(2 - f).
     */
    private static final double BESSEL_A = 6377397.155;
    private static final double BESSEL_F = 1 / 299.1528128;
    private static final double WGS84_A = 6378137.0;
    private static final double WGS84_F = 1 / 298.257223563;

    /** Bessel (Korean datum) to WGS84, geocentric, in metres. */
    private static final double DX = -146.43, DY = 507.89, DZ = 681.46;

    /**
     * Grid input is divided by this before projecting back, and grid output is multiplied by it
     * afterwards, so CONGNAMUL x 500000 is TM x 200000.
     */
    private static final double CONGNAMUL_SCALE = 2.5;

    /** A transverse Mercator grid: ellipsoid, origin, scale and false origin. */
    private static final class Grid {
        /**
         * Chooses the ellipsoid for the projection series and whether the result needs shiftDatum
         * to or from WGS84.
         */
        final boolean bessel;
        /**
         * lon0 and lat0 are in degrees, and k0 scales distances along the central meridian. The
         * false easting and northing are metres added to the projected offsets, so (lon0, lat0)
         * maps to (falseEasting, falseNorthing).
         */
        final double lon0, lat0, k0, falseEasting, falseNorthing, multiplier;

        Grid(boolean bessel, double lon0, double lat0, double k0, double falseEasting, double falseNorthing, double multiplier) {
            this.bessel = bessel;
            this.lon0 = lon0;
            this.lat0 = lat0;
            this.k0 = k0;
            this.falseEasting = falseEasting;
            this.falseNorthing = falseNorthing;
            this.multiplier = multiplier;
        }
    }

    /**
     * Builds a new Grid on each call; an unknown code, including WGS84 and BESSEL, throws
     * IllegalArgumentException.
     */
    private static Grid grid(int code, double baseX, double baseY) {
        Grid g;
        switch (code) {
            case TM: g = new Grid(true, 127, 38, 1.0, 200000, 500000, 1); break;
            case KTM: g = new Grid(true, 128, 38, 0.9999, 400000, 600000, 1); break;
            case UTM: g = new Grid(true, 129, 0, 0.9996, 500000, 0, 1); break;
            case CONGNAMUL: g = new Grid(true, 127, 38, 1.0, 200000, 500000, CONGNAMUL_SCALE); break;
            case WTM: g = new Grid(false, 127, 38, 1.0, 200000, 500000, 1); break;
            case WKTM: g = new Grid(false, 128, 38, 0.9999, 400000, 600000, 1); break;
            case WUTM: g = new Grid(false, 129, 0, 0.9996, 500000, 0, 1); break;
            case WCONGNAMUL: g = new Grid(false, 127, 38, 1.0, 200000, 500000, CONGNAMUL_SCALE); break;
            case UTMK: g = new Grid(false, 127.5, 38, 0.9996, 1000000, 2000000, 1); break;
            case BUTMK: g = new Grid(false, 125.5, 38, 0.9996, 1000000, 2000000, 1); break;
            default: throw new IllegalArgumentException("unknown coordinate system " + code);
        }
        // The -1 test is exact double equality, and each base is replaced on its own: grid(TM,
        // 129, -1) keeps latitude 38 but moves the central meridian from 127 to 129.
        if (baseX == -1 && baseY == -1) {
            return g;
        }
        return new Grid(g.bessel, baseX == -1 ? g.lon0 : baseX, baseY == -1 ? g.lat0 : baseY,
                g.k0, g.falseEasting, g.falseNorthing, g.multiplier);
    }

    /**
     * The source and target bases are independent, and they are ignored for WGS84 or BESSEL
     * because no Grid is built for those.
     */
    double[] convertCoord(double x, double y, int from, int to, double fromBaseX, double fromBaseY, double toBaseX, double toBaseY) {
        double[] wgs = toWgs84(x, y, from, fromBaseX, fromBaseY);
        return fromWgs84(wgs[0], wgs[1], to, toBaseX, toBaseY);
    }

    // The *2 forms name the source system; the last two arguments are its base, the two before
    // them the target's.

    double[] convertTM2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, TM, code, bx, by, tbx, tby);
    }

    double[] convertKTM2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, KTM, code, bx, by, tbx, tby);
    }

    double[] convertUTM2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, UTM, code, bx, by, tbx, tby);
    }

    double[] convertCONGNAMUL2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, CONGNAMUL, code, bx, by, tbx, tby);
    }

    double[] convertWGS2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, WGS84, code, bx, by, tbx, tby);
    }

    double[] convertBESSEL2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, BESSEL, code, bx, by, tbx, tby);
    }

    double[] convertWTM2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, WTM, code, bx, by, tbx, tby);
    }

    double[] convertWKTM2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, WKTM, code, bx, by, tbx, tby);
    }

    double[] convertWCONGNAMUL2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, WCONGNAMUL, code, bx, by, tbx, tby);
    }

    double[] convertUTMK2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, UTMK, code, bx, by, tbx, tby);
    }

    double[] convertBUTMK2(double x, double y, int code, double tbx, double tby, double bx, double by) {
        return convertCoord(x, y, BUTMK, code, bx, by, tbx, tby);
    }

    private static double[] toWgs84(double x, double y, int code, double baseX, double baseY) {
        if (code == WGS84) {
            return new double[]{x, y};
        }
        // BESSEL input is already geographic, so only the datum shift applies.
        if (code == BESSEL) {
            return shiftDatum(x, y, true);
        }
        Grid g = grid(code, baseX, baseY);
        // The multiplier is undone first. A TM point (200000, 500000) has zero offsets, so inverse
        // gives about (127, 38) on the Bessel ellipsoid, which shiftDatum then moves to WGS84.
        double[] lonLat = inverse(g, x / g.multiplier, y / g.multiplier);
        return g.bessel ? shiftDatum(lonLat[0], lonLat[1], true) : lonLat;
    }

    private static double[] fromWgs84(double lon, double lat, int code, double baseX, double baseY) {
        if (code == WGS84) {
            return new double[]{lon, lat};
        }
        if (code == BESSEL) {
            return shiftDatum(lon, lat, false);
        }
        Grid g = grid(code, baseX, baseY);
        double[] lonLat = g.bessel ? shiftDatum(lon, lat, false) : new double[]{lon, lat};
        double[] xy = forward(g, lonLat[0], lonLat[1]);
        return new double[]{xy[0] * g.multiplier, xy[1] * g.multiplier};
    }

    /**
     * Meridian arc length in metres from the equator to latitude phi (radians), as a series in e2
     * cut after the e6 terms; forward uses its difference from the arc at lat0 as the northing.
     */
    private static double meridianArc(double a, double e2, double phi) {
        double e4 = e2 * e2, e6 = e4 * e2;
        return a * ((1 - e2 / 4 - 3 * e4 / 64 - 5 * e6 / 256) * phi
                - (3 * e2 / 8 + 3 * e4 / 32 + 45 * e6 / 1024) * Math.sin(2 * phi)
                + (15 * e4 / 256 + 45 * e6 / 1024) * Math.sin(4 * phi)
                - (35 * e6 / 3072) * Math.sin(6 * phi));
    }

    /** Transverse Mercator, longitude and latitude in degrees to grid metres. */
    private static double[] forward(Grid g, double lon, double lat) {
        double a = g.bessel ? BESSEL_A : WGS84_A;
        double f = g.bessel ? BESSEL_F : WGS84_F;
        double e2 = f * (2 - f), ep2 = e2 / (1 - e2);
        // aa is the longitude offset from the central meridian scaled by cos(phi). At lon == lon0
        // it is 0, so x is exactly falseEasting and y is falseNorthing + k0 (m - m0).
        double phi = Math.toRadians(lat), lam = Math.toRadians(lon), lam0 = Math.toRadians(g.lon0);
        double sin = Math.sin(phi), cos = Math.cos(phi), tan = Math.tan(phi);
        // n is the prime-vertical radius of curvature, and t and c (tan squared, ep2 cos squared)
        // are the terms of the series below.
        double n = a / Math.sqrt(1 - e2 * sin * sin);
        double t = tan * tan, c = ep2 * cos * cos, aa = (lam - lam0) * cos;
        double m = meridianArc(a, e2, phi), m0 = meridianArc(a, e2, Math.toRadians(g.lat0));
        double x = g.falseEasting + g.k0 * n * (aa + (1 - t + c) * Math.pow(aa, 3) / 6
                + (5 - 18 * t + t * t + 72 * c - 58 * ep2) * Math.pow(aa, 5) / 120);
        double y = g.falseNorthing + g.k0 * (m - m0 + n * tan * (aa * aa / 2
                + (5 - t + 9 * c + 4 * c * c) * Math.pow(aa, 4) / 24
                + (61 - 58 * t + t * t + 600 * c - 330 * ep2) * Math.pow(aa, 6) / 720));
        return new double[]{x, y};
    }

    /** Transverse Mercator, grid metres to longitude and latitude in degrees. */
    private static double[] inverse(Grid g, double x, double y) {
        double a = g.bessel ? BESSEL_A : WGS84_A;
        double f = g.bessel ? BESSEL_F : WGS84_F;
        double e2 = f * (2 - f), ep2 = e2 / (1 - e2), e4 = e2 * e2, e6 = e4 * e2;
        // Recovers the point's meridian arc as the arc at lat0 plus the unscaled northing offset,
        // undoing forward's y for aa = 0.
        double m = meridianArc(a, e2, Math.toRadians(g.lat0)) + (y - g.falseNorthing) / g.k0;
        // mu is the rectifying latitude in radians; the e1 series below turns it into the
        // footpoint latitude phi1, where the meridian arc equals m.
        double mu = m / (a * (1 - e2 / 4 - 3 * e4 / 64 - 5 * e6 / 256));
        double e1 = (1 - Math.sqrt(1 - e2)) / (1 + Math.sqrt(1 - e2));
        double phi1 = mu + (3 * e1 / 2 - 27 * Math.pow(e1, 3) / 32) * Math.sin(2 * mu)
                + (21 * e1 * e1 / 16 - 55 * Math.pow(e1, 4) / 32) * Math.sin(4 * mu)
                + (151 * Math.pow(e1, 3) / 96) * Math.sin(6 * mu)
                + (1097 * Math.pow(e1, 4) / 512) * Math.sin(8 * mu);
        double sin = Math.sin(phi1), cos = Math.cos(phi1), tan = Math.tan(phi1);
        double c1 = ep2 * cos * cos, t1 = tan * tan;
        double n1 = a / Math.sqrt(1 - e2 * sin * sin);
        double r1 = a * (1 - e2) / Math.pow(1 - e2 * sin * sin, 1.5);
        // d is the easting offset divided by the scaled radius, and the phi and lam series are in
        // powers of it; d = 0 gives phi = phi1 and lam = lon0.
        double d = (x - g.falseEasting) / (n1 * g.k0);
        double phi = phi1 - (n1 * tan / r1) * (d * d / 2
                - (5 + 3 * t1 + 10 * c1 - 4 * c1 * c1 - 9 * ep2) * Math.pow(d, 4) / 24
                + (61 + 90 * t1 + 298 * c1 + 45 * t1 * t1 - 252 * ep2 - 3 * c1 * c1) * Math.pow(d, 6) / 720);
        double lam = Math.toRadians(g.lon0) + (d - (1 + 2 * t1 + c1) * Math.pow(d, 3) / 6
                + (5 - 2 * c1 + 28 * t1 - 3 * c1 * c1 + 8 * ep2 + 24 * t1 * t1) * Math.pow(d, 5) / 120) / cos;
        return new double[]{Math.toDegrees(lam), Math.toDegrees(phi)};
    }

    /**
     * Moves a geographic point between the Bessel datum and WGS84 through geocentric coordinates
     * (height taken as 0): Bessel to WGS84 when toWgs84, else back.
     */
    private static double[] shiftDatum(double lon, double lat, boolean toWgs84) {
        double fromA = toWgs84 ? BESSEL_A : WGS84_A, fromF = toWgs84 ? BESSEL_F : WGS84_F;
        double toA = toWgs84 ? WGS84_A : BESSEL_A, toF = toWgs84 ? WGS84_F : BESSEL_F;
        // The geocentric offset is added going to WGS84 and subtracted going back, so the two
        // directions invert each other to within the iteration's accuracy.
        double sign = toWgs84 ? 1 : -1;

        double e2 = fromF * (2 - fromF);
        double phi = Math.toRadians(lat), lam = Math.toRadians(lon);
        double n = fromA / Math.sqrt(1 - e2 * Math.sin(phi) * Math.sin(phi));
        double x = n * Math.cos(phi) * Math.cos(lam) + sign * DX;
        double y = n * Math.cos(phi) * Math.sin(lam) + sign * DY;
        double z = n * (1 - e2) * Math.sin(phi) + sign * DZ;

        double toE2 = toF * (2 - toF);
        double p = Math.sqrt(x * x + y * y);
        // Longitude comes straight from atan2 and needs no iteration; the latitude starts from the
        // guess for height 0.
        double outLam = Math.atan2(y, x);
        double outPhi = Math.atan2(z, p * (1 - toE2));
        // Eight fixed rounds refine the latitude together with the height h on the target
        // ellipsoid, with no convergence test; h is dropped after the loop.
        for (int i = 0; i < 8; i++) {
            double sinPhi = Math.sin(outPhi);
            double toN = toA / Math.sqrt(1 - toE2 * sinPhi * sinPhi);
            double h = p / Math.cos(outPhi) - toN;
            outPhi = Math.atan2(z, p * (1 - toE2 * toN / (toN + h)));
        }
        return new double[]{Math.toDegrees(outLam), Math.toDegrees(outPhi)};
    }
}
