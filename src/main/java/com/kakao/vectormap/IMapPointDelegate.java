/*
 * Declares get and set access to a point's coordinate type and x, y, z values, plus toWGS, toWTM
 * and toWCong conversions.
 */
package com.kakao.vectormap;

interface IMapPointDelegate {
    MapCoordType getType();
    double getX();
    double getY();
    double getZ();
    void setType(MapCoordType type);
    void setX(double x);
    void setY(double y);
    void setZ(double z);

    void toWGS();
    void toWTM();
    void toWCong();
}
