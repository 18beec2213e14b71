/*
 * Lists the ways the photo screen can acquire media and maps each to a strategy class. Each
 * constant's createStrategy first writes its own editable, limitation and needCrop fields, then
 * builds the matching GetPhotoStrategy with the activity, the callback and itself, so the strategy
 * can read those settings back from the mode. Enum constants are process-wide singletons, so these
 * fields, along with the ratio written by GetPhotoActivity, are shared by every use of a constant.
 * The values createStrategy assigns are the same on each call, so calling it again leaves them as
 * they were.
 */
package net.daum.android.cafe.activity.photo;

import android.app.Activity;

import net.daum.android.cafe.activity.photo.strategy.GetPhotoForNewAppHomeStrategy;
import net.daum.android.cafe.activity.photo.strategy.GetPhotoForCafeHomeStrategy;
import net.daum.android.cafe.activity.photo.strategy.GetPhotoForCommentAttachStrategy;
import net.daum.android.cafe.activity.photo.strategy.GetPhotoUploadedUrlStrategy;
import net.daum.android.cafe.activity.photo.strategy.GetPhotoStrategy;
import net.daum.android.cafe.activity.photo.strategy.GetPhotoForWriteAttachStrategy;
import net.daum.android.cafe.activity.photo.strategy.GetVideoForWriteAttachStrategy;

public enum GetPhotoMode {

    /**
     * Crops, blocks editing and allows one image; groupCode is not passed to this strategy.
     */
    APP_HOME_PICK() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            needCrop = true;
            return new GetPhotoForNewAppHomeStrategy(activity, listener, this);
        }
    },
    /**
     * Not editable and limited to one image, with no crop; groupCode is ignored.
     */
    COMMENT_ATTACH_SINGLE_PICK() {

        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            return new GetPhotoForCommentAttachStrategy(activity, listener, this);
        }
    },
    /**
     * Leaves editable at its default of true, unlike the comment attach modes, and caps the pick
     * at one.
     */
    WRITE_ATTACH_SINGLE_PICK() {

        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            limitation = 1;
            return new GetPhotoForWriteAttachStrategy(activity, listener, this);
        }
    },
    /**
     * The only upload-URL mode that keeps editable true and does not crop; groupCode goes to the
     * strategy.
     */
    APPLY_IMAGE_PICK() {

        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            limitation = 1;
            return new GetPhotoUploadedUrlStrategy(activity, groupCode, listener, this);
        }
    },
    /**
     * Same settings as PROFILE_PICK and JOIN_PROFILE_PICK: one image, cropped, not editable, with
     * groupCode passed on.
     */
    CAFE_PROFILE_PICK() {

        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            needCrop = true;
            limitation = 1;
            return new GetPhotoUploadedUrlStrategy(activity, groupCode, listener, this);
        }
    },
    SCHEDULE_IMAGE_PICK() {

        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            return new GetPhotoUploadedUrlStrategy(activity, groupCode, listener, this);
        }
    },
    PROFILE_PICK() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            needCrop = true;
            return new GetPhotoUploadedUrlStrategy(activity, groupCode, listener, this);
        }
    },
    JOIN_PROFILE_PICK() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            needCrop = true;
            return new GetPhotoUploadedUrlStrategy(activity, groupCode, listener, this);
        }
    },
    /**
     * Passes groupCode to the cafe home strategy and does not crop.
     */
    CAFE_HOME_PICK() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            return new GetPhotoForCafeHomeStrategy(activity, groupCode, listener, this);
        }
    },
    // The camera modes below take one photo (or video) and are set up like their pick
    // counterparts above; the write attach pick and video multi pick keep the default limitation.
    APP_HOME_CAMERA() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            needCrop = true;
            return new GetPhotoForNewAppHomeStrategy(activity, listener, this);
        }
    },
    CAFE_HOME_CAMERA() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            return new GetPhotoForCafeHomeStrategy(activity, groupCode, listener, this);
        }
    },
    CAFE_PROFILE_CAMERA() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            needCrop = true;
            limitation = 1;
            return new GetPhotoUploadedUrlStrategy(activity, groupCode, listener, this);
        }
    },
    COMMENT_ATTACH_CAMERA() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            return new GetPhotoForCommentAttachStrategy(activity, listener, this);
        }
    },
    PROFILE_CAMERA() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            needCrop = true;
            return new GetPhotoUploadedUrlStrategy(activity, groupCode, listener, this);
        }
    },
    JOIN_PROFILE_CAMERA() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            needCrop = true;
            return new GetPhotoUploadedUrlStrategy(activity, groupCode, listener, this);
        }
    },
    /**
     * Like WRITE_ATTACH_SINGLE_PICK, editable keeps its default of true.
     */
    WRITE_ATTACH_CAMERA() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            limitation = 1;
            return new GetPhotoForWriteAttachStrategy(activity, listener, this);
        }
    },
    /**
     * Sets nothing, so editable stays true, needCrop false and limitation 50 unless other code
     * changes these public fields; isSingleMode is false for it.
     */
    WRITE_ATTACH_PICK() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            return new GetPhotoForWriteAttachStrategy(activity, listener, this);
        }
    },
    /**
     * All three video modes share GetVideoForWriteAttachStrategy and differ only in limitation.
     */
    WRITE_ATTACH_VIDEO_CAMERA() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            return new GetVideoForWriteAttachStrategy(activity, listener, this);
        }
    },
    WRITE_ATTACH_VIDEO_SINGLE_PICK() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            limitation = 1;
            return new GetVideoForWriteAttachStrategy(activity, listener, this);
        }
    },
    /**
     * Only limitation is left at its default, so up to 50 videos may be picked and isSingleMode
     * stays false.
     */
    WRITE_ATTACH_VIDEO_MULTI_PICK() {
        @Override
        public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener) {
            editable = false;
            return new GetVideoForWriteAttachStrategy(activity, listener, this);
        }
    };

    /**
     * Called by GetPhotoActivity.startStrategy; groupCode is used only by the modes that build
     * GetPhotoUploadedUrlStrategy or GetPhotoForCafeHomeStrategy.
     */
    abstract public GetPhotoStrategy createStrategy(Activity activity, String groupCode, GetPhotoStrategy.Callback listener);

    /**
     * Written from the RATIO extra in GetPhotoActivity.initState, not by any constant here.
     */
    public float ratio = 0;
    /**
     * Cleared by every constant except the three write attach photo modes and APPLY_IMAGE_PICK.
     */
    public boolean editable = true;
    /**
     * Set to true by the two app home modes and the three profile modes, in both pick and camera
     * forms: eight constants in all.
     */
    public boolean needCrop = false;
    /**
     * Default of 50 applies only until createStrategy runs; every single-photo constant sets it to 1.
     */
    public int limitation = 50;

    /**
     * Returns the current value; for WRITE_ATTACH_PICK and WRITE_ATTACH_VIDEO_MULTI_PICK this is
     * still 50 after createStrategy.
     */
    public int getLimitation() {
        return this.limitation;
    }

    public boolean isSingleMode() {
        // True for every single-photo mode once its createStrategy has run, since each sets limitation to 1.
        return this.limitation == 1;
    }

}
