"""Tests of the stand-in API's own rules: python3 -m unittest discover -s stubs/cafe-api"""
import datetime
import json
import os
import tempfile
import threading
import time
import unittest
from http.server import ThreadingHTTPServer
from urllib.error import HTTPError
from urllib.request import urlopen

from server import Api, ApiRefused, BadRequest, NotFound, Store, make_handler, now


class ApiTest(unittest.TestCase):
    def setUp(self):
        self.path = os.path.join(tempfile.mkdtemp(), "state.json")
        self.api = Api(Store(self.path))

    def test_new_feed_count_counts_later_articles_of_joined_cafes_only(self):
        self.assertEqual(self.api.new_feed_count("user1", {"feedId": "1"})["newFeedCount"], 2)
        self.assertEqual(self.api.new_feed_count("user2", {"feedId": "1"})["newFeedCount"], 1)
        self.assertEqual(self.api.new_feed_count("user1", {"feedId": "3"})["newFeedCount"], 0)

    def test_a_visit_clears_the_new_flag_and_changes_persist(self):
        self.api.update_last_visit("user1", {"grpcode": "cafe1"}, {})
        self.api.add_favorite("user1", {}, "cafe2")
        cafes = {c["grpcode"]: c for c in Api(Store(self.path)).my_cafes("user1", {})["cafes"]}
        self.assertFalse(cafes["cafe1"]["newflag"])
        self.assertTrue(cafes["cafe2"]["newflag"])
        self.assertTrue(cafes["cafe2"]["favorite"])

    # The favorite cafes' order (EditMyCafeActivity)
    def test_the_favorite_cafes_become_the_given_grpids_in_their_order(self):
        self.api.modify_favorite_cafes("user1", {}, {"grpids": "1002,1001"})
        favorites = Api(Store(self.path)).favorite_cafes("user1", {})["cafes"]
        self.assertEqual([c["grpcode"] for c in favorites], ["cafe2", "cafe1"])
        with self.assertRaises(BadRequest):
            self.api.modify_favorite_cafes("user1", {}, {"grpids": "1001,1003"})
        with self.assertRaises(NotFound):
            self.api.modify_favorite_cafes("user1", {}, {"grpids": "9999"})
        self.api.modify_favorite_cafes("user1", {}, {"grpids": ""})
        self.assertEqual(self.api.favorite_cafes("user1", {})["cafes"], [])

    # The favorite boards' order (EditMyBoardActivity) and the hot article notices (SelectHotplaceActivity)
    def test_a_board_order_names_each_favorite_once_and_a_notice_board_is_added_once(self):
        with self.assertRaises(BadRequest):
            self.api.reorder_favorite_boards("user1", {}, {"favoriteFolderList": [{"grpid": "1001", "fldid": "free"}]})
        add = lambda user, grpid, fldid: self.api.add_hotply(user, {}, {"grpid": grpid, "fldid": fldid, "count": "100"})
        add("user1", "1002", "books")
        for user, grpid, fldid in [("user1", "1002", "books"), ("user2", "1002", "books")]:
            with self.assertRaises(BadRequest):
                add(user, grpid, fldid)
        self.api.update_hotply("user1", {}, "1", "300")
        self.assertEqual([(h["fldname"], h["count"]) for h in Api(Store(self.path)).hotply_list("user1", {})["list"]], [("Books", 300)])
        self.api.delete_hotply("user1", {}, "1")
        self.assertEqual(self.api.hotply_list("user1", {})["list"], [])

    def test_errors(self):
        with self.assertRaises(NotFound):
            self.api.add_favorite("user2", {}, "cafe2")
        with self.assertRaises(BadRequest):
            self.api.insert_comment("user1", {}, {"grpcode": "cafe1", "fldid": "free", "dataid": "2", "comment": " "})


    def test_app_home_orders_quick_icons_by_the_rescored_visits(self):
        self.assertEqual([i["data"]["grpcode"] for i in self.api.quick_icons("user1", {})["list"]], ["cafe1", "cafe2"])
        self.api.rescore("user1", {}, {"factors": [{"date": "2026-01-05", "data": [
            {"type": "CAFE", "actionType": "VIEW", "count": 3, "grpcode": "cafe2"}]}]})
        items = Api(Store(self.path)).app_home("user1", {"page": "1"})
        self.assertEqual([i["type"] for i in items], ["QUICK_ICON", "HOT_PLACE", "CATEGORY_POPULAR_ARTICLE", "TREND_KEYWORD",
                                                          "ALL_CAFE_POPULAR_ARTICLE", "RECOMMEND_TABLE"])
        icons = items[0]["content"]["list"]
        self.assertEqual([(i["data"]["grpcode"], i["originalOrder"]) for i in icons], [("cafe2", 1), ("cafe1", 0)])
        self.assertEqual(self.api.app_home("user1", {"page": "2"}), [])

    # The popular tab (PopularMainFragment)
    def test_popular_weeks_and_months_hold_the_articles_written_in_them_paged_by_20(self):
        cats = {c["type"]: c["id"] for c in self.api.popular_all("user1", {})["categorys"][::-1]}
        self.assertEqual((cats["weekly"], cats["monthly"]), ("20251229", "202601"))
        self.assertEqual(self.api.popular_page("user1", {"page": "1"}, "weekly", "20260105")["totalCount"], 0)
        month = self.api.popular_page("user1", {"page": "1"}, "monthly", "202601")
        self.assertEqual([c["content"]["dataid"] for c in month["cards"]], ["2", "3"])
        self.assertEqual(self.api.popular_page("user1", {"page": "2"}, "monthly", "202601")["cards"], [])

    # The cafe home's Popular and Gallery tabs (CafeApi's v1/articles/{grpcode}/_fav and _image)
    def test_a_cafes_popular_tab_is_its_most_commented_first_and_its_gallery_its_articles_with_an_image(self):
        self.api.d["articles"].append(dict(self.api.d["articles"][1], dataid=9, name="Later", regDateTime="2026-01-05 10:00:00"))
        names = lambda answer: [a["name"] for a in answer["article"]]
        self.assertEqual(names(self.api.popular_cafe_articles("user1", {"page": "1"}, "cafe1")), ["Hello", "Later"])
        self.assertEqual(names(self.api.popular_cafe_articles("user1", {"page": "2", "listnum": "1"}, "cafe1")), ["Later"])
        self.assertEqual(names(self.api.image_articles("user1", {}, "cafe1")), [])
        self.assertEqual(names(self.api.image_articles("user1", {}, "cafe2")), ["This month's book"])

    def test_migration_is_kept_until_deleted(self):
        self.assertFalse(self.api.migrated("user1", {}))
        with self.assertRaises(BadRequest):
            self.api.migrate("user1", {}, {})
        self.api.migrate("user1", {}, {"icons": [{"type": "CAFE", "data": {"grpcode": "cafe1"}}]})
        self.assertTrue(Api(Store(self.path)).migrated("user1", {}))
        self.api.delete_migrated("user1", {})
        self.assertFalse(self.api.migrated("user1", {}))

    def test_home_paths_are_served_under_api_and_hot_places_filter_by_grpcodes(self):
        server = ThreadingHTTPServer(("127.0.0.1", 0), make_handler(self.api))
        threading.Thread(target=server.serve_forever, daemon=True).start()
        base = "http://127.0.0.1:%d/api/v1/" % server.server_address[1]
        try:
            with urlopen(base + "apphome/hotplaces?grpcodes=cafe2") as r:
                self.assertEqual([p["grpcode"] for p in json.load(r)["hotPlaces"]], ["cafe2"])
            with urlopen(base + "cafes/cafe2/member/exist") as r:
                self.assertEqual(json.load(r), {"isExist": True})
            with self.assertRaises(HTTPError):
                urlopen(base + "v1/init/aos")
        finally:
            server.shutdown()
            server.server_close()

    def test_comments_pages_and_carry_the_board_and_the_member(self):
        self.api.insert_comment("user2", {}, {"grpcode": "cafe1", "fldid": "free", "dataid": "2", "comment": "Third"})
        last = self.api.reverse_comments("user1", {"rcnt": "2"}, "cafe1", "free", "2")
        self.assertEqual([c["content"] for c in last["comment"]], ["Welcome, glad you are here.", "Third"])
        self.assertEqual((last["totalSize"], last["firstCmtdepth"]), (3, "2"))
        self.assertEqual((last["hasPrev"], last["hasNext"]), (True, False))
        self.assertEqual((last["board"]["fldid"], last["board"]["boardType"], last["board"]["shrtcmtwPerm"]), ("free", "", "25"))
        self.assertEqual((last["member"]["userid"], int(last["member"]["rolecode"])), ("user1", 25))
        self.assertIsInstance(last["comment"][0]["regDateTime"], int)
        before = self.api.comments("user1", {"rcnt": "2", "cdepth": "2"}, "cafe1", "free", "2")
        self.assertEqual([c["seq"] for c in before["comment"]], [1])
        after = self.api.reverse_comments("user1", {"rcnt": "5", "cdepth": "1"}, "cafe1", "free", "2")
        self.assertEqual([c["seq"] for c in after["comment"]], [2, 3])
        with self.assertRaises(NotFound):
            self.api.reverse_comments("user1", {}, "cafe1", "books", "2")
        with self.assertRaises(BadRequest):
            self.api.comments("user1", {"cdepth": "x"}, "cafe1", "free", "2")

    def test_cafe_api_answers_carry_the_apps_success_code(self):
        server = ThreadingHTTPServer(("127.0.0.1", 0), make_handler(self.api))
        threading.Thread(target=server.serve_forever, daemon=True).start()
        base = "http://127.0.0.1:%d/mcafe/api/" % server.server_address[1]
        try:
            with urlopen(base + "v2/comment/cafe1/free/2/reverse?rcnt=100&cdepth=") as r:
                body = json.load(r)
            self.assertEqual((body["resultCode"], [c["seq"] for c in body["comment"]]), (200, [1, 2]))
        finally:
            server.shutdown()
            server.server_close()

    def test_interest_is_kept_per_member(self):
        q = {"grpcode": "cafe1", "fldid": "free", "dataid": "2"}
        self.assertEqual(self.api.interest("user1", q)["turn"], "OFF")
        self.assertEqual(self.api.set_interest("user1", {}, dict(q, turn="ON"))["turn"], "ON")
        self.assertEqual(Api(Store(self.path)).interest("user1", q)["turn"], "ON")
        self.assertEqual(self.api.interest("user2", q)["turn"], "OFF")
        with self.assertRaises(BadRequest):
            self.api.set_interest("user1", {}, dict(q, turn="MAYBE"))

    def test_popular_tables_are_ranked_by_favorites_and_paged_by_table_ids(self):
        first = self.api.explore_popular_tables("user1", {}, {"tableIds": None})
        orders = first["popularTableIdOrders"]
        self.assertEqual([(o["tableId"], o["rank"]) for o in orders][:3], [(2, 1), (5, 2), (4, 3)])
        self.assertEqual([o["tableId"] for o in orders if o["isHot"]], [5])
        self.assertEqual([t["tableId"] for t in first["tables"]], [o["tableId"] for o in orders])
        self.assertEqual((first["tables"][0]["postCount"], first["tables"][0]["isFavorite"]), (3, True))
        more = self.api.explore_popular_tables("user1", {}, {"tableIds": [3, 99, 1]})
        self.assertEqual([t["tableId"] for t in more["tables"]], [3, 1])

    def test_a_categorys_tables_come_latest_post_first(self):
        self.assertEqual(self.api.explore_category_tables("user1", {}, {"categoryId": 1})["tableIdOrders"], [2, 1, 3])
        page = self.api.explore_category_tables("user1", {}, {"categoryId": 3, "tableIds": [6]})
        self.assertEqual((page["tableIdOrders"], [t["tableId"] for t in page["tables"]]), ([5, 6], [6]))
        with self.assertRaises(NotFound):
            self.api.explore_category_tables("user1", {}, {"categoryId": 9})

    def test_table_search_filters_by_table_and_query(self):
        q = {"query": "Bread", "target": "TABLE", "tableId": "2", "page": "1"}
        self.assertEqual([p["postId"] for p in self.api.search_posts("user1", dict(q, sort="RECENCY"))["list"]],
                         ["p5", "p4", "p3"])
        self.assertEqual([p["postId"] for p in self.api.search_posts("user1", dict(q, sort="COMMENT",
                                                                                  resultType="POST_TITLE"))["list"]],
                         ["p3", "p5"])
        self.assertEqual(self.api.search_posts("user1", dict(q, tableId="1"))["totalCount"], 0)
        comments = self.api.search_comments("user1", {"query": "bread", "tableId": "2", "sort": "RECOMMEND"})
        self.assertEqual([c["commentId"] for c in comments["list"]], ["c5", "c1", "c3", "c2"])
        self.assertEqual(comments["list"][0]["createdAt"], "2026-01-07T13:00:00+09:00")

    # the integrated search (SearchActivity)
    def test_a_tables_posts_page_after_the_last_one_and_its_comments_read_around_a_target(self):
        # The table screens (OtableActivity).
        latest = self.api.otable_latest_posts("user1", {}, "2")
        self.assertEqual([i["data"]["postId"] for i in latest["items"]], ["p5", "p4", "p3"])
        self.assertEqual(self.api.otable_latest_posts("user1", {"lastPostId": "p4"}, "2")["items"][0]["data"]["postId"], "p3")
        self.assertEqual([p["postId"] for p in self.api.otable_popular_posts("user1", {}, "2")["posts"]], ["p3", "p5", "p4"])
        self.assertTrue(self.api.otable_home("user1", {}, "2")["tableHome"]["userTableSettings"]["isFavorite"])
        around = self.api.otable_target_comments("user1", {"targetCommentId": "c2", "previousLimit": "1"}, "2", "p3")
        self.assertEqual(([c["commentId"] for c in around["prev"]["comments"]], around["commentsTotalCount"]), (["c1"], 2))
        with self.assertRaises(NotFound):
            self.api.otable_target_comments("user1", {"targetCommentId": "c2", "previousLimit": "1", "rootCommentId": "c1"}, "2", "p3")
        page = self.api.otable_post_comments("user1", {"sort": "oldest", "cursorBefore": "true", "limit": "1"}, "2", "p3")
        self.assertEqual(([c["commentId"] for c in page["comments"]], page["hasMore"]), (["c2"], True))

    def test_only_the_writer_deletes_a_post_and_its_comments_go_with_it(self):
        # The post's more menu (OtablePostViewModel.deleteThisPost); no seeded post is a member's, so one is written here.
        self.api.d["ocafe"]["posts"].append(dict(self.api.otable_post("2", "p3")[1], postId="p9", nickname="Cafe user"))
        self.api.d["ocafe"]["comments"].append(dict(self.api.d["ocafe"]["comments"][0], commentId="c9", postId="p9"))
        with self.assertRaises(ApiRefused) as refused:
            self.api.otable_delete_post("user2", {}, "2", "p9")
        self.assertEqual(refused.exception.code, 3)
        self.assertEqual(self.api.otable_delete_post("user1", {}, "2", "p9"), {"postId": "p9"})
        with self.assertRaises(NotFound):
            self.api.otable_get_post("user1", {}, "2", "p9")
        self.assertNotIn("p9", [c["postId"] for c in self.api.d["ocafe"]["comments"]])

    def test_a_recommendation_counts_once_and_an_admin_deleted_profile_may_act_again_once_edited(self):
        # The post page's recommend (OtablePostViewModel.toggleRecommendPost); table 5 is certified, where user1 acts
        # with the certified profile that an admin deleted.
        self.assertEqual(self.api.otable_recommend_post("user1", {}, "2", "p4"), {"recommendCount": 4, "didIRecommend": True})
        self.assertEqual(self.api.otable_recommend_post("user1", {}, "2", "p4")["recommendCount"], 4)
        self.assertTrue(self.api.otable_latest_posts("user1", {}, "2")["items"][1]["data"]["didIRecommend"])
        self.assertEqual(self.api.otable_cancel_recommend_post("user1", {}, "2", "p4")["recommendCount"], 3)
        with self.assertRaises(ApiRefused) as refused:
            self.api.otable_recommend_post("user1", {}, "5", "p7")
        self.assertEqual((refused.exception.code, refused.exception.response["profile"]["profileId"]), (20020, "pf-user1-exam"))
        with self.assertRaises(ApiRefused) as refused:
            self.api.otable_recommend_post("user2", {}, "5", "p7")
        self.assertEqual(refused.exception.code, 20006)
        self.api.ocafe_modify_profile("user1", {}, {"nickname": "exam taker"}, "pf-user1-exam")
        self.assertEqual(self.api.otable_recommend_post("user1", {}, "5", "p7")["recommendCount"], 6)

    def test_a_posts_tables_are_suggested_by_its_words_and_by_the_members_visits(self):
        self.api.otable_add_recent_visit("user1", {}, "4")
        self.api.otable_add_recent_visit("user1", {}, "1")
        places = {p["type"]: [t["tableId"] for t in p["tables"]] for p in
                  self.api.otable_write_target_tables("user1", {}, {"title": "Bread", "content": "at home"})["places"]}
        self.assertEqual(places, {"RECOMMEND": [2], "RECENT_VISITED": [1, 4], "FAVORITE": [2, 5], "CREATED": []})

    def test_integrated_search_finds_cafes_and_their_articles_by_every_word(self):
        cafes = self.api.integrated_cafes("user1", {"query": "CAFE", "target": "CAFE", "page": "1"})
        self.assertEqual([(c["grpcode"], c["ranking"], c["memberCnt"]) for c in cafes["list"]], [("cafe1", 1, 2), ("cafe2", 2, 1)])
        self.assertEqual((cafes["totalCount"], cafes["more"]), (2, False))
        self.assertEqual(self.api.integrated_cafes("user1", {"query": "cafe book", "page": "2"})["list"], [])
        self.assertEqual([c["grpcode"] for c in self.api.integrated_cafes("user1", {"query": "cafe book"})["list"]], ["cafe2"])
        q = {"query": "o", "target": "CAFE", "page": "1"}
        posts = self.api.search_posts("user1", dict(q, sort="RECENCY"))
        self.assertEqual([(p["dataId"], p["commentCount"]) for p in posts["list"]], [(3, 0), (2, 2), (1, 0)])
        self.assertEqual(posts["list"][2]["pubDate"], "2026-01-01T10:00:00+09:00")
        self.assertEqual(self.api.search_posts("user1", dict(q, sort="COMMENT"))["list"][0]["dataId"], 2)
        self.assertEqual([p["dataId"] for p in self.api.search_posts("user1", dict(q, query="post"))["list"]], [2])
        self.assertEqual(self.api.search_posts("user1", dict(q, query="post", resultType="POST_TITLE"))["list"], [])
        self.api.SEARCH_PAGE = 1
        first = self.api.search_posts("user1", dict(q, sort="TIMELY"))
        self.assertEqual(([p["dataId"] for p in first["list"]], first["more"]), ([3], True))
        self.assertEqual(self.api.search_posts("user1", dict(q, page="3"))["more"], False)
        self.assertEqual(self.api.suggest("user1", {"q": "re", "limit": "1"})["subkeys"], ["Reading Club"])
        with self.assertRaises(BadRequest):
            self.api.integrated_cafes("user1", {"query": "cafe", "sort": "NEWEST"})

    # The integrated search's refusals (SearchNameResultViewModel, SearchErrorMapper)
    def test_the_integrated_search_refuses_the_datas_blocked_words_with_their_api_codes(self):
        with self.assertRaises(ApiRefused) as forbidden:
            self.api.integrated_cafes("user1", {"query": "cafe Contraband"})
        self.assertEqual(forbidden.exception.code, 50000)
        with self.assertRaises(ApiRefused) as adult:
            self.api.search_posts("user1", {"query": "nightlife", "target": "CAFE"})
        self.assertEqual(adult.exception.code, 50001)

    # My feed (MyFeedActivity)
    def test_my_feed_is_the_members_cafes_articles_newest_first_paged_after_the_last_feed(self):
        feed = self.api.my_feed("user1", {})
        self.assertEqual([(f["id"], f["article"]["grpname"]) for f in feed["feeds"]], [("3", "Reading Club"), ("2", "Local Cafe"), ("1", "Local Cafe")])
        self.assertEqual((feed["lastPage"], feed["feeds"][1]["writer"]["nickName"], feed["feeds"][1]["article"]["commentCnt"]), (True, "Second user", 2))
        self.assertEqual([f["id"] for f in self.api.my_feed("user1", {"lastFeedId": "2"})["feeds"]], ["1"])
        self.assertEqual([f["id"] for f in self.api.my_feed("user2", {})["feeds"]], ["2", "1"])
        with self.assertRaises(BadRequest):
            self.api.my_feed("user1", {"lastFeedId": "x"})

    # Profile (ProfileActivity, ProfileSettingRenameActivity)
    def test_a_profile_holds_the_members_articles_in_the_cafe_and_a_new_nickname(self):
        p = self.api.profile("user2", {"withArticles": "Y"}, "cafe1", "user1")
        self.assertEqual(([a["name"] for a in p["articles"]["article"]], p["profile"]["commentCnt"]), (["Welcome"], 1))
        self.assertEqual((p["cafeInfo"]["cafeRoleInfo"]["rolecode"][0]["code"], p["member"]["userid"]), ("05", "user2"))
        self.api.modify_nickname("user1", {"nickname": "Barista"}, "cafe1")
        self.assertEqual(Api(Store(self.path)).profile("user1", {}, "cafe1", "user1")["profile"]["member"]["name"], "Barista")
        self.assertEqual(self.api.profile("user1", {}, "cafe2", "user1")["profile"]["member"]["name"], "Cafe user")
        with self.assertRaises(NotFound):
            self.api.profile("user1", {}, "cafe2", "user2")
        with self.assertRaises(BadRequest):
            self.api.modify_nickname("user1", {"nickname": " "}, "cafe1")
        self.api.modify_privacy("user1", {"followyn": "N"}, "cafe1")
        self.assertEqual([self.api.profile("user2", {}, c, "user1")["profile"]["member"]["followyn"] for c in ("cafe1", "cafe2")], ["N", "Y"])
        with self.assertRaises(BadRequest):
            self.api.modify_privacy("user1", {"followyn": "user1"}, "cafe1")
        self.api.insert_comment("user1", {}, {"grpcode": "cafe1", "fldid": "notice", "dataid": "1", "comment": "Later"})
        self.assertEqual([a["name"] for a in self.api.commented_articles("user2", {"userid": "user1", "pagenum": "1"}, "cafe1")["article"]], ["Welcome", "Hello"])
        self.assertEqual(self.api.my_commented_articles("user1", {"pagenum": "2"}, "cafe1")["article"], [])
        self.assertEqual([a["name"] for a in self.api.my_commented_articles("user2", {}, "cafe1")["article"]], ["Hello"])
        self.api.reset_profile("user1", {"nickname": "Newcomer"}, "cafe1")
        member = self.api.profile("user2", {}, "cafe1", "user1")["profile"]["member"]
        self.assertEqual((member["name"], len(member["profileResetDttm"])), ("Newcomer", 14))
        with self.assertRaises(BadRequest):
            self.api.reset_profile("user1", {"nickname": "Newcomer"}, "cafe1")

    # My feed's bookmark tab (MyFeedActivity)
    def test_bookmarks_list_the_members_saved_articles_by_tag_with_the_pinned_also_apart(self):
        all_ = self.api.bookmarks("user1", {"tagId": "ALL", "pageNo": "0", "noOfRowsPerPage": "100"})
        self.assertEqual(([b["title"] for b in all_["bookmarks"]], [b["title"] for b in all_["pins"]], all_["totalCount"]), (["This month's book", "Hello"], ["This month's book"], 2))
        tags = self.api.tags("user1", {})
        self.assertEqual((tags["tags"], tags["taggedAllBookmarks"]), ([{"id": 1, "tagString": "greetings"}], False))
        self.assertEqual([b["cafeName"] for b in self.api.bookmarks("user1", {"tagId": "1"})["bookmarks"]], ["Local Cafe"])
        self.assertEqual(self.api.bookmarks("user1", {"pageNo": "1", "noOfRowsPerPage": "1"})["pins"], [])
        with self.assertRaises(NotFound):
            self.api.bookmarks("user1", {"tagId": "9"})

    def test_the_article_pages_bookmark_is_added_and_removed_by_its_pc_address(self):
        link = {"permLink": "https://cafe.portal.example/cafe1/free/2"}
        self.assertEqual(self.api.bookmarked("user1", link), {"exists": True, "bookmarkId": 1})
        self.api.delete_bookmark("user1", {}, link)
        self.assertEqual((self.api.bookmarked("user1", link)["exists"], self.api.bookmarks("user1", {})["totalCount"]), (False, 1))
        self.assertEqual(self.api.add_bookmark("user1", {}, link), {"bookmarkId": 3})
        self.assertIn("cafe1/free/2", [b["permLink"] for b in Api(Store(self.path)).bookmarks("user1", {})["bookmarks"]])

    # My Notice (MyNoticeActivity)
    def test_my_notices_are_the_members_newest_first_and_one_can_be_deleted(self):
        notices = self.api.alims("user1", {})["list"]
        self.assertEqual([(n["alim_seq"], n["grpid"], n["regdttm"]) for n in notices],
                         [("2", "1001", "20260106100000"), ("1", "1002", "20260105090000")])
        self.assertEqual(notices[1]["htmltitle"], "<em>Second user</em> on This month's book")
        self.assertEqual(self.api.alims("user2", {})["list"], [])
        self.api.delete_alim("user1", {"alim_seq": "2"}, "1001")
        self.assertEqual([n["alim_seq"] for n in Api(Store(self.path)).alims("user1", {})["list"]], ["1"])
        with self.assertRaises(NotFound):
            self.api.delete_alim("user1", {"alim_seq": "2"}, "1001")
        tables = self.api.table_alims("user1", {})["list"]
        self.assertEqual({n["tableName"] for n in tables}, {"Home Cooking"})
        self.assertEqual([n["regdttm"] for n in tables], sorted((n["regdttm"] for n in tables), reverse=True))
        self.api.delete_table_alim("user1", {}, tables[0]["id"])
        self.assertEqual(len(self.api.table_alims("user1", {})["list"]), len(tables) - 1)
        self.assertEqual(self.api.table_alims("user2", {})["list"], [])

    def test_explore_categories_are_a_bare_list(self):
        server = ThreadingHTTPServer(("127.0.0.1", 0), make_handler(self.api))
        threading.Thread(target=server.serve_forever, daemon=True).start()
        base = "http://127.0.0.1:%d/mcafe/api/" % server.server_address[1]
        try:
            with urlopen(base + "v1/get-explore-categories") as r:
                self.assertEqual([(c["id"], c["categoryType"]) for c in json.load(r)], [(1, None), (2, None), (3, "CERTIFIED")])
        finally:
            server.shutdown()
            server.server_close()



class ArticleScreenTest(unittest.TestCase):
    """The article screen's v1/hybrid (ArticleViewActivity, CafeArticleViewFragment)."""
    def setUp(self):
        self.api = Api(Store(os.path.join(tempfile.mkdtemp(), "state.json")))

    def test_the_article_comes_with_its_board_neighbours_and_an_unknown_one_is_not_found(self):
        self.api.d["articles"].append(dict(self.api.d["articles"][1], dataid=7, name="Later"))
        first = self.api.hybrid_article("user1", {}, "cafe1", "free", "2")
        self.assertEqual((first["dataid"], first["viewTitle"], first["fldname"]), (2, "Hello", "Free board"))
        self.assertIsInstance(first["regDateTime"], int)
        self.assertEqual((first["cafeInfo"]["grpcode"], first["board"]["fldid"]), ("cafe1", "free"))
        self.assertEqual((first["preDataid"], first["nextDataid"], first["nextDataname"]), (0, 7, "Later"))
        later = self.api.hybrid_article("user1", {}, "cafe1", "free", "7")
        self.assertEqual((later["preDataid"], later["preFldid"], later["nextDataid"]), (2, "free", 0))
        with self.assertRaises(NotFound):
            self.api.hybrid_article("user1", {}, "cafe1", "notice", "2")

    def test_the_seeds_files_are_named_and_served_at_the_running_stand_in(self):
        server = ThreadingHTTPServer(("127.0.0.1", 0), make_handler(self.api))
        threading.Thread(target=server.serve_forever, daemon=True).start()
        self.api.base = "http://127.0.0.1:%d/mcafe/api/" % server.server_address[1]
        try:
            with urlopen(self.api.base + "v1/hybrid/cafe2/books/3") as r:
                files = [f["downurl"] for f in json.load(r)["addfiles"]["addfile"]]
            self.assertEqual(files[0], self.api.base + "files/cafe2/3/cover.jpg")
            with urlopen(files[0]) as r:
                self.assertEqual((r.headers["Content-Type"], r.read()[:8]), ("image/png", b"\x89PNG\r\n\x1a\n"))
        finally:
            server.shutdown()
            server.server_close()


class WritingJoiningAndCalendarTest(unittest.TestCase):
    """The article editor, joining a cafe and the cafe's calendar (CafeWriteArticleActivity, JoinActivity,
    ScheduleEditActivity)."""

    def setUp(self):
        self.path = os.path.join(tempfile.mkdtemp(), "state.json")
        self.api = Api(Store(self.path))

    def form(self, **fields):
        cdm = json.dumps({"document": {"items": [{"type": "paragraph", "text": "Body text"}]}})
        return dict({"grpCode": "cafe1", "fldId": "free", "subject": "A subject", "editorCdm": cdm}, **fields)

    def test_a_posted_article_and_its_change_keep_the_text_of_the_document(self):
        posted = self.api.post_article("user1", {}, self.form())
        self.assertEqual((posted["name"], posted["content"], posted["fldname"]), ("A subject", "Body text", "Free board"))
        self.api.modify_article("user1", {}, self.form(dataId=str(posted["dataid"]), subject="Changed"))
        self.assertEqual(Api(Store(self.path)).find_article("cafe1", "free", posted["dataid"])["name"], "Changed")
        with self.assertRaises(BadRequest):
            self.api.modify_article("user2", {}, self.form(dataId=str(posted["dataid"])))
        with self.assertRaises(BadRequest):
            self.api.post_article("user1", {}, self.form(subject=" "))
        with self.assertRaises(NotFound):
            self.api.post_article("user2", {}, self.form(grpCode="cafe2", fldId="books"))

    def test_drafts_are_the_members_own_the_last_saved_first(self):
        body = {"title": "First", "content": {"cdm": "{}", "addedFiles": "{}"}}
        first = self.api.post_draft("user1", {}, body, "1001")["id"]
        second = self.api.post_draft("user1", {}, dict(body, title="Second"), "1001")["id"]
        self.api.post_draft("user2", {}, dict(body, title="Other"), "1001")
        self.assertEqual([d["title"] for d in self.api.drafts("user1", {}, "1001")["drafts"]], ["Second", "First"])
        self.assertEqual(self.api.delete_drafts("user1", {}, {"ids": [first, 99]}, "1001")["unDeletedIds"], [99])
        self.assertEqual([d["id"] for d in self.api.drafts("user1", {}, "1001")["drafts"]], [second])

    def test_joining_needs_a_free_nickname_and_waits_where_the_cafe_approves(self):
        self.assertEqual(self.api.join_form("user1", {}, "cafe1")["resultCode"], 20003)
        taken = {"nickname": "Second user", "answer1": "Roses"}
        self.assertEqual(self.api.join_submit("user2", {"nickname": "Second user"}, "cafe3")["resultCode"], 20011)
        self.api.join_submit("user2", taken, "cafe3")
        self.assertEqual(self.api.join_submit("user1", dict(taken), "cafe3")["resultCode"], 20004)
        self.assertEqual(self.api.join_quiz_check("user1", {"joinQuizAnswer": "May"}, "cafe4")["resultCode"], 20010)
        self.api.join_submit("user1", {"nickname": "Reader", "joinQuizAnswer": "June"}, "cafe4")
        self.assertNotIn("cafe4", self.api.member("user1")["cafes"])
        self.assertEqual([w["userid"] for w in self.api.d["cafes"]["cafe4"]["join"]["waiters"]], ["user1"])

    def test_an_admin_accepts_or_refuses_the_waiting_requests(self):
        with self.assertRaises(NotFound):
            self.api.cafe_profile_info("user2", {}, "cafe1")
        self.assertEqual([w["username"] for w in self.api.cafe_profile_info("user1", {}, "cafe2")["joinWaiters"]["joinWaiter"]],
                         ["Night reader"])
        self.api.join_allow_deny("user1", {"userids": "user3"}, "cafe2", "allow")
        self.assertIn("cafe2", self.api.member("user3")["cafes"])
        self.assertEqual(self.api.cafe_profile_info("user1", {}, "cafe2")["joinWaiters"]["totalSize"], 0)
        with self.assertRaises(NotFound):
            self.api.join_allow_deny("user1", {"userids": "user3"}, "cafe2", "reject")

    def test_a_chat_pages_its_messages_around_the_pivot(self):
        for i in range(3):
            self.api.send_chat_message("user1", {}, {"grpid": "1001", "targetUserid": "user2", "content": "m%d" % i})
        page = self.api.chat_messages("user2", {}, "1001", "user1")
        self.assertEqual([m["content"] for m in page["msgList"]][-3:], ["m0", "m1", "m2"])
        self.assertEqual((page["msgList"][-1]["type"], page["chatInfo"]["unreadMsgCnt"]), ("receive", 3))
        pivot = str(page["msgList"][-2]["msgid"])
        self.assertEqual([m["content"] for m in self.api.next_chat_messages("user2", {"pivotMsgid": pivot}, "1001", "user1")["msgList"]], ["m2"])
        with self.assertRaises(NotFound):
            self.api.chat_messages("user2", {}, "1002", "user1")

    def test_a_made_cafe_has_its_maker_as_admin_and_a_taken_address_is_refused(self):
        self.assertFalse(self.api.provision("user2", {})["userProvision"]["agreed"])
        made = self.api.generate_cafe("user2", {"grpname": "Bird Watchers", "jointype": "A"}, "birds")
        self.assertEqual((made["cafeInfo"]["name"], made["founder"]), ("Bird Watchers", "Second user"))
        # My cafes' date (yyyyMMddHHmmss) is Korea time, as the app reads it: the cafe was made now.
        made_at = next(c["regdttm"] for c in self.api.my_cafes("user2", {})["cafes"] if c["grpcode"] == "birds")
        made_at = datetime.datetime.strptime(made_at + "+0900", "%Y%m%d%H%M%S%z").timestamp()
        self.assertLess(abs(made_at - time.time()), 60)
        data = self.api.cafe_data("user2", {}, "birds")
        self.assertEqual((data["member"]["admin"], data["cafeInfo"]["useJoinApproval"]), (True, True))
        self.assertTrue(self.api.provision("user2", {})["userProvision"]["agreed"])
        self.assertEqual(self.api.generate_cafe("user1", {"grpname": "Other"}, "birds")["resultCode"], 10002)
        with self.assertRaises(BadRequest):
            self.api.generate_cafe("user1", {"grpname": "Other"}, "Bad Address")

    def test_schedules_are_listed_by_the_days_they_meet(self):
        body = {"calendarId": 7, "categoryId": 2, "title": "Trip", "allDay": False, "timezoneId": 1,
                "startTime": "2026-05-20T10:00+09:00", "endTime": "2026-05-22T10:00+09:00"}
        sid = self.api.post_schedule("user1", {}, body, "cafe1")["scheduleId"]
        days = lambda a, b: [x["title"] for x in self.api.schedule_list(
            "user1", {"startTime": a, "endTime": b}, "cafe1", "calendar")["scheduleList"]]
        self.assertEqual((days("2026-05-21", "2026-05-21"), days("2026-05-23", "2026-05-30")), (["Trip"], []))
        with self.assertRaises(BadRequest):
            self.api.post_schedule("user1", {}, dict(body, categoryId=9), "cafe1")
        self.api.delete_schedule("user1", {"calendarId": "7", "scheduleId": str(sid)}, "cafe1")
        self.assertEqual(days("2026-05-01", "2026-05-31"), [])


class ProfilePostsAppHomeAndPushTest(unittest.TestCase):
    """The open cafe profile's posts tab, the app home's saved icons and the push settings."""

    def setUp(self):
        self.path = os.path.join(tempfile.mkdtemp(), "state.json")
        self.api = Api(Store(self.path))

    def test_a_profile_lists_its_own_posts_newest_first_from_the_first_page_key(self):
        first = self.api.ocafe_profile_posts("user1", {"lastPostId": str(2 ** 63 - 1)}, "profile-baker")
        self.assertEqual(([p["post"]["postId"] for p in first["userPosts"]], first["hasMore"]), (["p5", "p3"], False))
        self.assertEqual(first["userPosts"][0]["table"]["tableId"], 2)
        after = self.api.ocafe_profile_posts("user1", {"lastPostId": "p5"}, "profile-baker")
        self.assertEqual([p["post"]["postId"] for p in after["userPosts"]], ["p3"])
        self.assertEqual((self.api.ocafe_profile_posts_count("user1", {}, "profile-baker"),
                          self.api.ocafe_profile_posts_count("user1", {}, "pf-user1")), (2, 0))
        with self.assertRaises(NotFound):
            self.api.ocafe_profile_posts("user1", {}, "profile-nobody")

    def test_an_uploaded_app_home_is_the_next_version_of_its_platform(self):
        stored = self.api.download_app_home("user1", {"platform": "phone"})["appHome"]
        self.assertEqual((stored["version"], json.loads(stored["view"])["AppHomePanels"][0]["items"][0]["grpcode"]), (3, "cafe1"))
        with self.assertRaises(NotFound):
            self.api.download_app_home("user1", {"platform": "pad"})
        self.api.upload_app_home("user1", {}, {"platform": "phone", "view": '{"AppHomePanels": []}'})
        again = Api(Store(self.path)).download_app_home("user1", {"platform": "phone"})["appHome"]
        self.assertEqual((again["version"], again["view"]), (4, '{"AppHomePanels": []}'))
        with self.assertRaises(BadRequest):
            self.api.upload_app_home("user1", {}, {"platform": "phone", "view": "{"})

    def test_push_settings_are_kept_per_device_and_a_sign_out_turns_them_off_for_that_member(self):
        push = dict.fromkeys(Api.PUSH_KEYS, "Y")
        self.api.update_push_settings("user1", {}, {"token": "t1", "deviceid": "d1", "push": dict(push, hotplace="N")})
        self.assertEqual(self.api.push_settings("user1", {"deviceid": "d1"})["push"]["hotplace"], "N")
        self.api.update_push_settings("user2", {}, {"token": "t1", "deviceid": "d1", "push": dict(push, all="N"), "userid": "user1"})
        self.assertEqual(Api(Store(self.path)).push_settings("user1", {"deviceid": "d1"})["push"]["all"], "N")
        with self.assertRaises(NotFound):
            self.api.push_settings("user2", {"deviceid": "d1"})
        with self.assertRaises(BadRequest):
            self.api.update_push_settings("user1", {}, {"deviceid": "d1", "push": dict(push, all="yes")})

    def test_the_chat_push_switch_is_kept_per_member(self):
        self.assertEqual(self.api.chat_push("user1", {})["pushyn"], "N")
        self.api.update_chat_push("user1", {}, {"pushyn": "Y"})
        self.assertEqual(Api(Store(self.path)).chat_push("user1", {})["pushyn"], "Y")
        self.assertEqual(self.api.chat_push("user2", {})["pushyn"], "N")



class OtableCreationTest(unittest.TestCase):
    """Creating a table (OcafeCreateOtableActivity): the name editor's hints and the creation."""
    def setUp(self):
        self.path = os.path.join(tempfile.mkdtemp(), "state.json")
        self.api = Api(Store(self.path))

    def test_a_typed_name_gets_the_table_that_has_it_and_tables_with_its_words(self):
        hint = self.api.otable_name_hint("user1", {}, {"name": "home cooking", "targetTableId": None})
        self.assertEqual((hint["duplicateTable"]["tableId"], hint["recommendTables"]), (2, []))
        hint = self.api.otable_name_hint("user1", {}, {"name": "Home Cooking", "targetTableId": 2})
        self.assertEqual((hint["duplicateTable"], hint["recommendTables"]), (None, []))
        hint = self.api.otable_name_hint("user1", {}, {"name": "o", "targetTableId": None})
        self.assertEqual(hint["duplicateTable"], None)
        counts = {t["tableId"]: t["favoriteUserCount"] for t in self.api.oc("tables")}
        favourites = [counts[t["tableId"]] for t in hint["recommendTables"]]
        self.assertEqual((len(favourites), favourites), (5, sorted(favourites, reverse=True)))

    def test_a_new_table_is_the_members_own_and_its_name_is_taken_then(self):
        made = self.api.otable_create("user1", {}, {"name": " River Bakers ", "description": "Bread.", "imageUrl": "",
                                                    "hasJoinCondition": False})
        home = Api(Store(self.path)).otable_home("user1", {}, str(made["tableId"]))
        self.assertEqual((home["tableName"], home["tableType"], home["tableHome"]["userTableSettings"]["isCreator"]),
                         ("River Bakers", "Public", True))
        menu = self.api.ocafe_side_menu("user1", {}, "pf-user1")
        self.assertIn(made["tableId"], [t["table"]["tableId"] for t in menu["createdTables"]])
        with self.assertRaises(ApiRefused) as taken:
            self.api.otable_create("user1", {}, {"name": "river bakers", "description": "", "hasJoinCondition": False})
        self.assertEqual(taken.exception.code, 10008)
        certified = self.api.otable_create("user1", {}, {"name": "Nineties", "description": "", "hasJoinCondition": True,
                                                         "joinCondition": {"fromBirthYear": 1990, "toBirthYear": 1999}})
        self.assertEqual(self.api.otable({"tableId": str(certified["tableId"])})["tableType"], "Certified")
        with self.assertRaises(NotFound):
            self.api.otable_create("user2", {}, {"name": "Elsewhere", "description": "", "hasJoinCondition": False})

    def test_the_daily_limit_stops_the_fourth_table_of_the_day(self):
        self.assertEqual(self.api.otable_check_create_limit("user1", {})["limitTypeOfUser"], None)
        for name in ("One", "Two", "Three"):
            self.api.otable_create("user1", {}, {"name": name, "description": "", "hasJoinCondition": False})
        limits = Api(Store(self.path)).otable_check_create_limit("user1", {})
        self.assertEqual((limits["limitTypeOfUser"], limits["tableCreationLimitPolicy"]["dailyMaxCount"]), ("DAILY", 3))
        with self.assertRaises(BadRequest):
            self.api.otable_create("user1", {}, {"name": "Four", "description": "", "hasJoinCondition": False})


class CafeManagementTest(unittest.TestCase):
    """The cafe's management (ManagementFragment, ManagementArticleFragment: CafeAdminApi)."""

    def setUp(self):
        self.path = os.path.join(tempfile.mkdtemp(), "state.json")
        self.api = Api(Store(self.path))

    def test_the_statistics_count_each_day_up_to_the_cafes_last_active_day(self):
        days = self.api.statistics("user1", {}, "cafe2")["dailyStats"]["stat"]
        self.assertEqual([d["collectDt"] for d in days], [20251229, 20251230, 20251231, 20260101, 20260102, 20260103, 20260104])
        self.assertEqual([d["newArticleCnt"] for d in days], [0, 0, 0, 0, 0, 0, 1])
        self.api.join_allow_deny("user1", {"userids": "user3"}, "cafe2", "allow")
        self.api.insert_comment("user3", {}, {"grpcode": "cafe2", "fldid": "books", "dataid": "3", "comment": "Dune"})
        cur = Api(Store(self.path)).statistics("user1", {}, "cafe2")["curStat"]
        self.assertEqual((cur["updateDt"], cur["newMemberCnt"], cur["newCommentCnt"], cur["newArticleCnt"]),
                         (now()[:10], 1, 1, 0))
        with self.assertRaises(NotFound):
            self.api.statistics("user2", {}, "cafe1")

    def test_the_articles_page_after_the_cursor_and_one_moves_with_its_comments(self):
        self.api.d["articles"].append({"dataid": 9, "grpcode": "cafe2", "fldid": "books", "name": "Next book",
                                       "userid": "user1", "content": "", "notice": False, "regDateTime": "2026-01-06 09:00:00"})
        self.api.d["comments"].append({"seq": 9, "grpcode": "cafe2", "fldid": "books", "dataid": 3, "userid": "user1",
                                       "content": "Yes", "regDateTime": "2026-01-05 09:00:00"})
        self.api.ADMIN_PAGE = 1
        first = self.api.admin_articles("user1", {"isApp": "true"}, "cafe2")
        self.assertEqual(([a["dataid"] for a in first["article"]], first["totalSize"]), ([9], 2))
        last = first["article"][-1]
        more = {"moreFldid": last["fldid"], "moreDataid": str(last["dataid"]), "moreRegDt": last["regDttm"]}
        self.assertEqual([a["dataid"] for a in self.api.admin_articles("user1", more, "cafe2")["article"]], [3])
        self.assertEqual([b["fldid"] for b in self.api.movable_boards("user1", {}, "cafe2", "books")["board"]], ["books", "reviews", "memo", "helpers"])
        moved = self.api.move_article("user1", {}, "cafe2", "books", "3", "memo")
        self.assertEqual((moved["board"]["fldid"], moved["fldname"], moved["commentCount"]), ("memo", "Memos", 1))
        with self.assertRaises(NotFound):
            self.api.move_article("user1", {}, "cafe2", "books", "3", "memo")

    # The apply board (ApplyListFragment, ApplyWriteFragment): a new application heads the list, pages follow the
    # last id; one application a member where the board says so; members only
    def test_an_application_heads_the_list_once_a_member_where_the_board_says_so(self):
        sent = self.api.apply_write("user1", {}, [{"questionId": 1, "answer": "Monday"}], "cafe2", "helpers")
        new = sent["config"]["articleId"]
        first = self.api.apply_list("user1", {"lastArticleId": "0", "count": "1"}, "cafe2", "helpers")
        self.assertEqual(([h["articleId"] for h in first["histories"]], first["more"], first["count"]), ([new], True, 2))
        rest = self.api.apply_list("user1", {"lastArticleId": str(new), "count": "1"}, "cafe2", "helpers")
        self.assertEqual(([h["articleId"] for h in rest["histories"]], rest["more"]), ([12], False))
        self.assertEqual(self.api.apply_write("user1", {}, [{"questionId": 1, "answer": "Sunday"}], "cafe1", "volunteer")["resultCode"], 90100)
        self.assertEqual(self.api.apply_form("user3", {}, "cafe2", "helpers")["resultCode"], 20025)

    # The apply board's application modified and removed by its writer, the board closed by an admin (ApplyWriteFragment,
    # ApplyDetailFragment, ApplyListFragment)
    def test_the_writer_modifies_an_application_until_an_admin_closes_the_board(self):
        self.api.d["members"]["user2"]["cafes"].append("cafe2")
        modified = self.api.apply_modify("user1", {}, [{"questionId": 1, "answer": "Sunday"}], "cafe2", "helpers", "12")
        self.assertEqual(modified["config"]["articleId"], 12)
        self.assertEqual(self.api.apply_detail("user1", {}, "cafe2", "helpers", "12")["answers"], [{"questionId": 1, "answer": "Sunday"}])
        self.assertEqual(self.api.apply_modify("user2", {}, [{"questionId": 1, "answer": "Monday"}], "cafe2", "helpers", "12")["resultCode"], 20025)
        self.assertEqual(self.api.apply_stop("user2", {}, "cafe2", "helpers")["resultCode"], 20025)
        self.api.apply_stop("user1", {}, "cafe2", "helpers")
        self.assertTrue(Api(Store(self.path)).apply_list("user1", {}, "cafe2", "helpers")["finish"])
        self.assertEqual(self.api.apply_modify("user1", {}, [{"questionId": 1, "answer": "Monday"}], "cafe2", "helpers", "12")["resultCode"], 90101)
        self.assertEqual(self.api.apply_delete("user2", {}, "cafe2", "helpers", "12")["resultCode"], 20025)
        self.api.apply_delete("user1", {}, "cafe2", "helpers", "12")
        self.assertEqual(self.api.apply_list("user1", {}, "cafe2", "helpers")["histories"], [])
        self.assertEqual(self.api.apply_delete("user1", {}, "cafe2", "helpers", "12")["resultCode"], 60051)

    # The in-cafe search (SearchContentsFragment): the boards a member may read, narrowed by fldids; comments
    def test_the_in_cafe_search_keeps_to_the_readable_and_asked_boards_and_finds_comments(self):
        self.api.d["articles"].append({"dataid": 8, "grpcode": "cafe1", "fldid": "notice", "name": "Hello again",
                                       "userid": "user1", "content": "", "notice": False, "regDateTime": "2026-01-06 09:00:00"})
        search = lambda user, **q: [a["dataid"] for a in self.api.cafe_search_articles(user, dict(query="hello", **q), "cafe1")["article"]]
        self.assertEqual(search("user1"), [8, 2])
        self.assertEqual(search("user1", fldids="free"), [2])
        self.assertEqual(search("user3"), [])
        comments = self.api.cafe_search_comments("user1", {"grpcode": "cafe1", "query": "hi", "item": "cmtContent"})
        self.assertEqual([(a["dataid"], [c["content"] for c in a["comment"]]) for a in comments["article"]], [(2, ["Hi!"])])

    # The cafe's open chat rooms (OpenChatActivity): latest first by the cafe's grpid, paged after a room; the most
    # members first; a member gets a join key, anyone else the refusal
    def test_the_open_chat_rooms_page_by_latest_and_only_members_join(self):
        latest = self.api.open_chat_latest("user1", {}, "1001")["openChat"]
        self.assertEqual(([r["linkId"] for r in latest["chatList"]], latest["isEnd"], latest["totalCount"]), ([102, 101], True, 2))
        self.assertEqual([r["linkId"] for r in self.api.open_chat_latest("user1", {"lastId": "102"}, "cafe1")["openChat"]["chatList"]], [101])
        self.assertEqual([r["linkId"] for r in self.api.open_chat_recommend("user1", {}, "1001")["openChat"]["chatList"]], [102, 101])
        self.assertEqual(self.api.open_chat_join("user1", {}, "1001", "101")["openChatJoin"]["aosJoinKey"], "&key=user1-101")
        self.assertEqual(self.api.open_chat_join("user3", {}, "1001", "101")["resultCode"], 55001)
        with self.assertRaises(NotFound):
            self.api.open_chat_join("user1", {}, "1001", "999")

    # The calendar board's info (ScheduleListActivity): a member whom the board lets write (admin), no favorite entry
    # until the board is one; a non-member is a guest who may not write
    def test_the_calendar_info_tells_the_member_and_the_boards_favorite_entry(self):
        info = self.api.schedule_support("user1", {}, "cafe1", "calendar")
        self.assertEqual((info["calendarId"], info["member"]["admin"], info["favoriteFolder"]), (7, True, None))
        guest = self.api.schedule_support("user3", {}, "cafe1", "calendar")["member"]
        self.assertEqual((guest["rolecode"], guest["admin"]), ("05", False))

    # The fan cafe home's cheer-up widget (CafeHomeView: CheerupApi): hearts of the day go to the widget's score
    def test_a_members_hearts_of_the_day_raise_the_fan_cafes_score_and_rank(self):
        info = self.api.cafe_data("user1", {}, "cafe5")["cafeInfo"]["fancafe"]
        self.assertEqual((info["useCheerWidget"], info["cheerWidget"]["widgetId"], info["fandomRanking"]["rank"]), (True, 7, 1))
        self.assertNotIn("fancafe", self.api.cafe_data("user1", {}, "cafe1")["cafeInfo"])
        charge = self.api.fan_charge("user1", {}, "1005")
        self.assertEqual((charge["pocket"]["totalHeartCount"], charge["widgetScore"]), (10, 120))
        self.assertEqual(self.api.fan_cheer("user1", {}, {"count": "4"}, "1005", "7")["totalScore"], 124)
        cheer = Api(Store(self.path)).fan_cheer("user1", {}, {"count": "9"}, "1005", "7")
        self.assertEqual((cheer["addScore"], cheer["totalScore"], cheer["pocket"]["totalHeartCount"]), (6, 130, 0))
        self.assertEqual(self.api.fan_charge("user2", {}, "1005")["pocket"]["totalHeartCount"], 10)
        with self.assertRaises(NotFound):
            self.api.fan_cheer("user1", {}, {"count": "1"}, "1005", "8")
        with self.assertRaises(NotFound):
            self.api.fan_charge("user1", {}, "1001")
        with self.assertRaises(BadRequest):
            self.api.fan_cheer("user2", {}, {"count": "0"}, "1005", "7")

if __name__ == "__main__":
    unittest.main()
