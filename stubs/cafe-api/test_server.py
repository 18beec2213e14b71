"""Tests of the stand-in API's own rules: python3 -m unittest discover -s stubs/cafe-api"""
import os
import tempfile
import unittest

from server import Api, BadRequest, NotFound, Store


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


if __name__ == "__main__":
    unittest.main()
