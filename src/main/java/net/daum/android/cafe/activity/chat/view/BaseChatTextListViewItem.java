/*
 * Shared behavior for text chat rows: it fills in the message body and time, turns web URLs into
 * tappable links, and handles taps and long presses. Subclasses build a holder that extends
 * DefaultTextListViewHolder and call drawDefaultItemViews from drawItemView. Tapping a link opens
 * a confirm dialog; confirming sends the URL either to an in-app scheme handler or to an external
 * ACTION_VIEW intent. A long press on the body offers to copy the message text.
 */
package net.daum.android.cafe.activity.chat.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.chat.method.UrlLinkMovementMethod;
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.util.linkable.CafeLinkMovementMethod;
import net.daum.android.cafe.util.scheme.HttpUrlScheme;
import net.daum.android.cafe.util.scheme.pattern.NotRestPattern;
import net.daum.android.cafe.util.scheme.pattern.UrlPattern;
import net.daum.android.cafe.widget.CafeDialog;
import unnamed.ClipboardUtil;

public abstract class BaseChatTextListViewItem extends ChatListViewItem implements View.OnClickListener, View.OnLongClickListener {

    public BaseChatTextListViewItem(ChatInfo chatInfo, Message message) {
        super(chatInfo, message);
    }

    /**
     * The holder's content and time must be set, which each subclass's inflateItemView does.
     */
    void drawDefaultItemViews(final Context context, DefaultTextListViewHolder holder) {
        holder.content.setText(message.getContent());
        // Links are added after setText because Linkify scans the text that is already in the
        // view.
        addLink(holder.content);
        holder.content.setOnLongClickListener(this);
        holder.time.setText(message.getChatRegdt(context));
    }

    private void addLink(final TextView view) {
        final Context context = view.getContext();
        UrlLinkMovementMethod.getInstance(context).setOnLinkClickListener(new UrlLinkMovementMethod.OnLinkClickListener() {
            @Override
            public void onLinkClick(String url) {
                showLinkDialog(context, view, url);
            }
        });
        view.setMovementMethod(CafeLinkMovementMethod.getInstance(context));
        // Only web URLs are linked; phone numbers and email addresses stay plain text.
        Linkify.addLinks(view, Linkify.WEB_URLS);
    }

    void showLinkDialog(final Context context, View view, final String finalLink) {
        // When ViewUtils reports that the context and view can't host a dialog, nothing is logged
        // or shown.
        if (!ViewUtils.isEnableToShowDialog(context, view)) return;

        TiaraUtil.click(context, "TOP|MESSAGE", chatInfo.isCafeChat() ? "GROUP_MSG_VIEW" : "PERSONAL_MSG_VIEW", "msg_area msg_url");

        new CafeDialog.Builder(context)
                .setTitle(R.string.chat_message_link_message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                startLinkAction(context, finalLink);
                            }
                        })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .show();
    }

    private void startLinkAction(Context context, String finalLink) {
        finalLink = finalLink.replace("\uFEFF", "");    // 링크에 섞인 BOM 문자 제거
        Uri linkUri = Uri.parse(finalLink);
        UrlPattern scheme = HttpUrlScheme.getUrlPattern(linkUri);
        // A URL whose pattern is not NotRestPattern goes to the app's scheme handler. That handler
        // takes an Activity, so the cast throws if the context is not one. NotRestPattern URLs go
        // to an outside viewer instead.
        if (!(scheme instanceof NotRestPattern)) {
            scheme.startScheme((Activity) context);
        } else {
            // startActivity throws when no app can handle the URI; the error is logged and nothing
            // opens.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, linkUri);
                context.startActivity(intent);
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The cafe row's name label and the target row's profile image both open the profile. Taps
        // on views with other ids are ignored.
        switch (v.getId()) {
            case R.id.item_chat_cafe_text_name:
            case R.id.item_chat_target_text_profile:
                goToTargetProfile((Activity) v.getContext());
                break;

        }
    }

    /**
     * The message is passed so that a cafe message opens its sender's profile rather than the chat
     * target's.
     */
    private void goToTargetProfile(Activity activity) {
        ChatNavigator.goToTargetProfile(activity, chatInfo, message);
    }

    @Override
    public boolean onLongClick(View v) {
        showChatActionDialog(v.getContext());
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    private void showChatActionDialog(final Context context) {
        // Only the context is checked here, unlike the link dialog, which also checks the view.
        if (!ViewUtils.isEnableToShowDialog(context)) return;

        new CafeDialog.Builder(context)
                .setTitle(R.string.chat_message_action_copy_title)
                .setPositiveButton(R.string.chat_message_action_copy_do_copy,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                copy(context);
                            }
                        })
                .setNegativeButton(R.string.chat_message_action_copy_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                .setCancelable(true)
                .show();
    }

    void copy(Context context) {
        // Copies the raw message text, without link spans.
        ClipboardUtil.copy(context, message.getContent(), R.string.chat_message_action_copy_done);
    }

    /**
     * Filled by each subclass's inflateItemView and read by drawDefaultItemViews.
     */
    static class DefaultTextListViewHolder {
        TextView content;
        TextView time;
    }
}
