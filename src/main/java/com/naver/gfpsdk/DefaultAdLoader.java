package com.naver.gfpsdk;

import android.content.Context;

/**
 * Default implementation of {@link AdLoader}.
 */
public final class DefaultAdLoader extends AdLoader {

    /**
     * Builder for {@link DefaultAdLoader}.
     */
    public static final class Builder extends AdLoader.Builder<DefaultAdLoader.Builder> {

        /**
         * Creates a builder for {@link DefaultAdLoader} with the ad parameters and the context.
         *
         * @param context The context.
         * @param adParam The default ad parameters.
         */
        public Builder(Context context, AdParam adParam) {
            super(context, adParam);
        }

        @Override
        public DefaultAdLoader.Builder getBuilder() {
            return this;
        }

    }

    public DefaultAdLoader(UnifiedAdApi engine) {
        super(engine);
    }

}
