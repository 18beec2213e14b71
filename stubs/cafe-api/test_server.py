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


if __name__ == "__main__":
    unittest.main()
