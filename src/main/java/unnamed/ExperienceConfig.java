/*
 * Holds an experience type and a theme, which are set through the nested builder and copied into a
 * new config by build. The builder's type defaults to 0, the value of EXPERIENCE_TYPE_REWARDED,
 * when it is never set. The click handler is the only field that is not final.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExperienceConfig {
    public final int experienceType;

    /**
     * The constructor never assigns this field, so getClickHandler returns null until the field is
     * written directly.
     */
    public ClickHandler clickHandler;


    public final GfpThemeSpec theme;


    /**
     * The builder's values are copied once here, so later setter calls on the builder do not
     * change this config.
     */
    public ExperienceConfig(Builder builder) {
        this.experienceType = builder.experienceType;
        this.theme = builder.theme;
    }


    public final ClickHandler getClickHandler() {
        return this.clickHandler;
    }


    public final int getExperienceType() {
        return this.experienceType;
    }


    public final GfpThemeSpec getTheme() {
        return this.theme;
    }

    public static final class Builder {
        public int experienceType;


        public GfpThemeSpec theme;


        /**
         * Each setter returns the same builder, so calls can be chained before build.
         */
        public final Builder setExperienceType(int experienceType) {
            this.experienceType = experienceType;
            return this;
        }


        public final Builder setTheme(GfpThemeSpec theme) {
            this.theme = theme;
            return this;
        }


        public final ExperienceConfig build() {
            return new ExperienceConfig(this);
        }
    }

    public static final ConfigCompanion Companion = new ConfigCompanion(null);


    public static final int EXPERIENCE_TYPE_REWARDED = 0;


    public static final int EXPERIENCE_TYPE_REWARDED_INTERSTITIAL = 1;


    public static final class ConfigCompanion {
        public ConfigCompanion() {
        }

        /**
         * The marker is ignored; this constructor only forwards to the no-argument one.
         */
        public ConfigCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
