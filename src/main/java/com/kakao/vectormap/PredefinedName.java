/*
 * Converts between the Java layer and POI type enums and the engine's predefined type strings
 * through MapEngineController. Going from a string back to an enum takes two steps: the engine
 * turns the string into an int, and getEnum matches that int against the enum constants.
 */
package com.kakao.vectormap;

final class PredefinedName {

    /**
     * The engine looks up the string by the enum's int value.
     */
    public static String getMapLayerType(MapLayerType type) {
        return MapEngineController.getPredefinedLayerTypeString(type.getValue());
    }

    public static String getPOIType(MapPOIType poiType) {
        return MapEngineController.getPredefinedPoiTypeString(poiType.getValue());
    }

    public static MapPOIType getPOIType(String poiType) {
        // Goes from string to engine int to enum, and throws IllegalArgumentException when the int
        // matches no listed constant.
        return getEnum(MapEngineController.getPOIType(poiType));
    }

    /**
     * Checks the int against each constant's getValue in order and returns the first match, so if
     * two constants shared a value, the one listed earlier would be returned.
     */
    private static MapPOIType getEnum(int type) {
        if (type == MapPOIType.Unknown.getValue()) {
            return MapPOIType.Unknown;
        }
        else if (type == MapPOIType.CurrentPositionMarker.getValue()) {
            return MapPOIType.CurrentPositionMarker;
        }
        else if (type == MapPOIType.HighlightMarker.getValue()) {
            return MapPOIType.HighlightMarker;
        }
        else if (type == MapPOIType.SearchMarker.getValue()) {
            return MapPOIType.SearchMarker;
        }
        else if (type == MapPOIType.CCTV.getValue()) {
            return MapPOIType.CCTV;
        }
        else if (type == MapPOIType.BusStopMarker.getValue()) {
            return MapPOIType.BusStopMarker;
        }
        else if (type == MapPOIType.Accident.getValue()) {
            return MapPOIType.Accident;
        }
        else if (type == MapPOIType.RoutePoint.getValue()) {
            return MapPOIType.RoutePoint;
        }
        else if (type == MapPOIType.FavoritePlace.getValue()) {
            return MapPOIType.FavoritePlace;
        }
        else if (type == MapPOIType.Address.getValue()) {
            return MapPOIType.Address;
        }
        else if (type == MapPOIType.BusStop.getValue()) {
            return MapPOIType.BusStop;
        }
        else if (type == MapPOIType.SubwaySymbol.getValue()) {
            return MapPOIType.SubwaySymbol;
        }
        else if (type == MapPOIType.SubwayEntrance.getValue()) {
            return MapPOIType.SubwayEntrance;
        }
        else if (type == MapPOIType.Platform.getValue()) {
            return MapPOIType.Platform;
        }
        else if (type == MapPOIType.Land.getValue()) {
            return MapPOIType.Land;
        }
        else if (type == MapPOIType.Bicycle.getValue()) {
            return MapPOIType.Bicycle;
        }
        else if (type == MapPOIType.Landmark.getValue()) {
            return MapPOIType.Landmark;
        }
        else if (type == MapPOIType.Place.getValue()) {
            return MapPOIType.Place;
        }
        else if (type == MapPOIType.Climb.getValue()) {
            return MapPOIType.Climb;
        }
        else if (type == MapPOIType.Sub.getValue()) {
            return MapPOIType.Sub;
        }
        else if (type == MapPOIType.Dong.getValue()) {
            return MapPOIType.Dong;
        }
        else if (type == MapPOIType.RoadNumber.getValue()) {
            return MapPOIType.RoadNumber;
        }
        else if (type == MapPOIType.District.getValue()) {
            return MapPOIType.District;
        }
        else if (type == MapPOIType.AddrMap.getValue()) {
            return MapPOIType.AddrMap;
        }
        else if (type == MapPOIType.Background.getValue()) {
            return MapPOIType.Background;
        }
        else if (type == MapPOIType.NumType.getValue()) {
            return MapPOIType.NumType;
        }
        else {
            // Unknown is itself matched above, so only values equal to no listed constant reach
            // this unchecked exception, which propagates to callers of getPOIType(String).
            throw new IllegalArgumentException("No Enum specified for this value");
        }
    }
}
