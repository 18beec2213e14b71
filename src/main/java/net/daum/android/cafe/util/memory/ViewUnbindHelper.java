/*
 * Strips listeners, drawables, tags and other references from views so that a discarded view tree
 * lets go of what it refers to. unbindReferences walks the tree depth first, clearing each view
 * with unbindViewReferences and then removing each group's children once its descendants are done.
 * recycleView is a second walk: it clears every view's background, then treats ViewGroups,
 * ImageViews, WebViews and other views differently, and skips child removal for AdapterViews. Most
 * steps swallow exceptions so that one failing view does not stop the rest, and the list and
 * Activity entry points finish with a System.gc request.
 */
package net.daum.android.cafe.util.memory;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.util.ArrayList;

public class ViewUnbindHelper {

	public static void unbindReferences(View view) {
		unbindReferences(view, true);
	}
	
	public static void unbindReferences(View view, boolean unbindChildViewGroup) {
		 // A null view is ignored.
		 if (view != null) {
			 
			 // Most clearing steps catch their own exceptions, but a failure in the ImageView or
			 // WebView handling ends up here and silently stops the rest of the walk.
			 try {
				 unbindViewReferences(view, unbindChildViewGroup);
				 if (view instanceof ViewGroup) {
					 unbindViewGroupReferences((ViewGroup) view, unbindChildViewGroup);
				 }
			 } catch (Exception e) {
			 }
		 }
	}
	
	public static void unbindReferences(Activity activity, int nResource) {
		unbindReferences(activity, nResource, true);
	}
	
	public static void unbindReferences(Activity activity, int nResource, boolean unbindChildViewGroup) {
		try {
			// A null activity throws inside the try and is swallowed; a missing id gives null and
			// does nothing.
			View view = activity.findViewById(nResource);
			if (view !=null){
				unbindViewReferences(view, unbindChildViewGroup);
				if (view instanceof ViewGroup) {
					unbindViewGroupReferences((ViewGroup) view, unbindChildViewGroup);
				 }
			}
		} catch (Exception e) {
		}
	}
	 
	private static void unbindViewGroupReferences(ViewGroup viewGroup, boolean unbindChildViewGroup) {
		// Children are not removed until after the loop, so the count and indices stay valid while
		// descending.
		int nrOfChildren = viewGroup.getChildCount();
		for (int i = 0; i < nrOfChildren; i++) {
			View view = viewGroup.getChildAt(i);
			unbindViewReferences(view, unbindChildViewGroup);
			if (view instanceof ViewGroup)
				unbindViewGroupReferences((ViewGroup) view, unbindChildViewGroup);
		}
		try {
			// Runs only after all descendants are unbound, so views are removed from the bottom of
			// the tree upward.
			viewGroup.removeAllViews();
		} catch (Exception e) {}
	}
 
	@SuppressWarnings("deprecation")
    private static void unbindViewReferences(View view, boolean unbindChildViewGroup) {
		// Each setter has its own try, so one that throws does not skip the remaining ones.
		try { view.setOnClickListener(null); } catch (Exception e) {}
		try { view.setOnCreateContextMenuListener(null); } catch (Exception e) {}
		try { view.setOnFocusChangeListener(null); } catch (Exception e) {}
		try { view.setOnKeyListener(null); } catch (Exception e) {}
		try { view.setOnLongClickListener(null); } catch (Exception e) {}
		try { view.setOnClickListener(null); } catch (Exception e) {}
		try { view.setTouchDelegate(null); } catch (Exception e) {}
		// Clearing the background's callback stops the drawable from holding a reference back to
		// this view.
		Drawable background = view.getBackground();
		if (background != null) {
		    try { background.setCallback(null); } catch (Exception e) {}
		}

		if (view instanceof ImageView) {
			ImageView imageView = (ImageView) view;
			Drawable drawable = imageView.getDrawable();
			if (drawable != null) {
				drawable.setCallback(null);
			}
			imageView.setImageDrawable(null);
		} else if (view instanceof WebView) {
			WebView webView = (WebView) view;
			
			webView.destroyDrawingCache();
			// After destroy the WebView must not be used again, so these helpers suit only views
			// that are being thrown away.
			webView.destroy();
		}

		// setBackgroundDrawable is deprecated, which is what the SuppressWarnings on this method
		// covers.
		try { view.setBackgroundDrawable(null); } catch (Exception e) {}
		try { view.setAnimation(null); } catch (Exception e) {}
        try { view.setContentDescription(null); } catch (Exception e) {}
        try { view.setTag(null); } catch (Exception e) {}
	}
	
	/**
	 * Walks the list from the end and skips null entries, but leaves the list itself unchanged; gc
	 * is requested only when it was non-empty.
	 */
	public static void gcAllImageView(ArrayList<ImageView>mImageViewList) {
		if (mImageViewList.size() > 0) {
			for (int i = mImageViewList.size() - 1; i >= 0; i--) {
				ImageView imageView = mImageViewList.get(i);
				if (imageView != null) {
					unbindReferences(imageView);
				}
			}
			System.gc();
		}
	}
	
    public static void recycleView(Activity activity){
        try {
            // The decor view is the window's top view, so the whole screen hierarchy is processed.
            // If this fails, the exception is swallowed and gc is still requested.
            View view = activity.getWindow().getDecorView();
            recycleView(view);
        } catch (Exception e) {
        }
        System.gc();
    }
    
    public static void recycleView(View view) {
        if (view == null) return;
        
        Drawable background = view.getBackground();
        if (background != null) {
            background.setCallback(null);
        }
        
        try { view.setBackground(null); } catch (Exception e) {}
        

        if (view instanceof ViewGroup) {
            ViewGroup v = (ViewGroup) view;
            // recycleView on a child removes only that child's own children, never v's, so this
            // count stays valid through the loop.
            int count = v.getChildCount();
            for (int i = 0; i < count; i++) {
                recycleView(v.getChildAt(i));
            }
            
            // AdapterView does not support removeAllViews()
            if (!(view instanceof AdapterView)) {
                v.removeAllViews(); 
            }
        } else if (view instanceof ImageView) {
            ImageView aImageView = ((ImageView) view);
            Drawable d = aImageView.getDrawable();
            
            if (d != null) {
                d.setCallback(null);
            }
            aImageView.setImageDrawable(null);
         
        } else if (view instanceof WebView) {
            view.destroyDrawingCache();
            WebView webView = (WebView)view;
            webView.destroy();
        } 
        else {
            // Only views that are not a ViewGroup, ImageView or WebView reach this branch, so
            // groups and images keep their listeners and tags in this walk.
            try { view.setOnClickListener(null); } catch (Exception e) {}
            try { view.setOnCreateContextMenuListener(null); } catch (Exception e) {}
            try { view.setOnFocusChangeListener(null); } catch (Exception e) {}
            try { view.setOnKeyListener(null); } catch (Exception e) {}
            try { view.setOnLongClickListener(null); } catch (Exception e) {}
            try { view.setOnClickListener(null); } catch (Exception e) {}
            try { view.setTouchDelegate(null); } catch (Exception e) {}
            try { view.setAnimation(null); } catch (Exception e) {}
            try { view.setContentDescription(null); } catch (Exception e) {}
            try { view.setTag(null); } catch (Exception e) {}
        }
    }
}
