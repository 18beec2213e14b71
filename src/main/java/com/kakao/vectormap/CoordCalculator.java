/*
 * Converts between latitude/longitude in degrees and grid northing/easting on an ellipsoid given
 * by semi-axis A and flattening F, using transverse Mercator series around an origin at
 * tm_lat/tm_lon. GPToTM projects and TMToGP inverts. Each method derives its own ellipsoid and
 * meridian-arc coefficients from its arguments, so there is no shared state and no call order.
 * Both return a new Coordinate whose x and y are overwritten with the results.
 */
package com.kakao.vectormap;

final class CoordCalculator {

    static final double FB = 0.003342773179;
    static final double FW = 0.003352810664;
    static final double AB = 6377397.155;
    static final double AW = 6378137;

    static final double TOMEGA = 1.16;
    static final double TPHI = -2.31;
    static final double TKAPPA = -1.63;
    static final double TS = -6.43;
    static final double TX = 115.80;
    static final double TY = -474.99;
    static final double TZ = -674.11;
    static final double TMODE = 1;

    static final double BASE_TM_LON = 127.0d;
    static final double BASE_TM_LAT = 38.0d;
    static final double OKGTM = 0.9999d;
    static final double Y1 = 400000;
    static final double X1 = 600000;
    static final double Y0 = 200000;
    static final double X0 = 500000d;
    static final double OKUTM = 0.9996d;
    static final double Uy0 = 500000d;
    static final double Ux0 = 0.0d;
    static final double OKKTM = 1.0d;

    /**
     * KK0 multiplies every arc length and distance, KY0 is added to the northing and KX0 to the
     * easting. The point at tm_lat on the tm_lon meridian maps to exactly (KY0, KX0), because
     * dLong is zero and m equals m0.
     */
    static Coordinate GPToTM(double jlat, double jlong
            , double A, double F, double KK0, double KY0, double KX0, double tm_lat, double tm_lon) {
        // The constructor arguments are placeholders only; x and y are replaced before returning.
        Coordinate coordinate = new Coordinate(jlat, jlong);
        // Degree -> Radian
        double jlat_r = Math.PI / 180 * jlat;
        double jlong_r = Math.PI / 180 * jlong;
        double kk0_lat = Math.PI / 180 * tm_lat;
        double kk0_long = Math.PI / 180 * tm_lon;

        // F may be given as a flattening or as its inverse, so 300 becomes 1/300 here.
        if (F > 1.0) {
            F = 1 / F;
        }

        // This equals A(1 - F); with A = 6,000,000 and F = 1/300, B = 5,980,000.
        double B = (1 / F - 1.0) * A / (1 / F);//semi-minor axis
        double W = A;

        // C is the first eccentricity squared, about 0.006656 for the example above, and D is the
        // second; n below drives the arc series.
        double C = (Math.pow(A, 2.0) - Math.pow(B, 2.0)) / Math.pow(A, 2.0);
        double D = (Math.pow(A, 2.0) - Math.pow(B, 2.0)) / Math.pow(B, 2.0);

        double n = (A - B) / (A + B);
        // rou through hwan are the coefficients of the meridian arc length series in n; m0
        // evaluates it at the origin latitude and m at the point, both times KK0.
        double rou = A * (1.0 - n + (5.0 / 4.0) * (Math.pow(n, 2.0) - Math.pow(n, 3.0)) + (81.0 / 64.0) * (Math.pow(n, 4.0) - Math.pow(n, 5.0)));
        double vru = (3.0 * A * (n - Math.pow(n, 2.0) + (7.0 / 8.0) * (Math.pow(n, 3.0) - Math.pow(n, 4.0)) + (55.0 / 64.0) * Math.pow(n, 5.0))) / 2.0;
        double jwa = (15.0 * A * (Math.pow(n, 2.0) - Math.pow(n, 3.0) + (3.0 / 4.0) * (Math.pow(n, 4.0) - Math.pow(n, 5.0)))) / 16.0;
        double jdo = (35.0 * A * (Math.pow(n, 3.0) - Math.pow(n, 4.0) + (11.0 / 16.0) * Math.pow(n, 5.0))) / 48.0;
        double hwan = (315.0 * A * (Math.pow(n, 4.0) - Math.pow(n, 5.0))) / 512.0;
        double m0 = KK0 * (rou * kk0_lat - vru * Math.sin(2.0 * kk0_lat) + jwa * Math.sin(4.0 * kk0_lat) - jdo * Math.sin(6.0 * kk0_lat) + hwan * Math.sin(8.0 * kk0_lat));

        double m = KK0 * (rou * jlat_r - vru * Math.sin(2.0 * jlat_r) + jwa * Math.sin(4.0 * jlat_r) - jdo * Math.sin(6.0 * jlat_r) + hwan * Math.sin(8.0 * jlat_r));

        double sinLat = Math.sin(jlat_r);
        double cosLat = Math.cos(jlat_r);
        // dLong is in radians and is zero on the origin meridian; every term below is a power of
        // it.
        double dLong = jlong_r - kk0_long;
        double t = sinLat / cosLat;//tanp
        double c = D * Math.pow(cosLat, 2.0);
        // N is the prime-vertical radius of curvature at the point's latitude.
        double N = W / Math.sqrt(1.0 - C * Math.pow(Math.sin(jlat_r), 2.0));
        double T1 = sinLat * N;//N*sinp
        double T4 = cosLat;

        // Northing
        double Nl = m;
        double Bl = Math.pow(dLong, 2.0) * (T1 * T4 * KK0 / 2.0);
        double Cl = Math.pow(dLong, 4.0) * (Math.pow(T4, 3.0) * T1 * KK0 * (5.0 - Math.pow(t, 2.0) + 9.0 * c + Math.pow(c, 2.0) * 4.0) / 24.0);
        double Dl = Math.pow(dLong, 6.0) * (Math.pow(T4, 5.0) * T1 * KK0 * (61.0 - Math.pow(t, 2.0) * 58.0 + Math.pow(t, 4.0) + 270.0 * c - Math.pow(t, 2.0) * 330.0 * c + Math.pow(c, 2.0) * 445.0 + Math.pow(c, 3.0) * 324.0 - Math.pow(t, 2.0) * 680.0 * Math.pow(c, 2.0) + Math.pow(c, 4.0) * 88.0 - Math.pow(t, 2.0) * 600.0 * Math.pow(c, 3.0) - Math.pow(t, 2.0) * 192.0 * Math.pow(c, 4.0)) / 720.0);
        double El = Math.pow(dLong, 8.0) * (T1 * Math.pow(T4, 7.0) * KK0 * (1385.0 - Math.pow(t, 2.0) * 3111.0 + Math.pow(t, 4.0) * 543.0 - Math.pow(t, 6.0)) / 40320.0);
        double mo = m0;
        // The northing is the arc difference from the origin latitude, plus even powers of dLong,
        // plus KY0. At ±90° cosLat is zero, so t is infinite and the result is not finite.
        double N_ETS = Nl + Bl + Cl + Dl + El - mo + KY0;

        // Easting
        double Eil = N * T4 * KK0 * dLong;
        double Ekl = Math.pow(dLong, 3.0) * (N * Math.pow(T4, 3.0) * KK0 * (1.0 - Math.pow(t, 2.0) + c) / 6.0);
        double Ejl = Math.pow(dLong, 5.0) * (Math.pow(T4, 5.0) * N * KK0 * (5.0 - Math.pow(t, 2.0) * 18.0 + Math.pow(t, 4.0) + 14.0 * c - Math.pow(t, 2.0) * 58.0 * c + Math.pow(c, 2.0) * 13.0 + Math.pow(c, 3.0) * 4.0 - Math.pow(t, 2.0) * 64.0 * Math.pow(c, 2.0) - Math.pow(t, 2.0) * 25.0 * Math.pow(c, 3.0)) / 120.0);
        double Eql = Math.pow(dLong, 7.0) * (Math.pow(T4, 7.0) * N * KK0 * (61.0 - Math.pow(t, 2.0) * 479.0 + Math.pow(t, 4.0) * 179.0 - Math.pow(t, 6.0)) / 5040.0);
        // The easting uses only odd powers of dLong, so points equally far east and west at one
        // latitude land symmetrically about KX0.
        double E_ETS = KX0 + Eil + Ekl + Ejl + Eql;

        // x receives the northing and y the easting; TMToGP takes them back in that order.
        coordinate.x = N_ETS;
        coordinate.y = E_ETS;
        return coordinate;
    }

    /**
     * Inverts GPToTM. Nfy and Egx must be that method's x and y, with the same ellipsoid and
     * origin arguments, to round-trip.
     */
    static Coordinate TMToGP(double Nfy, double Egx,
                             double A, double F, double KK0, double KY0, double KX0, double tm_lat, double tm_lon) {
        Coordinate coordinate = new Coordinate(Nfy, Egx);
        double kk0_lat = Math.PI / 180 * tm_lat;
        double kk0_long = Math.PI / 180 * tm_lon;

        if (F > 1.0) {
            F = 1 / F;
        }

        double B = (1 / F - 1.0) * A / (1 / F);
        double W = A;
        double C = (Math.pow(A, 2.0) - Math.pow(B, 2.0)) / Math.pow(A, 2.0);
        double D = (Math.pow(A, 2.0) - Math.pow(B, 2.0)) / Math.pow(B, 2.0);
        double n = (A - B) / (A + B);

        double rou = A * (1.0 - n + (5.0 / 4.0) * (Math.pow(n, 2.0) - Math.pow(n, 3.0)) + (81.0 / 64.0) * (Math.pow(n, 4.0) - Math.pow(n, 5.0)));
        double vru = (3.0 * A * (n - Math.pow(n, 2.0) + (7.0 / 8.0) * (Math.pow(n, 3.0) - Math.pow(n, 4.0)) + (55.0 / 64.0) * Math.pow(n, 5.0))) / 2.0;
        double jwa = (15.0 * A * (Math.pow(n, 2.0) - Math.pow(n, 3.0) + (3.0 / 4.0) * (Math.pow(n, 4.0) - Math.pow(n, 5.0)))) / 16.0;
        double jdo = (35.0 * A * (Math.pow(n, 3.0) - Math.pow(n, 4.0) + (11.0 / 16.0) * Math.pow(n, 5.0))) / 48.0;
        double hwan = (315.0 * A * (Math.pow(n, 4.0) - Math.pow(n, 5.0))) / 512.0;
        double m0 = KK0 * (rou * kk0_lat - vru * Math.sin(2.0 * kk0_lat) + jwa * Math.sin(4.0 * kk0_lat) - jdo * Math.sin(6.0 * kk0_lat) + hwan * Math.sin(8.0 * kk0_lat));

        // footpoint latitude, refined by a fixed number of iterations
        double ff1l = (Nfy + m0 - KY0) / KK0;
        double ac = (1.0 - C) * A;
        // The first guess divides by the meridian radius at the equator, because sin(0) = 0
        // reduces the divisor to A(1 - C).
        double ffxk = ff1l / (ac / Math.pow(Math.sqrt(1.0 - C * Math.pow(Math.sin(0), 2.0)), 3.0));
        // Exactly five Newton steps with no tolerance test. Each step divides the arc error by the
        // meridian radius, the derivative of arc length with respect to latitude.
        for (int i = 1; i <= 5; i++) {
            double m11 = rou * ffxk - vru * Math.sin(2.0 * ffxk) + jwa * Math.sin(4.0 * ffxk) - jdo * Math.sin(6.0 * ffxk) + hwan * Math.sin(8.0 * ffxk);
            ffxk += (ff1l - m11) / (ac / Math.pow(Math.sqrt(1.0 - C * Math.pow(Math.sin(ffxk), 2.0)), 3.0));
        }

        // r1 is the meridian radius and p1 the prime-vertical radius, both at the footpoint
        // latitude.
        double r1 = ac / Math.pow(Math.sqrt(1.0 - C * Math.pow(Math.sin(ffxk), 2.0)), 3.0);
        double p1 = W / Math.sqrt(1.0 - C * Math.pow(Math.sin(ffxk), 2.0));
        double sinLat = Math.sin(ffxk);
        double cosLat = Math.cos(ffxk);
        double t = sinLat / cosLat;
        double c = Math.pow(cosLat, 2.0) * D;

        // FPHIO
        double phi1 = t / (r1 * 2.0 * p1 * Math.pow(KK0, 2.0));
        double phi2 = (Math.pow(t, 2.0) * 3.0 + 5.0 + c - Math.pow(c, 2.0) * 4.0 - Math.pow(t, 2.0) * 9.0 * c)
                * t / (r1 * 24.0 * Math.pow(p1, 3.0) * Math.pow(KK0, 4.0));
        double phi3 = (Math.pow(t, 2.0) * 90.0 + 61.0 + 46.0 * c + Math.pow(t, 4.0) * 45.0
                - Math.pow(t, 2.0) * 252.0 * c - Math.pow(c, 2.0) * 3.0 + Math.pow(c, 3.0) * 100.0
                - Math.pow(t, 2.0) * 66.0 * Math.pow(c, 2.0) - Math.pow(t, 4.0) * 90.0 * c
                + Math.pow(c, 4.0) * 88.0 + Math.pow(t, 4.0) * 225.0 * Math.pow(c, 2.0)
                + Math.pow(t, 2.0) * 84.0 * Math.pow(c, 3.0) - Math.pow(t, 2.0) * 192.0 * Math.pow(c, 4.0))
                * t / (r1 * 720.0 * Math.pow(p1, 5.0) * Math.pow(KK0, 6.0));
        double phi4 = (Math.pow(t, 2.0) * 3633.0 + 1385.0 + Math.pow(t, 4.0) * 4095.0 + Math.pow(t, 6.0) * 1575.0)
                * t / (r1 * 40320.0 * Math.pow(p1, 7.0) * Math.pow(KK0, 8.0));
        // When Egx equals KX0, dE is zero, so the latitude is the footpoint itself and the
        // longitude is exactly tm_lon.
        double dE = Egx - KX0;
        // Even powers of dE pull the footpoint latitude back toward the true latitude.
        double fphio = ffxk - Math.pow(dE, 2.0) * phi1 + Math.pow(dE, 4.0) * phi2 - Math.pow(dE, 6.0) * phi3
                + Math.pow(dE, 8.0) * phi4;

        // RLMDO
        double lamo1 = (Math.pow(t, 2.0) * 2.0 + 1.0 + c) / (Math.pow(p1, 3.0) * 6.0 * cosLat * Math.pow(KK0, 3.0));
        double lamo2 = (c * 6.0 + 5.0 + Math.pow(t, 2.0) * 28.0 - Math.pow(c, 2.0) * 3.0
                + Math.pow(t, 2.0) * 8.0 * c + Math.pow(t, 4.0) * 24.0 - Math.pow(c, 3.0) * 4.0
                + Math.pow(t, 2.0) * 4.0 * Math.pow(c, 2.0) + Math.pow(t, 2.0) * 24.0 * Math.pow(c, 3.0))
                / (Math.pow(p1, 5.0) * 120.0 * cosLat * Math.pow(KK0, 5.0));
        double lamo3 = (Math.pow(t, 2.0) * 662.0 + 61.0 + Math.pow(t, 4.0) * 1320.0 + Math.pow(t, 6.0) * 720.0)
                / (Math.pow(p1, 7.0) * 5040.0 * cosLat * Math.pow(KK0, 7.0));
        // Odd powers of dE give the longitude offset, which is added to the origin meridian in
        // radians.
        double rlmdo = kk0_long + (dE * (1.0 / (p1 * cosLat * KK0)) - Math.pow(dE, 3.0) * lamo1 + Math.pow(dE, 5.0) * lamo2
                - Math.pow(dE, 7.0) * lamo3);

        // Radians go back to degrees, with latitude in x and longitude in y.
        coordinate.x = fphio / (Math.PI / 180);
        coordinate.y = rlmdo / (Math.PI / 180);
        return coordinate;
    }
}
