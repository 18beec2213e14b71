/*
 * Immutable pair of a text value and an integer point, holding one entry of data for a graph.
 */
package net.daum.android.cafe.activity.cafe.admin.view.graph;

public class GraphData {
    private final String data;
    private final int point;

    public GraphData(String data, int point) {
        this.data = data;
        this.point = point;
    }

    public String getData() {
        return data;
    }

    public int getPoint() {
        return point;
    }
}
