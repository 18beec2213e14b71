/*
 * Builds the Room databases history-db and signature-db from the held Context and hands out their
 * DAOs. Each DAO provider needs the matching database, so callers get it from that database's
 * builder method first.
 */
package com.kakao.kandinsky.di.module

import android.content.Context

import androidx.room.Room

import com.kakao.kandinsky.history.HistoryDao
import com.kakao.kandinsky.history.HistoryDatabase
import com.kakao.kandinsky.signature.database.SignatureDao
import com.kakao.kandinsky.signature.database.SignatureDatabase

class DatabaseModule(private val context: Context) {

    fun provideHistoryDatabase(): HistoryDatabase {
        // Each call builds a new database instance. fallbackToDestructiveMigration makes Room drop
        // and recreate the tables, losing stored rows, when the schema version changes and no
        // migration is given.
        return Room.databaseBuilder(
            context,
            HistoryDatabase::class.java,
            "history-db"
        ).fallbackToDestructiveMigration().build()
    }

    fun provideHistoryDao(database: HistoryDatabase): HistoryDao {
        return database.historyDao()
    }

    fun provideSignatureDatabase(): SignatureDatabase {
        return Room.databaseBuilder(
            context,
            SignatureDatabase::class.java,
            "signature-db"
        ).fallbackToDestructiveMigration().build()
    }

    fun provideSignatureDao(database: SignatureDatabase): SignatureDao {
        return database.signatureDao()
    }
}
