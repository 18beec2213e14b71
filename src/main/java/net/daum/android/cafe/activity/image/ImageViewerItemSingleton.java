/*
 * Holds an image list and a comment list in one lazily created, process-wide instance, so one
 * component can set them and another can read them. destroy empties both lists but keeps the
 * references.
 */
package net.daum.android.cafe.activity.image;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.image.ImageItem;

class ImageViewerItemSingleton {
    private ArrayList<ImageItem> images;
    private List<Comment> comments;

    private static ImageViewerItemSingleton instance = null;

    /**
     * Clears the shared lists in place, so any holder of the same list objects sees them emptied.
     * Null fields are skipped.
     */
    public void destroy(){
        if( images != null ){
            images.clear();
        }
        if( comments != null ){
            comments.clear();
        }
    }

    public ArrayList<ImageItem> getImageItems(){
        return images;
    }

    public List<Comment> getComments(){
        return comments;
    }

    public void setImageItems(ArrayList<ImageItem> list){
        this.images = list;
    }

    public void setComments(List<Comment> list){
        this.comments = list;
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized ImageViewerItemSingleton get(){
        if( instance == null ){
            instance = new ImageViewerItemSingleton();
        }
        return instance;
    }
}
