package net.daum.android.tvpot.player.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Releases a finished view tree: drops the background and image drawables' callbacks and the
 * drawables themselves, and empties the view groups, so the tree holds no bitmaps after the screen
 * is gone.
 */
public final class Recycle {
    private Recycle() {
    }

    public static void recursiveRecycle(View root) {
        if (root == null) {
            return;
        }
        Drawable background = root.getBackground();
        if (background != null) {
            background.setCallback(null);
            root.setBackground(null);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                recursiveRecycle(group.getChildAt(i));
            }
            if (!(root instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
        if (root instanceof ImageView) {
            ImageView image = (ImageView) root;
            Drawable drawable = image.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
            image.setImageDrawable(null);
        }
    }
}
