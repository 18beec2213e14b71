/*
 * Models the states of a companion ad as five final subclasses of one abstract base: Ready,
 * Loaded, Shown, Failed and Skipped. Each state carries the ResolvedCompanion it concerns in a
 * public final field that only its constructor sets and a getter returns, so a state object does
 * not change after creation. Failed is the one state that also holds a VideoAdErrorCode and lets
 * the companion be null.
 */
package com.naver.ads.video.player;

import com.naver.ads.video.VideoAdErrorCode;
import com.naver.ads.video.vast.ResolvedCompanion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.UiEventProvider;

/**
 * Abstract, so a CompanionState value is always some subclass; code reads it by checking which
 * subclass it is and then that subclass's fields.
 */
public abstract class CompanionState implements UiEventProvider {
    public CompanionState() {
    }

    public static final class Ready extends CompanionState {
        @NotNull
        public final ResolvedCompanion resolvedCompanion;

        public Ready(@NotNull ResolvedCompanion resolvedCompanion) {
            super();
            this.resolvedCompanion = resolvedCompanion;
        }

        @NotNull
        public final ResolvedCompanion getResolvedCompanion() {
            return resolvedCompanion;
        }
    }

    public static final class Loaded extends CompanionState {
        @NotNull
        public final ResolvedCompanion resolvedCompanion;

        public Loaded(@NotNull ResolvedCompanion resolvedCompanion) {
            super();
            this.resolvedCompanion = resolvedCompanion;
        }

        @NotNull
        public final ResolvedCompanion getResolvedCompanion() {
            return resolvedCompanion;
        }
    }

    public static final class Shown extends CompanionState {
        @NotNull
        public final ResolvedCompanion resolvedCompanion;

        public Shown(@NotNull ResolvedCompanion resolvedCompanion) {
            super();
            this.resolvedCompanion = resolvedCompanion;
        }

        @NotNull
        public final ResolvedCompanion getResolvedCompanion() {
            return resolvedCompanion;
        }
    }

    public static final class Failed extends CompanionState {
        /**
         * Nullable here, unlike in the other four states, so callers must handle a failure that
         * has no resolved companion; errorCode is still required.
         */
        @Nullable
        public final ResolvedCompanion resolvedCompanion;
        @NotNull
        public final VideoAdErrorCode errorCode;

        public Failed(@Nullable ResolvedCompanion resolvedCompanion, @NotNull VideoAdErrorCode errorCode) {
            super();
            this.resolvedCompanion = resolvedCompanion;
            this.errorCode = errorCode;
        }

        @NotNull
        public final VideoAdErrorCode getErrorCode() {
            return errorCode;
        }

        @Nullable
        public final ResolvedCompanion getResolvedCompanion() {
            return resolvedCompanion;
        }
    }

    public static final class Skipped extends CompanionState {
        @NotNull
        public final ResolvedCompanion resolvedCompanion;

        public Skipped(@NotNull ResolvedCompanion resolvedCompanion) {
            super();
            this.resolvedCompanion = resolvedCompanion;
        }

        @NotNull
        public final ResolvedCompanion getResolvedCompanion() {
            return resolvedCompanion;
        }
    }
}
