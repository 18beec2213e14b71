/*
 * Event holding one int id. It is built only through getInstance and read through getId.
 */
package net.daum.android.cafe.activity.cafe.apply.event;

import net.daum.android.cafe.event.Event;

public class PickPhotoEvent implements Event {
    private int id;

    private PickPhotoEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
    public static PickPhotoEvent getInstance(int id){
        return new PickPhotoEvent(id);
    }

}
