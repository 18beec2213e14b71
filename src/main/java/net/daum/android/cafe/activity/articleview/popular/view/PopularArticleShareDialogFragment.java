/*
 * Shows a frameless, translucent share dialog with one button per share target and a close button.
 * newInstance stores a result listener; each share button passes its own integer code to that
 * listener and then dismisses the dialog. Tapping outside the content or pressing close dismisses
 * it without a code. The window animation is set once the activity has been created, when the
 * dialog's window exists.
 */
package net.daum.android.cafe.activity.articleview.popular.view;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.FontUtil;

public class PopularArticleShareDialogFragment extends DialogFragment {

    public static String TAG = PopularArticleShareDialogFragment.class.getSimpleName();

    public static PopularArticleShareDialogFragment newInstance(BestArticleShareDialogResultListener resultListener) {
        PopularArticleShareDialogFragment dialogFragment = new PopularArticleShareDialogFragment();
        // The listener is kept in a field and not in the arguments, so a fragment the system
        // re-creates has none and the share buttons only close it.
        dialogFragment.resultListener = resultListener;
        return dialogFragment;
    }

    public interface BestArticleShareDialogResultListener {
        void shareArticleTo(int result);
    }

    private BestArticleShareDialogResultListener resultListener;

    /**
     * Empty public constructor, which the fragment framework needs in order to re-create the
     * fragment.
     */
    public PopularArticleShareDialogFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here because the dialog and its window exist by now; the style controls how the
        // window animates in and out.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and a translucent theme, so the inflated layout supplies the whole look.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touching outside the content cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        return inflater.inflate(R.layout.popup_best_article_share, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Applies the font helper to the title text.
        FontUtil.nanum(((TextView) view.findViewById(R.id.best_article_popup_text_title)));

        // All nine buttons share one click listener that dispatches on the view id.
        view.findViewById(R.id.best_article_popup_button_close).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_popup_button_kakaotalk).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_popup_button_fb).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_popup_button_band).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_popup_button_daumcafe).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_popup_button_twitter).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_popup_button_navercafe).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_popup_button_copy_url).setOnClickListener(clickListener);
        view.findViewById(R.id.best_article_popup_button_share_all).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each share button sends a fixed code that reaches the listener unchanged; close
            // sends none and only dismisses, and any other id is ignored.
            switch (v.getId()) {
                case R.id.best_article_popup_button_kakaotalk:
                    shareTo(1);
                    break;
                case R.id.best_article_popup_button_daumcafe:
                    shareTo(9);
                    break;
                case R.id.best_article_popup_button_fb:
                    shareTo(3);
                    break;
                case R.id.best_article_popup_button_twitter:
                    shareTo(8);
                    break;
                case R.id.best_article_popup_button_band:
                    shareTo(6);
                    break;
                case R.id.best_article_popup_button_navercafe:
                    shareTo(7);
                    break;
                case R.id.best_article_popup_button_copy_url:
                    shareTo(0);
                    break;
                case R.id.best_article_popup_button_share_all:
                    shareTo(5);
                    break;
                case R.id.best_article_popup_button_close:
                    dismiss();
                    break;
            }
        }
    };


    /**
     * The listener is told only when one exists. Either way, tapping a share button dismisses
     * the dialog.
     */
    private void shareTo(int result) {
        if (resultListener != null) {
            resultListener.shareArticleTo(result);
        }
        dismiss();
    }
}
