/*
 * Callback interface that receives a width and height pair through onMeasure.
 */
package unnamed;

public interface MeasureListener {

    void onMeasure(int width, int height);

}
