/*
 * Models one map info window: a main GuiLayout and an optional tail image, anchored at a MapPoint
 * with a pixel offset and identified by its tag. Options gathers these parts, and the constructor
 * takes over the same objects. Each display change goes to the IInfoWindowController by view name
 * and tag, so show, hide, remove, invalidate and the update methods act only through it. getChild
 * walks the layout tree to find a view by tag.
 */
package com.kakao.vectormap;

import android.graphics.Point;

import java.util.ArrayList;

public class InfoWindow implements Gui {
    private String tag;
    private MapPoint mapPoint;
    private GuiLayout mainLayout;
    private GuiImage tailView;
    private int tailOverlap;
    private Point offset;

    private String viewName;
    private IInfoWindowController infoWindowController;

    /**
     * Stores the Options' MapPoint, layout, tail and offset objects themselves, not copies, so
     * later changes made through Options or by callers are seen here.
     */
    InfoWindow(IInfoWindowController infoWindowController, String viewName, String tag, Options options) {
        this.tag = tag;
        this.mapPoint = options.mapPoint;
        this.mainLayout = options.mainLayout;
        this.offset = options.offset;
        this.tailOverlap = options.tailOverlap;
        this.tailView = options.tailView;

        this.viewName = viewName;
        this.infoWindowController = infoWindowController;
    }

    public MapPoint getPosition() {
        return mapPoint;
    }

    public GuiLayout getMainLayout() {
        return mainLayout;
    }

    public GuiImage getTailView() {
        return tailView;
    }

    public ArrayList<GuiView> getChildren() {
        return mainLayout.getChildren();
    }

    /**
     * Depth-first search in child order that returns the first match, or null. At this level only
     * non-group views are compared by tag, and groups are searched through the private overload.
     */
    public GuiView getChild(String tag) {
        if (mainLayout.getChildCount() <= 0) {
            return null;
        }
        GuiView child;
        for (GuiView k : mainLayout.getChildren()) {
            if (k instanceof GuiViewGroup) {
                child = getChild((GuiViewGroup)k, tag);
                if (child != null) {
                    return child;
                }
            } else {
                if (k.getTag().equals(tag)) {
                    return k;
                }
            }
        }
        return null;
    }

    /**
     * A nested group's children are searched before its own tag is compared, so a group tagged "a"
     * that holds a view tagged "a" yields the inner view.
     */
    private GuiView getChild(GuiViewGroup g, String tag) {
        if (g.getChildCount() <= 0) {
            return null;
        }
        GuiView child;
        for (GuiView k : g.getChildren()) {
            if (k instanceof GuiViewGroup) {
                child = getChild((GuiViewGroup)k, tag);
                if (child != null) {
                    return child;
                }
            }
            if (k.getTag().equals(tag)) {
                return k;
            }
        }
        return null;
    }

    /**
     * Re-sends the whole window through updateInfoWindow, content included, so edits to the layout
     * or tail views take effect only after this call.
     */
    public void invalidate() {
        infoWindowController.updateInfoWindow(viewName, this);
    }

    /**
     * Writes the new point into the held MapPoint through setMapPoint instead of replacing the
     * field, then sends its WTM x and y to the controller.
     */
    public void updatePosition(MapPoint mapPoint) {
        this.mapPoint.setMapPoint(mapPoint);
        PlainCoordinate wtmCoord = this.mapPoint.getWTMCoord();
        infoWindowController.updatePosition(viewName, tag, wtmCoord.getX(), wtmCoord.getY());
    }

    /**
     * There are three cases. With no current offset, the caller's Point is kept by reference. An
     * equal offset returns without any controller call. Otherwise x and y are copied into the held
     * Point. Example: from (0,0), passing (5,-3) sends 5,-3, and passing (5,-3) again sends
     * nothing.
     */
    public void updateOffset(Point offset) {
        if (this.offset == null) {
            this.offset = offset;
        } else if (this.offset.equals(offset.x, offset.y)) {
            return;
        } else {
            this.offset.set(offset.x, offset.y);
        }
        infoWindowController.updateOffset(viewName, tag, this.offset.x, this.offset.y);
    }

    public Point getOffset() {
        return offset;
    }

    public int getTailOverlap() {
        return tailOverlap;
    }

    public void show() {
        show(false);
    }

    /**
     * Any RuntimeException is caught here and its stack trace printed, whether raised for a
     * missing point or by the controller, so callers see neither an exception nor a result.
     */
    public void show(boolean useTransition) {
        try {
            if (mapPoint == null) {
                throw new RuntimeException("MapPoint is null. MapPoint required.");
            }
            infoWindowController.showInfoWindow(viewName, this, useTransition);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        infoWindowController.hideInfoWindow(viewName, tag);
    }

    /**
     * Unlike hide, removal also drops the tag from the controller's known ids, so a later show
     * creates the window anew.
     */
    public void remove() {
        infoWindowController.removeInfoWindow(viewName, tag);
    }

    public boolean isShow() {
        return infoWindowController.isVisible(viewName, tag);
    }

    @Override
    public String getId() {
        return this.tag;
    }

    public static class Options implements IGuiOptions {
        MapPoint mapPoint;
        GuiLayout mainLayout = new GuiLayout();
        GuiImage tailView;
        int tailOverlap;
        Point offset;

        /**
         * @param mapPoint Map point of info window.
         */
        public Options(MapPoint mapPoint) {
            // Defaults are an offset of (0,0), a tail overlap of 0 and no tail view; the layout
            // starts empty and is shaped by the setters below.
            this.mapPoint = mapPoint;
            mainLayout = new GuiLayout();
            offset = new Point(0, 0);
            tailOverlap = 0;
        }

        /**
         * @param mapPoint Map point of info window.
         */
        public Options setPosition(MapPoint mapPoint) {
            this.mapPoint = mapPoint;
            return this;
        }

        /**
         * @param orientation see also {@link GuiLayout.Orientation}
         */
        public Options setOrientation(GuiLayout.Orientation orientation) {
            mainLayout.setOrientation(orientation);
            return this;
        }

        /**
         * @return Options
         * @param bgImage Images in the main layout.
         */
        public Options setBackground(GuiImage bgImage) {
            mainLayout.setBackground(bgImage);
            return this;
        }

        /**
         * @param color Color in the main layout.
         */
        public Options setBackground(GuiColor color) {
            mainLayout.setBackground(color);
            return this;
        }

        /**
         * @param guiViews views to add to the main layout
         */
        public Options setChildren(GuiView ...guiViews) {
            if (guiViews != null && guiViews.length > 0) {
                mainLayout.addChildren(guiViews);
            }
            return this;
        }

        /**
         * @return Options
         * @param tail Tail view of InfoWindow.
         */
        public Options setTailBackground(GuiImage tail) {
            this.tailView = tail;
            return this;
        }

        /**
         * @param overlap Overlapped pixels of main layout and tail.
         * @return Options
         */
        public Options setTailOverlap(int overlap) {
            tailOverlap = overlap;
            return this;
        }

        /**
         * @param showSplitLine Splits the InfoWindow body. see also {@link GuiLayout#showSplitLine}
         */
        public Options setShowSplitLine(boolean showSplitLine) {
            this.mainLayout.showSplitLine(showSplitLine);
            return this;
        }

        /** Set color of body's split line.
         * @param splitLineColor color of split line.
         */
        public Options setSplitLineColor(GuiColor splitLineColor) {
            mainLayout.setSplitLineColor(splitLineColor);
            return this;
        }

        public Options setOffset(Point offset) {
            // Stored by reference; InfoWindowController.create reads its x and y, so it must be
            // non-null when the window is shown.
            this.offset = offset;
            return this;
        }

    }
}
