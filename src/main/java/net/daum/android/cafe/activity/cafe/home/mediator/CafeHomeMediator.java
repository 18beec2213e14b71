/*
 * Passes fold and unfold requests, both instant and smooth, on to one registered
 * OnRequestFoldActionListener. Until a listener is set, or after null is set, each of the four
 * calls does nothing.
 */
package net.daum.android.cafe.activity.cafe.home.mediator;

import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.activity.cafe.home.listener.OnRequestFoldActionListener;

@EBean
public class CafeHomeMediator implements OnRequestFoldActionListener {
    /**
     * Holds a single listener; each call to the setter replaces the previous one.
     */
    private OnRequestFoldActionListener onRequestFoldActionListener;

    public void setOnRequestFoldActionListener(OnRequestFoldActionListener onRequestFoldActionListener) {
        this.onRequestFoldActionListener = onRequestFoldActionListener;
    }

    @Override
    public void onRequestFold() {
        if( onRequestFoldActionListener!=null ) onRequestFoldActionListener.onRequestFold();
    }

    @Override
    public void onRequestFoldSmooth() {
        if( onRequestFoldActionListener!=null ) onRequestFoldActionListener.onRequestFoldSmooth();
    }

    @Override
    public void onRequestUnfold() {
        if( onRequestFoldActionListener!=null ) onRequestFoldActionListener.onRequestUnfold();
    }

    @Override
    public void onRequestUnfoldSmooth() {
        if( onRequestFoldActionListener!=null ) onRequestFoldActionListener.onRequestUnfoldSmooth();
    }

}
