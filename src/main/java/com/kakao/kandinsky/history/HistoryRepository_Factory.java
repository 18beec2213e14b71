/*
 * Builds HistoryRepository objects for dagger. The factory keeps a provider of HistoryDao, and
 * each get() asks it for a dao and passes that dao to newInstance, which calls the repository
 * constructor.
 */
package com.kakao.kandinsky.history;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HistoryRepository_Factory implements Factory {
    private final Provider historyDaoProvider;

    public HistoryRepository_Factory(
            Provider historyDaoProvider
    ) {
        this.historyDaoProvider = historyDaoProvider;
    }

    public static HistoryRepository_Factory create(
            Provider historyDaoProvider
    ) {
        return new HistoryRepository_Factory(historyDaoProvider);
    }

    @Override
    public HistoryRepository get() {
        // Each call builds a new repository, and the cast expects the provider to yield a
        // HistoryDao.
        return newInstance(
                (HistoryDao) this.historyDaoProvider.get()
        );
    }

    public static HistoryRepository newInstance(HistoryDao historyDao) {
        return new HistoryRepository(historyDao);
    }
}
