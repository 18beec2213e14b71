/*
 * Lists the app's screens as tracking page identifiers and maps each page, paired with a Section,
 * to the action kind and display name sent with tracking events. getCode sends the constant name
 * itself, so renaming a constant changes the code recorded by tracking and breaks deserialization
 * of stored values. getWritePageType selects the editor page from a WriteType, getActionKind marks
 * content views and writes, and getActionName returns a Korean label for known section and page
 * pairs. getActionKind and getActionName both rely on isBoard to treat the board sections as one
 * group.
 */
package net.daum.android.cafe.external.tiara;

import com.kakao.tiara.data.ActionKind;

import java.io.Serializable;

import net.daum.android.cafe.activity.write.article.data.WriteType;

public enum Page implements Serializable {
    app_home,
    home_edit,
    my_cafe,
    table,
    hot_article,
    hot_article_view,
    my_feed,
    table_explore,
    table_recent,
    my_noti,
    setting_page,
    
    /**
     * Search pages reached from the top level; getActionName labels them under Section.top.
     */
    all_search,
    search_article_view,
    search_table_post_view,

    /**
     * Pages inside a single cafe, labelled under Section.cafe; slide_menu and member_profile are
     * also reused under Section.table.
     */
    cafe_home,
    all_article,
    img_article,
    fanmagazine,
    cafe_profile,
    slide_menu,
    member_profile,
    cafe_search,
    cafe_join,

    /**
     * Chat and management pages, which getActionName labels only under Section.cafe.
     */
    chat_list,
    openchat_list,
    openchat_create,
    chat_create,
    chatroom,
    management,

    // 글쓰기
    write_page,
    modify_page,
    reply_page,
    write_setting,

    img_edit_page,

    // 게시글
    article_list,
    article_view,
    comment_view,
    comment_search,
    comment_write,
    comment_list,
    image_viewer_page,

    /**
     * Bottom tab bar pages, each paired with the screen it belongs to.
     */
    cafe_home_tab,
    article_list_tab,
    article_view_tab,
    comment_view_tab,

    /**
     * Table pages, labelled under Section.table.
     */
    table_create,
    table_join,
    table_home,
    recent_post,
    hot_post,
    table_profile,
    member_profile_create,
    member_profile_all,
    member_profile_select,
    my_verify,
    
    table_home_tab,
    table_search,
    post_view,
    post_view_tab,
    
    // 샷 게시글
    shot_edit,
    shot_search,

    // Pages of the newer screens (search, popular, table feeds) and of the user-action logs
    all_search_result,
    all_table_recent_feed,
    favorite_table_feed,
    hot_article_2,
    hot_article_ads,
    member_profile_2,
    popular_list_view,
    recommend_table_post,
    table_hot_post,
    table_popular_post,
    table_post_view,
    table_recent_post,
    table_search_2,
    table_shot_search,
    tosomeplace_table,
    unified_search,
    write_page_2;



    /**
     * The code sent to tracking is the constant name, as for Section and Layer.
     */
    public String getCode() {
        return name();
    }

    /**
     * Any type other than Modify or Reply, including null, falls back to write_page.
     */
    public static Page getWritePageType(WriteType type) {
        if (type == WriteType.Modify) {
            return modify_page;
        } else if (type == WriteType.Reply) {
            return reply_page;
        }
        return write_page;
    }

    /**
     * Returns ViewContent for content views and Write for editor pages, and null for every other
     * pair; for example article_view with Section.general gives ViewContent, while write_page with
     * Section.table_write gives null because no branch lists that pair.
     */
    public ActionKind getActionKind(Section section) {
        // isBoard covers apply, level and calendar, so article_view is a content view in those
        // sections too.
        if (isBoard(section) && this == article_view) {
            return ActionKind.ViewContent;
        } else if (section == Section.top && this == hot_article_view) {
            return ActionKind.ViewContent;
        } else if (section == Section.top && this == search_article_view) {
            return ActionKind.ViewContent;
        } else if (section == Section.table && this == post_view) {
            return ActionKind.ViewContent;
        } else if (section == Section.cafe && this == write_page) {
            return ActionKind.Write;
        } else if (section == Section.write && this == write_page) {
            return ActionKind.Write;
        
        } else if (section == Section.apply && this == write_page) {
            return ActionKind.Write;
        } else if (section == Section.level && this == write_page) {
            return ActionKind.Write;
        } else if (section == Section.calendar && this == write_page) {
            return ActionKind.Write;
        
        } else if (section == Section.cafe && this == reply_page) {
            return ActionKind.Write;
        } else if (section == Section.write && this == reply_page) {
            return ActionKind.Write;
        } else if (section == Section.cafe && this == modify_page) {
            return ActionKind.Write;
        } else if (section == Section.write && this == modify_page) {
            return ActionKind.Write;
        }
        return null;
    }

    /**
     * Branches are checked top to bottom and the first match wins, so explicit section checks come
     * before the isBoard group; for example calendar with write_page reaches the calendar branch
     * and returns the schedule label rather than the plain write label.
     */
    public String getActionName(Section section) {
        // Section.top pairs: the home, feed, notification, settings and search screens.
        if(section == Section.top && this == app_home){
            return "앱홈";
        } else if(section == Section.top && this == home_edit){
            return "홈화면편집";
        } else if(section == Section.top && this == my_cafe){
            return "내카페";
        } else if(section == Section.top && this == Page.table){
            return "테이블";
        } else if(section == Section.top && this == table_explore){
            return "테이블탐색";
        } else if(section == Section.top && this == table_recent){
            return "테이블최신글";
        } else if(section == Section.top && this == hot_article){
            return "인기글";
        } else if(section == Section.top && this == hot_article_view){
            return "인기글뷰";
        } else if(section == Section.top && this == my_feed){
            return "내피드";
        } else if(section == Section.top && this == my_noti){
            return "내소식";
        } else if(section == Section.top && this == setting_page){
            return "설정";
        } else if(section == Section.top && this == all_search){
            return "전체검색";
        } else if(section == Section.top && this == search_article_view){
            return "검색게시글뷰";
        } else if(section == Section.top && this == search_table_post_view){
            return "테이블검색게시글뷰";
        
        } else if(section == Section.cafe && this == cafe_home){
            return "카페홈";
        } else if(section == Section.cafe && this == write_page){
            return "글쓰기";
        } else if(section == Section.cafe && this == modify_page){
            return "글수정";
        } else if(section == Section.cafe && this == write_setting){
            return "글쓰기설정";
        } else if(section == Section.cafe && this == reply_page){
            return "답글쓰기";
        } else if(section == Section.cafe && this == all_article){
            return "전체";
        } else if(section == Section.cafe && this == hot_article){
            return "인기";
        } else if(section == Section.cafe && this == img_article){
            return "갤러리";
        } else if(section == Section.cafe && this == Page.fanmagazine){
            return "팬매거진";
        } else if(section == Section.cafe && this == cafe_profile){
            return "카페프로필";
        } else if(section == Section.cafe && this == slide_menu){
            return "슬라이드메뉴";
        } else if(section == Section.cafe && this == member_profile){
            return "회원프로필";
        } else if(section == Section.cafe && this == cafe_home_tab){
            return "카페홈하단탭바";
        } else if(section == Section.cafe && this == cafe_search){
            return "카페내검색";
        } else if(section == Section.cafe && this == cafe_join){
            return "카페가입";
        } else if(section == Section.cafe && this == Page.openchat_list){
            return "오픈채팅리스트";
        } else if(section == Section.cafe && this == Page.openchat_create){
            return "오픈채팅만들기";
        } else if(section == Section.cafe && this == Page.chat_list){
            return "채팅리스트";
        } else if(section == Section.cafe && this == Page.chat_create){
            return "채팅방만들기";
        } else if(section == Section.cafe && this == Page.chatroom){
            return "채팅방";
        } else if(section == Section.cafe && this == Page.management){
            return "카페관리";
        
        } else if(section == Section.write && this == write_page){
            return "글쓰기";
        } else if(section == Section.write && this == modify_page){
            return "글수정";
        } else if(section == Section.write && this == reply_page){
            return "답글쓰기";
        } else if(section == Section.write && this == write_setting){
            return "글쓰기설정";
        } else if(section == Section.write && this == img_edit_page){
            return "이미지편집";
    
        } else if(section == Section.apply && this == write_page){
            return "글쓰기";
        } else if(section == Section.level && this == write_page){
            return "글쓰기";
        } else if(section == Section.calendar && this == write_page){
            return "스케줄등록";
    
        } else if(section == Section.calendar && this == article_list){
            return "게시글리스트";
    
        } else if(section == Section.fanmagazine && this == article_list){
            return "게시글리스트";
        } else if(section == Section.fanmagazine && this == comment_list){
            return "댓글목록";
        } else if(section == Section.image_viewer && this == image_viewer_page){
            return "이미지뷰어페이지";
    
        } else if(isBoard(section) && this == article_list){
            return "게시글리스트";
        } else if(isBoard(section) && this == article_list_tab){
            return "게시글리스트하단탭바";
        } else if(isBoard(section) && this == article_view){
            return "게시글뷰";
        } else if(isBoard(section) && this == article_view_tab){
            return "게시글뷰하단탭바";
        } else if(isBoard(section) && this == comment_view){
            return "댓글뷰";
        } else if(isBoard(section) && this == comment_search){
            return "댓글검색모드";
        } else if(isBoard(section) && this == comment_view_tab){
            return "댓글뷰하단탭바";
        } else if(isBoard(section) && this == comment_write){
            return "댓글쓰기창";
            
        } else if(section == Section.table && this == table_create){
            return "테이블만들기";
        }else if(section == Section.table && this == table_join){
            return "인증테이블입장팝업";
        }else if(section == Section.table && this == table_home){
            return "개별테이블홈";
        }else if(section == Section.table && this == recent_post){
            return "최신";
        }else if(section == Section.table && this == hot_post){
            return "인기";
        }else if(section == Section.table && this == table_profile){
            return "테이블프로필";
        }else if(section == Section.table && this == slide_menu){
            return "슬라이드메뉴";
        }else if(section == Section.table && this == member_profile_create){
            return "유저프로필만들기";
        }else if(section == Section.table && this == member_profile){
            return "유저프로필";
        }else if(section == Section.table && this == member_profile_all){
            return "유저전체프로필";
        }else if(section == Section.table && this == member_profile_select){
            return "유저프로필선택";
        }else if(section == Section.table && this == my_verify){
            return "나의인증";
    
        }else if(section == Section.table && this == table_home_tab){
            return "개별테이블홈하단탭바";
        }else if(section == Section.table && this == table_search){
            return "개별테이블내검색";
    
        }else if(section == Section.table && this == post_view){
            return "게시글뷰";
        }else if(section == Section.table && this == post_view_tab){
            return "게시글뷰하단탭바";
        }else if(section == Section.table && this == comment_view){
            return "댓글뷰";
        }else if(section == Section.table && this == comment_view_tab){
            return "댓글뷰하단탭바";
        }else if(section == Section.table && this == comment_write){
            return "댓글쓰기창";
    
        }else if(section == Section.table && this == shot_edit){
            return "샷추가";
        }else if(section == Section.table && this == shot_search){
            return "샷검색";
    
        } else if(section == Section.table_write && this == write_page){
            return "글쓰기";
        } else if(section == Section.table_write && this == modify_page){
            return "글수정";
        } else if(section == Section.table_write && this == write_setting){
            return "글쓰기설정";
        }
        else {
            // Unknown pairs, including a null section, return an empty string rather than null,
            // unlike getActionKind.
            return "";
        }
    }

    /**
     * Board sections share list, view and comment pages; a null section or any other section, such
     * as table or top, returns false.
     */
    public boolean isBoard(final Section section) {
        return section == Section.general
                || section == Section.album
                || section == Section.memo
                || section == Section.apply
                || section == Section.level
                || section == Section.calendar;
    }
}
