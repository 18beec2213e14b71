/*
 * Maps this module's 46 data-bound layouts to their binding classes for the data binding library,
 * and answers the reverse lookups it needs. getDataBinder turns a framework layout resource id
 * into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number,
 * checks the root view's tag and builds the matching binding. getLayoutId goes the other way, from
 * a tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString resolves binding
 * variable ids to names through InnerBrLookup. collectDependencies names three further mappers
 * whose layouts this module does not handle itself. All tables are static, filled once when the
 * classes load, and only read afterwards.
 */
package com.kakao.keditor.plugin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.plugin.databinding.KeActivityCodeBlockEditorBindingImpl;
import com.kakao.keditor.plugin.databinding.KeActivityContentSearchBindingImpl;
import com.kakao.keditor.plugin.databinding.KeActivityGrammarCheckBindingImpl;
import com.kakao.keditor.plugin.databinding.KeActivityHtmlEditorBindingImpl;
import com.kakao.keditor.plugin.databinding.KeActivityImageGridEditorBindingImpl;
import com.kakao.keditor.plugin.databinding.KeActivityPollCreatorBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemBlockQuoteBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemCodeBlockBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemCodeBlockEditorLanguageBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemContentSearchBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemContentSearchBookBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemContentSearchExhibitionBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemContentSearchMovieBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemContentSearchMusicBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemContentSearchPersonBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemContentSearchPlayBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemContentSearchTvBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemEmoticonBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemFileBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemHorizontalRuleBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemHtmlBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemImageBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemImageGridBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemImageGridSingleBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemListBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemListContentBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemOpengraphBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemPollBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemPollSubBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemTableBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemTableCellBindingImpl;
import com.kakao.keditor.plugin.databinding.KeItemVideoBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarBlockquoteMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarCodeBlockMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarHorizontalRuleMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarHtmlMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarImageGridMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarImageMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarListMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarPollMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarSimpleAlignmentMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarTableMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarTableStyleItemBindingImpl;
import com.kakao.keditor.plugin.databinding.KeToolbarVideoMenuBindingImpl;
import com.kakao.keditor.plugin.databinding.KeViewCodeBlockLanguageOverlayBindingImpl;
import com.kakao.keditor.plugin.databinding.KeViewGrammarEditBottomAreaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every overridden method answers only for the layouts listed here: unknown ids give null or 0
 * rather than an error, so the other mappers from collectDependencies can be asked about them.
 * Errors are thrown only when a layout is recognised but its view does not carry the expected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout numbers run densely from 1 to 46, one per layout, and 0 is never used.
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as "not this module's
   * layout". Any new layout must take a number above 0 that no other constant uses, and must be
   * added to the lookup table, the switch and InnerLayoutIdLookup together, or it will be found by
   * one path and missed by another.
   */
  private static final int LAYOUT_KEACTIVITYCODEBLOCKEDITOR = 1;

  private static final int LAYOUT_KEACTIVITYCONTENTSEARCH = 2;

  private static final int LAYOUT_KEACTIVITYGRAMMARCHECK = 3;

  private static final int LAYOUT_KEACTIVITYHTMLEDITOR = 4;

  private static final int LAYOUT_KEACTIVITYIMAGEGRIDEDITOR = 5;

  private static final int LAYOUT_KEACTIVITYPOLLCREATOR = 6;

  private static final int LAYOUT_KEITEMBLOCKQUOTE = 7;

  private static final int LAYOUT_KEITEMCODEBLOCK = 8;

  private static final int LAYOUT_KEITEMCODEBLOCKEDITORLANGUAGE = 9;

  private static final int LAYOUT_KEITEMCONTENTSEARCH = 10;

  private static final int LAYOUT_KEITEMCONTENTSEARCHBOOK = 11;

  private static final int LAYOUT_KEITEMCONTENTSEARCHEXHIBITION = 12;

  private static final int LAYOUT_KEITEMCONTENTSEARCHMOVIE = 13;

  private static final int LAYOUT_KEITEMCONTENTSEARCHMUSIC = 14;

  private static final int LAYOUT_KEITEMCONTENTSEARCHPERSON = 15;

  private static final int LAYOUT_KEITEMCONTENTSEARCHPLAY = 16;

  private static final int LAYOUT_KEITEMCONTENTSEARCHTV = 17;

  private static final int LAYOUT_KEITEMEMOTICON = 18;

  private static final int LAYOUT_KEITEMFILE = 19;

  private static final int LAYOUT_KEITEMHORIZONTALRULE = 20;

  private static final int LAYOUT_KEITEMHTML = 21;

  private static final int LAYOUT_KEITEMIMAGE = 22;

  private static final int LAYOUT_KEITEMIMAGEGRID = 23;

  private static final int LAYOUT_KEITEMIMAGEGRIDSINGLE = 24;

  private static final int LAYOUT_KEITEMLIST = 25;

  private static final int LAYOUT_KEITEMLISTCONTENT = 26;

  private static final int LAYOUT_KEITEMOPENGRAPH = 27;

  private static final int LAYOUT_KEITEMPOLL = 28;

  private static final int LAYOUT_KEITEMPOLLSUB = 29;

  private static final int LAYOUT_KEITEMTABLE = 30;

  private static final int LAYOUT_KEITEMTABLECELL = 31;

  private static final int LAYOUT_KEITEMVIDEO = 32;

  private static final int LAYOUT_KETOOLBARBLOCKQUOTEMENU = 33;

  private static final int LAYOUT_KETOOLBARCODEBLOCKMENU = 34;

  private static final int LAYOUT_KETOOLBARHORIZONTALRULEMENU = 35;

  private static final int LAYOUT_KETOOLBARHTMLMENU = 36;

  private static final int LAYOUT_KETOOLBARIMAGEGRIDMENU = 37;

  private static final int LAYOUT_KETOOLBARIMAGEMENU = 38;

  private static final int LAYOUT_KETOOLBARLISTMENU = 39;

  private static final int LAYOUT_KETOOLBARPOLLMENU = 40;

  private static final int LAYOUT_KETOOLBARSIMPLEALIGNMENTMENU = 41;

  private static final int LAYOUT_KETOOLBARTABLEMENU = 42;

  private static final int LAYOUT_KETOOLBARTABLESTYLEITEM = 43;

  private static final int LAYOUT_KETOOLBARVIDEOMENU = 44;

  private static final int LAYOUT_KEVIEWCODEBLOCKLANGUAGEOVERLAY = 45;

  private static final int LAYOUT_KEVIEWGRAMMAREDITBOTTOMAREA = 46;

  /**
   * Keys are the framework R.layout resource ids, and values are the local numbers 1 to 46 above.
   * The initial capacity of 46 equals the number of entries put in the static block, so the table
   * is filled without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one R.layout id with its local constant, and the pairing must match the case
    // labels in getDataBinder. If two lines gave the same local number to different layouts, the
    // switch would build the wrong binding class for one of them. If a resource id were missing
    // here, its layout would fall through to the final return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_activity_code_block_editor, LAYOUT_KEACTIVITYCODEBLOCKEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_activity_content_search, LAYOUT_KEACTIVITYCONTENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_activity_grammar_check, LAYOUT_KEACTIVITYGRAMMARCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_activity_html_editor, LAYOUT_KEACTIVITYHTMLEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_activity_image_grid_editor, LAYOUT_KEACTIVITYIMAGEGRIDEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_activity_poll_creator, LAYOUT_KEACTIVITYPOLLCREATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_block_quote, LAYOUT_KEITEMBLOCKQUOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_code_block, LAYOUT_KEITEMCODEBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_code_block_editor_language, LAYOUT_KEITEMCODEBLOCKEDITORLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_content_search, LAYOUT_KEITEMCONTENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_content_search_book, LAYOUT_KEITEMCONTENTSEARCHBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_content_search_exhibition, LAYOUT_KEITEMCONTENTSEARCHEXHIBITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_content_search_movie, LAYOUT_KEITEMCONTENTSEARCHMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_content_search_music, LAYOUT_KEITEMCONTENTSEARCHMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_content_search_person, LAYOUT_KEITEMCONTENTSEARCHPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_content_search_play, LAYOUT_KEITEMCONTENTSEARCHPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_content_search_tv, LAYOUT_KEITEMCONTENTSEARCHTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_emoticon, LAYOUT_KEITEMEMOTICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_file, LAYOUT_KEITEMFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_horizontal_rule, LAYOUT_KEITEMHORIZONTALRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_html, LAYOUT_KEITEMHTML);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_image, LAYOUT_KEITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_image_grid, LAYOUT_KEITEMIMAGEGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_image_grid_single, LAYOUT_KEITEMIMAGEGRIDSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_list, LAYOUT_KEITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_list_content, LAYOUT_KEITEMLISTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_opengraph, LAYOUT_KEITEMOPENGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_poll, LAYOUT_KEITEMPOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_poll_sub, LAYOUT_KEITEMPOLLSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_table, LAYOUT_KEITEMTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_table_cell, LAYOUT_KEITEMTABLECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_item_video, LAYOUT_KEITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_blockquote_menu, LAYOUT_KETOOLBARBLOCKQUOTEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_code_block_menu, LAYOUT_KETOOLBARCODEBLOCKMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_horizontal_rule_menu, LAYOUT_KETOOLBARHORIZONTALRULEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_html_menu, LAYOUT_KETOOLBARHTMLMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_image_grid_menu, LAYOUT_KETOOLBARIMAGEGRIDMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_image_menu, LAYOUT_KETOOLBARIMAGEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_list_menu, LAYOUT_KETOOLBARLISTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_poll_menu, LAYOUT_KETOOLBARPOLLMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_simple_alignment_menu, LAYOUT_KETOOLBARSIMPLEALIGNMENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_table_menu, LAYOUT_KETOOLBARTABLEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_table_style_item, LAYOUT_KETOOLBARTABLESTYLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_toolbar_video_menu, LAYOUT_KETOOLBARVIDEOMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_view_code_block_language_overlay, LAYOUT_KEVIEWCODEBLOCKLANGUAGEOVERLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.R.layout.ke_view_grammar_edit_bottom_area, LAYOUT_KEVIEWGRAMMAREDITBOTTOMAREA);
      }
  /**
   * Builds the binding for a single inflated root view. The resource id picks a case through the
   * local lookup, and the view's tag must then equal "layout/<name>_0" for that case. For example,
   * R.layout.ke_item_poll maps to 28, the LAYOUT_KEITEMPOLL case checks for
   * "layout/ke_item_poll_0", and on a match it returns a new KeItemPollBindingImpl built from the
   * component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not a key, for example a layout owned by
    // another module or a resource id of 0. Because the local constants start at 1, the test below
    // cleanly splits known from unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for recognised layouts. A view from another module's layout is not
    // required to have a tag here and falls straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is an Object because View.setTag accepts any value. It is compared below with
      // String.equals, which is false for any non-String object, so a non-String tag takes the
      // exception path rather than causing a cast failure.
      final Object tag = view.getTag();
      // A recognised layout whose root view has no tag stops here with a RuntimeException, before
      // the switch. A null tag therefore never reaches the per-layout messages, which would
      // otherwise report it as an invalid value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: one expected tag literal, one constructor, one throw. No
      // case falls through, because every branch either returns or throws. The switch has no
      // default, since the lookup can only produce the numbers 1 to 46, and each of them has a
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_KEACTIVITYCODEBLOCKEDITOR: {
          // The literal is the receiver of equals, so a null tag would be handled here too, though
          // the earlier check already rejects null. Only the exact string with the "_0" suffix is
          // accepted; "layout/ke_activity_code_block_editor_1", for example, would fail.
          if ("layout/ke_activity_code_block_editor_0".equals(tag)) {
            // The binding is built from the caller's component and the root view. Each call makes
            // a new binding object; nothing is cached here.
            return new KeActivityCodeBlockEditorBindingImpl(component, view);
          }
          // The message is built by a helper from the received tag and the fixed text naming the
          // layout, so the exception shows which layout was expected and what tag was found. The
          // same pattern repeats in every case below.
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_activity_code_block_editor is invalid. Received: "));
        }
        case  LAYOUT_KEACTIVITYCONTENTSEARCH: {
          if ("layout/ke_activity_content_search_0".equals(tag)) {
            return new KeActivityContentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_activity_content_search is invalid. Received: "));
        }
        case  LAYOUT_KEACTIVITYGRAMMARCHECK: {
          if ("layout/ke_activity_grammar_check_0".equals(tag)) {
            return new KeActivityGrammarCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_activity_grammar_check is invalid. Received: "));
        }
        case  LAYOUT_KEACTIVITYHTMLEDITOR: {
          if ("layout/ke_activity_html_editor_0".equals(tag)) {
            return new KeActivityHtmlEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_activity_html_editor is invalid. Received: "));
        }
        case  LAYOUT_KEACTIVITYIMAGEGRIDEDITOR: {
          if ("layout/ke_activity_image_grid_editor_0".equals(tag)) {
            return new KeActivityImageGridEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_activity_image_grid_editor is invalid. Received: "));
        }
        case  LAYOUT_KEACTIVITYPOLLCREATOR: {
          if ("layout/ke_activity_poll_creator_0".equals(tag)) {
            return new KeActivityPollCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_activity_poll_creator is invalid. Received: "));
        }
        // Block-quote item layout. Like the other item cases it is chosen only by the local number
        // 7, which the static block assigns to R.layout.ke_item_block_quote.
        case  LAYOUT_KEITEMBLOCKQUOTE: {
          if ("layout/ke_item_block_quote_0".equals(tag)) {
            return new KeItemBlockQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_block_quote is invalid. Received: "));
        }
        case  LAYOUT_KEITEMCODEBLOCK: {
          if ("layout/ke_item_code_block_0".equals(tag)) {
            return new KeItemCodeBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_code_block is invalid. Received: "));
        }
        case  LAYOUT_KEITEMCODEBLOCKEDITORLANGUAGE: {
          if ("layout/ke_item_code_block_editor_language_0".equals(tag)) {
            return new KeItemCodeBlockEditorLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_code_block_editor_language is invalid. Received: "));
        }
        // The generic content search item and the seven typed variants that follow (book,
        // exhibition, movie, music, person, play, tv) each have their own local number, tag and
        // binding class. Matching is exact string equality, so no prefix sharing between these
        // names can cause one variant to be mistaken for another.
        case  LAYOUT_KEITEMCONTENTSEARCH: {
          if ("layout/ke_item_content_search_0".equals(tag)) {
            return new KeItemContentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_content_search is invalid. Received: "));
        }
        case  LAYOUT_KEITEMCONTENTSEARCHBOOK: {
          if ("layout/ke_item_content_search_book_0".equals(tag)) {
            return new KeItemContentSearchBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_content_search_book is invalid. Received: "));
        }
        case  LAYOUT_KEITEMCONTENTSEARCHEXHIBITION: {
          if ("layout/ke_item_content_search_exhibition_0".equals(tag)) {
            return new KeItemContentSearchExhibitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_content_search_exhibition is invalid. Received: "));
        }
        case  LAYOUT_KEITEMCONTENTSEARCHMOVIE: {
          if ("layout/ke_item_content_search_movie_0".equals(tag)) {
            return new KeItemContentSearchMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_content_search_movie is invalid. Received: "));
        }
        case  LAYOUT_KEITEMCONTENTSEARCHMUSIC: {
          if ("layout/ke_item_content_search_music_0".equals(tag)) {
            return new KeItemContentSearchMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_content_search_music is invalid. Received: "));
        }
        case  LAYOUT_KEITEMCONTENTSEARCHPERSON: {
          if ("layout/ke_item_content_search_person_0".equals(tag)) {
            return new KeItemContentSearchPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_content_search_person is invalid. Received: "));
        }
        case  LAYOUT_KEITEMCONTENTSEARCHPLAY: {
          if ("layout/ke_item_content_search_play_0".equals(tag)) {
            return new KeItemContentSearchPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_content_search_play is invalid. Received: "));
        }
        case  LAYOUT_KEITEMCONTENTSEARCHTV: {
          if ("layout/ke_item_content_search_tv_0".equals(tag)) {
            return new KeItemContentSearchTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_content_search_tv is invalid. Received: "));
        }
        case  LAYOUT_KEITEMEMOTICON: {
          if ("layout/ke_item_emoticon_0".equals(tag)) {
            return new KeItemEmoticonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_emoticon is invalid. Received: "));
        }
        case  LAYOUT_KEITEMFILE: {
          if ("layout/ke_item_file_0".equals(tag)) {
            return new KeItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_file is invalid. Received: "));
        }
        case  LAYOUT_KEITEMHORIZONTALRULE: {
          if ("layout/ke_item_horizontal_rule_0".equals(tag)) {
            return new KeItemHorizontalRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_horizontal_rule is invalid. Received: "));
        }
        case  LAYOUT_KEITEMHTML: {
          if ("layout/ke_item_html_0".equals(tag)) {
            return new KeItemHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_html is invalid. Received: "));
        }
        case  LAYOUT_KEITEMIMAGE: {
          if ("layout/ke_item_image_0".equals(tag)) {
            return new KeItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_image is invalid. Received: "));
        }
        case  LAYOUT_KEITEMIMAGEGRID: {
          if ("layout/ke_item_image_grid_0".equals(tag)) {
            return new KeItemImageGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_image_grid is invalid. Received: "));
        }
        case  LAYOUT_KEITEMIMAGEGRIDSINGLE: {
          if ("layout/ke_item_image_grid_single_0".equals(tag)) {
            return new KeItemImageGridSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_image_grid_single is invalid. Received: "));
        }
        case  LAYOUT_KEITEMLIST: {
          if ("layout/ke_item_list_0".equals(tag)) {
            return new KeItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_list is invalid. Received: "));
        }
        case  LAYOUT_KEITEMLISTCONTENT: {
          if ("layout/ke_item_list_content_0".equals(tag)) {
            return new KeItemListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_list_content is invalid. Received: "));
        }
        case  LAYOUT_KEITEMOPENGRAPH: {
          if ("layout/ke_item_opengraph_0".equals(tag)) {
            return new KeItemOpengraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_opengraph is invalid. Received: "));
        }
        // The poll case accepts only "layout/ke_item_poll_0". The tag "layout/ke_item_poll_sub_0"
        // belongs to case 29 below, so a view from the sub-item layout passed with the poll id
        // would fail here with the poll-specific message.
        case  LAYOUT_KEITEMPOLL: {
          if ("layout/ke_item_poll_0".equals(tag)) {
            return new KeItemPollBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_poll is invalid. Received: "));
        }
        case  LAYOUT_KEITEMPOLLSUB: {
          if ("layout/ke_item_poll_sub_0".equals(tag)) {
            return new KeItemPollSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_poll_sub is invalid. Received: "));
        }
        case  LAYOUT_KEITEMTABLE: {
          if ("layout/ke_item_table_0".equals(tag)) {
            return new KeItemTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_table is invalid. Received: "));
        }
        case  LAYOUT_KEITEMTABLECELL: {
          if ("layout/ke_item_table_cell_0".equals(tag)) {
            return new KeItemTableCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_table_cell is invalid. Received: "));
        }
        case  LAYOUT_KEITEMVIDEO: {
          if ("layout/ke_item_video_0".equals(tag)) {
            return new KeItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_item_video is invalid. Received: "));
        }
        // The toolbar menu layouts begin here and run to local number 44. They follow the same
        // tag-then-construct rule as the item layouts above.
        case  LAYOUT_KETOOLBARBLOCKQUOTEMENU: {
          if ("layout/ke_toolbar_blockquote_menu_0".equals(tag)) {
            return new KeToolbarBlockquoteMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_blockquote_menu is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARCODEBLOCKMENU: {
          if ("layout/ke_toolbar_code_block_menu_0".equals(tag)) {
            return new KeToolbarCodeBlockMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_code_block_menu is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARHORIZONTALRULEMENU: {
          if ("layout/ke_toolbar_horizontal_rule_menu_0".equals(tag)) {
            return new KeToolbarHorizontalRuleMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_horizontal_rule_menu is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARHTMLMENU: {
          if ("layout/ke_toolbar_html_menu_0".equals(tag)) {
            return new KeToolbarHtmlMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_html_menu is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARIMAGEGRIDMENU: {
          if ("layout/ke_toolbar_image_grid_menu_0".equals(tag)) {
            return new KeToolbarImageGridMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_image_grid_menu is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARIMAGEMENU: {
          if ("layout/ke_toolbar_image_menu_0".equals(tag)) {
            return new KeToolbarImageMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_image_menu is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARLISTMENU: {
          if ("layout/ke_toolbar_list_menu_0".equals(tag)) {
            return new KeToolbarListMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_list_menu is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARPOLLMENU: {
          if ("layout/ke_toolbar_poll_menu_0".equals(tag)) {
            return new KeToolbarPollMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_poll_menu is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARSIMPLEALIGNMENTMENU: {
          if ("layout/ke_toolbar_simple_alignment_menu_0".equals(tag)) {
            return new KeToolbarSimpleAlignmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_simple_alignment_menu is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARTABLEMENU: {
          if ("layout/ke_toolbar_table_menu_0".equals(tag)) {
            return new KeToolbarTableMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_table_menu is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARTABLESTYLEITEM: {
          if ("layout/ke_toolbar_table_style_item_0".equals(tag)) {
            return new KeToolbarTableStyleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_table_style_item is invalid. Received: "));
        }
        case  LAYOUT_KETOOLBARVIDEOMENU: {
          if ("layout/ke_toolbar_video_menu_0".equals(tag)) {
            return new KeToolbarVideoMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_toolbar_video_menu is invalid. Received: "));
        }
        // The two view layouts, numbers 45 and 46, close the table. 46 is also the capacity used
        // for both lookup tables, so adding a layout after it means raising those capacities too
        // for an exact initial size.
        case  LAYOUT_KEVIEWCODEBLOCKLANGUAGEOVERLAY: {
          if ("layout/ke_view_code_block_language_overlay_0".equals(tag)) {
            return new KeViewCodeBlockLanguageOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_view_code_block_language_overlay is invalid. Received: "));
        }
        case  LAYOUT_KEVIEWGRAMMAREDITBOTTOMAREA: {
          if ("layout/ke_view_grammar_edit_bottom_area_0".equals(tag)) {
            return new KeViewGrammarEditBottomAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.ui.contentcapture.a_2.m(tag, "The tag for ke_view_grammar_edit_bottom_area is invalid. Received: "));
        }
      }
    }
    // The method reaches this point only when the local lookup gave 0. Returning null tells the
    // data binding library this mapper does not own the layout, so it can try the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Multi-root variant, used when a layout inflates to several root views. None of this module's
   * layouts is handled here, so the method returns null for every input. It throws only when the
   * first view of a recognised layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks run left to right and stop at the first false one. The null check and the length
    // check come first, so views[0] is never read from a null or empty array. For example, an
    // empty array with a known id returns null without touching any view, while a one-element
    // array whose view has a null tag throws.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The result is null whether or not layoutId is known, so callers must be ready to get null
    // from this overload.
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a root view's tag string into the framework layout resource
   * id. For example, "layout/ke_item_file_0" gives R.layout.ke_item_file. Any tag not in the table
   * gives 0, as does a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check avoids a map lookup on null and gives it the same "unknown" answer, 0, that
    // other missing keys get.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string. "layout/ke_item_file_1" or "ke_item_file" without the prefix
    // are absent and lead to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is not null, so a missing key cannot cause a
    // NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 49 gives "item"
   * and 73 gives "vm". Ids outside 0 to 73, such as 74 or -1, give null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as stored with no fallback, so callers must be ready for null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this module relies on, so the data binding library can also consult
   * them for layouts and ids this class does not know. A new list with new mapper instances is
   * built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from androidx.databinding comes first, followed by the two module
    // mappers under com.kakao.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.keditor.DataBinderMapperImpl());
    result.add(new com.kakao.kemoticon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, filled once when the class loads. Ids run
   * densely from 0 to 73 in alphabetical order of the names, which matches the capacity of 74, and
   * convertBrIdToString reads it.
   */
  public static class InnerBrLookup {
    /**
     * The table is package-private and static, so it is shared by every mapper instance, and it is
     * written only inside the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(74);

    static {
      // Id 0 holds "_all", so real variable names start at 1. A lookup of 0 returns that name, not
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeCategory");
      sKeys.put(2, "activeOverlayCategory");
      sKeys.put(3, "alignMenuClickListener");
      sKeys.put(4, "alignment");
      sKeys.put(5, "blockquote");
      sKeys.put(6, "cell");
      sKeys.put(7, "cellWidth");
      sKeys.put(8, "codeBlock");
      sKeys.put(9, "codeMenuListener");
      sKeys.put(10, "contentItem");
      sKeys.put(11, "currentGrammarError");
      sKeys.put(12, "currentIndex");
      sKeys.put(13, "deleteListener");
      sKeys.put(14, "displayMenu");
      sKeys.put(15, "dragState");
      sKeys.put(16, "extraButtonContentDescriptionSrc");
      sKeys.put(17, "extraButtonSrc");
      sKeys.put(18, "fileItem");
      sKeys.put(19, "flow");
      sKeys.put(20, "fontColor");
      sKeys.put(21, "fontStyle");
      sKeys.put(22, "hasBlockQuoteItemSpec");
      sKeys.put(23, "hasFocus");
      sKeys.put(24, "hasTextListItemSpec");
      sKeys.put(25, "horizontalRule");
      sKeys.put(26, "html");
      sKeys.put(27, "imageCount");
      sKeys.put(28, "imageGrid");
      sKeys.put(29, "imageGridItem");
      sKeys.put(30, "imageItem");
      sKeys.put(31, "imageStyles");
      sKeys.put(32, "index");
      sKeys.put(33, "isActiveBold");
      sKeys.put(34, "isActiveItalic");
      sKeys.put(35, "isActiveLink");
      sKeys.put(36, "isActiveStrike");
      sKeys.put(37, "isActiveUnderLine");
      sKeys.put(38, "isAttachable");
      sKeys.put(39, "isCancelable");
      sKeys.put(40, "isEditable");
      sKeys.put(41, "isEnableExtra");
      sKeys.put(42, "isEnableImageEdit");
      sKeys.put(43, "isNowLoading");
      sKeys.put(44, "isOverlayOpen");
      sKeys.put(45, "isRepresent");
      sKeys.put(46, "isSelected");
      sKeys.put(47, "isTextSizeParagraphMode");
      sKeys.put(48, "isTitleOnly");
      // "item" at 49 and the more specific names such as "imageItem" at 30 or "listItem" at 51 are
      // separate entries. The lookup is by number, so the similar names never clash.
      sKeys.put(49, "item");
      sKeys.put(50, "language");
      sKeys.put(51, "listItem");
      sKeys.put(52, "listener");
      sKeys.put(53, "mediaMenuListener");
      sKeys.put(54, "paragraphStyle");
      sKeys.put(55, "pollItem");
      sKeys.put(56, "pollSubItem");
      sKeys.put(57, "position");
      // "representativeImageEnable" at 58 and "representativeImageEnabled" at 59 are two distinct
      // entries with distinct ids. Each id maps to exactly the name stored for it.
      sKeys.put(58, "representativeImageEnable");
      sKeys.put(59, "representativeImageEnabled");
      sKeys.put(60, "style");
      sKeys.put(61, "tableItem");
      sKeys.put(62, "text");
      sKeys.put(63, "textBackgroundColor");
      sKeys.put(64, "textColor");
      sKeys.put(65, "textMenuListener");
      sKeys.put(66, "textSize");
      sKeys.put(67, "tooSmallToShow");
      sKeys.put(68, "totalCount");
      sKeys.put(69, "type");
      sKeys.put(70, "unSupportedItem");
      sKeys.put(71, "videoItem");
      sKeys.put(72, "videoStyles");
      // The last id is 73. Adding a variable would need a new id and, for an exact initial size, a
      // larger capacity in the field above.
      sKeys.put(73, "vm");
    }

    /**
     * The private constructor blocks creating instances, so the class serves only as a holder for
     * the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from the "layout/<name>_0" tag string to the R.layout resource id. It holds the same 46
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, and getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 46 equals the number of entries, and the table is written only in
     * the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key here must be the same literal that the matching case in getDataBinder compares
      // against. If the two drift apart, getLayoutId would return an id for a tag that
      // getDataBinder then rejects, or the reverse.
      sKeys.put("layout/ke_activity_code_block_editor_0", com.kakao.keditor.plugin.R.layout.ke_activity_code_block_editor);
      sKeys.put("layout/ke_activity_content_search_0", com.kakao.keditor.plugin.R.layout.ke_activity_content_search);
      sKeys.put("layout/ke_activity_grammar_check_0", com.kakao.keditor.plugin.R.layout.ke_activity_grammar_check);
      sKeys.put("layout/ke_activity_html_editor_0", com.kakao.keditor.plugin.R.layout.ke_activity_html_editor);
      sKeys.put("layout/ke_activity_image_grid_editor_0", com.kakao.keditor.plugin.R.layout.ke_activity_image_grid_editor);
      sKeys.put("layout/ke_activity_poll_creator_0", com.kakao.keditor.plugin.R.layout.ke_activity_poll_creator);
      sKeys.put("layout/ke_item_block_quote_0", com.kakao.keditor.plugin.R.layout.ke_item_block_quote);
      sKeys.put("layout/ke_item_code_block_0", com.kakao.keditor.plugin.R.layout.ke_item_code_block);
      sKeys.put("layout/ke_item_code_block_editor_language_0", com.kakao.keditor.plugin.R.layout.ke_item_code_block_editor_language);
      sKeys.put("layout/ke_item_content_search_0", com.kakao.keditor.plugin.R.layout.ke_item_content_search);
      sKeys.put("layout/ke_item_content_search_book_0", com.kakao.keditor.plugin.R.layout.ke_item_content_search_book);
      sKeys.put("layout/ke_item_content_search_exhibition_0", com.kakao.keditor.plugin.R.layout.ke_item_content_search_exhibition);
      sKeys.put("layout/ke_item_content_search_movie_0", com.kakao.keditor.plugin.R.layout.ke_item_content_search_movie);
      sKeys.put("layout/ke_item_content_search_music_0", com.kakao.keditor.plugin.R.layout.ke_item_content_search_music);
      sKeys.put("layout/ke_item_content_search_person_0", com.kakao.keditor.plugin.R.layout.ke_item_content_search_person);
      sKeys.put("layout/ke_item_content_search_play_0", com.kakao.keditor.plugin.R.layout.ke_item_content_search_play);
      sKeys.put("layout/ke_item_content_search_tv_0", com.kakao.keditor.plugin.R.layout.ke_item_content_search_tv);
      sKeys.put("layout/ke_item_emoticon_0", com.kakao.keditor.plugin.R.layout.ke_item_emoticon);
      sKeys.put("layout/ke_item_file_0", com.kakao.keditor.plugin.R.layout.ke_item_file);
      sKeys.put("layout/ke_item_horizontal_rule_0", com.kakao.keditor.plugin.R.layout.ke_item_horizontal_rule);
      sKeys.put("layout/ke_item_html_0", com.kakao.keditor.plugin.R.layout.ke_item_html);
      sKeys.put("layout/ke_item_image_0", com.kakao.keditor.plugin.R.layout.ke_item_image);
      sKeys.put("layout/ke_item_image_grid_0", com.kakao.keditor.plugin.R.layout.ke_item_image_grid);
      sKeys.put("layout/ke_item_image_grid_single_0", com.kakao.keditor.plugin.R.layout.ke_item_image_grid_single);
      sKeys.put("layout/ke_item_list_0", com.kakao.keditor.plugin.R.layout.ke_item_list);
      sKeys.put("layout/ke_item_list_content_0", com.kakao.keditor.plugin.R.layout.ke_item_list_content);
      sKeys.put("layout/ke_item_opengraph_0", com.kakao.keditor.plugin.R.layout.ke_item_opengraph);
      sKeys.put("layout/ke_item_poll_0", com.kakao.keditor.plugin.R.layout.ke_item_poll);
      sKeys.put("layout/ke_item_poll_sub_0", com.kakao.keditor.plugin.R.layout.ke_item_poll_sub);
      sKeys.put("layout/ke_item_table_0", com.kakao.keditor.plugin.R.layout.ke_item_table);
      sKeys.put("layout/ke_item_table_cell_0", com.kakao.keditor.plugin.R.layout.ke_item_table_cell);
      sKeys.put("layout/ke_item_video_0", com.kakao.keditor.plugin.R.layout.ke_item_video);
      sKeys.put("layout/ke_toolbar_blockquote_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_blockquote_menu);
      sKeys.put("layout/ke_toolbar_code_block_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_code_block_menu);
      sKeys.put("layout/ke_toolbar_horizontal_rule_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_horizontal_rule_menu);
      sKeys.put("layout/ke_toolbar_html_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_html_menu);
      sKeys.put("layout/ke_toolbar_image_grid_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_image_grid_menu);
      sKeys.put("layout/ke_toolbar_image_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_image_menu);
      sKeys.put("layout/ke_toolbar_list_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_list_menu);
      sKeys.put("layout/ke_toolbar_poll_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_poll_menu);
      sKeys.put("layout/ke_toolbar_simple_alignment_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_simple_alignment_menu);
      sKeys.put("layout/ke_toolbar_table_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_table_menu);
      sKeys.put("layout/ke_toolbar_table_style_item_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_table_style_item);
      sKeys.put("layout/ke_toolbar_video_menu_0", com.kakao.keditor.plugin.R.layout.ke_toolbar_video_menu);
      sKeys.put("layout/ke_view_code_block_language_overlay_0", com.kakao.keditor.plugin.R.layout.ke_view_code_block_language_overlay);
      // The last of the 46 entries pairs with local number 46, LAYOUT_KEVIEWGRAMMAREDITBOTTOMAREA,
      // whose case in getDataBinder expects this same tag.
      sKeys.put("layout/ke_view_grammar_edit_bottom_area_0", com.kakao.keditor.plugin.R.layout.ke_view_grammar_edit_bottom_area);
    }

    /**
     * The private constructor means this class is never instantiated; only its static sKeys map is
     * used.
     */
    private InnerLayoutIdLookup() {}
  }
}
