package net.daum.android.cafe.activity.homeedit.view;

/**
 * Methods that handle after being dropped on the trash can.
 */
public interface DropOnTrashListener {

    /**
     * Delete the dragged item.
     */
    void popedItemRemove();
}
