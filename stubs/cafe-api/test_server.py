"""Tests of the stand-in API's own rules: python3 -m unittest discover -s stubs/cafe-api"""
import json
import os
import tempfile
import threading
import unittest
from http.server import ThreadingHTTPServer
from urllib.error import HTTPError
from urllib.request import urlopen

from server import Api, BadRequest, NotFound, Store, make_handler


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

    def test_errors(self):
        with self.assertRaises(NotFound):
            self.api.add_favorite("user2", {}, "cafe2")
        with self.assertRaises(BadRequest):
            self.api.insert_comment("user1", {}, {"grpcode": "cafe1", "fldid": "free", "dataid": "2", "content": " "})


    def test_app_home_orders_quick_icons_by_the_rescored_visits(self):
        self.assertEqual([i["data"]["grpcode"] for i in self.api.quick_icons("user1", {})["list"]], ["cafe1", "cafe2"])
        self.api.rescore("user1", {}, {"factors": [{"date": "2026-01-05", "data": [
            {"type": "CAFE", "actionType": "VIEW", "count": 3, "grpcode": "cafe2"}]}]})
        items = Api(Store(self.path)).app_home("user1", {"page": "1"})
        self.assertEqual([i["type"] for i in items], ["QUICK_ICON", "HOT_PLACE", "TREND_KEYWORD"])
        icons = items[0]["content"]["list"]
        self.assertEqual([(i["data"]["grpcode"], i["originalOrder"]) for i in icons], [("cafe2", 1), ("cafe1", 0)])
        self.assertEqual(self.api.app_home("user1", {"page": "2"}), [])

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
        self.api.insert_comment("user2", {}, {"grpcode": "cafe1", "fldid": "free", "dataid": "2", "content": "Third"})
        last = self.api.reverse_comments("user1", {"rcnt": "2"}, "cafe1", "free", "2")
        self.assertEqual([c["content"] for c in last["comment"]], ["Welcome, glad you are here.", "Third"])
        self.assertEqual((last["totalSize"], last["firstCmtdepth"]), (3, "2"))
        self.assertEqual((last["hasPrev"], last["hasNext"]), (True, False))
        self.assertEqual((last["board"]["fldid"], last["board"]["boardType"], last["board"]["shrtcmtwPerm"]), ("free", "B", "25"))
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
        self.assertEqual(comments["list"][0]["createdAt"], "2026-01-07T13:00:00+00:00")
        with self.assertRaises(NotFound):
            self.api.search_posts("user1", dict(q, target="CAFE"))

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


if __name__ == "__main__":
    unittest.main()
