/*
 * Immutable value pair of a rewarded-ad experience config and a nullable click handler. It offers
 * Kotlin data-class style accessors, componentN, copy, equality and hashing, all based on both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdMutableParam {
    /**
     * Required: hashCode dereferences it without a null check.
     */
    public final ExperienceConfig rewardedAdOptions;
    /**
     * May be null; it is the only field the default-argument constructor can fill in.
     */
    public final ClickHandler clickHandler;

    public RewardedAdMutableParam(ExperienceConfig rewardedAdExperienceConfig, ClickHandler clickHandler) {
        this.rewardedAdOptions = rewardedAdExperienceConfig;
        this.clickHandler = clickHandler;
    }

    /**
     * Default-argument constructor: bit 1 (value 2) of i means the caller left clickHandler out,
     * so it becomes null. For example, i = 2 with a handler h still yields a null handler; the
     * marker only tells this signature apart.
     */
    public RewardedAdMutableParam(ExperienceConfig experienceConfig, ClickHandler clickHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(experienceConfig, (i & 2) != 0 ? null : clickHandler);
    }

    public final ExperienceConfig getRewardedAdOptions() {
        return this.rewardedAdOptions;
    }

    public final ClickHandler getClickHandler() {
        return this.clickHandler;
    }

    public final ExperienceConfig component1() {
        return this.rewardedAdOptions;
    }

    public final ClickHandler component2() {
        return this.clickHandler;
    }

    public final RewardedAdMutableParam copy(ExperienceConfig rewardedAdOptions, ClickHandler clickHandler) {
        return new RewardedAdMutableParam(rewardedAdOptions, clickHandler);
    }

    /**
     * Bit 0 keeps the original config and bit 1 keeps the original handler. For example, i = 1
     * copies with the passed handler but the old config, and i = 3 returns an equal copy.
     */
    public static RewardedAdMutableParam copy$default(RewardedAdMutableParam rewardedAdMutableParam, ExperienceConfig experienceConfig, ClickHandler clickHandler, int i, Object obj) {
        if ((i & 1) != 0) {
            experienceConfig = rewardedAdMutableParam.rewardedAdOptions;
        }
        if ((i & 2) != 0) {
            clickHandler = rewardedAdMutableParam.clickHandler;
        }
        return rewardedAdMutableParam.copy(experienceConfig, clickHandler);
    }

    public String toString() {
        return "RewardedAdMutableParam(rewardedAdOptions=" + this.rewardedAdOptions + ", clickHandler=" + this.clickHandler + ")";
    }

    public int hashCode() {
        // Computes 31 times the config hash plus the handler hash, using 0 for a null handler,
        // which matches the null-aware equals below.
        int hashCode = this.rewardedAdOptions.hashCode() * 31;
        ClickHandler clickHandler = this.clickHandler;
        return hashCode + (clickHandler == null ? 0 : clickHandler.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardedAdMutableParam)) {
            return false;
        }
        RewardedAdMutableParam rewardedAdMutableParam = (RewardedAdMutableParam) other;
        // Intrinsics.areEqual treats two nulls as equal, so params with equal configs and both
        // handlers null are equal.
        if (!Intrinsics.areEqual(this.rewardedAdOptions, rewardedAdMutableParam.rewardedAdOptions)) {
            return false;
        }
        return Intrinsics.areEqual(this.clickHandler, rewardedAdMutableParam.clickHandler);
    }
}
