/*
 * Passes stored push notification operations straight through to a PushGroupDao: inserts and
 * deletions are suspend calls, while counts, id lookups and the latest item are read through plain
 * functions.
 */
package unnamed

import net.daum.android.cafe.model.push.PushGroup

class PushNotificationStore(
    private val repository: PushGroupDao
) {

    suspend fun insert(type: PushNotification) {
        repository.insert(type)
    }

    suspend fun remove(group: PushGroup) {
        repository.delete(group)
    }

    suspend fun remove(notificationId: Int) {
        repository.delete(notificationId)
    }

    suspend fun removeAll() {
        repository.deleteAll()
    }

    /**
     * The read methods are not suspend, so they run on whichever thread calls them.
     */
    fun getAllCount(): Int {
        return repository.getAllCount()
    }

    /**
     * A count of 0, the default, asks the DAO for every id; any other count goes to the DAO's
     * getAll(count) overload.
     */
    fun getAllNotificationId(count: Int = 0): List<Int> {
        return if (count == 0) {
            repository.getAll()
        } else {
            repository.getAll(count)
        }
    }

    fun getNotificationIdsGroupIs(group: PushGroup): List<Int> {
        return repository.getGroup(group)
    }

    fun getLastItem(): PushNotification? {
        return repository.getLast()
    }

    fun getCount(id: Int): Int {
        return repository.getCount(id)
    }

    fun removeOlderThan(timestamp: Int): Int {
        return repository.removePrev(timestamp)
    }

}
