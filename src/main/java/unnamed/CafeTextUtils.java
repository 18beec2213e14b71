/*
 * Static text helpers for the app's screens. They build mobile and desktop article links, measure
 * and cut strings where any char above 127 counts as two units, cap EditText input with a toast or
 * dialog, and clean article HTML (embed tags, target attributes, attachment anchors and tags in
 * general). No instance state is kept; the only shared state is the compiled patterns and one
 * DecimalFormat held in static fields. getTemplateMessage is the common path for user messages. It
 * fills the "{#}" slots of a string with arguments, escapes their angle brackets and parses the
 * result as HTML into a Spanned, which the limit helpers pass to toasts and dialogs.
 */
package unnamed;

import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.R;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidParameterException;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeNewComment;
import net.daum.android.cafe.model.popular.PopularCategory;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.CafePatterns;

public class CafeTextUtils {

	public static final String EMPTY_STRING = "";
	public final static String TEMP_WRITE = "f0e7912a5b8eea2a7f733b40027dc883";

	/**
	 * Group 2 captures the src value of an embed tag, quoted or not; matchAndReplaceAllForEmbed
	 * tests that value as a URL.
	 */
	public final static Pattern PATTERN_EMBED = Pattern.compile("<embed[^>]*(src)=[\"']?([^>\"']+)[\"']?[^>]*>", Pattern.CASE_INSENSITIVE);
	/**
	 * Matches an opening, closing or self-closing tag whose name is letters or digits, with an
	 * optional attribute tail; removeHtmlTags and removeBlankTarget both scan with it.
	 */
	public final static Pattern htmlTagPattern = Pattern
	        .compile("<(/)?([a-zA-Z0-9]*)(\\s[a-zA-Z0-9]*=[^>]*)?(\\s)*(/)?>");
	/**
	 * Group 1 is the attribute name and group 2 its value without quotes, ending at whitespace,
	 * '>' or a quote.
	 */
	public final static Pattern attributePattern = Pattern.compile("([a-zA-Z0-9]*)\\s?=\\s?[\"']?([^\\s>\"']*)[\"']?");
	/**
	 * Group 1 is the id after "show-attach-list:#" in an anchor; the whole match, through the
	 * closing anchor tag, is what removeAttachTag deletes.
	 */
	public final static Pattern attachTagPattern = Pattern.compile("<a href=[\\\"']show-attach-list:#[\\\"']?([^>\"']+)[\"']?[^>]*>.*?</a>", Pattern.CASE_INSENSITIVE);
	/**
	 * Matches any character other than ASCII letters, digits, '.' and '-', so
	 * hasNotAcceptedCharacter("a_b") is true.
	 */
	public final static Pattern notAcceptedCharPattern = Pattern.compile("[^A-Za-z0-9.-]");
	/**
	 * Groups digits by thousands, so 1234567 formats as "1,234,567" with the default locale's
	 * separator.
	 */
	public final static DecimalFormat decimalFormat = new DecimalFormat("#,###,###");

	/**
	 * EditText에 해당 글자수 제한을 걸어준다.
	 */
	public static void setLimitEditTextByLength(EditText editText, int limitByLength) {
		// addTextChangedListener adds rather than replaces, so calling this twice on one EditText
		// stacks two watchers.
		editText.addTextChangedListener(new MaxLengthTextWatcher(editText, limitByLength));
	}
	
	public static void setLimitEditTextByLength(EditText editText, int limitByLength, Consumer<Integer> func) {
		editText.addTextChangedListener(new LimitCountWatcher(editText, limitByLength, func));
	}

	public static String makePcUrl(ArticleMeta meta) {
		return makePcUrl(meta.getGrpcode(), meta.getFldid(), meta.getDataid());
	}

	public static String makePcUrl(NoticeNewComment comment) {
		return makePcUrl(comment.getGrpcode(), comment.getFldid(), comment.getDataid());
	}

	public static String makePcUrl(NoticeCafeAction action) {
		return makePcUrl(action.getGrpcode(), action.getFldid(), action.getDataid());
	}

	public static String makePcUrl(Article article) {
		return makePcUrl(article.getCafeInfo().getGrpcode(), article.getFldid(), Integer.toString(article.getDataid()));
	}

	/**
	 * The other makePcUrl overloads all end here after pulling group code, folder id and article
	 * id from their source; the Article overload turns its int id into a string first.
	 */
	public static String makePcUrl(String grpcode, String fldid, String dataid) {
		return net.daum.android.cafe.dao.base.CafeServerSettings.INSTANCE.getCafeServer().getDesktopSiteUrl(grpcode, fldid, dataid);
	}

	/**
	 * 입력값의 앞뒤에 붙은 "*"를 제거한다.
	 */
	public static String makeStringExcludeSpecialCharacter(String userInput) {
		if(isEmpty(userInput)){
			return "";
		}

		// Strips at most one '*' from each end: "*abc*" becomes "abc", "**a**" becomes "*a*", and
		// "**" becomes "" because the suffix check runs on the already shortened text.
		String returnUserInput;
		// Prefix에 "*" 제거
		if (userInput.length() > 0 && "*".equals(userInput.substring(0, 1))) {
			returnUserInput = userInput.substring(1);
		} else {
			returnUserInput = userInput;
		}
		// Subfix에 "*" 제거
		if (returnUserInput.length() > 0 && "*".equals(returnUserInput.substring(returnUserInput.length() - 1))) {
			returnUserInput = returnUserInput.substring(0, returnUserInput.length() - 1);
		}
		return returnUserInput;
	}

	public static String makeStartEndTimeToast(Context context, NestedCafeException e) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		String startTimeString = "";
		String endTimeString = "";
		// If parsing throws, any string not yet assigned stays empty, and unless both end up
		// non-empty the generic failure string is returned below.
		try {
			startTimeString = DateUtil.convertToDateFormatForMeridiem(DateUtil.parseForArticle(e.getNestException().getStartTime()));
			endTimeString = DateUtil.defaultMobileTime(DateUtil.parseForArticle(e.getNestException().getEndTime()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		if (CafeTextUtils.isNotEmpty(startTimeString) && CafeTextUtils.isNotEmpty(endTimeString)) {
			// Start and end times fill the first and second "{#}" slots; the builder only turns
			// the Spanned into plain text.
			builder.append(getTemplateMessage(context, R.string.MCAFE_NOTICE_URGENCY_FAVORIE_ACTION_TOAST, startTimeString, endTimeString));
			return builder.toString();
		}

		return context.getResources().getString(R.string.FavoriteActionTemplateForCafe_toast_failed);
	}

	public static String nullToEmpty(String s) {
		return (s == null) ? "" : s;
	}

	public static String createRedirectLink(PopularCategory category) {

		// Category type and id are appended as they are, without URL encoding.
		StringBuilder builder = new StringBuilder(200);
		builder.append("https://top.cafe.daum.net/_c21_/popular");
		builder.append("?direct=true");
		builder.append("&categorytype=").append(category.getType());
		builder.append("&categoryid=").append(category.getId());

		return builder.toString();

	}

	public static String createPermalink(Article article) {
		return createPermalink(article, "cafeapp");
	}

	public static String createPermalink(Article article, String svc) {
		// A null article or one without cafe info yields an empty string, not null.
		if (article == null || article.getCafeInfo() == null)
			return EMPTY_STRING;

		StringBuilder link = new StringBuilder("https://m.cafe.daum.net/");
		link.append(article.getCafeInfo().getGrpcode());
		link.append("/");
		link.append(article.getFldid());
		link.append("/");
		link.append(article.getDataid());
		// The svc parameter is added only for articles open to search; other articles get the bare
		// path of group code, folder id and article id.
		if (article.isSearchOpen()) {
			link.append("?svc=").append(svc);
		}

		return link.toString();

	}

	public static boolean isUrlPattern(String text) {
		boolean ret = false;

		// Text failing FileUtils.isHttpScheme is rejected before the regex runs; after that one
		// WEB_URL match anywhere in the text is enough.
		if (!FileUtils.isHttpScheme(text)) {
			return ret;
		}

		Matcher mc = CafePatterns.WEB_URL.matcher(text);
		while (mc.find()) {
			ret = true;
		}

		return ret;
	}

	public static Set<String> getQueryParameterNames(Uri uri) {
		// Null throws InvalidParameterException, an opaque URI logs a warning and returns null,
		// and a URI without a query returns an empty set.
		if (uri == null) throw new InvalidParameterException("Can't get parameter from a null Uri");

		if (uri.isOpaque()) {
			Logger.w("This isn't a hierarchical URI.");
			return null;
		}

		String query = uri.getEncodedQuery();
		if (query == null) return Collections.emptySet();

		// The query is split while still encoded and each name decoded afterwards, so an encoded
		// '&' or '=' inside a name can't move the split; the LinkedHashSet drops repeated names
		// and keeps first-seen order.
		Set<String> names = new LinkedHashSet<String>();
		int start = 0;
		// A present but empty query still runs the loop once and yields a set holding the single
		// name "".
		do {
			int next = query.indexOf('&', start);
			if (next == -1) {
				next = query.length();
			}

			// An '=' past the next '&' belongs to a later pair, so the name ends at the '&': in
			// "b&c=3" the first name is "b".
			int separator = query.indexOf('=', start);
			if (separator > next || separator == -1) {
				separator = next;
			}

			String name = query.substring(start, separator);
			names.add(Uri.decode(name));

			// Move start to end of name.
			start = next + 1;
		} while (start < query.length());

		return Collections.unmodifiableSet(names);
	}

	public static boolean equals(String str1, String str2) {

		// Returns false whenever str1 is null, even when str2 is null too; otherwise String.equals
		// decides.
		if (str1 != null) {

			return str1.equals(str2);

		}

		return false;

	}


	/**
	 * target="_blank" 속성만 찾아서 지운다.
	 */
	public static String removeBlankTarget(String userInput) {
		// Both matchers walk the original input, while each replace works on the updated copy and
		// removes every occurrence of the matched attribute text, not only the one in the current
		// tag.
		Matcher tagMatcher = htmlTagPattern.matcher(userInput);
		while (tagMatcher.find()) {
			String tag = tagMatcher.group();
			Matcher attributeMatcher = attributePattern.matcher(tag);
			while (attributeMatcher.find()) {
				// Name and value are compared ignoring case, so TARGET='_BLANK' goes too; every
				// other attribute stays.
				if (attributeMatcher.group(1)!=null && attributeMatcher.group(1).equalsIgnoreCase("target") && attributeMatcher.group(2)!=null && attributeMatcher.group(2).equalsIgnoreCase("_blank")) {
					userInput = userInput.replace(attributeMatcher.group(), "");
				}
			}
		}

		return userInput;
	}

	public static String removeAttachTag(String userInput) {
		Matcher matcher = attachTagPattern.matcher(userInput);
		// Only the first attachment anchor is located, but String.replace then drops every
		// identical copy of that exact text; differing anchors remain.
		return matcher.find() ? userInput.replace(matcher.group(0), "") : userInput;
	}

	public static String convertStringToBase64(String main) {
		// getBytes uses the platform default charset, UTF-8 on Android, matching the decode below;
		// DEFAULT mode wraps long output, so newlines are stripped to get a single line.
		return Base64.encodeToString(main.getBytes(), Base64.DEFAULT).replace("\n", "");
	}

	public static String convertBase64ToString(String base64) {
		// Malformed Base64 makes decode throw IllegalArgumentException, which comes back here as
		// an empty string.
		try {
			byte[] decoded = Base64.decode(base64.getBytes(), Base64.DEFAULT);
			return new String(decoded, "UTF-8");
		} catch (IllegalArgumentException e) {
			return "";
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}

	public static String convertAllUrlToLink(String text) {

		// Each WEB_URL match becomes an anchor whose href and text are both the matched URL;
		// appendReplacement copies the text between matches and appendTail the rest.
		Matcher mc = CafePatterns.WEB_URL.matcher(text);
		StringBuffer buffer = new StringBuffer(text.length());
		while (mc.find()) {
			String found = mc.group();
			mc.appendReplacement(buffer, "<a href=\"" + found + "\">" + found + "</a>");
		}
		mc.appendTail(buffer);
		return buffer.toString();
	}

	/**
	 * &lt; 와 &gt; 를 다시 태그 문자로 되돌린다.
	 */
	public static String htmlTextFromLTGT(String originText) {
		// Reverses escapeHtmlForOnlyLTGT; other entities such as &amp; are left as they are.
		originText = originText.replace("&lt;", "<");
		originText = originText.replace("&gt;", ">");

		return originText;
	}

	public static boolean isEmpty(CharSequence str) {
		if (str == null) {
			return true;
		} else {
			return (str.length() == 0);
		}
	}

	public static boolean isNotEmpty(CharSequence str) {
		return !isEmpty(str);
	}

	public static String matchAndReplaceAll(String userInput, Pattern pattern, String replacement) {
		if (userInput == null || userInput == "") {
			return userInput;
		}
		Matcher matcher = pattern.matcher(userInput);
		// Null input comes back as null; replaceAll runs only once find has seen at least one
		// match.
		if (matcher.find()) {
			userInput = matcher.replaceAll(replacement);
		}

		return userInput;
	}

	public static String matchAndReplaceAllForEmbed(String userInput, Pattern pattern) {
		if (userInput == null || userInput == "") {
			return userInput;
		}
		Matcher matcher = pattern.matcher(userInput);
		// The matcher scans the original input while replacements go into the copy; an embed whose
		// src passes isUrlPattern becomes a fixed notice box with a placeholder image, and any
		// other embed is deleted.
		while (matcher.find()) {
			if (isUrlPattern(matcher.group(2))) {
				userInput = userInput.replace(matcher.group(0), "<div class=\"msgBox\">"
						+ "<div style=\"overflow:hidden;padding:14.66px 16px\">"
						+ "<div style=\"float:left;margin-right:12px\">"
						+ "<img src=\"https://m1.portal-cdn.example/cafeimg/mobile/app/swf_errorimg.png\" height=\"50\" width=\"64\" alt=\"에러 이미지\">"
						+ "</div>"
						+ "<div style=\"overflow:hidden;text-align:left\"><span style=\"color: #666;font-size: 13px;line-height:17px\"> 해당 OS에서는 플래시파일 재생을 지원하지 않습니다.</span>"
						+ "</div></div></div>");
			} else {
				userInput = userInput.replace(matcher.group(0), "");
			}
		}
		// Closing embed tags are removed after the loop whether or not any opening tag matched.
		userInput = userInput.replace("</embed>", "");

		return userInput;
	}


	public static final String removeHtmlTags(String userInput) {
		// Every tag matched by htmlTagPattern is deleted while text between tags stays, so
		// "<b>hi</b>" becomes "hi"; null stays null.
		return matchAndReplaceAll(userInput, htmlTagPattern, EMPTY_STRING);
	}

	public static CharSequence replace(CharSequence input, Matcher tagMatcher, CharSequence replace) {
		return RegexSpannableReplacer.replace(input, tagMatcher, replace);
	}

	public static String replaceEmbedTag(String userInput) {
		if (isEmpty(userInput))
			return userInput;
		final int length = userInput.length();
		final int lastPos = length - "embed".length();
		int cursor = 0;
		// A cheap case-insensitive search for the word "embed" guards the embed regex, so text
		// without it returns untouched; cursor stays 0, so each position is compared with the
		// whole word and the first hit returns.
		for (int i = 0; i <= lastPos; i++) {
			if (userInput.regionMatches(true, i, "embed", cursor, "embed".length())) {
				return matchAndReplaceAllForEmbed(userInput, PATTERN_EMBED);
			}
		}
		return userInput;
	}

	public static String replaceFullSpaceToHalfSpace(String userInput) {
		 // Ideographic spaces (U+3000) become ASCII spaces before trimming, so full-width spaces
		 // at either end are trimmed too; null gives "".
		 return userInput != null ? userInput.replaceAll("\u3000", " ").trim() : "";
	}

	public static String replaceSpaceToNoBlockSpace(String userInput) {
		userInput = nullToEmpty(userInput);
		// Every ASCII space becomes a no-break space (U+00A0), so text views won't wrap there;
		// null gives "".
		return userInput.replaceAll(" ",	 "\u00a0");
	}

	public static ArrayList<String> createFilter(String... args) {
		ArrayList<String> builder = new ArrayList<>();

		// Null and empty arguments are dropped and the rest keep their order: ("a", null, "", "b")
		// gives [a, b].
		for (int i = 0; i < args.length; i++) {
			String arg = args[i];
			if (isNotEmpty(arg)) {
				builder.add(arg);
			}
		}

		return builder;
	}

	@Deprecated
	public static String separateLargeNumberByComma(int number) {
		// %,d groups digits for the default locale, so 1234567 gives "1,234,567" in an English
		// locale; the formatter is closed once its text is read.
		Formatter formatter = new Formatter().format("%,d", number);
		String value = formatter.toString();
		formatter.close();

		return value;
	}

	@Deprecated
	public static String separateLargeNumberByComma(long number) {
		Formatter formatter = new Formatter().format("%,d", number);
		String value = formatter.toString();
		formatter.close();

		return value;
	}

	public static void limitEditTextByByteLength(EditText editText, int maxByteSize, String messageResource) {
		if (editText == null) {
			return;
		}

		// This overload takes the template text itself and shows maxByteSize / 2 in the toast,
		// since a non-ASCII char counts as two units: a limit of 40 reads as 20.
		String text2 = editText.getEditableText().toString();
		if (getLength(text2) > maxByteSize) {
			editText.setText(cutStringWithoutDot(text2, maxByteSize));
			editText.setSelection(editText.length());
			Context context = editText.getContext();
			if (context != null) {
				Toast.makeText(context, getTemplateMessage(messageResource, Integer.toString(maxByteSize / 2)), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * EditText에서 byte 길이를 제한해주는 함수
	 * max byte size를 초과하면 초과된 부분을 잘라주고 Toast를 띄워준다.
	 * @return 제한이 걸린 경우 true, 아닌 경우 false
	 */
	public static boolean limitEditTextByByteLength(EditText editText, int maxByteSize) {
		// Uses the shared over-limit string resource as the toast template.
		return limitEditTextByByteLength(editText, maxByteSize, R.string.common_text_limit_over);
	}

	/**
	 * EditText에서 Byte 용량 제한이 때 용량을 넘기면 초과된부분 잘라내고 글자수 표시 갱신을 수행한다.
	 *
	 * @param maxSizeDisplayTextView 글자수를 표시하는 TextView
	 * @return true 직접 글자수 제한을 수행 한 경우, false 글자수 제한에 걸리지 않는 경우
	 */
	public static boolean limitByteLength(EditText editText, TextView maxSizeDisplayTextView, int maxByteSize) {
		if (editText == null) {
			return false;
		}

		boolean limitAppliedFlag = false;

		String text2 = editText.getEditableText().toString();
		if (getLength(text2) > maxByteSize) {
			editText.setText(cutStringWithoutDot(text2, maxByteSize));
			editText.setSelection(editText.length());
			limitAppliedFlag = true;
		}
		// maxSizeDisplayTextView must be non-null; it shows the unit count of the text after any
		// cut, whether or not a cut happened.
		maxSizeDisplayTextView.setText(String.valueOf(getLength(editText.getEditableText().toString())));

		return limitAppliedFlag;
	}

	/**
	 * EditText에서 byte 길이를 제한해주는 함수
	 * max byte size를 초과하면 초과된 부분을 잘라주고 Toast를 띄워준다.
	 * @return 제한이 걸린 경우 true, 아닌 경우 false
	 */
	public static boolean limitEditTextByByteLength(EditText editText, int maxByteSize, int message) {
		if (editText == null) {
			return false;
		}

		String text2 = editText.getEditableText().toString();
		if (getLength(text2) > maxByteSize) {
			// Cuts to the longest prefix that fits, puts the cursor at the end and toasts
			// maxByteSize / 2; true is returned only when a cut happened.
			editText.setText(cutStringWithoutDot(text2, maxByteSize));
			editText.setSelection(editText.length());
			Context context = editText.getContext();
			if (context != null) {
				Toast.makeText(context, getTemplateMessage(context, message, Integer.toString(maxByteSize / 2)), Toast.LENGTH_SHORT).show();
			}

			return true;
		}
		
		return false;
	}

	/**
	 * EditText에서 formatting 글자수를 제한해주는 함수
	 * max char size를 초과하면 초과된 부분을 잘라주고 Toast를 띄워준다.
	 * @return 제한이 걸린 경우 true, 아닌 경우 false
	 */
	public static boolean limitEditTextByCharLength(EditText editText, int maxCharSize) {
		int message = R.string.common_text_limit_over;

		if (editText == null) {
			return false;
		}

		Editable editable = editText.getEditableText();
		if (editText.length() > maxCharSize) {
			// Editable.delete trims the field's own buffer and returns it, so setText receives the
			// first maxCharSize chars; unlike the byte helpers the toast shows maxCharSize itself.
			editText.setText(editable.delete(maxCharSize, editable.length()));
			editText.setSelection(editText.length());
			Context context = editText.getContext();
			if (context != null) {
				ToastUtil.showToast(context,
						getTemplateMessage(context, message, Integer.toString(maxCharSize)));
			}

			return true;
		}

		return false;
	}

	/**
	 * byte 길이 기준으로 자르고, 잘린 경우 ".."을 붙여 반환한다.
	 */
	public static String cutString(String s, int byteSizeIndex){
		if (s == null)
			return null;

		int minusIndex = -1;
		int size,index;

		// minusIndex tracks the longest prefix that still leaves two units for "..": with "abcdef"
		// and 4 it ends at 2, the loop breaks with index 3, and the result is "ab.." in exactly 4
		// units.
		for(index = 0,  size = 0; index < s.length(); index++){
			if (s.charAt(index) > 127){
				size += 2;
			} else{
				size++;
			}
			if (size + 2 <=byteSizeIndex) minusIndex = index+1;
			if (size > byteSizeIndex){
				index--;
				break;
			}
		}

		// After a break, index is the last char that fits; if no prefix left room for the dots
		// ("abc" with 1) the plain prefix "a" comes back, and text that fits is returned
		// unchanged.
		if (index < s.length()) {
			if (minusIndex < 0)
				return s.substring(0, index + 1);
			else
				s = s.substring(0, minusIndex).concat("..");
		}

		return s;
	}

	/**
	 * html에서 사용해도 되는 ascii 영문 대문자의 경우 2바이트로 계산하여 글자를 잘라준다.
	 */
	public static String cutStringUpperCase2Byte(String text, int sizeIndex) {
		if (text == null) {
			return "";
		}

		int minusIndex = -1;
		int size,index;

		// Same walk as cutString, but ASCII capitals also count two and a cut ends in one ellipsis
		// character; null gives "" rather than null.
		for(index = 0,  size = 0; index < text.length(); index++){
			if ((text.charAt(index) > 127) ||
					(text.charAt(index) >= 'A' && text.charAt(index) <= 'Z')) {
				size += 2;
			} else {
				size++;
			}
			if (size + 2 <= sizeIndex) {
				minusIndex = index+1;
			}
			if (size > sizeIndex){
				index--;
				break;
			}
		}

		if (index < text.length()) {
			if (minusIndex < 0) {
				return text.substring(0, index + 1);
			} else {
				text = text.substring(0, minusIndex).concat("\u2026");
			}
		}

		return text;
	}


	/**
	 * html에서 사용해도 되는 ascii 영문 대문자의 경우 2바이트로 계산하여 앞부분과 뒷부분을 남기고 가운데를 "..."로 줄인다.
	 */
	public static String cutStringWithMiddleCustomEllipse(String text, int firstCutSizeIndex, int lastCutSizeIndex) {
		// Text fitting both parts together is returned whole; otherwise the head comes from
		// cutStringUpperCase2Byte, which adds its own ellipsis character when it cuts.
		if (getLengthUpperCase2Byte(text) <= firstCutSizeIndex + lastCutSizeIndex) {
			return text;
		}
		String firstText = cutStringUpperCase2Byte(text, firstCutSizeIndex);

		if (text.length() >= 2) {
			int textLength = text.length();
			int size;
			int index;
			// Walks back from the end until the units exceed lastCutSizeIndex; the char that
			// crosses the limit is kept, so "abcdefgh" with 3 gives the tail "efgh", and the walk
			// stops before index 0.
			for(index = textLength-1,  size = 0; index > 0; index--){
				if ((text.charAt(index) > 127) ||
						(text.charAt(index) >= 'A' && text.charAt(index) <= 'Z')) {
					size += 2;
				} else {
					size++;
				}

				if (size > lastCutSizeIndex){
					break;
				}
			}
			text = text.substring(index,textLength);
		}

		return firstText + "..." + text;
	}


	/**
	 * 해당 길이만큼, 넘어가는 글자는 가운데를 생략하여 반환
	 */
	public static String cutStringWithMiddleEllipse(String text, int sizeIndex){
		if (text == null) {
			return null;
		}

		// A limit of 20 becomes 9 units on each side, with "..." placed between them.
		sizeIndex = (sizeIndex / 2) - 1;

		return cutStringWithMiddleCustomEllipse(text, sizeIndex, sizeIndex);
	}


	public static String cutStringWithoutDot(String text, int sizeIndex){
		if (text == null) {
			return null;
		}

		int size,index;

		// No dots are added: index stops at the first char that overflows, so "가나다" with 4 becomes
		// "가나"; the limit helpers cut with this.
		for(index = 0,  size = 0; index < text.length(); index++){
			if (text.charAt(index) > 127){
				size += 2;
			} else{
				size++;
			}
			if (size > sizeIndex){
				break;
			}
		}

		if (index < text.length()) {
			return text.substring(0, index);
		}

		return text;
	}

	public static int getLength(final String str) {
		int length = 0;
		if (str != null) {
			// Each char above 127, including each half of a surrogate pair, counts two and null
			// counts zero: "ab가" measures 4.
			for (int index = 0; index < str.length(); index++) {
				if (str.charAt(index) > 127) {
					length += 2;
				} else {
					length++;
				}
			}
		}
		return length;
	}
	/**
	 * html 구조 안에서 영문 Ascii 대문자를 한글 지원하는 글자와 동일한 길이로 취급하기 위함
	 */
	public static int getLengthUpperCase2Byte(final String str) {
		int length = 0;
		if (str != null) {
			for (int index = 0; index < str.length(); index++) {
				// ASCII capitals join the two-unit class: "Ab가" measures 2 + 1 + 2 = 5.
				if (str.charAt(index) > 127 || (str.charAt(index) >= 'A' && str.charAt(index) <= 'Z')) {
					length += 2;
				} else {
					length++;
				}
			}
		}
		return length;
	}

	public static String convertByteLongToSimpleText(long size) {
		float retSize;
		String text = null;

		// Only sizes strictly above 1 MiB are shown in MB, the rest in KB with one decimal: 1536
		// gives "1.5KB" and exactly 1048576 gives "1024.0KB"; String.format uses the default
		// locale's decimal mark.
		if (size > 1024 * 1024) {
			retSize = size / (1024 * 1024f);
			text = String.format("%.1fMB", retSize);
		} else {
			retSize = size / 1024f;
			text = String.format("%.1fKB", retSize);
		}

		return text;

	}

	/**
	 * 제목의 글자수 제한을 넘으면 잘라내고 알림 창을 띄운다.
	 */
	public static boolean limitEditTextByLengthForWriteTitle(EditText editText, int maxCharSize) {
		return limitEditTextCountWithAlert(editText, maxCharSize, R.string.WriteFragment_alert_max_title_length);
	}

	public static boolean limitEditTextCountWithAlert(EditText editText, int maxCharSize, int message) {
		if (editText == null) {
			return false;
		}

		Editable editable = editText.getEditableText();

		if (editText.length() > maxCharSize) {
			// A cut landing on the low half of a surrogate pair moves back one so the pair stays
			// whole: with 10 and a low surrogate at index 10, 9 chars remain and the dialog shows
			// 9.
			if (Character.isLowSurrogate(editable.charAt(maxCharSize))) {
				maxCharSize--;
			}
			editText.setText(editable.delete(maxCharSize, editable.length()));
			editText.setSelection(editText.length());

			Context context = editText.getContext();
			if (context != null) {

				Spanned textTemplate = getTemplateMessage(context, message, Integer.toString(maxCharSize));

				new CafeDialog.Builder(context)//
						.setTitle(textTemplate.toString())//
						.setNeutralButton(R.string.ok, new CancelClickHandler(0))//
						.show();
			}

			return true;
		}

		return false;
	}

	public static Spanned getTemplateMessage(Context context, int stringResourceId, String... args) {
		String template = context.getString(stringResourceId);
		return getTemplateMessage(template, args);
	}

	public static Spanned getTemplateMessage(String template, String... args) {
		final String pattern = "{#}";
		// split drops trailing empty pieces, so "A{#}B{#}" gives ["A","B"] and "{#}" alone gives
		// an empty array; a slot is filled after every piece but the last, and a trailing "{#}" is
		// handled below.
		final String[] texts = template.split("\\{#\\}");

		StringBuffer sb = new StringBuffer();

		int index = -1;
		for (String text : texts) {
			sb.append(text);
			// Slots count from 0; a missing argument leaves the slot empty and logs the template.
			if (++index < texts.length - 1) {
				String param = "";
				if (index < args.length) {
					param = escapeHtmlForOnlyLTGT(args[index]);
				} else {
					Logger.e("errorExpr : %s", template);
				}

				sb.append(param);
			}
		}

		// 템플릿이 "{#}"만으로 이루어진 경우에도 첫 번째 인자를 사용한다.
		int lastIndex = Math.max(index, 0);
		// With "A{#}B{#}" and ("x","y") the loop writes "AxB" and this step adds "y", giving
		// "AxBy"; this last argument goes in without the angle-bracket escaping.
		if (template.endsWith(pattern)) {
			if (lastIndex < args.length) {
				sb.append(args[lastIndex]);
			} else {
				Logger.e("errorExpr : %s", template);
			}
		}

		// The filled text is parsed as HTML, which is why inserted arguments have < and > escaped.
		return Html.fromHtml(sb.toString());
	}

	/**
	 * 주어진 인자에 대해 HTML escape 처리를 해주는 함수.
	 * 다른 escape 처리는 하지 않고 양쪽 범위를 처리 해주기 위함이다.
	 */
	public static String escapeHtmlForOnlyLTGT(CharSequence origin) {
		if (origin == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Only '<' and '>' become entities; '&' and quotes pass through, and null returns null.
		for (int i = 0, length = origin.length(); i < length; ++i) {
			char c = origin.charAt(i);
			if (c == '<') {
				sb.append("&lt;");
			} else if (c == '>') {
				sb.append("&gt;");
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * array 형태의 문자열 라인에서 [] 형태만 발라내서 가져오는 메서드.
	 */
	public static String getJsonStringArray(String jsonString) {
		if (jsonString == null) {
			return "";

		}

		String patternString = "\\[.*\\]";

		// Greedy with DOTALL, so the match spans from the first '[' to the last ']' across lines;
		// single quotes become double quotes and the array is wrapped under "list": "x = ['a'];"
		// gives { "list" : ["a"]}.
		Pattern pattern = Pattern.compile(patternString, Pattern.DOTALL);
		Matcher matcher = pattern.matcher(jsonString);

		if (matcher.find()) {
			return "{ \"list\" : " + matcher.group().replaceAll("'", "\"") + "}";
		} else {
			return "";
		}
	}

	/**
	 * {} 형태만 발라내서 JSONObject 형태로 가져오는 메서드.
	 */
	public static String getJsonStringObject(String jsonString) {
		if (jsonString == null) {
			return "";
		}

		String patternString = "\\{.*\\}";

		// Greedy across lines, so it returns everything from the first '{' to the last '}', or ""
		// when none matches.
		Pattern pattern = Pattern.compile(patternString, Pattern.DOTALL);
		Matcher matcher = pattern.matcher(jsonString);

		if (matcher.find()) {
			return matcher.group();
		} else {
			return "";
		}
	}

	public static Boolean isMatchFind(String urlPattern, String full) {
		Pattern pattern = Pattern.compile(urlPattern);
		// The pattern is compiled on every call, and find succeeds on a match anywhere in full,
		// not only at its start.
		Matcher matcher = pattern.matcher(full);
		return matcher.find();
	}

	public static boolean isNotShowingImageContent(String imageUrl) {
		// Each check is an unanchored regex find for a fixed host prefix; one entry is the
		// placeholder image that matchAndReplaceAllForEmbed inserts, so that placeholder is also
		// reported as not to be shown.
		if(isMatchFind("https?://i1.portal-cdn.example/", imageUrl)) {
			return true;
		} else if (isMatchFind("https?://1.portal-cdn.example/deco", imageUrl)) {
			return true;
		} else if (isMatchFind("https?://mobilemap.portal.example/", imageUrl)) {
			return true;
		} else if (isMatchFind("https?://map2.portal.example/", imageUrl)) {
			return true;
		} else if (isMatchFind("https?://m1.portal-cdn.example/cafeimg/mobile/app/swf_errorimg.png", imageUrl)) {
			return true;
		} else if (isMatchFind("https?://mk.messenger-cdn.example/", imageUrl)) {
			return true;
		}

		return false;
	}

	public static List<String> filterNotShowingImageContent(List<String> imageUrlList) {
		// Always returns a new list, empty for null or empty input, keeping the order of the URLs
		// that pass.
		List<String> result = new ArrayList<>();
		if (imageUrlList == null || imageUrlList.size() == 0) {
			return result;
		}

		for (String imageUrl : imageUrlList) {
			if (!isNotShowingImageContent(imageUrl)) {
				result.add(imageUrl);
			}
		}

		return result;
	}

	public static String escapeSingleQuoteForSQLLite(String quoteBreakable) {
		// Doubling single quotes is SQLite's string-literal escape, which
		// unescapeSingleQuoteForSQLLite undoes; null, empty and whitespace-only strings come back
		// as they are.
		if (quoteBreakable != null && !quoteBreakable.trim().equals("")) {
			return quoteBreakable.replace("'", "''");
		} else {
			return quoteBreakable;
		}
	}

	public static String unescapeSingleQuoteForSQLLite(String quoteBreakable) {
		if (quoteBreakable != null && !quoteBreakable.trim().equals("")) {
			return quoteBreakable.replace("''", "'");
		} else {
			return quoteBreakable;
		}
	}

	public static boolean hasEmoji(String str) {
		if(str == null) {
			return false;
		}
		for(int i=0; i<str.length(); i++) {
			// Any UTF-16 surrogate, so any code point beyond the Basic Multilingual Plane, counts,
			// as does any other-symbol (So) char; the first hit returns true.
			switch(Character.getType(str.charAt(i))){
				case Character.SURROGATE:
					return true;
				case Character.OTHER_SYMBOL:
					return true;
				default:
			}
		}
		return false;
	}

	public static String getDecimalFormatString(int num) {
		return decimalFormat.format(num);
	}

	public static Map<String, String> getValueFromQueryString(String queryString) {
		Map<String, String> results = new HashMap<String, String>();

		try {
			// Split on '&' and '=' first, then each key and value is decoded, '+' as a space.
			String[] tokens = queryString.split("&");
			for (int i = 0; i < tokens.length; i++) {
				String elem = tokens[i];
				// A pair without '=' or with an empty value ("a" or "a=") splits into fewer than
				// two pieces and is skipped; "a=b=c" keeps only "b", a later duplicate key
				// overwrites an earlier one, and queryString must be non-null.
				String[] token = elem.split("=");

				if (token.length > 1) {
					results.put(URLDecoder.decode(token[0].replaceAll("\\+", "%20"), "utf-8"),
							URLDecoder.decode(token[1].replaceAll("\\+", "%20"), "utf-8"));
				}
			}
		} catch (UnsupportedEncodingException ex) {
		}

		return results;
	}

    public static boolean isTxAttachmentButton(final String errCode) {
        // Looks for the literal text anywhere in errCode, which must be non-null.
        if (errCode.contains("xxjavascript:")) {
            return true;
        }

        return false;
    }
	public static boolean isAddFilePattern(String href) {
		if (href == null) {
			return false;
		}

		return href.startsWith("show-attach-list:#");
	}

	public static boolean isNotVailidNicknameLength(String nickname) {
		// Fewer than 4 units is too short: one Hangul syllable (2) is, while two syllables or four
		// ASCII letters (4) are not.
		int nicknameLength = lengthByKorean2Bytes(nickname);
		return (nicknameLength < 4);
	}

	public static String getEmptyStringIfStringNull(String value) {
		// Spaces are dropped and case ignored before comparing, so " Null " yields ""; value must
		// be non-null.
		String	temp = value.toLowerCase().replaceAll(" ", "");
		if(temp.equals("null")) {
			return "";
		}
		return value;
	}

	public static String join(Collection<?> s, String delimiter) {
		StringBuilder builder = new StringBuilder();
		// An empty collection gives ""; each element is written with toString and the delimiter
		// goes only between elements.
		Iterator iter = s.iterator();
		if (iter.hasNext()) {
			builder.append(iter.next().toString());
		}
		while (iter.hasNext()) {
			builder.append(delimiter).append(iter.next().toString());
		}
		return builder.toString();
	}

	/**
	 * 2byte 기준으로 ascii 문자를 1byte로 처리하기 위해 계산
	 */
	public static int lengthBaseKorean(String str) {
		int length = 0;
		length = lengthByKorean2Bytes(str);

		// Half the unit count, rounded up: "ab가" is 4 units so 2, and "a가" is 3 units so also 2.
		if(length % 2 == 0) {
			return length / 2;
		} else {
			return (length / 2) + 1;
		}
	}

	public static int lengthByKorean2Bytes(String str) {
		int length = 0;
		if (str != null) {
			for (int index = 0; index < str.length(); index++) {
				if (str.charAt(index) > 127) {
					length += 2;
				} else {
					length++;
				}
			}
		}
		return length;
	}

	public static int getGraphemeLength(String string) {
		// Counts user-perceived characters with the default-locale character break iterator, so a
		// letter plus a combining mark counts once; an empty string gives 0.
		BreakIterator breakit = BreakIterator.getCharacterInstance();
		breakit.setText(string);
		int count = 0;
		while (breakit.next() != BreakIterator.DONE) {
			count++;
		}
		return count;
	}

	public static String getMatchGroup(String regex, String source) {
		// Returns the first match of regex in source, or null when none; the pattern is compiled
		// on each call.
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(source);
		if(matcher.find()) {
			return  matcher.group();
		} else {
			return null;
		}
	}

	public static String getBreakIteratorSubstring(String source, int length) {
		BreakIterator breakit = BreakIterator.getCharacterInstance();
		breakit.setText(source);
		// following returns the first boundary after length - 2, so "abcdef" with 4 cuts at 3 and
		// gives "abc"; at the end of the text it returns DONE (-1) and the whole source comes
		// back, while an offset outside the text makes it throw IllegalArgumentException.
		int position = breakit.following(length - 2);
		if(position >= 0) {
			return source.substring(0, position);
		} else {
			return source;
		}
	}

	public static boolean hasNotAcceptedCharacter(CharSequence input) {
		// One disallowed character anywhere is enough; an empty input gives false.
		Matcher matcher = notAcceptedCharPattern.matcher(input);
		return matcher.find();
	}
}
