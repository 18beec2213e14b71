/*
 * Completes the ranking banner view so it can be created in code. The constructor runs init_,
 * which records the context and at once runs the after-inject step, so the context must be a
 * HomeActivity when the view is constructed. On the first onFinishInflate the layout is inflated
 * into this view, the image and both buttons are bound and given click handlers, and doAfterViews
 * runs. build constructs an instance and triggers that first onFinishInflate.
 */
package net.daum.android.cafe.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import net.daum.android.cafe.R;

public final class RankingBannerView_
    extends RankingBannerView
{

    private Context context_;
    /**
     * Stops the layout from being inflated and bound twice.
     */
    private boolean mAlreadyInflated_ = false;

    public RankingBannerView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // Runs before any views exist, so the after-inject step must not touch the bound views.
        doAfterInject();
    }

    private void afterSetContentView_() {
        // These lookups only work after the inflate call has added the layout's children.
        rankingBannerImageView = ((ImageView) findViewById(R.id.image_view_ranking_banner));
        nextButton = ((ImageButton) findViewById(R.id.button_ranking_banner_next));
        prevButton = ((ImageButton) findViewById(R.id.button_ranking_banner_prev));
        View view = findViewById(R.id.image_view_ranking_banner);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    goRankingPage();
                }

            }
            );
        }
        view = findViewById(R.id.button_ranking_banner_next);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    nextBanner();
                }

            }
            );
        }
        view = findViewById(R.id.button_ranking_banner_prev);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    prevBanner();
                }

            }
            );
        }
        // Runs after all views and handlers are in place.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as the root adds the layout's views as children of this view.
            inflate(getContext(), R.layout.view_home_ranking_banner, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Constructing directly does not inflate anything. This factory is needed to get the child
     * views and click handlers.
     */
    public static RankingBannerView build(Context context) {
        RankingBannerView_ instance = new RankingBannerView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
