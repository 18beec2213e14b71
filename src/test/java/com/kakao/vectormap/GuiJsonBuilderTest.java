/*
 * Builds an info-window layout with a background colour, a split line and one text child with a
 * font colour. It serializes the layout through GuiJsonBuilder and parses the JSON back to check
 * the key each part is written under.
 */
package com.kakao.vectormap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuiJsonBuilderTest {

    @Test
    public void infoWindowLayoutIsWrittenWithItsColours() throws Exception {
        GuiText text = new GuiText("hello");
        text.setFontColor(new GuiColor(10, 20, 30, 255));
        InfoWindow.Options options = new InfoWindow.Options(MapPoint.newMapPointByWTMCoord(1, 2))
                .setBackground(new GuiColor(255, 255, 255, 128))
                .setShowSplitLine(true)
                .setChildren(text);

        // The calls run in order: begin, then addContent, then build. The content key "body" is
        // where the assertions below look for the layout.
        String json = new GuiJsonBuilder(null).begin().addContent("body", options.mainLayout).build();

        JSONObject body = new JSONObject(json).getJSONObject("body");
        assertTrue(body.getBoolean("showSplitLine"));
        // The fourth GuiColor argument of the background, 128, comes back as bgColor.a, so each
        // colour is written as an object of separate channel fields.
        assertEquals(128, body.getJSONObject("bgColor").getInt("a"));
        // The text child is the first entry of the children array. It carries its kind as "text"
        // and its font colour as r, g and b fields.
        JSONObject child = body.getJSONArray("children").getJSONObject(0);
        assertEquals("text", child.getString("type"));
        JSONObject fontColor = child.getJSONObject("fontColor");
        assertEquals(10, fontColor.getInt("r"));
        assertEquals(20, fontColor.getInt("g"));
        assertEquals(30, fontColor.getInt("b"));
    }
}
