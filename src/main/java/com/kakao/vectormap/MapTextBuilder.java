/*
 * Collects MapText lines in the order they are added, dropping any null label or any label whose
 * text is empty. toMapText hands back the kept lines as an array.
 */
package com.kakao.vectormap;

import java.util.ArrayList;

public class MapTextBuilder {
    private final ArrayList<MapText> mapTexts = new ArrayList<>();

    public MapTextBuilder(MapText mapText) {
        if (mapText != null && Strings.isNotEmpty(mapText.getText())) {
            mapTexts.add(mapText);
        }
    }

    public MapTextBuilder(String text) {
        if (Strings.isNotEmpty(text)) {
            mapTexts.add(new MapText(text));
        }
    }

    public MapTextBuilder append(MapText mapText) {
        if (mapText != null && Strings.isNotEmpty(mapText.getText())) {
            mapTexts.add(mapText);
        }

        return this;
    }

    public int getLineCount() {
        return mapTexts.size();
    }

    public MapText[] toMapText() {
        // Each call builds a new array, but the MapText objects in it are the same instances the
        // builder holds.
        return mapTexts.toArray(new MapText[mapTexts.size()]);
    }

    public void clear() {
        mapTexts.clear();
    }
}
