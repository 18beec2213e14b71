/*
 * Handles results that the article-writing activity gets from its editor builder, view model and
 * network calls, with one callback per case index. Every case works on the single
 * CafeWriteArticleActivity captured at construction, through its binding, editor view, intent and
 * progress dialog. Every case returns Unit except the default, which returns the created view
 * model. Cases that touch binding or progressDialog need those fields set first, or Kotlin's
 * uninitialized-property exception is thrown. Case 0 and the default set things up; cases 1 to 7
 * react to board, template, head-list, validation, error, settings-click and draft events; case 8
 * closes the screen after a post.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import net.daum.android.cafe.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.kakao.keditor.KeditorBuilder;
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec;
import com.kakao.keditor.util.eventbus.ItemSpecRequest;
import com.kakao.keditor.util.eventbus.KeEvent;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;
import net.daum.android.cafe.activity.write.article.DraftEvent;
import net.daum.android.cafe.activity.write.article.data.NotValidCause;
import net.daum.android.cafe.activity.write.article.data.WriteType;
import net.daum.android.cafe.activity.write.article.data.dto.BoardHasCDMTemplate;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.external.tiara.TiaraTracker2;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.push.NotificationController;
import net.daum.android.cafe.util.ToastUtil;

/**
 * Any index above 8, and any negative index, runs the view-model factory branch.
 */
public final class WriteArticleCallback implements Function1 {
    public final int caseIndex;
    public final CafeWriteArticleActivity activity;

    public WriteArticleCallback(CafeWriteArticleActivity cafeWriteArticleActivity, int i) {
        this.caseIndex = i;
        this.activity = cafeWriteArticleActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the two branches that open dialogs check whether this activity is finishing or
        // destroyed.
        CafeWriteArticleActivity cafeWriteArticleActivity = this.activity;
        // caseIndex selects which activity callback this instance stands for
        switch (this.caseIndex) {
            case 0:
                KeditorBuilder newKeEditor = (KeditorBuilder) obj;
                CafeWriteArticleActivity.CdmDebugCompanion cdmDebugCompanion = CafeWriteArticleActivity.Companion;
                Intrinsics.checkNotNullParameter(newKeEditor, "$this$newKeEditor");
                // Config and image loader come from IndexedLambda entries 14 and 15. Item specs
                // and plugin specs come from WriteArticleSpecLambda instances 10 and 11, which are
                // bound to this activity.
                newKeEditor.config(new IndexedLambda(14));
                newKeEditor.imageLoader(new IndexedLambda(15));
                newKeEditor.itemSpecList(new WriteArticleSpecLambda(cafeWriteArticleActivity, 10));
                newKeEditor.pluginSpecs(new WriteArticleSpecLambda(cafeWriteArticleActivity, 11));
                return Unit.INSTANCE;
            case 1:
                Board board = (Board) obj;
                CafeWriteArticleActivity.CdmDebugCompanion cdmDebugCompanion2 = CafeWriteArticleActivity.Companion;
                Intrinsics.checkNotNullParameter(board, "board");
                // Full-width spaces in the board name become half-width before the name is used,
                // so the visible label and the accessibility description get the same text.
                String replaceFullSpaceToHalfSpace = CafeTextUtils.replaceFullSpaceToHalfSpace(board.getName());
                WriteArticleBinding writeArticleBinding = cafeWriteArticleActivity.binding;
                if (writeArticleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    writeArticleBinding = null;
                }
                writeArticleBinding.writeArticleSelectedBoardName.setText(replaceFullSpaceToHalfSpace);
                WriteArticleBinding writeArticleBinding2 = cafeWriteArticleActivity.binding;
                if (writeArticleBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    writeArticleBinding2 = null;
                }
                writeArticleBinding2.llSelectBoard.setContentDescription(cafeWriteArticleActivity.getString(R.string.acc_change_board, replaceFullSpaceToHalfSpace));
                // Posts an UpdateItemSpec event on the KeEvent bus aimed at ParagraphItemSpec,
                // carrying a BoardLambda built from the selected board.
                KeEvent.INSTANCE.postInScope(new ItemSpecRequest.UpdateItemSpec(new BoardLambda(board, 2), Reflection.getOrCreateKotlinClass(ParagraphItemSpec.class)));
                WriteArticleBinding writeArticleBinding3 = cafeWriteArticleActivity.binding;
                if (writeArticleBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    writeArticleBinding3 = null;
                }
                View subjectField = writeArticleBinding3.subjectField;
                // Focus is cleared and requested again only when the subject field already holds
                // it; a field without focus is left alone.
                if (subjectField.hasFocus()) {
                    subjectField.clearFocus();
                    subjectField.requestFocus();
                }
                return Unit.INSTANCE;
            case 2:
                Pair<BoardHasCDMTemplate, String> pair = (Pair) obj;
                CafeWriteArticleActivity.CdmDebugCompanion cdmDebugCompanion3 = CafeWriteArticleActivity.Companion;
                BoardHasCDMTemplate component1 = pair.component1();
                String component2 = pair.component2();
                // An empty editor takes the template at once. Otherwise a dialog is shown, and its
                // OK button applies the same template and string through
                // WriteArticleTemplateLambda.
                if (cafeWriteArticleActivity.getKeditorView().isEmpty()) {
                    cafeWriteArticleActivity.applyTemplate(component1, component2);
                } else {
                    // A non-empty template string picks the overwrite-template message, and an
                    // empty one picks the nick-cover message.
                    int titleRes = component1.getTemplate().length() > 0
                            ? R.string.WriteFragment_overwrite_template_article_message
                            : R.string.WriteFragment_overwrite_nickcover_message;
                    // On a finishing or destroyed activity no dialog is shown, so the template is
                    // not applied at all in that state.
                    if (!cafeWriteArticleActivity.isFinishing() && !cafeWriteArticleActivity.isDestroyed()) {
                        new CafeAlertDialog.Builder(cafeWriteArticleActivity, 0, 2, null).setTitle(titleRes)
                                .setPositiveButton(R.string.ok, new WriteArticleTemplateLambda(cafeWriteArticleActivity, 0, component1, component2))
                                .setNegativeButton(R.string.cancel, new DialogButtonLambda(23)).show();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                WriteArticleBinding writeArticleBinding4 = cafeWriteArticleActivity.binding;
                if (writeArticleBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    writeArticleBinding4 = null;
                }
                // The head-selection button is hidden with View.GONE (8) when the list is empty
                // and shown with View.VISIBLE (0) otherwise.
                writeArticleBinding4.btnSelectHead.setVisibility(list.isEmpty() ? 8 : 0);
                return Unit.INSTANCE;
            case 4:
                NotValidCause facture = (NotValidCause) obj;
                CafeWriteArticleActivity.CdmDebugCompanion cdmDebugCompanion4 = CafeWriteArticleActivity.Companion;
                Intrinsics.checkNotNullParameter(facture, "facture");
                // The cause's message is always shown as a toast first; the switch below only adds
                // handling for some causes.
                ToastUtil.showToast(cafeWriteArticleActivity, facture.getResString());
                WriteArticleBinding writeArticleBinding5 = null;
                // LoadFailNecessaryInfo closes the screen. EmptyBoard and EmptySubject expand the
                // app bar and scroll the editor to position 0, and EmptySubject also focuses the
                // subject field. Every other cause gets only the toast.
                switch (facture) {
                    case LoadFailNecessaryInfo:
                        cafeWriteArticleActivity.finish();
                        break;
                    case EmptyBoard:
                        WriteArticleBinding writeArticleBinding6 = cafeWriteArticleActivity.binding;
                        if (writeArticleBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            writeArticleBinding5 = writeArticleBinding6;
                        }
                        writeArticleBinding5.appbar.setExpanded(true);
                        cafeWriteArticleActivity.getKeditorView().scrollToPosition(0);
                        break;
                    case EmptySubject:
                        WriteArticleBinding writeArticleBinding7 = cafeWriteArticleActivity.binding;
                        if (writeArticleBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            writeArticleBinding7 = null;
                        }
                        writeArticleBinding7.appbar.setExpanded(true);
                        cafeWriteArticleActivity.getKeditorView().scrollToPosition(0);
                        WriteArticleBinding writeArticleBinding8 = cafeWriteArticleActivity.binding;
                        if (writeArticleBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            writeArticleBinding5 = writeArticleBinding8;
                        }
                        writeArticleBinding5.subjectField.requestFocus();
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 5:
                Throwable t = (Throwable) obj;
                CafeWriteArticleActivity.CdmDebugCompanion cdmDebugCompanion5 = CafeWriteArticleActivity.Companion;
                Intrinsics.checkNotNullParameter(t, "e");
                // Only a NestedCafeException carries a result code. Any other throwable, and any
                // code not matched below, ends in the generic request-fail toast.
                if (t instanceof NestedCafeException) {
                    NestedCafeException nestedCafeException = (NestedCafeException) t;
                    String resultCode = nestedCafeException.getNestException().getResultCode();
                    // Code 20056 opens the redirect URL in the web browser screen only when the
                    // URL matches the URL pattern. Otherwise the code falls through the later
                    // checks, none of which match it, and ends in the generic toast.
                    if (Intrinsics.areEqual("20056", resultCode) && CafeTextUtils.isUrlPattern(nestedCafeException.getInternalRedirectUrl())) {
                        new WebBrowserActivity.Builder(cafeWriteArticleActivity).type(WebBrowserType.Default).url(nestedCafeException.getInternalRedirectUrl()).start();
                    } else if (Intrinsics.areEqual("60085", resultCode)) {
                        if (!cafeWriteArticleActivity.isFinishing() && !cafeWriteArticleActivity.isDestroyed()) {
                            CafeAlertDialog.Builder builder = new CafeAlertDialog.Builder(cafeWriteArticleActivity, 0, 2, null);
                            int i5 = R.string.toast_fail_contain_banned_word;
                            // The banned-word dialog is marked not cancelable. OK is handled by
                            // WriteArticleDialogLambda index 3, and a cancel goes to
                            // ActivityCancelListener index 1, both bound to the activity.
                            builder.setTitle(i5).setPositiveButton(R.string.ok, new WriteArticleDialogLambda(cafeWriteArticleActivity, 3))
                                    .setCancelable(false).setOnCancelListener(new ActivityCancelListener(cafeWriteArticleActivity, 1)).show();
                        }
                    } else if (Intrinsics.areEqual("60092", resultCode)) {
                        // Codes 60092, 60094 and 60095 each have their own message: the first
                        // appears as a toast, the other two through the activity's error dialog.
                        ToastUtil.showToast(cafeWriteArticleActivity, R.string.toast_fail_move_board_banned_post);
                    } else if (Intrinsics.areEqual("60094", resultCode)) {
                        cafeWriteArticleActivity.showErrorDialog(R.string.toast_fail_publish_posts_60094);
                    } else if (Intrinsics.areEqual("60095", resultCode)) {
                        cafeWriteArticleActivity.showErrorDialog(R.string.toast_fail_publish_posts_60095);
                    } else {
                        ToastUtil.showToast(cafeWriteArticleActivity, R.string.error_toast_request_fail);
                    }
                } else {
                    ToastUtil.showToast(cafeWriteArticleActivity, R.string.error_toast_request_fail);
                }
                return Unit.INSTANCE;
            case 6:
                CafeWriteArticleActivity.CdmDebugCompanion cdmDebugCompanion6 = CafeWriteArticleActivity.Companion;
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                cafeWriteArticleActivity.startSettingActivity();
                return Unit.INSTANCE;
            case 7:
                DraftEvent draftEvent = (DraftEvent) obj;
                CafeWriteArticleActivity.CdmDebugCompanion cdmDebugCompanion7 = CafeWriteArticleActivity.Companion;
                // A null event maps to -1 instead of indexing the switch map, so it is ignored.
                // Only an event whose mapped key is 1 shows the success toast.
                if ((draftEvent == null ? -1 : DraftEventSwitchMap.$EnumSwitchMapping$2[draftEvent.ordinal()]) == 1) {
                    ToastUtil.showToast(cafeWriteArticleActivity, R.string.WriteArticleActivity_success_post_draft);
                }
                return Unit.INSTANCE;
            case 8:
                Article article = (Article) obj;
                // A null article skips tracking and result delivery, but below the loading dialog
                // is still dismissed and the activity still finishes.
                if (article != null) {
                    CafeWriteArticleActivity.CdmDebugCompanion cdmDebugCompanion8 = CafeWriteArticleActivity.Companion;
                    TiaraTracker2.pageViewWithQuery(Section.cafe, Page.Companion.getWritePageType(cafeWriteArticleActivity.getViewModel().getWriteType()), article);
                    // When the screen was opened through a share intent, the article goes to a
                    // notification. Otherwise it is returned to the caller with result code -1
                    // (Activity.RESULT_OK) and a success toast.
                    if (WriteArticleUtils.isIntentFromShare(cafeWriteArticleActivity.getIntent().getAction())) {
                        NotificationController.INSTANCE.show(article);
                    } else {
                        Intent intent3 = new Intent();
                        intent3.putExtra("WriteArticleInfo", (Serializable) article);
                        cafeWriteArticleActivity.setResult(-1, intent3);
                        ToastUtil.showToast(cafeWriteArticleActivity, R.string.WriteFragment_toast_success);
                    }
                }
                LoadingDialog loadingDialog = cafeWriteArticleActivity.progressDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    loadingDialog = null;
                }
                loadingDialog.dismiss();
                cafeWriteArticleActivity.finish();
                return Unit.INSTANCE;
            default:
                ArticleCreateParams params = (ArticleCreateParams) obj;
                CafeWriteArticleActivity.CdmDebugCompanion cdmDebugCompanion9 = CafeWriteArticleActivity.Companion;
                Intrinsics.checkNotNullParameter(params, "params");
                // GRPCODE is required, and a missing extra makes checkNotNull throw. FLDID is
                // optional and falls back to an empty string.
                String stringExtra = cafeWriteArticleActivity.getIntent().getStringExtra("GRPCODE");
                Intrinsics.checkNotNull(stringExtra);
                String stringExtra2 = cafeWriteArticleActivity.getIntent().getStringExtra("FLDID");
                if (stringExtra2 == null) {
                    stringExtra2 = "";
                }
                Intent intent4 = cafeWriteArticleActivity.getIntent();
                // WRITE_TYPE must be present or checkNotNull throws. ARTICLE may be absent, in
                // which case null is passed to create.
                Serializable writeType = IntentCompatUtils.getSerializableExtraCompat(intent4, "WRITE_TYPE", WriteType.class);
                Intrinsics.checkNotNull(writeType);
                Intent intent5 = cafeWriteArticleActivity.getIntent();
                Article article2 = IntentCompatUtils.getSerializableExtraCompat(intent5, "ARTICLE", Article.class);
                // The incoming params object is cast to CafeWriteArticleViewModelFactory, so any
                // other ArticleCreateParams implementation throws ClassCastException here.
                return ((CafeWriteArticleViewModelFactory) params).create(stringExtra, stringExtra2, (WriteType) writeType, article2);
        }
    }
}
