package net.daum.android.cafe.activity.photo;

import android.app.Activity;

import net.app.android.core.ui.photo.strategy.AppHomePickStrategy;
import net.app.android.core.ui.photo.strategy.CafeHomePickStrategy;
import net.app.android.core.ui.photo.strategy.CommentAttachStrategy;
import net.app.android.core.ui.photo.strategy.ImagePickStrategy;
import net.app.android.core.ui.photo.strategy.PhotoStrategy;
import net.app.android.core.ui.photo.strategy.WriteAttachStrategy;

/**
 * Each constant's createStrategy sets its own limitation and flags and returns the strategy for
 * that case.
 */
public enum GetPhotoMode {

    APP_HOME_PICK() {
        @Override
        public PhotoStrategy createStrategy(Activity activity, String groupCode, PhotoStrategy.PhotoStrategyListener listener) {
            // Fields are mutable per constant and only ever set, never reset, so values stay for
            // the life of the process.
            editable = false;
            limitation = 1;
            needCrop = true;
            return new AppHomePickStrategy(activity, listener, this);
        }
    },
    COMMENT_ATTACH_SINGLE_PICK() {

        @Override
        public PhotoStrategy createStrategy(Activity activity, String groupCode, PhotoStrategy.PhotoStrategyListener listener) {
            editable = false;
            limitation = 1;
            return new CommentAttachStrategy(activity, listener, this,false);
        }
    },
    WRITE_ATTACH_SINGLE_PICK() {

        @Override
        public PhotoStrategy createStrategy(Activity activity, String groupCode, PhotoStrategy.PhotoStrategyListener listener) {
            // Keeps editable at its default true, unlike most single-pick modes.
            limitation = 1;
            return new WriteAttachStrategy(activity, listener, this);
        }
    },
    APPLY_IMAGE_PICK() {

        @Override
        public PhotoStrategy createStrategy(Activity activity, String groupCode, PhotoStrategy.PhotoStrategyListener listener) {
            // Neither editable nor needCrop is set, so both keep their defaults unless another
            // call has changed them.
            limitation = 1;
            return new ImagePickStrategy(activity, groupCode, listener, this);
        }
    },
    CAFE_PROFILE_PICK() {

        @Override
        public PhotoStrategy createStrategy(Activity activity, String groupCode, PhotoStrategy.PhotoStrategyListener listener) {
            editable = false;
            needCrop = true;
            limitation = 1;
            return new ImagePickStrategy(activity, groupCode, listener, this);
        }
    },
    SCHEDULE_IMAGE_PICK() {

        @Override
        public PhotoStrategy createStrategy(Activity activity, String groupCode, PhotoStrategy.PhotoStrategyListener listener) {
            editable = false;
            limitation = 1;
            return new ImagePickStrategy(activity, groupCode, listener, this);
        }
    },
    PROFILE_PICK() {
        @Override
        public PhotoStrategy createStrategy(Activity activity, String groupCode, PhotoStrategy.PhotoStrategyListener listener) {
            editable = false;
            limitation = 1;
            needCrop = true;
            return new ImagePickStrategy(activity, groupCode, listener, this);
        }
    },
    JOIN_PROFILE_PICK() {
        @Override
        public PhotoStrategy createStrategy(Activity activity, String groupCode, PhotoStrategy.PhotoStrategyListener listener) {
            editable = false;
            limitation = 1;
            needCrop = true;
            return new ImagePickStrategy(activity, groupCode, listener, this);
        }
    },
    CAFE_HOME_PICK() {
        @Override
        public PhotoStrategy createStrategy(Activity activity, String groupCode, PhotoStrategy.PhotoStrategyListener listener) {
            editable = false;
            limitation = 1;
            return new CafeHomePickStrategy(activity, groupCode, listener, this);
        }
    };

    abstract public PhotoStrategy createStrategy(Activity activity, String groupCode, PhotoStrategy.PhotoStrategyListener listener);

    public float ratio = 0;
    public boolean editable = true;
    public boolean needCrop = false;
    /**
     * Default of 50 applies only until createStrategy runs; every constant shown sets it to 1.
     */
    public int limitation = 50;

    public int getLimitation() {
        return this.limitation;
    }

    public boolean isSingleMode() {
        // True for every mode once its createStrategy has run, since each sets limitation to 1.
        return this.limitation == 1;
    }

}
