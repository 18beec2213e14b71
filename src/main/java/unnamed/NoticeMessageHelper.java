/*
 * Maps notice type codes to label strings and target intents, and builds styled notice titles. A
 * static table, keyed by the code from NoticeType.concat(), holds one NoticeActionEntry per code;
 * each entry pairs a string resource with one of four intent suppliers. getIntent, getRequestCode
 * and getTypeNameStringCode look codes up in that table and fall back to null, 0 or a default
 * label when a code is missing. getSpannableTitle does not use the table: it replaces line breaks
 * with spaces, colours the text inside the first em tag pair, and renders the rest as HTML.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeType;

public final class NoticeMessageHelper {
    public static final int $stable = 0;

    public static final NoticeMessageHelper INSTANCE = new NoticeMessageHelper();

    /**
     * Filled in the static block below. Values are typed as Object, so getIntent uses an
     * instanceof check while the other lookups cast directly.
     */
    public static final HashMap<String, Object> typeActions = new HashMap<>();

    static {
        // Each supplier is created once and shared by every code that uses it; for example UH, UL,
        // UU, UD and UA all share memberIntentSupplier.
        MemberIntentSupplier memberIntentSupplier = new MemberIntentSupplier();
        PendingJoinIntentSupplier pendingJoinIntentSupplier = new PendingJoinIntentSupplier();
        CommentIntentSupplier commentIntentSupplier = new CommentIntentSupplier();
        CafeArticleIntentSupplier noticeIntentSupplier = new CafeArticleIntentSupplier();

        typeActions.put("UH", new NoticeActionEntry(R.string.NoticeCafeAction_level_up, memberIntentSupplier));
        typeActions.put("UL", new NoticeActionEntry(R.string.change, memberIntentSupplier));
        typeActions.put("UU", new NoticeActionEntry(R.string.NoticeCafeAction_manager, memberIntentSupplier));
        typeActions.put("UD", new NoticeActionEntry(R.string.NoticeCafeAction_unmanager, memberIntentSupplier));
        typeActions.put("UA", new NoticeActionEntry(R.string.approval, memberIntentSupplier));
        typeActions.put("UJ", new NoticeActionEntry(R.string.NoticeCafeAction_join, pendingJoinIntentSupplier));
        // These five codes have the same label and supplier and differ only in their key.
        typeActions.put("BC", new NoticeActionEntry(R.string.comment, commentIntentSupplier));
        typeActions.put("BD", new NoticeActionEntry(R.string.comment, commentIntentSupplier));
        typeActions.put("BE", new NoticeActionEntry(R.string.comment, commentIntentSupplier));
        typeActions.put("BO", new NoticeActionEntry(R.string.comment, commentIntentSupplier));
        typeActions.put("BM", new NoticeActionEntry(R.string.comment, commentIntentSupplier));
        typeActions.put("BR", new NoticeActionEntry(R.string.NoticeCafeAction_reply, noticeIntentSupplier));
        typeActions.put("BA", new NoticeActionEntry(R.string.NoticeCafeAction_answer, noticeIntentSupplier));
        // BA and BK share the answer label, and NE and NU below share the notice label.
        typeActions.put("BK", new NoticeActionEntry(R.string.NoticeCafeAction_answer, noticeIntentSupplier));
        typeActions.put("BS", new NoticeActionEntry(R.string.NoticeCafeAction_select, noticeIntentSupplier));
        typeActions.put("NE", new NoticeActionEntry(R.string.NoticeCafeAction_notice, noticeIntentSupplier));
        typeActions.put("NU", new NoticeActionEntry(R.string.NoticeCafeAction_notice, noticeIntentSupplier));
    }

    /**
     * The lazy groups split the text at the first em pair: group 1 is before it, group 2 inside
     * it, group 3 after it. The dot does not match line breaks, which is why titles have their
     * breaks replaced before matching.
     */
    public final static Pattern highlightPattern = Pattern.compile("(.*?)<em>(.*?)</em>(.*)");

    public NoticeMessageHelper() {
    }

    public final Intent getIntent(Context context, NoticeCafeAction action) {
        NoticeType type = action.type();
        String typeGlue = type.concat();
        // For an unknown code the map returns null, which fails the instanceof check, so the
        // method returns null.
        Object actionEntry = typeActions.get(typeGlue);

        if (actionEntry instanceof NoticeActionEntry) {
            NoticeActionEntry entry = (NoticeActionEntry) actionEntry;
            return entry.getIntent(context, action);
        }

        return null;
    }

    public final int getRequestCode(NoticeType type) {
        NoticeType type1 = type;
        String typeGlue = type1.concat();

        // For an unknown code the map returns null, so the method returns 0.
        NoticeActionEntry actionEntry = (NoticeActionEntry) typeActions.get(typeGlue);
        if (actionEntry != null) {
            return actionEntry.getRequestCode();
        }

        return 0;
    }

    public final SpannableStringBuilder getSpannableTitle(Context context, String title) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        // Each CRLF, LF or CR becomes one space. CRLF is listed first so that "a\r\nb" becomes "a
        // b" and not "a  b".
        String message = title != null ? new Regex("\r\n|\n|\r").replace(title, " ") : null;

        if (message != null) {
            Matcher m = highlightPattern.matcher(message);
            // Only the first em pair is coloured. Example: for "x <em>k</em> y <em>z</em>", group
            // 3 is " y <em>z</em>" and goes through Html.fromHtml.
            if (m.find()) {
                result.append(Html.fromHtml(m.group(1)));
                String group2 = m.group(2);
                String word = group2;

                // Colour the text found between the <em> tags
                SpannableStringBuilder highlighted = new SpannableStringBuilder();
                // start is 0 because the builder is new, so the span covers exactly the word.
                int start = highlighted.length();
                int wordLength = word.length();
                highlighted.append(word);
                // The word is appended as plain text, not parsed as HTML, so any entities between
                // the em tags stay literal.
                highlighted.setSpan(new ForegroundColorSpan(context.getColor(R.color.type_1)), start, wordLength + start, 33);
                result.append(highlighted);
                result.append(Html.fromHtml(m.group(3)));
            } else {
                // Without an em pair, the whole flattened title is rendered as HTML.
                result.append(Html.fromHtml(message));
            }
        }

        // A null title gives an empty builder, not null.
        return result;
    }

    public final int getTypeNameStringCode(NoticeType type) {
        NoticeType type1 = type;
        NoticeActionEntry actionEntry = (NoticeActionEntry) typeActions.get(type1.concat());
        if (actionEntry != null) {
            return actionEntry.getLabelResId();
        }

        // For an unknown code, the default notice label is used.
        return R.string.NoticeCafeAction_default;
    }
}
