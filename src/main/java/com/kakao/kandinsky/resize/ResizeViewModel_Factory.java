/*
 * Builds ResizeViewModel objects for dagger with no dependencies. create returns one shared
 * factory from InstanceHolder, and each get() or newInstance call constructs a new view model.
 */
package com.kakao.kandinsky.resize;

import dagger.internal.Factory;

public final class ResizeViewModel_Factory implements Factory {
    @Override
    public ResizeViewModel get() {
        return newInstance();
    }

    public static ResizeViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ResizeViewModel newInstance() {
        return new ResizeViewModel();
    }

    public static final class InstanceHolder {
        /**
         * The nested holder class is initialized on first access, so this single factory is
         * created when getInstance is first called.
         */
        private static final ResizeViewModel_Factory INSTANCE = new ResizeViewModel_Factory();

        private InstanceHolder() {
        }

        public static ResizeViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
