/*
 * Profile footer for the cafe menu. It shows the visible member's name and profile image, hides
 * itself for guests, and sends clicks on itself and on the setting icon to one listener. Images
 * load through GlideImageLoader, and an animated GIF result is kept so replayGifDrawable can
 * restart it. The view fields must be bound before updateMember runs, as CafeMenuFooter_ does
 * after inflating its layout.
 */
package net.daum.android.cafe.activity.cafe.menu.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.function.Consumer;

public class CafeMenuFooter extends RelativeLayout {

    ImageView profileImage;

    ImageView settingImage;

    TextView userName;
    /**
     * The GIF from the most recent completed load, or null when that load produced a non-GIF
     * drawable.
     */
    private GifDrawable gifDrawable;

    public CafeMenuFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CafeMenuFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CafeMenuFooter(Context context) {
        super(context);
    }

    /**
     * Guests only change visibility: the listener, image and name are still set, and the name is
     * parsed as HTML.
     */
    public void updateMember(String imageType, Member visibleMember, View.OnClickListener onClickProfile) {
        if (visibleMember.isGuest()) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(VISIBLE);
        }

        this.setOnClickListener(onClickProfile);

        // 여기서 프로필이 들어가네..
        setProfileImage(visibleMember.getUserProfileImg());

        settingImage.setOnClickListener(onClickProfile);
        userName.setText(Html.fromHtml(visibleMember.getName()));
    }

    private void setProfileImage(String profileUrl) {

        if (CafeStringUtil.isEmpty(profileUrl)) {
            profileImage.setImageResource(R.drawable.profile_48x48);

        } else {

            if (profileUrl.startsWith("//")) {
                profileUrl = "http:" + profileUrl;
            }

            // Requests the MEDIUM size variant of the URL, and the callback records the drawable
            // once it arrives.
            GlideImageLoader.getInstance().loadProfileGif(ProfileImageType.MEDIUM.getProfileImageUrl(profileUrl), profileImage, new Consumer<GlideDrawable>() {
                @Override
                public void accept(GlideDrawable resource) {
                    if (resource instanceof GifDrawable) {
                        gifDrawable = (GifDrawable) resource;
                    } else {
                        gifDrawable = null;
                    }
                }
            });
        }
    }

    /**
     * Restarts the stored GIF from a stop and caps it at 10 loops. Nothing happens when the last
     * image was not a GIF.
     */
    public void replayGifDrawable() {
        if (gifDrawable != null) {
            gifDrawable.stop();
            gifDrawable.setLoopCount(10);
            gifDrawable.start();
        }
    }

    /**
     * Partial update: an empty name or URL leaves the current text or image as it is, and
     * visibility and listeners are not touched.
     */
    public void updateMember(final String userName, final String profileUrl) {
        if (CafeStringUtil.isNotEmpty(userName)) {
            this.userName.setText(Html.fromHtml(userName));
        }
        if (CafeStringUtil.isNotEmpty(profileUrl)) {
            setProfileImage(profileUrl);
        }
    }

}
