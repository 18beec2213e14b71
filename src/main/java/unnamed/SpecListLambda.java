/*
 * Bundles many actions of the article-writing screen into one Function0 and picks the behaviour by
 * the caseIndex fixed at construction. Most cases act for their effect and return Unit: cancelling
 * progress, opening the draft, board and head pickers, saving a draft, validating and posting,
 * leaving the screen, and debug copy and paste. Case 1 returns the editor view, and cases 10 and
 * 11 build the editor's item and plugin spec lists. Any other index returns the activity itself.
 * The result type therefore depends on the index, and a caller has to cast it accordingly. The
 * object keeps no state beyond the index and the activity; everything else is read through the
 * activity and its view model on each call.
 */
package unnamed;

import kotlin.text.StringsKt;

import net.daum.android.cafe.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.ArrayAdapter;

import com.kakao.keditor.plugin.itemspec.RootItemSpec;
import com.kakao.keditor.plugin.itemspec.blockquote.BlockQuoteItemSpec;
import com.kakao.keditor.plugin.itemspec.emoticon.EmoticonItemSpec;
import com.kakao.keditor.plugin.itemspec.file.FileItemSpec;
import com.kakao.keditor.plugin.itemspec.horizontalrule.HorizontalRuleItemSpec;
import com.kakao.keditor.plugin.itemspec.html.HtmlItemSpec;
import com.kakao.keditor.plugin.itemspec.image.ImageItemSpec;
import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridItemSpec;
import com.kakao.keditor.plugin.itemspec.opengraph.OpenGraphItemSpec;
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec;
import com.kakao.keditor.plugin.itemspec.poll.PollItemSpec;
import com.kakao.keditor.plugin.itemspec.table.TableItemSpec;
import com.kakao.keditor.plugin.itemspec.textlist.TextListItemSpec;
import com.kakao.keditor.plugin.itemspec.video.VideoItemSpec;
import com.kakao.keditor.plugin.pluginspec.PluginSpec;
import com.kakao.keditor.plugin.pluginspec.align.AlignPluginSpec;
import com.kakao.keditor.plugin.pluginspec.blockquote.BlockQuotePluginSpec;
import com.kakao.keditor.plugin.pluginspec.emoticon.EmoticonPluginSpec;
import com.kakao.keditor.plugin.pluginspec.file.FilePluginSpec;
import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarCheckPluginSpec;
import com.kakao.keditor.plugin.pluginspec.horizontalrule.HorizontalRulePluginSpec;
import com.kakao.keditor.plugin.pluginspec.html.HtmlPluginSpec;
import com.kakao.keditor.plugin.pluginspec.image.ImagePluginSpec;
import com.kakao.keditor.plugin.pluginspec.imagegrid.ImageGridPluginSpec;
import com.kakao.keditor.plugin.pluginspec.opengraph.OpenGraphPluginSpec;
import com.kakao.keditor.plugin.pluginspec.paragraph.ParagraphPluginSpec;
import com.kakao.keditor.plugin.pluginspec.poll.PollPluginSpec;
import com.kakao.keditor.plugin.pluginspec.textlist.TextListPluginSpec;
import com.kakao.keditor.plugin.pluginspec.video.VideoPluginSpec;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;
import net.daum.android.cafe.activity.write.article.data.NotValidCause;
import net.daum.android.cafe.activity.write.article.draftlist.DraftListActivity;
import net.daum.android.cafe.model.Board;

/** Actions and editor spec factories of {@link CafeWriteArticleActivity}, chosen by {@code caseIndex}. */
public final class SpecListLambda implements Function0 {
    /**
     * Chooses the branch of invoke for the object's whole lifetime. Values 0 to 11 have their own
     * branch, and any other value falls to the default.
     */
    public final int caseIndex;
    public final CafeWriteArticleActivity activity;

    public SpecListLambda(CafeWriteArticleActivity cafeWriteArticleActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = cafeWriteArticleActivity;
    }

    @Override
    public final Object invoke() {
        // Stays null unless one of the checks in case 4 fails; no other case uses it.
        NotValidCause notValidCause = null;

        CafeWriteArticleActivity cafeWriteArticleActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                cafeWriteArticleActivity.getViewModel().cancelProgress();
                return Unit.INSTANCE;
            case 1:
                // Returns the editor view itself rather than Unit.
                return cafeWriteArticleActivity.getKeditorView();
            case 2:
                // When older drafts exist, a dialog offers the choices from the open_draft string
                // array and hands the picked position to BannedWordDialogLambda. Otherwise the
                // draft list screen opens directly for this cafe's grpid and expects a result.
                if (cafeWriteArticleActivity.getViewModel().getHasOldDraftArticles()) {
                    String[] stringArray = cafeWriteArticleActivity.getResources().getStringArray(ArrayResources.open_draft);

                    int draftItemLayout = R.layout.item_cafe_flatdialog_list;
                    ArrayAdapter draftAdapter = new ArrayAdapter(cafeWriteArticleActivity, draftItemLayout, android.R.id.text1, stringArray);
                    // The dialog is shown only while the activity is neither finishing nor
                    // destroyed, which avoids attaching a window to an activity that is going
                    // away. The same guard precedes the dialogs in cases 5 and 6.
                    if (!cafeWriteArticleActivity.isFinishing() && !cafeWriteArticleActivity.isDestroyed()) {
                        new AppDialog.AlertDialogBuilder(cafeWriteArticleActivity, 0, 2, null).setTitle(R.string.WriteArticleActivity_draft_list_dialog_title).setAdapter(draftAdapter, new BannedWordDialogLambda(cafeWriteArticleActivity, 2)).show();
                    }
                } else {
                    DraftListActivity.IntentExtras intentExtras = DraftListActivity.Companion;
                    String grpid = cafeWriteArticleActivity.getViewModel().getCafeInfo().getGrpid();

                    intentExtras.startForResult(cafeWriteArticleActivity, grpid);
                }

                return Unit.INSTANCE;
            case 3:
                // An empty editor posts the EmptyContentForDraft cause instead of saving anything;
                // otherwise uploadAndPost runs with false.
                if (cafeWriteArticleActivity.getKeditorView().isEmpty()) {
                    cafeWriteArticleActivity.getViewModel().getEventValidation().postValue(NotValidCause.EmptyContentForDraft);
                } else {
                    cafeWriteArticleActivity.uploadAndPost(false);
                }

                return Unit.INSTANCE;
            case 4:
                // The checks run in a fixed order and the first failure wins: no selected board,
                // blank subject, empty editor, and then, on album boards only, no image among the
                // uploadable items. For example, a missing board reports EmptyBoard even when the
                // subject is blank too.
                Object selectedBoard = cafeWriteArticleActivity.getViewModel().getSelectedBoard().getValue();
                if (selectedBoard == null) {
                    notValidCause = NotValidCause.EmptyBoard;
                } else {
                    if (StringsKt.isBlank(cafeWriteArticleActivity.getViewModel().getInputSubjectText())) {
                        notValidCause = NotValidCause.EmptySubject;
                    } else if (cafeWriteArticleActivity.getKeditorView().isEmpty()) {
                        notValidCause = NotValidCause.EmptyContent;
                    } else if (cafeWriteArticleActivity.getViewModel().isAlbumBoard()) {

                        // An album board passes only if filtering all of the editor's uploadable
                        // items for images leaves at least one.
                        if (UploadableFilter.filterImageUploadable(cafeWriteArticleActivity.getKeditorView().allUploadableItems()).isEmpty()) {
                            notValidCause = NotValidCause.AlbumBoardMustHasImage;
                        }
                    }
                }
                // A failure is posted as a validation event, and nothing is uploaded or posted on
                // this call.
                if (notValidCause != null) {
                    cafeWriteArticleActivity.getViewModel().getEventValidation().postValue(notValidCause);
                } else if (cafeWriteArticleActivity.getKeditorView().hasLocalUploadableItems()) {
                    UploadCompletionLambda uploadCallback = UploadCompletionLambda.INSTANCE;
                    List uploadableItems = cafeWriteArticleActivity.getKeditorView().localUploadableItems();
                    cafeWriteArticleActivity.getViewModel().uploadItems(uploadableItems, uploadCallback);
                } else {
                    // removeNotAttachedItem receives every uploadable item before the content is
                    // exported to JSON, so it always runs ahead of postArticle.
                    cafeWriteArticleActivity.getViewModel().removeNotAttachedItem(cafeWriteArticleActivity.getKeditorView().allUploadableItems());
                    String json = cafeWriteArticleActivity.getKeditorView().exportToJson();
                    cafeWriteArticleActivity.getViewModel().postArticle(json);
                }

                return Unit.INSTANCE;
            case 5:
                Iterable itArrayForBoardsNamesList = cafeWriteArticleActivity.getViewModel().getBoards();
                int boardItemLayout = R.layout.item_cafe_flatdialog_list;
                ArrayList allBoardsNames = new ArrayList();

                // Names are collected in the iteration order of getBoards, with full-width spaces
                // turned into half-width ones. Position i in the dialog is therefore the i-th
                // board of the same iterable handed to DialogClickAction.
                for (Board board : (Iterable<Board>) itArrayForBoardsNamesList) {
                    String name = board.getName();
                    String replaceFullSpaceToHalfSpace = StringUtils.replaceFullSpaceToHalfSpace(name);
                    allBoardsNames.add(replaceFullSpaceToHalfSpace);
                }

                ArrayAdapter boardAdapter = new ArrayAdapter(cafeWriteArticleActivity, boardItemLayout, android.R.id.text1, allBoardsNames);
                if (!cafeWriteArticleActivity.isFinishing() && !cafeWriteArticleActivity.isDestroyed()) {
                    new AppDialog.AlertDialogBuilder(cafeWriteArticleActivity, 0, 2, null).setTitle(R.string.select_board).setAdapter(boardAdapter, new DialogClickAction(7, itArrayForBoardsNamesList, cafeWriteArticleActivity)).show();
                }

                return Unit.INSTANCE;
            case 6:
                Object value = cafeWriteArticleActivity.getViewModel().getHeads().getValue();

                List list = (List) value;
                ArrayList mutableList = new ArrayList();

                String string = cafeWriteArticleActivity.getString(R.string.WriteFragment_head_cont_select_cancel);

                // The cancel entry goes first, so position 0 means cancel and the head at index i
                // of the view model's list shows at position i + 1. The combined list itself goes
                // to DialogClickAction, so its positions match what the user sees.
                mutableList.add(string);
                mutableList.addAll(list);
                int headItemLayout = R.layout.item_cafe_flatdialog_list;
                ArrayAdapter headAdapter = new ArrayAdapter(cafeWriteArticleActivity, headItemLayout, android.R.id.text1, mutableList);
                if (!cafeWriteArticleActivity.isFinishing() && !cafeWriteArticleActivity.isDestroyed()) {
                    int headTitle = R.string.WriteFragment_select_title_head;
                    new AppDialog.AlertDialogBuilder(cafeWriteArticleActivity, 0, 2, null).setTitle(headTitle).setAdapter(headAdapter, new DialogClickAction(8, cafeWriteArticleActivity, mutableList)).show();
                }

                return Unit.INSTANCE;
            case 7:
                // Unmodified content closes the screen at once. Modified content asks first, using
                // showCancelSaveDialog when the view model reports temporary saving and
                // showCancelDialog otherwise.
                if (cafeWriteArticleActivity.getKeditorView().isModified()) {
                    if (cafeWriteArticleActivity.getViewModel().isTempSave()) {
                        cafeWriteArticleActivity.showCancelSaveDialog();
                    } else {
                        cafeWriteArticleActivity.showCancelDialog();
                    }
                } else {
                    cafeWriteArticleActivity.finish();
                }

                return Unit.INSTANCE;
            case 8:
                // Copy stores the exported JSON in the static cdmForDebug field, which all
                // activity instances share. Case 9 hands that field to the view model, so a paste
                // restores the last copied content, even from another instance.
                CafeWriteArticleActivity.cdmForDebug = cafeWriteArticleActivity.getKeditorView().exportToJson();
                ToastUtils.toast("copy");

                return Unit.INSTANCE;
            case 9:
                cafeWriteArticleActivity.getViewModel()._setContentForOnlyUseDebug(CafeWriteArticleActivity.cdmForDebug);
                ToastUtils.toast("paste");

                return Unit.INSTANCE;
            case 10:
                ParagraphItemSpec paragraphItemSpec = new ParagraphItemSpec();
                HorizontalRuleItemSpec horizontalRuleItemSpec = new HorizontalRuleItemSpec();
                BlockQuoteItemSpec blockQuoteItemSpec = new BlockQuoteItemSpec();
                TextListItemSpec textListItemSpec = new TextListItemSpec();
                FileItemSpec fileItemSpec = new FileItemSpec();
                ImageItemSpec imageItemSpec = new ImageItemSpec();
                ImageGridItemSpec imageGridItemSpec = new ImageGridItemSpec();
                OpenGraphItemSpec openGraphItemSpec = new OpenGraphItemSpec();
                // The loader receives a new SpecListLambda with index 12, which has no branch of
                // its own and so returns this activity whenever the loader invokes it.
                OpenGraphLoader openGraphLoader = new OpenGraphLoader(new SpecListLambda(cafeWriteArticleActivity, 12), new CompletionHandler(18));
                openGraphItemSpec.setLoader(openGraphLoader);
                openGraphItemSpec.setDefaultImageResource(R.drawable.img_80_placeholder);

                // Thirteen item specs are returned in a new mutable list in this order. Only the
                // open-graph spec is configured beforehand, with the loader and its placeholder
                // image.
                return CollectionUtils.mutableListOf(new RootItemSpec[]{paragraphItemSpec, horizontalRuleItemSpec, blockQuoteItemSpec, textListItemSpec, fileItemSpec, imageItemSpec, imageGridItemSpec, openGraphItemSpec, new VideoItemSpec(), new HtmlItemSpec(), new EmoticonItemSpec(), new PollItemSpec(), new TableItemSpec()});
            case 11:
                ImagePluginSpec imagePluginSpec = new ImagePluginSpec();
                // The image, video, poll and image-grid plugins get the activity's photo picker,
                // and the image and image-grid plugins also get its photo editor. Both getters are
                // therefore called each time this branch runs.
                ImagePluginConfigurer.setKeditorImageConfigs(imagePluginSpec, cafeWriteArticleActivity.getPhotoPicker(), cafeWriteArticleActivity.getPhotoEditor());

                VideoPluginSpec videoPluginSpec = new VideoPluginSpec();
                VideoPluginConfigurer.setKeditorVideoConfigs(videoPluginSpec, cafeWriteArticleActivity.getPhotoPicker());
                EmoticonPluginSpec emoticonPluginSpec = new EmoticonPluginSpec();
                ParagraphPluginSpec paragraphPluginSpec = new ParagraphPluginSpec();
                AlignPluginSpec alignPluginSpec = new AlignPluginSpec();
                BlockQuotePluginSpec blockQuotePluginSpec = new BlockQuotePluginSpec();
                HorizontalRulePluginSpec horizontalRulePluginSpec = new HorizontalRulePluginSpec();
                TextListPluginSpec textListPluginSpec = new TextListPluginSpec();
                FilePluginSpec filePluginSpec = new FilePluginSpec();
                FilePluginConfigurer.setKeditorFileConfigs(filePluginSpec);
                PollPluginSpec pollPluginSpec = new PollPluginSpec();
                PollPluginConfigurer.setKeditorPollConfigs(pollPluginSpec, cafeWriteArticleActivity.getPhotoPicker());

                HtmlPluginSpec htmlPluginSpec = new HtmlPluginSpec();
                // The HTML plugin is kept out of the toolbar overlay menu.
                htmlPluginSpec.setAddToolbarOverlayMenu(false);
                GrammarCheckPluginSpec grammarCheckPluginSpec = new GrammarCheckPluginSpec();
                // Grammar checking is backed by a CafeGrammarChecker built on this activity.
                CafeGrammarChecker grammarChecker = new CafeGrammarChecker(cafeWriteArticleActivity);
                grammarCheckPluginSpec.setGrammarChecker(grammarChecker);

                ImageGridPluginSpec imageGridPluginSpec = new ImageGridPluginSpec();
                ImageGridPluginConfigurer.setKeditorImageGridConfigs(imageGridPluginSpec, cafeWriteArticleActivity.getPhotoPicker(), cafeWriteArticleActivity.getPhotoEditor());

                // Fourteen plugin specs are returned in a new mutable list in this order. Each
                // call builds fresh instances, so no spec is shared between calls.
                return CollectionUtils.mutableListOf(new PluginSpec[]{imagePluginSpec, videoPluginSpec, emoticonPluginSpec, paragraphPluginSpec, alignPluginSpec, blockQuotePluginSpec, horizontalRulePluginSpec, textListPluginSpec, filePluginSpec, pollPluginSpec, htmlPluginSpec, grammarCheckPluginSpec, imageGridPluginSpec, new OpenGraphPluginSpec()});
            default:
                // Index 12, which the open-graph loader in case 10 uses, and every other unlisted
                // index land here and get the activity back.
                return cafeWriteArticleActivity;
        }
    }
}
