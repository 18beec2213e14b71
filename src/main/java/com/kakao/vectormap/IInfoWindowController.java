/*
 * Operations on info windows, each addressed by an infoWindowId string: create, show, update,
 * reposition or offset, hide, remove and query visibility.
 */
package com.kakao.vectormap;

interface IInfoWindowController {
    String getGuiId();

    void createInfoWindow(String infoWindowId, InfoWindow infoWindow, boolean visible, boolean selectable) throws RuntimeException;

    void removeInfoWindow(String infoWindowId, String data) throws RuntimeException;

    void showInfoWindow(String infoWindowId, InfoWindow infoWindow, boolean immediate) throws RuntimeException;

    void hideInfoWindow(String infoWindowId, String data) throws RuntimeException;

    void updateInfoWindow(String infoWindowId, InfoWindow infoWindow) throws RuntimeException;

    /**
     * The position is given as double x and y, while updateOffset takes int offsets.
     */
    void updatePosition(String infoWindowId, String data, double x, double y) throws RuntimeException;

    void updateOffset(String infoWindowId, String data, int offsetX, int offsetY) throws RuntimeException;

    boolean isVisible(String infoWindowId, String data) throws RuntimeException;
}
