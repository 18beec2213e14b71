/*
 * Turns InfoWindow objects into engine calls. It serializes a window's main layout and tail with
 * GuiJsonBuilder, then creates, shows, hides, moves or removes the window through
 * MapEngineController, using the mediator's engine handle and the window's id. A set of ids
 * records which windows it has created, so show can choose between creating a window and just
 * toggling its visibility. After onMapDestroy its fields are null and it must not be used.
 */
package com.kakao.vectormap;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

class InfoWindowController implements IInfoWindowController, MapDestroyable {

    private final String ID_PREFIX = "gui_iw";

    private GuiJsonBuilder builder;
    /**
     * Ids of windows created here: added after create, removed by removeInfoWindow, and left in
     * place by hide.
     */
    private Set<String> idSet;
    private int guiId = 2000;
    private IMediator mediator;

    public InfoWindowController(IMediator mediator) {
        this.mediator = mediator;
        this.idSet = new HashSet<>();
        // An IOException from setting up GuiJsonBuilder is rethrown unchecked, so construction
        // fails.
        try {
            this.builder = new GuiJsonBuilder(mediator);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void createInfoWindow(String viewName, InfoWindow infoWindow, boolean isShow, boolean useShowTransition) throws RuntimeException {
        create(viewName, infoWindow, isShow, useShowTransition);
        this.idSet.add(infoWindow.getId());
    }

    @Override
    public void showInfoWindow(String viewName, InfoWindow infoWindow, boolean useShowTransition) throws RuntimeException {
        // For a known id only visibility changes and the native content is kept; an unknown id is
        // built and created visible. Example: show, hide, show toggles visibility twice without
        // rebuilding.
        if (this.idSet.contains(infoWindow.getId())) {
            MapEngineController.setInfoWindowVisible(mediator.getAppEngineHandle(), viewName, infoWindow.getId(), true, useShowTransition);
        } else {
            createInfoWindow(viewName, infoWindow, true, useShowTransition);
        }
    }

    @Override
    public void hideInfoWindow(String viewName, String id) throws RuntimeException {
        MapEngineController.setInfoWindowVisible(mediator.getAppEngineHandle(), viewName, id, false, false);
    }

    @Override
    public void removeInfoWindow(String viewName, String id) throws RuntimeException {
        MapEngineController.removeInfoWindow(mediator.getAppEngineHandle(), viewName, id);
        this.idSet.remove(id);
    }

    @Override
    public void updateInfoWindow(String viewName, InfoWindow infoWindow) throws RuntimeException {
        // Rebuilds with isShow true and no transition; idSet is not changed here.
        create(viewName, infoWindow, true, false);
    }

    @Override
    public void updateOffset(String viewName, String tag, int x, int y) throws RuntimeException {
        MapEngineController.setInfoWindowOffset(mediator.getAppEngineHandle(), viewName, tag, x, y);
    }

    @Override
    public void updatePosition(String viewName, String tag, double x, double y) throws RuntimeException {
        MapEngineController.setInfoWindowPosition(mediator.getAppEngineHandle(), viewName, tag, x, y);
    }

    @Override
    public boolean isVisible(String viewName, String id) throws RuntimeException {
        return MapEngineController.getInfoWindowVisible(mediator.getAppEngineHandle(), viewName, id);
    }

    @Override
    public String getGuiId() {
        // Each call returns the prefix plus the counter and then advances it: first "gui_iw2000",
        // then "gui_iw2001".
        return String.valueOf(ID_PREFIX + guiId++);
    }

    private void create(String viewName, InfoWindow infoWindow, boolean isShow, boolean useShowTransition) throws RuntimeException {
        try {
            String content = builder.begin()
                    .addContent("main", infoWindow.getMainLayout())
                    .addContent("tail", infoWindow.getTailView())
                    .build();
            // An empty JSON result sends nothing to the engine. Otherwise the position goes out as
            // WTM x and y, and the offset and tail overlap as pixels.
            if (Strings.isNotEmpty(content)) {
                PlainCoordinate plainCoordinate = infoWindow.getPosition().getWTMCoord();
                double x = plainCoordinate.getX();
                double y = plainCoordinate.getY();
                int offsetX = infoWindow.getOffset().x;
                int offsetY = infoWindow.getOffset().y;
                int tailOverlap = infoWindow.getTailOverlap();
                MapEngineController.createInfoWindow(
                        mediator.getAppEngineHandle(),
                        viewName,
                        infoWindow.getId(),
                        content,
                        x,
                        y,
                        offsetX,
                        offsetY,
                        tailOverlap,
                        isShow,
                        useShowTransition);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onMapDestroy() {
        // Fields become null, so any later call on this controller throws NullPointerException.
        mediator = null;
        builder.clear();
        builder = null;
        idSet.clear();
        idSet = null;
    }
}
