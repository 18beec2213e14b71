package net.daum.android.cafe.v5.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CafeDatabaseHolder

class CafeDatabaseCallback : RoomDatabase.Callback() {
    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)

        // onOpen runs on the opening thread, so the trim is launched on IO instead of blocking it;
        // it is not awaited.
        CoroutineScope(Dispatchers.IO).launch {
            CafeDatabaseHolder.CAFE_DATABASE_INSTANCE.readCafeUnreadHistoryDao().deleteByLimitCount()
        }
    }
}
