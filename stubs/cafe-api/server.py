#!/usr/bin/env python3
"""Stand-in for the app's HTTP API (the cafe API host, path /mcafe/api/): a small working replacement
that keeps its data (cafes, boards, articles, comments, members, notices) in a JSON file and answers the
endpoints that the start (InitRepository) and the home screen (CafeApi, MyFeedService, ArticleListApi,
CommentsApi, and HomeApi under /api/) call, and the open cafe's table explore (OcafeApi) and table search
(SearchApi, target=TABLE) call, with data it computes from that store.

    python3 stubs/cafe-api/server.py [--port 0] [--data FILE] [--port-file FILE]

--data is the state file (created from seed.json when missing); --port 0 takes a free port; the chosen
base URL is printed and, with --port-file, written to that file. The app is pointed at it by the Java
system property cafe.api.url (see README.md). The signed-in member is the X-Stub-User header, else
the store's currentUser.
"""
import argparse
import calendar
import json
import os
import re
import shutil
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
PREFIX = "/mcafe/api/"
# The cafe home API (HomeApi) is on the same host under /api/ (DefaultUrlProvider.getCafeHomeUrl).
HOME_PREFIX = "/api/"


class Store:
    """The data, loaded from and saved to one JSON file; every change is written back at once."""

    def __init__(self, path):
        self.path = path
        self.lock = threading.Lock()
        if not os.path.exists(path):
            os.makedirs(os.path.dirname(os.path.abspath(path)), exist_ok=True)
            shutil.copyfile(os.path.join(HERE, "seed.json"), path)
        with open(path, encoding="utf-8") as f:
            self.data = json.load(f)

    def save(self):
        tmp = self.path + ".tmp"
        with open(tmp, "w", encoding="utf-8") as f:
            json.dump(self.data, f, ensure_ascii=False, indent=1)
        os.replace(tmp, self.path)


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def epoch_ms(text):
    """A stored "YYYY-MM-DD HH:MM:SS" time (UTC) as the milliseconds the app's Long dates hold."""
    return calendar.timegm(time.strptime(text, "%Y-%m-%d %H:%M:%S")) * 1000


def iso_time(text):
    """A stored "YYYY-MM-DD HH:MM:SS" time (UTC) as the ISO-8601 time with offset that the open cafe's DTOs parse."""
    return text.replace(" ", "T") + "+00:00"


def is_recent(text):
    """Whether a stored time is within the last day (the open cafe's isNew)."""
    return text > time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(time.time() - 86400))


# RoleHelper's levels.
NORMAL_MEMBER = 25
ADMIN = 32


class Api:
    """The endpoints; each returns the JSON body of a 200 answer, or raises NotFound."""

    def __init__(self, store):
        self.store = store

    @property
    def d(self):
        return self.store.data

    def member(self, user):
        m = self.d["members"].get(user)
        if m is None:
            raise NotFound("no member " + user)
        return m

    def grpcode_of(self, grpid):
        for code, cafe in self.d["cafes"].items():
            if cafe["grpid"] == grpid:
                return code
        raise NotFound("no cafe " + grpid)

    def comment_count(self, a):
        return sum(1 for c in self.d["comments"]
                   if (c["grpcode"], c["fldid"], c["dataid"]) == (a["grpcode"], a["fldid"], a["dataid"]))

    def article_json(self, a):
        out = dict(a)
        out["commentCount"] = self.comment_count(a)
        out["fldname"] = next((b["name"] for b in self.d["boards"].get(a["grpcode"], []) if b["fldid"] == a["fldid"]), "")
        out["username"] = self.d["members"].get(a["userid"], {}).get("nickname", a["userid"])
        return out

    def cafe_json(self, code, m):
        cafe = self.d["cafes"][code]
        last = m["lastVisit"].get(code, "")
        return dict(cafe, grpcode=code,
                    favorite=code in m["favorites"],
                    dispord=m["cafes"].index(code) if code in m["cafes"] else 0,
                    # New while an article is later than the member's last visit.
                    newflag=any(a["grpcode"] == code and a["regDateTime"] > last for a in self.d["articles"]))

    # -- the start --------------------------------------------------------------------------------
    def init_info(self, user, q):
        app = self.d["app"]
        notices = sorted(self.d["appNotices"], key=lambda n: n["regDateTime"], reverse=True)
        return {
            "androidVersionInfo": {
                "criticalVersionCode": app["criticalVersionCode"],
                "criticalUpdate": app["criticalVersionCode"] != 0,
                "lastestVersionCode": str(app["latestVersionCode"]),
                "lastestVersionString": app["latestVersionString"],
            },
            "effectSettings": {"animationEffect": app["animationEffect"]},
            "notice": dict(notices[0], topsheet=False) if notices else None,
            "event": None,
        }

    def new_feed_count(self, user, q):
        m = self.member(user)
        try:
            since = int(q.get("feedId", "0") or 0)
        except ValueError:
            since = 0
        return {"newFeedCount": sum(1 for a in self.d["articles"] if a["grpcode"] in m["cafes"] and a["dataid"] > since)}

    # -- the home screen --------------------------------------------------------------------------
    def my_cafes(self, user, q):
        m = self.member(user)
        return {"cafes": [self.cafe_json(c, m) for c in m["cafes"] if c in self.d["cafes"]], "showBizBoard": False}

    def favorite_cafes(self, user, q):
        m = self.member(user)
        return {"cafes": [self.cafe_json(c, m) for c in m["favorites"] if c in self.d["cafes"]]}

    def add_favorite(self, user, q, grpcode):
        m = self.member(user)
        if grpcode not in m["cafes"]:
            raise NotFound("not a member of " + grpcode)
        if grpcode not in m["favorites"]:
            m["favorites"].append(grpcode)
            self.store.save()
        return {}

    def remove_favorite(self, user, q, grpid):
        m = self.member(user)
        code = self.grpcode_of(grpid)
        if code in m["favorites"]:
            m["favorites"].remove(code)
            self.store.save()
        return {}

    def boards(self, user, q, grpcode):
        if grpcode not in self.d["cafes"]:
            raise NotFound("no cafe " + grpcode)
        last = self.d["members"].get(user, {}).get("lastVisit", {}).get(grpcode, "")
        out = []
        for b in self.d["boards"].get(grpcode, []):
            arts = [a for a in self.d["articles"] if a["grpcode"] == grpcode and a["fldid"] == b["fldid"]]
            out.append(dict(b, boardType=b["fldtype"], display=True, articleCount=len(arts),
                            newArticleCount=sum(1 for a in arts if a["regDateTime"] > last)))
        return {"board": out, "cafeInfo": self.cafe_info(grpcode), "member": self.member_json(user, grpcode)}

    def cafe_info(self, grpcode):
        cafe = self.d["cafes"][grpcode]
        return {"grpid": cafe["grpid"], "grpcode": grpcode, "name": cafe["grpname"],
                "iconImage": cafe["iconImage"], "isFanCafe": cafe["fancafe"]}

    def member_json(self, user, grpcode):
        m = self.d["members"].get(user)
        if m is None or grpcode not in m["cafes"]:
            return None
        # Numeric like the app's RoleHelper levels (25 normal member, 31 board admin, 32 admin).
        role = str(m.get("roles", {}).get(grpcode, NORMAL_MEMBER))
        return {"userid": user, "nickname": m["nickname"], "name": m["nickname"], "rolecode": role,
                "admin": int(role) >= ADMIN}

    def board_json(self, grpcode, fldid):
        """One board of the cafe as the app's Board model reads it (boardType, permission levels)."""
        for b in self.d["boards"].get(grpcode, []):
            if b["fldid"] == fldid:
                return dict(b, boardType=b["fldtype"], display=True, userid=b.get("userid", ""),
                            readPerm=str(b.get("readPerm", NORMAL_MEMBER)),
                            writePerm=str(b.get("writePerm", NORMAL_MEMBER)),
                            shrtcmtwPerm=str(b.get("shrtcmtwPerm", NORMAL_MEMBER)))
        raise NotFound("no board %s/%s" % (grpcode, fldid))

    def articles(self, user, q, grpcode, fldid=None, notice_only=False):
        if grpcode not in self.d["cafes"]:
            raise NotFound("no cafe " + grpcode)
        arts = [a for a in self.d["articles"] if a["grpcode"] == grpcode
                and (fldid is None or a["fldid"] == fldid) and (not notice_only or a.get("notice"))]
        arts.sort(key=lambda a: a["dataid"], reverse=True)
        page, size = int(q.get("page", "1") or 1), int(q.get("listnum", q.get("size", "20")) or 20)
        chunk = arts[(page - 1) * size:page * size]
        last = self.d["members"].get(user, {}).get("lastVisit", {}).get(grpcode, "")
        return {"article": [self.article_json(a) for a in chunk], "totalSize": len(arts),
                "totalNewSize": sum(1 for a in arts if a["regDateTime"] > last),
                "hasNext": page * size < len(arts), "cafeInfo": self.cafe_info(grpcode),
                "member": self.member_json(user, grpcode)}

    def my_feed(self, user, q):
        m = self.member(user)
        arts = sorted((a for a in self.d["articles"] if a["grpcode"] in m["cafes"]), key=lambda a: a["dataid"], reverse=True)
        return {"feeds": [self.article_json(a) for a in arts], "firstFeedId": str(arts[0]["dataid"]) if arts else "0"}

    def update_last_visit(self, user, q, body):
        m = self.member(user)
        code = q.get("grpcode") or body.get("grpcode", "")
        if code not in self.d["cafes"]:
            raise NotFound("no cafe " + code)
        m["lastVisit"][code] = now()
        self.store.save()
        return {}

    # -- push (PushApi) ---------------------------------------------------------------------------
    def cafe_icon(self, user, q, grpid):
        cafe = self.d["cafes"][self.grpcode_of(grpid)]
        return {"grpid": grpid, "grpname": cafe["grpname"], "iconImage": cafe.get("iconImage", "")}

    def push_log(self, user, q, body):
        """Keeps the last 100 logs of handled pushes."""
        logs = self.d.setdefault("pushLogs", [])
        logs.append(dict(body, receivedAt=now()))
        del logs[:-100]
        self.store.save()
        return {}

    # -- comments ---------------------------------------------------------------------------------
    def find_article(self, grpcode, fldid, dataid):
        for a in self.d["articles"]:
            if (a["grpcode"], a["fldid"], str(a["dataid"])) == (grpcode, fldid, str(dataid)):
                return a
        raise NotFound("no article %s/%s/%s" % (grpcode, fldid, dataid))

    def comments(self, user, q, grpcode, fldid, dataid, reverse=False):
        """The article's comments, oldest first, as the app's Comments model reads them.

        cmtdepth is the comment's seq. With rcnt, one page: on the plain path the first rcnt comments,
        or with cdepth the rcnt before it; on the reverse path the last rcnt, or with cdepth the rcnt
        after it."""
        a = self.find_article(grpcode, fldid, dataid)
        board = self.board_json(grpcode, fldid)
        cs = [dict(c, username=self.d["members"].get(c["userid"], {}).get("nickname", c["userid"]),
                   articleOwner=c["userid"] == a["userid"], cmtdepth=str(c["seq"]), readable=True,
                   regDateTime=epoch_ms(c["regDateTime"]))
              for c in self.d["comments"] if (c["grpcode"], c["fldid"], c["dataid"]) == (grpcode, fldid, a["dataid"])]
        cs.sort(key=lambda c: c["seq"])
        total = len(cs)
        page = cs
        rcnt = int(q.get("rcnt") or 0)
        depth = q.get("cdepth") or ""
        if depth:
            if not depth.isdigit():
                raise BadRequest("cdepth is not a cmtdepth: " + depth)
            page = [c for c in cs if (c["seq"] > int(depth) if reverse else c["seq"] < int(depth))]
        if rcnt > 0:
            page = (page[:rcnt] if reverse == bool(depth) else page[-rcnt:])
        member = self.member_json(user, grpcode) or {"userid": user, "nickname": "", "name": "", "rolecode": "0",
                                                     "admin": False}
        article = dict(self.article_json(a), regDateTime=epoch_ms(a["regDateTime"]), hidden=a.get("hidden", False))
        return {"article": article, "comment": page, "totalSize": total, "board": board,
                "member": member, "cafeInfo": self.cafe_info(grpcode),
                "firstCmtdepth": page[0]["cmtdepth"] if page else None,
                "lastCmtdepth": page[-1]["cmtdepth"] if page else None,
                # Whether the article has comments before / after this page.
                "hasPrev": bool(page) and page[0] is not cs[0], "hasNext": bool(page) and page[-1] is not cs[-1]}

    def reverse_comments(self, user, q, grpcode, fldid, dataid):
        return self.comments(user, q, grpcode, fldid, dataid, reverse=True)

    # -- interest (the member's followed articles) ------------------------------------------------
    def interest(self, user, q):
        a = self.find_article(q.get("grpcode", ""), q.get("fldid", ""), q.get("dataid", ""))
        key = "%s/%s/%s" % (a["grpcode"], a["fldid"], a["dataid"])
        on = key in self.member(user).get("interests", [])
        return {"grpcode": a["grpcode"], "fldid": a["fldid"], "dataid": str(a["dataid"]), "turn": "ON" if on else "OFF"}

    def set_interest(self, user, q, body):
        a = self.find_article(body.get("grpcode", ""), body.get("fldid", ""), body.get("dataid", ""))
        turn = body.get("turn", "")
        if turn not in ("ON", "OFF"):
            raise BadRequest("turn must be ON or OFF")
        interests = self.member(user).setdefault("interests", [])
        key = "%s/%s/%s" % (a["grpcode"], a["fldid"], a["dataid"])
        if turn == "ON" and key not in interests:
            interests.append(key)
        elif turn == "OFF" and key in interests:
            interests.remove(key)
        self.store.save()
        return self.interest(user, body)

    def insert_comment(self, user, q, body):
        self.member(user)
        grpcode, fldid, dataid = body.get("grpcode", ""), body.get("fldid", ""), body.get("dataid", "")
        a = self.find_article(grpcode, fldid, dataid)
        content = (body.get("content") or "").strip()
        if not content:
            raise BadRequest("empty comment")
        seq = max((c["seq"] for c in self.d["comments"]), default=0) + 1
        self.d["comments"].append({"seq": seq, "grpcode": grpcode, "fldid": fldid, "dataid": a["dataid"],
                                   "userid": user, "content": content, "regDateTime": now()})
        self.store.save()
        return {"insertedSeq": seq}

    # -- the open cafe's tables (OcafeApi's explore screen, SearchApi's table search) ---------------
    # Both screens ask for 20 at a time (the explore screen pages by 20 table ids, the search by page).
    OCAFE_PAGE = 20

    def oc(self, key, default=()):
        """One list (or map) of the store's open cafe data."""
        return self.d.get("ocafe", {}).get(key, default)

    def otable(self, q):
        try:
            table_id = int(q.get("tableId", ""))
        except ValueError:
            raise BadRequest("tableId is not a number")
        for t in self.oc("tables"):
            if t["tableId"] == table_id:
                return t
        raise NotFound("no table %d" % table_id)

    def otable_posts(self, table_id):
        """The table's posts, newest first."""
        return sorted((p for p in self.oc("posts") if p["tableId"] == table_id), key=lambda p: p["createdAt"], reverse=True)

    def explore_table_json(self, user, t):
        posts = self.otable_posts(t["tableId"])
        return {"tableId": t["tableId"], "tableType": t["tableType"], "name": t["name"],
                "imageUrl": t.get("imageUrl", ""), "description": t.get("description", ""),
                "favoriteUserCount": t["favoriteUserCount"], "guestCount": t["guestCount"], "postCount": len(posts),
                "recentPosts": [{"tableId": t["tableId"], "postId": p["postId"], "title": p["title"],
                                 "writerNickname": p["nickname"]} for p in posts[:3]],
                "isFavorite": t["tableId"] in self.oc("favorites", {}).get(user, []),
                "newPostAlimOn": t["tableId"] in self.oc("newPostAlims", {}).get(user, [])}

    def explore_tables(self, user, ordered_ids, body):
        """The first page of the order; with tableIds (the app's next page) those tables, in the order asked."""
        ids = body.get("tableIds")
        if ids is None:
            ids = ordered_ids[:self.OCAFE_PAGE]
        if not isinstance(ids, list):
            raise BadRequest("tableIds is not a list")
        tables = {t["tableId"]: t for t in self.oc("tables")}
        return [self.explore_table_json(user, tables[i]) for i in ids if i in tables]

    def explore_categories(self, user, q):
        """A bare list, in the store's order."""
        return [{"id": c["id"], "name": c["name"], "categoryType": c.get("categoryType")} for c in self.oc("categories")]

    def explore_popular_tables(self, user, q, body):
        """Every table ranked by favorite count (then post count, then id); previousRank is the stored last
        ranking (a table without one comes from below the list); hot when it rose 3 places or more."""
        ranked = sorted(self.oc("tables"),
                        key=lambda t: (-t["favoriteUserCount"], -len(self.otable_posts(t["tableId"])), t["tableId"]))
        orders = []
        for i, t in enumerate(ranked):
            previous = t.get("previousRank") or len(ranked) + 1
            orders.append({"tableId": t["tableId"], "rank": i + 1, "previousRank": previous, "isHot": previous - (i + 1) >= 3})
        return {"popularTableIdOrders": orders,
                "tables": self.explore_tables(user, [o["tableId"] for o in orders], body)}

    def explore_category_tables(self, user, q, body):
        """The category's tables, the one with the latest post first (tables without posts last, then by id)."""
        category = body.get("categoryId")
        if not any(c["id"] == category for c in self.oc("categories")):
            raise NotFound("no category %s" % category)
        tables = sorted((t for t in self.oc("tables") if category in t.get("categoryIds", [])), key=lambda t: t["tableId"])
        tables.sort(key=lambda t: max((p["createdAt"] for p in self.otable_posts(t["tableId"])), default=""), reverse=True)
        ids = [t["tableId"] for t in tables]
        return {"tableIdOrders": ids, "tables": self.explore_tables(user, ids, body)}

    def search_found(self, q, items, text, counts):
        """The items whose text holds every word of the query (any case), in the order of q's sort
        (ACCURACY: the most occurrences of the words; RECENCY/TIMELY: newest; others: by counts(sort)),
        newest first among equals; then q's page (from 1) of OCAFE_PAGE and whether more follow."""
        words = q.get("query", "").lower().split()
        found = [x for x in items if words and all(w in text(x).lower() for w in words)]
        found.sort(key=lambda x: x["createdAt"], reverse=True)
        sort = q.get("sort") or "ACCURACY"
        if sort == "ACCURACY":
            found.sort(key=lambda x: sum(text(x).lower().count(w) for w in words), reverse=True)
        elif sort not in ("RECENCY", "TIMELY"):
            key = counts(sort)
            if key is None:
                raise BadRequest("unknown sort " + sort)
            found.sort(key=key, reverse=True)
        page = q.get("page") or "1"
        if not page.isdigit() or int(page) < 1:
            raise BadRequest("page is a number from 1")
        page = int(page)
        return found, found[(page - 1) * self.OCAFE_PAGE:page * self.OCAFE_PAGE], page * self.OCAFE_PAGE < len(found)

    def search_posts(self, user, q):
        """A table's posts (target=TABLE&tableId=) matching the query in title and content, or the title
        alone (resultType=POST_TITLE); sorts ACCURACY, RECENCY, COMMENT, RECOMMEND. The integrated search
        (other targets) is not served."""
        if q.get("target") != "TABLE":
            raise NotFound("only the table search (target=TABLE) is served")
        t = self.otable(q)
        result_type = q.get("resultType") or "TITLE_CONTENT"
        if result_type not in ("TITLE_CONTENT", "POST_TITLE"):
            raise BadRequest("unknown resultType " + result_type)
        comments = self.oc("comments")

        def comment_count(p):
            return sum(1 for c in comments if c["postId"] == p["postId"])

        found, chunk, more = self.search_found(
            q, self.otable_posts(t["tableId"]),
            (lambda p: p["title"]) if result_type == "POST_TITLE" else (lambda p: p["title"] + "\n" + p["content"]),
            lambda sort: {"COMMENT": comment_count, "RECOMMEND": lambda p: p["recommendCount"]}.get(sort))
        return {"list": [{"postId": p["postId"], "tableId": p["tableId"], "title": p["title"], "content": p["content"],
                          "imageUrl": p.get("imageUrl", ""), "recommendCount": p["recommendCount"],
                          "commentCount": comment_count(p), "createdAt": iso_time(p["createdAt"]),
                          "isNew": is_recent(p["createdAt"])} for p in chunk],
                "isMore": more, "isLastPage": not more, "pageableCount": len(found), "totalCount": len(found),
                "searchCtx": ""}

    def search_comments(self, user, q):
        """The comments on a table's posts (tableId=) matching the query; sorts ACCURACY, RECENCY, RECOMMEND.
        The cafe comment search (without tableId) is not served."""
        if "tableId" not in q:
            raise NotFound("only the table comment search (tableId) is served")
        t = self.otable(q)
        posts = {p["postId"]: p for p in self.otable_posts(t["tableId"])}
        found, chunk, more = self.search_found(
            q, [c for c in self.oc("comments") if c["postId"] in posts], lambda c: c["content"],
            lambda sort: (lambda c: c["recommendCount"]) if sort == "RECOMMEND" else None)
        out = []
        for c in chunk:
            post_url = "tables/%d/posts/%s" % (t["tableId"], c["postId"])
            out.append({"commentId": c["commentId"], "postId": c["postId"], "tableId": t["tableId"],
                        "tableName": t["name"], "title": posts[c["postId"]]["title"], "content": c["content"],
                        "url": post_url + "/comments/" + c["commentId"], "imageUrl": "", "emoticonUrl": "",
                        "postUrl": post_url, "nickname": c["nickname"], "recommendCount": c["recommendCount"],
                        "createdAt": iso_time(c["createdAt"]), "updatedAt": iso_time(c.get("updatedAt", c["createdAt"])),
                        "isNew": is_recent(c["createdAt"])})
        return {"list": out, "more": more, "pageableCount": len(found), "totalCount": len(found)}

    # -- the app home (HomeApi, under HOME_PREFIX) ------------------------------------------------
    def popular_articles(self, codes):
        """The articles of the given cafes, most commented first, then newest."""
        arts = [a for a in self.d["articles"] if a["grpcode"] in codes and not a.get("notice")]
        return sorted(arts, key=lambda a: (-self.comment_count(a), -a["dataid"]))

    def quick_icons(self, user, q):
        """The member's cafes, the most visited (rescore) first; ties keep the member's order."""
        m = self.member(user)
        scores = m.get("visitScores", {})
        codes = [c for c in m["cafes"] if c in self.d["cafes"]]
        ordered = sorted(codes, key=lambda c: -scores.get(c, 0))
        return {"type": "CAFE", "list": [
            {"type": "CAFE", "originalOrder": codes.index(c),
             "data": {"grpid": self.d["cafes"][c]["grpid"], "grpname": self.d["cafes"][c]["grpname"],
                      "grpcode": c, "imgUrl": self.d["cafes"][c].get("iconImage", "")}}
            for c in ordered]}

    def hot_places(self, user, q, grpcodes=None):
        """Cafes with their most commented articles; the cafes with the most comments first."""
        codes = [c for c in (grpcodes or self.d["cafes"]) if c in self.d["cafes"]]
        places = []
        for c in codes:
            arts = self.popular_articles([c])
            if not arts:
                continue
            places.append({"grpname": self.d["cafes"][c]["grpname"], "grpcode": c, "hotPlaceArticles": [
                {"regdt": a["regDateTime"], "fldid": a["fldid"], "dataid": a["dataid"], "readPerm": "",
                 "score": self.comment_count(a), "commentCnt": self.comment_count(a),
                 "folderName": self.article_json(a)["fldname"], "articleTitle": a["name"],
                 "articleRegdt": a["regDateTime"], "rank": i + 1} for i, a in enumerate(arts)]})
        places.sort(key=lambda p: -sum(x["commentCnt"] for x in p["hotPlaceArticles"]))
        return {"hour": int(time.strftime("%H")), "hotPlaces": places}

    def trends(self, user, q):
        """The words of the article titles, the most frequent first; new when only the latest day has them."""
        arts = self.d["articles"]
        latest = max((a["regDateTime"][:10] for a in arts), default="")
        counts, seen_before = {}, set()
        for a in arts:
            for w in a["name"].split():
                counts[w] = counts.get(w, 0) + 1
                if a["regDateTime"][:10] < latest:
                    seen_before.add(w)
        terms = sorted(counts, key=lambda w: (-counts[w], w))[:10]
        return {"searchTerms": [{"term": w, "isNew": w not in seen_before, "rankChange": 0} for w in terms],
                "time": now()[:16], "showBizBoard": False}

    def category_popular(self, user, q, category_type):
        """A cafe's (fldId is its grpcode) most commented articles as the CAFE category."""
        code = q.get("fldId", "")
        if category_type != "CAFE" or code not in self.d["cafes"]:
            raise NotFound("no category %s/%s" % (category_type, code))
        cafe = self.d["cafes"][code]
        return {"date": now()[:10], "articles": [{
            "category": {"id": int(cafe["grpid"]), "name": cafe["grpname"], "type": "CAFE"},
            "article": [{"cafeName": cafe["grpname"], "content": {
                "commentCnt": self.comment_count(a), "title": a["name"], "representationImage": "",
                "readUrl": "%s/%s/%s" % (code, a["fldid"], a["dataid"]),
                "schemeUrl": "daumcafe://article?grpcode=%s&fldid=%s&dataid=%s" % (code, a["fldid"], a["dataid"])}}
                for a in self.popular_articles([code])]}]}

    def app_home(self, user, q):
        """Page 1: quick icons, hot places and trends as home items; later pages are empty."""
        if q.get("page", "1") != "1":
            return []
        return [{"type": "QUICK_ICON", "version": 1, "content": self.quick_icons(user, q)},
                {"type": "HOT_PLACE", "version": 1, "content": self.hot_places(user, q)},
                {"type": "TREND_KEYWORD", "version": 1, "content": self.trends(user, q)}]

    def member_exist(self, user, q, grpcode):
        if grpcode not in self.d["cafes"]:
            raise NotFound("no cafe " + grpcode)
        return {"isExist": grpcode in self.member(user)["cafes"]}

    def rescore(self, user, q, body):
        """Adds the visit log's counts (CafeRescoreRequestDTO) to the member's cafe scores."""
        m = self.member(user)
        scores = m.setdefault("visitScores", {})
        for factor in body.get("factors", []):
            for item in factor.get("data", []):
                code = item.get("grpcode")
                if code:
                    scores[code] = scores.get(code, 0) + int(item.get("count", 0))
        self.store.save()
        return {}

    def migrated(self, user, q):
        return self.member(user).get("appHomeIcons") is not None

    def migrate(self, user, q, body):
        icons = body.get("icons")
        if not isinstance(icons, list):
            raise BadRequest("no icons")
        self.member(user)["appHomeIcons"] = icons
        self.store.save()
        return {}

    def delete_migrated(self, user, q):
        self.member(user).pop("appHomeIcons", None)
        self.store.save()
        return {}


class NotFound(Exception):
    pass


class BadRequest(Exception):
    pass


ROUTES = [
    ("GET", r"v1/init/aos", "init_info"),
    ("GET", r"v1/myfeed/newFeedCount", "new_feed_count"),
    ("GET", r"v2/myfeed/all", "my_feed"),
    ("GET", r"v2/mycafes", "my_cafes"),
    ("GET", r"v1/favorite/cafes", "favorite_cafes"),
    ("POST", r"v1/favorite/cafe/insert/([^/]+)", "add_favorite"),
    ("POST", r"v2/favorite/cafe/delete/([^/]+)", "remove_favorite"),
    ("GET", r"v2/folders/([^/]+)", "boards"),
    ("GET", r"v1/recentarticles/([^/]+)", "articles"),
    ("GET", r"v1/notices/([^/]+)", "notices"),
    ("GET", r"v[12]/articles/([^/]+)/([^/_][^/]*)", "articles"),
    ("POST", r"v1/member/updateLastVisit", "update_last_visit"),
    ("GET", r"v2/comment/([^/]+)/([^/]+)/(\d+)", "comments"),
    ("GET", r"v2/comment/([^/]+)/([^/]+)/(\d+)/reverse", "reverse_comments"),
    ("GET", r"v1/interest/article", "interest"),
    ("POST", r"v1/interest/article", "set_interest"),
    ("POST", r"v1/comment/insert", "insert_comment"),
    ("GET", r"v1/push/cafeicon/([^/]+)", "cafe_icon"),
    ("POST", r"v1/push/log", "push_log"),
    ("GET", r"v1/get-explore-categories", "explore_categories"),
    ("POST", r"v1/get-explore-popular-tables", "explore_popular_tables"),
    ("POST", r"v1/get-explore-category-tables", "explore_category_tables"),
    ("GET", r"v1/search/articles", "search_posts"),
    ("GET", r"v1/search/comments", "search_comments"),
]

HOME_ROUTES = [
    ("GET", r"v1/apphome", "app_home"),
    ("GET", r"v1/apphome/quickicons", "quick_icons"),
    ("GET", r"v1/apphome/hotplaces", "hot_places"),
    ("GET", r"v1/apphome/trends", "trends"),
    ("GET", r"v1/apphome/categories/([^/]+)/popular", "category_popular"),
    ("GET", r"v1/cafes/([^/]+)/member/exist", "member_exist"),
    ("POST", r"v1/apphome/quickicons/rescore", "rescore"),
    ("GET", r"v1/apphome/migration", "migrated"),
    ("POST", r"v1/apphome/migration", "migrate"),
    ("DELETE", r"v1/apphome/migration", "delete_migrated"),
]


def make_handler(api):
    class Handler(BaseHTTPRequestHandler):
        def log_message(self, fmt, *args):
            sys.stderr.write("stub cafe-api: " + (fmt % args) + "\n")

        def answer(self, code, body):
            raw = json.dumps(body, ensure_ascii=False).encode("utf-8")
            self.send_response(code)
            self.send_header("Content-Type", "application/json; charset=utf-8")
            self.send_header("Content-Length", str(len(raw)))
            self.end_headers()
            self.wfile.write(raw)

        def route(self, method):
            url = urlparse(self.path)
            if url.path.startswith(PREFIX):
                path, routes = url.path[len(PREFIX):], ROUTES
            elif url.path.startswith(HOME_PREFIX):
                path, routes = url.path[len(HOME_PREFIX):], HOME_ROUTES
            else:
                return self.answer(404, {"resultCode": 404, "resultMessage": "unknown path"})
            query = parse_qs(url.query)
            q = {k: v[0] for k, v in query.items()}
            body = {}
            length = int(self.headers.get("Content-Length") or 0)
            if length:
                raw = self.rfile.read(length).decode("utf-8")
                ctype = self.headers.get("Content-Type", "")
                body = json.loads(raw) if "json" in ctype else {k: v[0] for k, v in parse_qs(raw).items()}
            user = self.headers.get("X-Stub-User") or api.d["currentUser"]
            for m, pattern, name in routes:
                match = re.fullmatch(pattern, path)
                if m != method or not match:
                    continue
                try:
                    with api.store.lock:
                        if name == "notices":
                            result = api.articles(user, q, match.group(1), notice_only=True)
                        elif name == "hot_places":
                            result = api.hot_places(user, q, query.get("grpcodes"))
                        elif method == "POST" and not match.groups():
                            result = getattr(api, name)(user, q, body)
                        else:
                            result = getattr(api, name)(user, q, *match.groups())
                except NotFound as e:
                    return self.answer(404, {"resultCode": 404, "resultMessage": str(e)})
                except BadRequest as e:
                    return self.answer(400, {"resultCode": 400, "resultMessage": str(e)})
                if routes is ROUTES and isinstance(result, dict):
                    # The app's RequestResult.isResultOk (Validator) takes only 200 as success; a
                    # bare list (v1/get-explore-categories) has no envelope.
                    result.setdefault("resultCode", 200)
                return self.answer(200, result)
            return self.answer(404, {"resultCode": 404, "resultMessage": "unknown path"})

        def do_GET(self):
            self.route("GET")

        def do_POST(self):
            self.route("POST")

        def do_DELETE(self):
            self.route("DELETE")

    return Handler


def main(argv=None):
    p = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    p.add_argument("--port", type=int, default=int(os.environ.get("CAFE_STUB_PORT", "0")))
    p.add_argument("--data", default=os.path.join(HERE, "..", "..", "target", "stubs", "cafe-api.json"))
    p.add_argument("--port-file")
    args = p.parse_args(argv)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), make_handler(Api(Store(args.data))))
    base = "http://127.0.0.1:%d%s" % (server.server_address[1], PREFIX)
    if args.port_file:
        with open(args.port_file, "w") as f:
            f.write(base + "\n")
    print(base, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
