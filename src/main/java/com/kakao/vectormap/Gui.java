package com.kakao.vectormap;

/**
 * A GUI object on the map, known to the engine by its id.
 */
public interface Gui {
    String getId();

    /**
     * Told the GUI name and the component that was clicked.
     */
    interface OnClickListener {
        void onGuiClick(String guiName, String componentName);
    }
}
