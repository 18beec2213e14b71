/*
 * Builds a drag shadow that draws the view at half size over a faint black wash, with the touch
 * point at the shadow's centre. onProvideShadowMetrics must run before onDrawShadow because it
 * stores the shadow size as scaleFactor. For a 400×200 view the shadow is 200×100, the touch point
 * (100, 50) and the scale 0.5.
 */
package net.daum.android.cafe.activity.write.widget;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public class WriteEditorDragShadowBuilder extends View.DragShadowBuilder {

    private Point scaleFactor;

    public WriteEditorDragShadowBuilder(View view) {
        super(view);
    }

    @Override
    public void onProvideShadowMetrics(Point size, Point touch) {
        View view = getView();
        if (view == null) {
            return;
        }

        int width = view.getWidth() / 2;
        int height = view.getHeight() / 2;
        size.set(width, height);
        // Keeps the size point so onDrawShadow can scale by shadow size over view size.
        scaleFactor = size;
        touch.set(width / 2, height / 2);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        View view = getView();
        if (view == null) {
            return;
        }

        // Alpha 31 of 255 is about 12% black behind the view.
        canvas.drawARGB(31, 0, 0, 0);
        canvas.scale((float) scaleFactor.x / view.getWidth(),
                (float) scaleFactor.y / view.getHeight());
        view.draw(canvas);
    }

    public Point getScaleFactor() {
        return scaleFactor;
    }
}
