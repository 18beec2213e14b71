package com.kakao.kandinsky.history;

import unnamed.ContextHolder2;
import unnamed.DaggerProvider;

/**
 * Builds a HistoryRepository from a HistoryDao fetched from the provider on every get call; the
 * factory itself keeps no instance.
 */
public final class HistoryRepository_Factory implements DaggerProvider {
    private final ContextHolder2 historyDaoProvider;

    public HistoryRepository_Factory(
            ContextHolder2 historyDaoProvider
    ) {
        this.historyDaoProvider = historyDaoProvider;
    }

    public static HistoryRepository_Factory create(
            ContextHolder2 historyDaoProvider
    ) {
        return new HistoryRepository_Factory(historyDaoProvider);
    }

    @Override
    public HistoryRepository get() {
        // The cast assumes the provider yields a HistoryDao; any other type fails here with
        // ClassCastException.
        return newInstance(
                (HistoryDao) this.historyDaoProvider.get()
        );
    }

    public static HistoryRepository newInstance(HistoryDao historyDao) {
        return new HistoryRepository(historyDao);
    }
}
