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
import datetime
import email.parser
import email.policy
import json
import os
import random
import re
import shutil
import struct
import sys
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote_plus, urlencode, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
PREFIX = "/mcafe/api/"
# The cafe home API (HomeApi) is on the same host under /api/ (DefaultUrlProvider.getCafeHomeUrl).
HOME_PREFIX = "/api/"
# The seed's files (an article's attachments) are named at this address; answers name them at this stand-in's own
# files/ (Api.seed_file).
SEED_FILES = "http://localhost/files/"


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

    def reset(self):
        """The data back to the seed (POST /stub/reset: the test run starts each test class there)."""
        with open(os.path.join(HERE, "seed.json"), encoding="utf-8") as f:
            self.data = json.load(f)
        self.save()

    @property
    def files_dir(self):
        """Where the uploaded files' bytes are kept (the data keeps their records), beside the data file."""
        return self.path + ".files"

    def save(self):
        tmp = self.path + ".tmp"
        with open(tmp, "w", encoding="utf-8") as f:
            json.dump(self.data, f, ensure_ascii=False, indent=1)
        os.replace(tmp, self.path)


# The zone the app reads the server's times in (DateUtil.KOREA_TIME_ZONE, Asia/Seoul: UTC+9, no summer time): the
# stand-in keeps and writes every time in it, whatever this machine's zone.
KST = datetime.timezone(datetime.timedelta(hours=9))


def now(fmt="%Y-%m-%d %H:%M:%S", ago=0):
    """This moment (less ago seconds) in the app's zone, as fmt."""
    return datetime.datetime.fromtimestamp(time.time() - ago, KST).strftime(fmt)


def epoch_ms(text):
    """A stored "YYYY-MM-DD HH:MM:SS" time (the app's zone) as the milliseconds the app's Long dates hold."""
    return int(datetime.datetime.strptime(text, "%Y-%m-%d %H:%M:%S").replace(tzinfo=KST).timestamp()) * 1000


def iso_time(text):
    """A stored "YYYY-MM-DD HH:MM:SS" time (the app's zone) as the ISO-8601 time with offset that the open cafe's
    DTOs parse."""
    return text.replace(" ", "T") + "+09:00"


def is_recent(text):
    """Whether a stored time is within the last day (the open cafe's isNew)."""
    return text > now(ago=86400)


# RoleHelper's levels; a non-member is the guest, "05" (Member.isGuest, RoleHelper.isGuest).
GUEST = "05"
NORMAL_MEMBER = 25
ADMIN = 32


class Api:
    """The endpoints; each returns the JSON body of a 200 answer, or raises NotFound."""

    def __init__(self, store, base="http://127.0.0.1" + PREFIX):
        self.store = store
        self.base = base  # this stand-in's own API address (main sets the one it serves on)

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
        # The title without markup, which the lists show (ArticleTitleFormatter).
        out["plainTextOfName"] = a["name"]
        return out

    def cafe_json(self, code, m):
        cafe = self.d["cafes"][code]
        last = m["lastVisit"].get(code, "")
        return dict(cafe, grpcode=code,
                    # The app reads a member's cafe's date as "yyyyMMddHHmmss" (MyCafeItemViewHolder).
                    regdttm=cafe["regdttm"].replace("-", "").replace(" ", "").replace(":", ""),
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

    def cafe_exit(self, user, q, grpcode):
        """The member leaves the cafe (the cafe profile's exit), and it leaves the favourites; the founder is
        refused with the exception code that the app's exit names (CafeProfileFragment.showJoinException)."""
        m = self.member(user)
        if grpcode not in m["cafes"]:
            raise NotFound("not a member of " + grpcode)
        if self.d["cafes"][grpcode].get("founder") == user:
            return {"resultCode": 20060, "resultMessage": "the founder cannot leave " + grpcode,
                    "exceptionCode": "MCAFE_MEMBER_EXIT_SELF_NOEXITFOUNDER"}
        m["cafes"].remove(grpcode)
        if grpcode in m["favorites"]:
            m["favorites"].remove(grpcode)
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
            # With the board's permission levels (board_json), which the article editor's board list reads.
            out.append(dict(self.board_json(grpcode, b["fldid"]), articleCount=len(arts),
                            newArticleCount=sum(1 for a in arts if a["regDateTime"] > last)))
        # -- the cafe menu (CafeActivity's drawer): a non-member gets the guest's member, as cafe_data
        # answers it; the app's board filter (ActionConsumer case 10) takes a folder list without one for an error.
        m = self.member(user)
        member = self.member_json(user, grpcode) or {"userid": user, "nickname": m["nickname"], "name": m["nickname"],
                                                     "rolecode": GUEST, "admin": False}
        return {"board": out, "cafeInfo": self.cafe_info(grpcode), "member": member}

    def cafe_info(self, grpcode):
        cafe = self.d["cafes"][grpcode]
        info = {"grpid": cafe["grpid"], "grpcode": grpcode, "name": cafe["grpname"],
                "iconImage": cafe["iconImage"], "isFanCafe": cafe["fancafe"]}
        if cafe.get("fan"):
            info["fancafe"] = self.fan_cafe_json(grpcode)
        return info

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

    def articles(self, user, q, grpcode, fldid=None, notice_only=False, pick=None):
        if grpcode not in self.d["cafes"]:
            raise NotFound("no cafe " + grpcode)
        arts = [a for a in self.d["articles"] if a["grpcode"] == grpcode
                and (fldid is None or a["fldid"] == fldid) and (not notice_only or a.get("notice"))]
        arts.sort(key=lambda a: a["dataid"], reverse=True)
        if pick:
            arts = pick(arts)
        page, size = int(q.get("page", "1") or 1), int(q.get("listnum", q.get("size", "20")) or 20)
        chunk = arts[(page - 1) * size:page * size]
        last = self.d["members"].get(user, {}).get("lastVisit", {}).get(grpcode, "")
        # The cafe menu's board list (ArticleListFragment) reads the Article model: its time in epoch ms.
        return {"article": [dict(self.article_json(a), regDateTime=epoch_ms(a["regDateTime"])) for a in chunk],
                "totalSize": len(arts),
                "totalNewSize": sum(1 for a in arts if a["regDateTime"] > last),
                "hasNext": page * size < len(arts), "cafeInfo": self.cafe_info(grpcode),
                # A board's list carries the board (its read permission decides whether the list shows).
                "board": self.board_json(grpcode, fldid) if fldid else None,
                "member": self.member_json(user, grpcode)}

    # The cafe home's Popular tab (_fav: the cafe's most commented articles, then the newest, without notices) and
    # Gallery tab (_image: its articles with an image, newest first), a page in the board list's form.
    def popular_cafe_articles(self, user, q, grpcode):
        return self.articles(user, q, grpcode, pick=lambda arts: self.popular_articles([grpcode]))

    def image_articles(self, user, q, grpcode):
        return self.articles(user, q, grpcode, pick=lambda arts: [a for a in arts if a.get("addfiles", {}).get("hasImage")])

    # My feed (MyFeedActivity / MyFeedFragment's subscription tab: MyFeedService's MyFeedResult): the articles
    # of the member's cafes, newest first, each a feed whose id is the article's (v1/myfeed/newFeedCount counts
    # those after it), a page of FEED_PAGE after lastFeedId.
    FEED_PAGE = 20

    def feed_json(self, a):
        cafe = self.d["cafes"][a["grpcode"]]
        art = self.article_json(a)
        return {"id": str(a["dataid"]), "category": "BOARD", "keyword": None, "notiConfig": None,
                "regdttm": epoch_ms(a["regDateTime"]),
                "writer": {"nickName": art["username"], "userid": a["userid"], "userProfileImage": ""},
                "article": {"grpid": cafe["grpid"], "grpcode": a["grpcode"], "grpname": cafe["grpname"],
                            "cafeProfileImage": cafe.get("iconImage", ""), "fldid": a["fldid"], "fldname": art["fldname"],
                            "fldtype": self.board_json(a["grpcode"], a["fldid"])["fldtype"],
                            "dataid": str(a["dataid"]), "title": a["name"],
                            "summary": a.get("content", ""), "commentCnt": art["commentCount"], "mainImage": None,
                            "mainMovie": None, "imageCount": 0, "movieCount": 0, "regdttm": a["regDateTime"],
                            "deleted": False}}

    def my_feed(self, user, q):
        m = self.member(user)
        arts = sorted((a for a in self.d["articles"] if a["grpcode"] in m["cafes"]), key=lambda a: a["dataid"], reverse=True)
        first = str(arts[0]["dataid"]) if arts else "0"
        if q.get("lastFeedId"):
            try:
                last = int(q["lastFeedId"])
            except ValueError:
                raise BadRequest("lastFeedId " + q["lastFeedId"])
            arts = [a for a in arts if a["dataid"] < last]
        page = arts[:self.FEED_PAGE]
        return {"feeds": [self.feed_json(a) for a in page], "lastPage": len(arts) <= self.FEED_PAGE, "firstFeedId": first}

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

    def comments(self, user, q, grpcode, fldid, dataid, reverse=False, target=None):
        """The article's comments, oldest first, as the app's Comments model reads them.

        cmtdepth is the comment's seq. With rcnt, one page: on the plain path the first rcnt comments,
        or with cdepth the rcnt before it; on the reverse path the last rcnt, or with cdepth the rcnt
        after it. With a target (a comment's seq), the page of 100 (the app's page) that holds it, from up
        to 50 comments before it."""
        a = self.find_article(grpcode, fldid, dataid)
        board = self.board_json(grpcode, fldid)
        cs = [dict(c, username=self.d["members"].get(c["userid"], {}).get("nickname", c["userid"]),
                   articleOwner=c["userid"] == a["userid"], cmtdepth=str(c["seq"]), readable=True,
                   regDateTime=epoch_ms(c["regDateTime"]), addfiles=self.comment_addfiles(c))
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
        if target is not None:
            at = next((i for i, c in enumerate(cs) if c["seq"] == int(target)), None)
            if at is None:
                raise NotFound("no comment %s" % target)
            page = cs[max(0, at - 50):][:100]
        member = self.member_json(user, grpcode) or {"userid": user, "nickname": "", "name": "", "rolecode": GUEST,
                                                     "admin": False}
        article = dict(self.article_json(a), regDateTime=epoch_ms(a["regDateTime"]), hidden=a.get("hidden", False))
        return {"article": article, "comment": page, "totalSize": total, "board": board,
                "member": member, "cafeInfo": self.cafe_info(grpcode),
                "firstCmtdepth": page[0]["cmtdepth"] if page else None,
                "lastCmtdepth": page[-1]["cmtdepth"] if page else None,
                # Whether the article has comments before / after this page.
                "hasPrev": bool(page) and page[0] is not cs[0], "hasNext": bool(page) and page[-1] is not cs[-1]}

    # -- the article screen (ArticleViewActivity / CafeArticleViewFragment: v1/hybrid) --------------
    def hybrid_article(self, user, q, grpcode, fldid, dataid):
        """The article as the app's Article model reads it (regDateTime in ms, the title and content shown), with the
        board's older and newer articles (by dataid) as its previous and next, its board, cafe and the reader's membership."""
        a = self.find_article(grpcode, fldid, dataid)
        board = sorted((b for b in self.d["articles"] if (b["grpcode"], b["fldid"]) == (grpcode, fldid)),
                       key=lambda b: b["dataid"])
        i = board.index(a)
        pre, nxt = (board[i - 1] if i > 0 else None), (board[i + 1] if i + 1 < len(board) else None)
        return dict(self.article_json(a), regDateTime=epoch_ms(a["regDateTime"]), hidden=a.get("hidden", False),
                    # The app reads an article's regDttm as "yyyyMMddHHmmss" (ProfileActivity's datetimeFrom).
                    regDttm=a["regDateTime"].replace("-", "").replace(" ", "").replace(":", ""),
                    viewTitle=a["name"], htmlArticleContent=a.get("content", ""),
                    # The addresses of its images, which the image viewer pages through (the page's present-image: link).
                    imageList=[f["downurl"] for f in (a.get("addfiles") or {}).get("addfile", []) if f["mimetype"].startswith("image")],
                    preFldid=fldid if pre else "", preDataid=pre["dataid"] if pre else 0, preDataname=pre["name"] if pre else "",
                    nextFldid=fldid if nxt else "", nextDataid=nxt["dataid"] if nxt else 0,
                    nextDataname=nxt["name"] if nxt else "",
                    board=self.board_json(grpcode, fldid), cafeInfo=self.cafe_info(grpcode),
                    member=self.member_json(user, grpcode) or {"userid": user, "nickname": "", "name": "",
                                                               "rolecode": GUEST, "admin": False})

    @staticmethod
    def comment_addfiles(c):
        """The comment's attachment as the app's Addfiles reads it: an emoticon (an emoticon:// address, as
        EmoticonUtil writes it) is a sticker image keyed by that address, any other address a plain image."""
        image = c.get("image", "")
        if not image:
            return {"hasImage": False, "addfile": []}
        emoticon = image.startswith("emoticon://")
        return {"hasImage": True, "addfile": [{"downurl": "" if emoticon else image, "filekey": image if emoticon else "",
                                               "sticker": emoticon, "mimetype": "image"}]}

    def reverse_comments(self, user, q, grpcode, fldid, dataid):
        return self.comments(user, q, grpcode, fldid, dataid, reverse=True)

    def target_comments(self, user, q, grpcode, fldid, dataid, cmtdataid):
        return self.comments(user, q, grpcode, fldid, dataid, target=cmtdataid)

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
        # The app sends the text URL-encoded (CommentInputData.getEncodedContent) in the form's "comment",
        # and its attachment's address (an image or an emoticon) in "image".
        content = unquote_plus(body.get("comment") or "").strip()
        image = body.get("image") or ""
        if not content and not image:
            raise BadRequest("empty comment")
        seq = max((c["seq"] for c in self.d["comments"]), default=0) + 1
        self.d["comments"].append({"seq": seq, "grpcode": grpcode, "fldid": fldid, "dataid": a["dataid"],
                                   "userid": user, "content": content, "image": image, "regDateTime": now()})
        self.store.save()
        return {"insertedSeq": seq}

    def delete_comment(self, user, q, body):
        """Deletes the member's own comment (seqid) of the article; others' are refused."""
        a = self.find_article(body.get("grpcode", ""), body.get("fldid", ""), body.get("dataid", ""))
        for c in self.d["comments"]:
            if (c["grpcode"], c["fldid"], c["dataid"], str(c["seq"])) == (a["grpcode"], a["fldid"], a["dataid"], body.get("seqid")):
                if c["userid"] != user:
                    raise BadRequest("only the writer deletes the comment")
                self.d["comments"].remove(c)
                self.store.save()
                return {}
        raise NotFound("no comment %s" % body.get("seqid"))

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
        alone (resultType=POST_TITLE); sorts ACCURACY, RECENCY, COMMENT, RECOMMEND. Other targets: the
        integrated search (integrated_posts)."""
        if q.get("target") != "TABLE":
            return self.integrated_posts(user, q)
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
        Without tableId: the in-cafe comment search (cafe_search_comments)."""
        if "tableId" not in q:
            return self.cafe_search_comments(user, q)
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

    # -- the open cafe's own screens (ocafe: the all-tables latest posts, the certified information, the public
    # profile, the side menu, the profile screen and its editor, the shot search) -----------------------------------
    # A member's profiles are ocafe's "profiles" (profileId, user, nickname, ...); the tables' writers have public
    # profiles named after their nicknames (otable_profile).
    def ocafe_latest_posts(self, user, q):
        """Every table's posts, newest first, paged by 20 after lastPostId, as a table's latest posts."""
        posts = sorted(self.oc("posts"), key=lambda p: p["createdAt"], reverse=True)
        tables = {t["tableId"]: t for t in self.oc("tables")}
        chunk, more = self.otable_page_after(q, posts)
        return {"hasMore": more, "lastToken": chunk[-1]["postId"] if chunk else "",
                "items": [{"type": self.LATEST_POST_ITEM, "data": self.otable_post_for_list(user, tables[p["tableId"]], p)}
                          for p in chunk]}

    def ocafe_certified_info(self, user, q):
        """The member's certified gender ("F" or "M") and birthday (YYYYMMDD); empty for a member not certified."""
        info = self.oc("certifiedInfo", {}).get(user, {})
        return {"gender": info.get("gender", ""), "birthday": info.get("birthday", "")}

    @staticmethod
    def ocafe_profile_json(p):
        return {k: p[k] for k in ("profileId", "nickname", "introduction", "imageUrl", "type", "status")}

    def ocafe_public_profile(self, user, q):
        """The member's public profile (ocafe's "profiles" of that user and type PUBLIC)."""
        for p in self.oc("profiles"):
            if p["user"] == user and p["type"] == "PUBLIC":
                return self.ocafe_profile_json(p)
        raise NotFound("%s has no public profile" % user)

    def ocafe_profile_info(self, user, q, profile_id):
        """A profile as the profile screen reads it: one of ocafe's "profiles", or the public profile of a writer
        of the tables' posts and comments ("profile-" and the nickname). For the member's own profile, whether
        they blocked profiles, created tables (tables whose creator they are) or joined tables (ocafe's
        "joinedTables"), and whether they are certified (ocafe's "certifiedInfo")."""
        profile = next((p for p in self.oc("profiles") if p["profileId"] == profile_id), None)
        if profile is None:
            writers = {x["nickname"] for x in list(self.oc("posts")) + list(self.oc("comments"))}
            nickname = next((n for n in writers if self.otable_profile(n)["profileId"] == profile_id), None)
            if nickname is None:
                raise NotFound("no profile " + profile_id)
            profile = {"profileId": profile_id, "user": None, "nickname": nickname, "introduction": "", "imageUrl": "",
                       "type": "PUBLIC", "status": "NORMAL"}
        info = dict(self.ocafe_profile_json(profile), isMine=profile["user"] == user)
        if info["isMine"]:
            info.update(existsBlockedProfiles=bool(self.oc("blockedProfiles", {}).get(user)),
                        existsCreatedTables=any(t.get("creator") == user for t in self.oc("tables")),
                        existsJoinedTables=bool(self.oc("joinedTables", {}).get(user)),
                        isRealName=bool(self.oc("certifiedInfo", {}).get(user)))
        return info

    def ocafe_nickname_taken(self, nickname, but=None):
        """Whether a profile other than but (ocafe's "profiles", or a writer of the tables) has the nickname (any case)."""
        names = [p["nickname"] for p in self.oc("profiles") if p["profileId"] != but]
        names += [x["nickname"] for x in list(self.oc("posts")) + list(self.oc("comments"))]
        return nickname.strip().lower() in {n.lower() for n in names}

    def ocafe_check_nickname(self, user, q, body):
        """A bare true when the nickname is taken."""
        nickname = body.get("nickname")
        if not isinstance(nickname, str) or not nickname.strip():
            raise BadRequest("nickname is required")
        return self.ocafe_nickname_taken(nickname)

    def ocafe_acting_profile(self, user, t):
        """The profile the member acts with in table t: in a Certified table the certified profile they joined it
        with (ocafe's "joinedTables": member -> table id -> profile id; not joined: 20006), else their public
        profile (none: 20002). A profile that an admin deleted (status ADMIN_DELETED) may not act: 20020, answered
        with the profile (its owner may edit it)."""
        if t["tableType"] == "Certified":
            profile_id = self.oc("joinedTables", {}).get(user, {}).get(str(t["tableId"]))
            if profile_id is None:
                raise ApiRefused(20006, "%s has not joined table %d" % (user, t["tableId"]))
            profile = next(p for p in self.oc("profiles") if p["profileId"] == profile_id)
        else:
            profile = next((p for p in self.oc("profiles") if p["user"] == user and p["type"] == "PUBLIC"), None)
            if profile is None:
                raise ApiRefused(20002, "%s has no public profile" % user)
        if profile["status"] == "ADMIN_DELETED":
            raise ApiRefused(20020, "profile %s was deleted by an admin" % profile["profileId"],
                             {"profile": self.ocafe_profile_json(profile)})
        return profile

    def ocafe_modify_profile(self, user, q, body, profile_id):
        """Changes the member's profile: nickname (required, not another profile's), introduction and image; a
        profile that an admin deleted is in use again (NORMAL) once its owner has changed it."""
        profile = next((p for p in self.oc("profiles") if p["profileId"] == profile_id), None)
        if profile is None or profile["user"] != user:
            raise NotFound("no profile %s of %s" % (profile_id, user))
        nickname = body.get("nickname")
        if not isinstance(nickname, str) or not nickname.strip():
            raise BadRequest("nickname is required")
        if self.ocafe_nickname_taken(nickname, but=profile_id):
            raise BadRequest("nickname %s is taken" % nickname)
        profile.update(nickname=nickname.strip(), introduction=body.get("introduction") or "",
                       imageUrl=body.get("imageUrl") or "", status="NORMAL")
        self.store.save()
        return {}

    def ocafe_side_menu_table(self, t):
        """A table of the side menu: new posts when its latest post is of the last day."""
        posts = self.otable_posts(t["tableId"])
        table = {k: v for k, v in self.otable_summary(t).items() if k != "noticePostId"}
        return {"table": table, "isExistNewPost": bool(posts) and is_recent(posts[0]["createdAt"])}

    def ocafe_side_menu(self, user, q, profile_id):
        """The member's side menu for one of their profiles: favourite tables (as stored), recently visited
        tables (latest first) and the tables they created, each with the member's favourite and notice settings."""
        profile = next((p for p in self.oc("profiles") if p["profileId"] == profile_id), None)
        if profile is None or profile["user"] != user:
            raise NotFound("no profile %s of %s" % (profile_id, user))
        tables = {t["tableId"]: t for t in self.oc("tables")}
        favorites = self.oc("favorites", {}).get(user, [])
        alims = self.oc("newPostAlims", {}).get(user, [])

        def with_settings(t):
            return dict(self.ocafe_side_menu_table(t), isFavorite=t["tableId"] in favorites,
                        newPostAlimOn=t["tableId"] in alims)
        return {"profile": self.ocafe_profile_json(profile),
                "favoriteTables": [dict(self.ocafe_side_menu_table(tables[i]), newPostAlimOn=i in alims)
                                   for i in favorites if i in tables],
                "recentVisitTables": [with_settings(tables[i]) for i in self.oc("recentVisits", {}).get(user, []) if i in tables],
                "createdTables": [with_settings(t) for t in self.oc("tables") if t.get("creator") == user]}

    def ocafe_search_shots(self, user, q):
        """The posts tagged with the shot that query names (any case), newest first (RECENCY), the most commented
        (COMMENT) or the most recommended (RECOMMEND), paged by 20 from page 1; relateShots: the other shots of the
        found posts, the most frequent first."""
        shot = q.get("query", "").strip().lower()
        if not shot:
            raise BadRequest("query is required")
        sort = q.get("sort") or "RECENCY"
        comments = self.oc("comments")

        def comment_count(p):
            return sum(1 for c in comments if c["postId"] == p["postId"])
        keys = {"RECENCY": lambda p: p["createdAt"], "COMMENT": comment_count, "RECOMMEND": lambda p: p["recommendCount"]}
        if sort not in keys:
            raise BadRequest("unknown sort " + sort)
        found = [p for p in self.oc("posts") if shot in [s.lower() for s in p.get("shots", [])]]
        found.sort(key=lambda p: p["createdAt"], reverse=True)
        found.sort(key=keys[sort], reverse=True)
        page = q.get("page") or "1"
        if not page.isdigit() or int(page) < 1:
            raise BadRequest("page is a number from 1")
        page = int(page)
        chunk = found[(page - 1) * self.OCAFE_PAGE:page * self.OCAFE_PAGE]
        related = {}
        for p in found:
            for s in p.get("shots", []):
                if s.lower() != shot:
                    related[s] = related.get(s, 0) + 1
        tables = {t["tableId"]: t for t in self.oc("tables")}
        out = []
        for p in chunk:
            t = tables[p["tableId"]]
            out.append({"tableId": t["tableId"], "tableName": t["name"], "tableImageUrl": t.get("imageUrl", ""),
                        "title": p["title"], "content": p["content"], "hasMoreContent": False, "postImageUrl": "",
                        "postUrl": "tables/%d/posts/%s" % (t["tableId"], p["postId"]), "tableUrl": "tables/%d" % t["tableId"],
                        "profileId": self.otable_profile(p["nickname"])["profileId"], "nickname": p["nickname"],
                        "recommendCount": p["recommendCount"], "commentCount": comment_count(p),
                        "didIRecommend": user in p.get("recommenders", []), "shots": p.get("shots", []),
                        "createdAt": iso_time(p["createdAt"]), "postId": p["postId"], "isNew": is_recent(p["createdAt"])})
        more = page * self.OCAFE_PAGE < len(found)
        return {"list": out, "relateShots": [{"recommendShotName": s} for s in sorted(related, key=lambda s: (-related[s], s))],
                "pageableCount": len(found), "totalCount": len(found), "searchCtx": "", "more": more}

    # -- the open cafe profile's posts tab (OcafeProfileActivity, OcafeProfilePostsFragment) ------------------
    # A profile's posts are those written under its nickname (ocafe_profile_info resolves the profile); tableId,
    # the table the profile was opened from, narrows nothing.
    # -- creating a table (OcafeCreateOtableActivity: the explore screen's check of the limits, its name editor's
    # hints, the creation) -----------------------------------------------------------------------------------------
    OTABLE_LIMITS = {"totalMaxCount": 30, "dailyMaxCount": 3}

    def otable_limit_reached(self, user):
        """TOTAL when the member created totalMaxCount tables, DAILY when dailyMaxCount of them in the last day, else None."""
        made = [t for t in self.oc("tables") if t.get("creator") == user]
        if len(made) >= self.OTABLE_LIMITS["totalMaxCount"]:
            return "TOTAL"
        if sum(1 for t in made if is_recent(t.get("createdAt", ""))) >= self.OTABLE_LIMITS["dailyMaxCount"]:
            return "DAILY"
        return None

    def otable_check_create_limit(self, user, q):
        """The creation limits, and which of them the member has reached (limitTypeOfUser; none when free to create)."""
        return {"limitTypeOfUser": self.otable_limit_reached(user), "tableCreationLimitPolicy": dict(self.OTABLE_LIMITS)}

    def otable_name_taken(self, name, but=None):
        """The table (other than but) whose name is name, any case and outer spaces aside."""
        key = name.strip().lower()
        return next((t for t in self.oc("tables") if t["name"].strip().lower() == key and t["tableId"] != but), None)

    def otable_name_hint(self, user, q, body):
        """For a name being typed: the table that already has it (duplicateTable, but targetTableId, the table being
        renamed) and up to 5 other tables whose names hold every word of it (any case), the most favourited first."""
        name = body.get("name")
        if not isinstance(name, str):
            raise BadRequest("name is required")
        but = body.get("targetTableId")
        duplicate = self.otable_name_taken(name, but) if name.strip() else None
        words = name.lower().split()
        found = [t for t in self.oc("tables") if words and all(w in t["name"].lower() for w in words)
                 and t is not duplicate and t["tableId"] != but]
        found.sort(key=lambda t: (-t["favoriteUserCount"], t["tableId"]))

        def hint(t):
            return {"tableId": t["tableId"], "name": t["name"], "tableType": t["tableType"]}
        return {"duplicateTable": hint(duplicate) if duplicate else None, "recommendTables": [hint(t) for t in found[:5]]}

    def otable_random_profile_image(self, user, q):
        """A table profile image picked at random from the data's (tableProfileImages): the table creation
        screen's random image."""
        return {"imageUrl": random.choice(self.oc("tableProfileImages"))}

    def otable_create(self, user, q, body):
        """A new table of the member (its creator): name (required, no other table's), description, image, the
        profile it is made with (selectedProfileId, one of the member's; else their public profile), certified
        (tableType Certified) when it has a join condition, which it keeps; answers its new tableId."""
        name = body.get("name")
        if not isinstance(name, str) or not name.strip():
            raise BadRequest("name is required")
        if self.otable_name_taken(name):
            raise ApiRefused(10008, "the table name %s is taken" % name.strip())
        if self.otable_limit_reached(user):
            raise BadRequest("%s reached the %s limit of tables" % (user, self.otable_limit_reached(user)))
        profiles = [p for p in self.oc("profiles") if p["user"] == user]
        selected = body.get("selectedProfileId")
        profile = next((p for p in profiles if (p["profileId"] == selected if selected else p["type"] == "PUBLIC")), None)
        if profile is None:
            raise NotFound("%s has no profile %s" % (user, selected or "PUBLIC"))
        certified = bool(body.get("hasJoinCondition")) and body.get("joinCondition") is not None
        table = {"tableId": max((t["tableId"] for t in self.oc("tables")), default=0) + 1,
                 "tableType": "Certified" if certified else "Public", "name": name.strip(),
                 "description": body.get("description") or "", "imageUrl": body.get("imageUrl") or "",
                 "categoryIds": [], "favoriteUserCount": 0, "guestCount": 0, "creator": user,
                 "creatorProfileId": profile["profileId"],
                 "joinCondition": body.get("joinCondition") if certified else None,
                 "isPersonal": bool((body.get("writeCondition") or {}).get("isPersonal")), "createdAt": now()}
        self.d.setdefault("ocafe", {}).setdefault("tables", []).append(table)
        self.store.save()
        return {"tableId": table["tableId"]}

    def ocafe_profile_posts_of(self, user, q, profile_id):
        nickname = self.ocafe_profile_info(user, q, profile_id)["nickname"]
        return sorted((p for p in self.oc("posts") if p["nickname"] == nickname), key=lambda p: p["createdAt"], reverse=True)

    def ocafe_profile_posts(self, user, q, profile_id):
        """The profile's posts, newest first, paged by 20 after lastPostId."""
        chunk, more = self.otable_page_after(q, self.ocafe_profile_posts_of(user, q, profile_id))
        tables = {t["tableId"]: t for t in self.oc("tables")}
        out = []
        for p in chunk:
            t = tables[p["tableId"]]
            post = self.otable_post_json(t, p)
            out.append({"post": dict(post, isNew=is_recent(p["createdAt"])), "contentSummary": post["contentSummary"],
                        "table": self.otable_summary(t)})
        return {"userPosts": out, "hasMore": more}

    def ocafe_profile_posts_count(self, user, q, profile_id):
        """A bare number: how many posts the profile wrote."""
        return len(self.ocafe_profile_posts_of(user, q, profile_id))

    # -- the open cafe's table screens (OtableActivity: the table home, its latest and popular posts, a post
    # and its comments; OcafeApi) -------------------------------------------------------------------------
    # The post lists page by 20 after the last post the app holds (lastPostId). A writer's profile is named
    # after the nickname the store keeps. A comment without rootCommentId is a root comment, a reply follows
    # its root; a post's comments read root by root, oldest first.
    LATEST_POST_ITEM = "net.daum.android.cafe.v5.data.model.LatestPostItemDTO.LatestPostDTO"

    def otable_by_path(self, table_id):
        return self.otable({"tableId": table_id})

    @staticmethod
    def otable_profile(nickname):
        return {"profileId": "profile-" + nickname, "imageUrl": "", "nickname": nickname}

    @staticmethod
    def otable_restriction(t):
        kind = t.get("restrictedType", "NORMAL")
        return {"table": kind, "tableItems": kind}

    def otable_summary(self, t):
        return {"tableId": t["tableId"], "name": t["name"], "imageUrl": t.get("imageUrl", ""),
                "tableType": t["tableType"], "noticePostId": t.get("noticePostId"),
                "restrictionStatus": self.otable_restriction(t)}

    def otable_home(self, user, q, table_id):
        """The table with the member's settings (favourite, new-post notice, creator); no entrance condition."""
        t = self.otable_by_path(table_id)
        table = dict(self.otable_summary(t), description=t.get("description", ""),
                     favoriteUserCount=t["favoriteUserCount"], guestCount=t["guestCount"],
                     postCount=len(self.otable_posts(t["tableId"])), defaultImage=not t.get("imageUrl"))
        settings = {"isFavorite": t["tableId"] in self.oc("favorites", {}).get(user, []),
                    "newPostAlimOn": t["tableId"] in self.oc("newPostAlims", {}).get(user, []),
                    "isCreator": t.get("creator") == user}
        return {"tableType": t["tableType"], "tableName": t["name"], "tableDescription": t.get("description", ""),
                "tableHome": {"table": table, "userTableSettings": settings}, "tableEntranceCondition": None}

    def otable_post(self, table_id, post_id):
        t = self.otable_by_path(table_id)
        for p in self.otable_posts(t["tableId"]):
            if p["postId"] == post_id:
                return t, p
        raise NotFound("no post %s in table %s" % (post_id, table_id))

    def otable_thread(self, post_id):
        """The post's comments in reading order: each root (oldest first) followed by its replies."""
        cs = sorted((c for c in self.oc("comments") if c["postId"] == post_id), key=lambda c: c["createdAt"])
        roots = [c for c in cs if c.get("rootCommentId", c["commentId"]) == c["commentId"]]
        return [x for r in roots for x in [r] + [c for c in cs if c is not r and c.get("rootCommentId") == r["commentId"]]]

    def otable_comment_json(self, user, p, c, first):
        root = c.get("rootCommentId") or c["commentId"]
        writer = dict(self.otable_profile(c["nickname"]), isPostWriter=c["nickname"] == p["nickname"])
        me = self.d["members"].get(user, {}).get("nickname")
        return {"commentId": c["commentId"], "content": c["content"], "writer": writer,
                "recommendCount": c["recommendCount"], "createdAt": iso_time(c["createdAt"]),
                "updatedAt": iso_time(c.get("updatedAt", c["createdAt"])),
                "commentType": "COMMENT" if root == c["commentId"] else "REPLY", "rootCommentId": root,
                "status": c.get("status", "NORMAL"), "attachments": [], "isFirstComment": c is first,
                "didIRecommend": user in c.get("recommenders", []), "didIWrite": c["nickname"] == me,
                "isNew": is_recent(c["createdAt"])}

    def otable_post_json(self, t, p):
        """The post as PostDTO reads it."""
        thread = self.otable_thread(p["postId"])
        return {"tableId": t["tableId"], "postId": p["postId"], "title": p["title"],
                "contentSummary": {"content": p["content"], "hasMoreContent": False, "imageCount": 0,
                                   "representationImage": None, "video": None},
                "commentCount": len(thread), "recommendCount": p["recommendCount"],
                "writerProfileId": self.otable_profile(p["nickname"])["profileId"],
                "options": p.get("options", []), "isCloseComment": "CLOSE_COMMENT" in p.get("options", []),
                "status": p.get("status", "NORMAL"), "createdAt": iso_time(p["createdAt"]),
                "updatedAt": iso_time(p.get("updatedAt", p["createdAt"]))}

    def otable_post_for_list(self, user, t, p):
        post = self.otable_post_json(t, p)
        thread = self.otable_thread(p["postId"])
        return dict(post, isNew=is_recent(p["createdAt"]), table=self.otable_summary(t),
                    writer=self.otable_profile(p["nickname"]), didIRecommend=user in p.get("recommenders", []),
                    latestCommentId=thread[-1]["commentId"] if thread else None)

    def otable_page_after(self, q, posts):
        """The page of 20 after q's lastPostId (from the first without it, or with Long.MAX_VALUE, which names no
        post: the app's first-page key), and whether more follow."""
        last = q.get("lastPostId")
        if last and last != str(2 ** 63 - 1):
            ids = [p["postId"] for p in posts]
            if last not in ids:
                raise NotFound("no post " + last)
            posts = posts[ids.index(last) + 1:]
        return posts[:self.OCAFE_PAGE], len(posts) > self.OCAFE_PAGE

    def otable_latest_posts(self, user, q, table_id):
        t = self.otable_by_path(table_id)
        chunk, more = self.otable_page_after(q, self.otable_posts(t["tableId"]))
        return {"hasMore": more, "lastToken": chunk[-1]["postId"] if chunk else "",
                "items": [{"type": self.LATEST_POST_ITEM, "data": self.otable_post_for_list(user, t, p)} for p in chunk]}

    def otable_popular_posts(self, user, q, table_id):
        """The table's posts with recommendations, the most recommended first, then the most commented, then newest."""
        t = self.otable_by_path(table_id)
        posts = [p for p in self.otable_posts(t["tableId"]) if p["recommendCount"] > 0]
        posts.sort(key=lambda p: (-p["recommendCount"], -len(self.otable_thread(p["postId"]))))
        chunk, more = self.otable_page_after(q, posts)
        return {"hasMore": more, "totalCount": len(posts), "posts": [self.otable_post_for_list(user, t, p) for p in chunk]}

    def otable_notice(self, user, q, table_id):
        t = self.otable_by_path(table_id)
        if not t.get("noticePostId"):
            raise NotFound("table %s has no notice" % table_id)
        return self.otable_post_json(*self.otable_post(table_id, t["noticePostId"]))

    def otable_get_post(self, user, q, table_id, post_id):
        return self.otable_post_json(*self.otable_post(table_id, post_id))

    @staticmethod
    def document_text(content):
        """The text of the editor's document (its JSON: {"document": {"items": [...]}}): its paragraphs a line each;
        content that is no such document is its own text."""
        try:
            items = json.loads(content)["document"]["items"]
        except (ValueError, TypeError, KeyError):
            return content
        return "\n".join(i["text"] for i in items if i.get("type") == "paragraph" and i.get("text", "").strip())

    # A new post (OtableWriteViewModel.write: PostCreateRequestDTO)
    def otable_create_post(self, user, q, body, table_id):
        """The member's new post in the table, written with the profile they act with there (ocafe_acting_profile);
        answers its postId (PostIdDTO)."""
        t = self.otable_by_path(table_id)
        title, content = body.get("title"), body.get("content")
        if not isinstance(title, str) or not title.strip() or not isinstance(content, str):
            raise BadRequest("title and content are required")
        profile = self.ocafe_acting_profile(user, t)
        ids = [int(p["postId"][1:]) for p in self.oc("posts") if re.fullmatch(r"p\d+", p["postId"])]
        post = {"postId": "p%d" % (max(ids, default=0) + 1), "tableId": t["tableId"], "title": title.strip(),
                "content": self.document_text(content), "document": content, "nickname": profile["nickname"],
                "recommendCount": 0, "createdAt": now(),
                "options": ["COPY_ALLOWED"] if body.get("copyAllowed") else [],
                "imageSizeConfig": body.get("imageSizeConfig")}
        self.d.setdefault("ocafe", {}).setdefault("posts", []).append(post)
        self.store.save()
        return {"postId": post["postId"]}

    # A post's deletion (OtablePostMoreMenuListener.onClickDelete, OtablePostViewModel.deleteThisPost)
    def otable_delete_post(self, user, q, table_id, post_id):
        """Deletes the member's own post with its comments (the writer as isPostWriter tells); others' are refused."""
        _, p = self.otable_post(table_id, post_id)
        if p["nickname"] != self.d["members"].get(user, {}).get("nickname"):
            raise ApiRefused(3, "only the writer deletes the post")
        self.d["ocafe"]["posts"].remove(p)
        self.d["ocafe"]["comments"] = [c for c in self.oc("comments") if c["postId"] != post_id]
        self.store.save()
        return {"postId": post_id}

    # A post's recommendation (the post page's script: OtablePostJavascriptBridge.recommendPost)
    def otable_recommend_post(self, user, q, table_id, post_id, on=True):
        """The member's recommendation of the post, on (recommend-post) or off (cancel-recommend-post), made with
        the profile they act with in the table (ocafe_acting_profile); the post's count follows."""
        t, p = self.otable_post(table_id, post_id)
        self.ocafe_acting_profile(user, t)
        recommenders = p.setdefault("recommenders", [])
        if on and user not in recommenders:
            recommenders.append(user)
            p["recommendCount"] += 1
        elif not on and user in recommenders:
            recommenders.remove(user)
            p["recommendCount"] -= 1
        self.store.save()
        return {"recommendCount": p["recommendCount"], "didIRecommend": on}

    def otable_cancel_recommend_post(self, user, q, table_id, post_id):
        return self.otable_recommend_post(user, q, table_id, post_id, on=False)

    def otable_post_web_view(self, user, q, table_id, post_id):
        """The post with its content as HTML (a paragraph a line), its table and writer."""
        t, p = self.otable_post(table_id, post_id)
        thread = self.otable_thread(post_id)
        html = "".join("<p>%s</p>" % line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                       for line in p["content"].split("\n"))
        return {"contentHtml": html, "post": self.otable_post_json(t, p),
                "didIRecommend": user in p.get("recommenders", []), "table": self.otable_summary(t),
                "writer": self.otable_profile(p["nickname"]),
                "isPostWriter": p["nickname"] == self.d["members"].get(user, {}).get("nickname"),
                "latestCommentId": thread[-1]["commentId"] if thread else ""}

    def otable_comments_of(self, user, table_id, post_id):
        t, p = self.otable_post(table_id, post_id)
        thread = self.otable_thread(post_id)
        return t, p, [self.otable_comment_json(user, p, c, thread[0]) for c in thread]

    @staticmethod
    def otable_limit(q, key="limit"):
        value = q.get(key) or ""
        if not value.isdigit() or int(value) < 1:
            raise BadRequest("%s is a number from 1" % key)
        return int(value)

    def otable_comments_web_view(self, user, q, table_id, post_id):
        """Every comment in reading order; the best are the (up to 3) most recommended ones with recommendations."""
        _, _, cs = self.otable_comments_of(user, table_id, post_id)
        best = sorted((c for c in cs if c["recommendCount"] > 0), key=lambda c: -c["recommendCount"])[:3]
        return {"bestComments": [{k: c[k] for k in ("commentId", "content", "writer", "recommendCount", "createdAt",
                                                     "updatedAt", "commentType", "attachments", "didIRecommend",
                                                     "didIWrite", "isNew")} for c in best],
                "comments": cs, "commentsTotalCount": len(cs)}

    def otable_sorted(self, q, cs):
        """cs in q's sort: oldest (reading order) or recommended (whole threads, the most recommended root first)."""
        sort = q.get("sort") or "oldest"
        if sort == "recommended":
            roots = sorted((c for c in cs if c["commentType"] == "COMMENT"), key=lambda c: -c["recommendCount"])
            return [x for r in roots for x in cs if x["rootCommentId"] == r["commentId"]]
        if sort != "oldest":
            raise BadRequest("unknown sort " + sort)
        return cs

    def otable_post_comments(self, user, q, table_id, post_id):
        """The first page of limit in q's sort, or with cursorBefore=true the last page; hasMore: comments beyond it."""
        t, p, cs = self.otable_comments_of(user, table_id, post_id)
        cs, limit = self.otable_sorted(q, cs), self.otable_limit(q)
        page = cs[-limit:] if q.get("cursorBefore") == "true" else cs[:limit]
        return {"post": {"tableId": t["tableId"], "postId": post_id, "options": p.get("options", [])},
                "comments": page, "hasMore": len(cs) > limit, "commentsTotalCount": len(cs)}

    def otable_index(self, cs, comment_id):
        for i, c in enumerate(cs):
            if c["commentId"] == comment_id:
                return i
        raise NotFound("no comment " + comment_id)

    def otable_post_more_comments(self, user, q, table_id, post_id):
        """limit comments before (direction=prev) or after (next) targetCommentId, in q's sort."""
        t, p, cs = self.otable_comments_of(user, table_id, post_id)
        cs, limit = self.otable_sorted(q, cs), self.otable_limit(q)
        i = self.otable_index(cs, q.get("targetCommentId", ""))
        direction = q.get("direction")
        if direction == "prev":
            before = cs[:i]
            page, more = before[-limit:], len(before) > limit
        elif direction == "next":
            after = cs[i + 1:]
            page, more = after[:limit], len(after) > limit
        else:
            raise BadRequest("direction is prev or next")
        return {"post": {"tableId": t["tableId"], "postId": post_id, "options": p.get("options", [])},
                "comments": page, "hasMore": more, "commentsTotalCount": len(cs)}

    def otable_target_comments(self, user, q, table_id, post_id, closest=False):
        """The target comment (a reply of rootCommentId when given) with previousLimit comments on each side, in
        reading order. closest: a target that is gone is replaced by the last comment whose numeric id is below
        it (else the first)."""
        t, p, cs = self.otable_comments_of(user, table_id, post_id)
        limit = self.otable_limit(q, "previousLimit")
        target = q.get("targetCommentId", "")
        if closest and not any(c["commentId"] == target for c in cs) and cs:
            below = [c for c in cs if c["commentId"].isdigit() and target.isdigit() and int(c["commentId"]) < int(target)]
            target = (below[-1] if below else cs[0])["commentId"]
        i = self.otable_index(cs, target)
        root = q.get("rootCommentId")
        if root and cs[i]["rootCommentId"] != root:
            raise NotFound("comment %s is not under %s" % (target, root))
        before, after = cs[:i], cs[i + 1:]
        return {"post": {"tableId": t["tableId"], "postId": post_id, "options": p.get("options", [])},
                "targetComment": cs[i],
                "prev": {"comments": before[-limit:], "hasMore": len(before) > limit},
                "next": {"comments": after[:limit], "hasMore": len(after) > limit},
                "commentsTotalCount": len(cs)}

    def otable_target_closest_comments(self, user, q, table_id, post_id):
        return self.otable_target_comments(user, q, table_id, post_id, closest=True)

    def otable_blocked_profile_ids(self, user, q):
        """The ids of the profiles the member blocked (the store's blockedProfiles), a bare list of strings."""
        return list(self.oc("blockedProfiles", {}).get(user, []))

    def otable_add_recent_visit(self, user, q, table_id):
        """Puts the table first in the member's recently visited tables (the last 20 kept)."""
        t = self.otable_by_path(table_id)
        visits = self.d.setdefault("ocafe", {}).setdefault("recentVisits", {}).setdefault(user, [])
        if t["tableId"] in visits:
            visits.remove(t["tableId"])
        visits.insert(0, t["tableId"])
        del visits[20:]
        self.store.save()
        return {}

    def otable_write_target_tables(self, user, q, body):
        """The tables a post (title, content: the editor's document) may go to, by place: RECOMMEND, the tables
        whose name, description or posts share the most words (of 3 letters or more) with the post; then the
        member's RECENT_VISITED (latest first), FAVORITE and CREATED tables."""
        title, content = body.get("title"), body.get("content")
        if not isinstance(title, str) or not isinstance(content, str):
            raise BadRequest("title and content are required")
        text = self.cdm_text(content)
        words = {w for w in re.findall(r"\w+", (title + " " + text).lower()) if len(w) > 2}
        tables = {t["tableId"]: t for t in self.oc("tables")}

        def hits(t):
            about = " ".join([t["name"], t.get("description", "")] + [p["title"] + " " + p["content"] for p in self.otable_posts(t["tableId"])])
            return len(words & set(re.findall(r"\w+", about.lower())))
        recommend = sorted((t for t in tables.values() if hits(t) > 0), key=lambda t: (-hits(t), t["tableId"]))

        def info(ids):
            return [{"tableId": tables[i]["tableId"], "name": tables[i]["name"], "imageUrl": tables[i].get("imageUrl", ""),
                     "tableType": tables[i]["tableType"], "guestCount": tables[i]["guestCount"]} for i in ids if i in tables]
        return {"places": [
            {"type": "RECOMMEND", "tables": info([t["tableId"] for t in recommend])},
            {"type": "RECENT_VISITED", "tables": info(self.oc("recentVisits", {}).get(user, []))},
            {"type": "FAVORITE", "tables": info(self.oc("favorites", {}).get(user, []))},
            {"type": "CREATED", "tables": info([t["tableId"] for t in tables.values() if t.get("creator") == user])},
        ], "title": title, "parsedContent": text}

    # -- the article editor (CafeWriteArticleActivity: ArticleWriteApi, DraftApi) ----------------
    def write_member(self, user, grpcode):
        """The signed-in member of the cafe with a numeric role, or NotFound."""
        member = self.member_json(user, grpcode)
        if member is None:
            raise NotFound("%s is not a member of %s" % (user, grpcode))
        return member

    def board_template(self, user, q, grpcode, fldid):
        """The board with its write settings and article template (the board's "template", else empty)."""
        board = self.board_json(grpcode, fldid)
        board["template"] = board.get("template", "")
        return {"board": board, "cafeInfo": self.cafe_info(grpcode), "member": self.write_member(user, grpcode)}

    @staticmethod
    def cdm_text(cdm):
        """The plain text of an editor document: the text of its paragraphs, a line each."""
        try:
            doc = json.loads(cdm)
        except ValueError:
            return cdm
        lines = []

        def walk(node):
            if isinstance(node, dict):
                if node.get("type") == "paragraph":
                    lines.append(str(node.get("text", "")))
                else:
                    for value in node.values():
                        walk(value)
            elif isinstance(node, list):
                for value in node:
                    walk(value)
        walk(doc)
        return "\n".join(line for line in lines if line.strip())

    def checked_article_form(self, user, body):
        """The cafe, board and subject of a WriteArticleRequest, checked against the member's write permission."""
        grpcode, fldid = body.get("grpCode", ""), body.get("fldId", "")
        member = self.write_member(user, grpcode)
        board = self.board_json(grpcode, fldid)
        if int(member["rolecode"]) < int(board["writePerm"]):
            raise BadRequest("no write permission on %s/%s" % (grpcode, fldid))
        subject = (body.get("subject") or "").strip()
        if not subject:
            raise BadRequest("empty subject")
        if not self.cdm_text(body.get("editorCdm") or "") and not body.get("imageFiles") and not body.get("attachFiles"):
            raise BadRequest("empty content")
        return grpcode, fldid, subject

    def article_form_fields(self, body, subject):
        return {"name": subject, "content": self.cdm_text(body.get("editorCdm") or ""),
                "editorCdm": body.get("editorCdm") or "", "headCont": body.get("headCont") or "",
                "nameBold": bool(body.get("subjectBold")), "nameColor": body.get("subjectFontColor") or "",
                "notice": body.get("noticeYn") == "Y",
                # The write settings (WriteArticleRequest.setting): copying, scraps, search, guests.
                "copyAllowed": body.get("dragPermYn") == "Y", "scrapAllowed": body.get("scrapPermYn") == "Y",
                "searchOpen": body.get("searchOpenYn") == "Y", "guestOpen": body.get("guestOpenYn") == "Y",
                "attachFiles": body.get("attachFiles") or [], "imageFiles": body.get("imageFiles") or [],
                "movieFiles": body.get("movieFiles") or []}

    def post_article(self, user, q, body):
        """A new article (or, with parentDataId, a reply after its parent) on the board; answers the article."""
        grpcode, fldid, subject = self.checked_article_form(user, body)
        a = dict(self.article_form_fields(body, subject), grpcode=grpcode, fldid=fldid, userid=user,
                 dataid=max((x["dataid"] for x in self.d["articles"]), default=0) + 1, regDateTime=now())
        if body.get("parentDataId"):
            parent = self.find_article(grpcode, fldid, body["parentDataId"])
            a["parentDataId"] = parent["dataid"]
        self.d["articles"].append(a)
        self.store.save()
        return self.written_article_json(a)

    def written_article_json(self, a):
        """The article as the editor's Article model reads it (regDateTime in epoch ms)."""
        return dict(self.article_json(a), regDateTime=epoch_ms(a["regDateTime"]))

    def modify_article(self, user, q, body):
        """Changes the article dataId: its writer or an admin of the cafe only."""
        grpcode, fldid, subject = self.checked_article_form(user, body)
        a = self.find_article(grpcode, fldid, body.get("dataId", ""))
        if a["userid"] != user and not self.write_member(user, grpcode)["admin"]:
            raise BadRequest("not the writer of %s" % a["dataid"])
        a.update(self.article_form_fields(body, subject))
        self.store.save()
        return self.written_article_json(a)

    # -- uploads (Uploader: FileUploadApi): an upload address on this stand-in, the multipart upload there, and the
    # uploaded file served back from the address the upload answers ------------------------------------------
    def upload_url(self, user, q):
        """Where to upload a file for the cafe grpcode (type: join or apphome, else the cafe's own): UploadUrlInfo."""
        if q.get("grpcode") and q["grpcode"] not in self.d["cafes"]:
            raise NotFound("no cafe " + q["grpcode"])
        target = {k: q[k] for k in ("grpcode", "type") if q.get(k)}
        return {"method": "POST", "url": self.base + "v1/attach/upload?" + urlencode(target)}

    def upload_file(self, user, q, body):
        """Keeps the multipart part "file" (its bytes beside the data) and answers it as Tenth2UploadResult reads it:
        its address (url.original), name and size."""
        part = body.get("file")
        if not isinstance(part, tuple) or not part[2]:
            raise BadRequest("no file part")
        name, ctype, data = part
        name = os.path.basename(name or "file")
        uploads = self.d.setdefault("uploads", [])
        upload_id = max((u["id"] for u in uploads), default=0) + 1
        os.makedirs(self.store.files_dir, exist_ok=True)
        with open(os.path.join(self.store.files_dir, str(upload_id)), "wb") as f:
            f.write(data)
        url = self.base + "v1/attach/files/%d/%s" % (upload_id, quote(name))
        uploads.append({"id": upload_id, "user": user, "grpcode": q.get("grpcode", ""), "type": body.get("type", ""),
                        "name": name, "contentType": ctype, "size": len(data), "url": url, "regDateTime": now()})
        self.store.save()
        return {"int result": 0, "filesize": {"original": len(data), "service": len(data)},
                "url": {"original": url + "?original"}, "https": {"original": url + "?original"},
                "property": {"filename": name, "filesize": len(data), "content-type": ctype}}

    def uploaded_file(self, user, q, upload_id, name):
        """An uploaded file's bytes."""
        u = next((u for u in self.d.get("uploads", []) if u["id"] == int(upload_id)), None)
        path = os.path.join(self.store.files_dir, upload_id)
        if u is None or not os.path.exists(path):
            raise NotFound("no upload " + upload_id)
        with open(path, "rb") as f:
            return FileAnswer(f.read(), u["contentType"])

    def seed_file(self, user, q, path):
        """A file the seed names (SEED_FILES): the seed holds no bytes, so each is a plain grey picture."""
        def chunk(kind, data):
            return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
        width, height = 320, 240
        pixels = zlib.compress((b"\x00" + b"\xa0\xa0\xa0" * width) * height)
        png = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)) \
            + chunk(b"IDAT", pixels) + chunk(b"IEND", b"")
        return FileAnswer(png, "image/png")

    def attached_files(self, body):
        """A written article's attachments (addfiles) from the editor's form: its uploaded images (imageUrl with
        imageFileName and imageSize, a value each, or images joined by "|") and files (files joined by "|")."""
        def values(key):
            v = body.get(key)
            return [] if v in (None, "") else v if isinstance(v, list) else [v]
        images = values("imageUrl") or [x for v in values("images") for x in v.split("|")]
        files = [x for v in values("files") for x in v.split("|")]
        uploads = {u["url"]: u for u in self.d.get("uploads", [])}
        out = []
        for i, url in enumerate(images + files):
            u = uploads.get(url.split("?", 1)[0], {})  # an upload is answered as its address + "?original"
            name = (values("imageFileName")[i:i + 1] or [u.get("name") or url.rsplit("/", 1)[-1]])[0]
            size = int((values("imageSize")[i:i + 1] or [u.get("size", 0)])[0])
            out.append({"fileid": i + 1, "name": name, "mimetype": u.get("contentType", ""),
                        "filetype": name.rsplit(".", 1)[-1].lower() if "." in name else "", "filesize": size,
                        "downurl": url})
        return {"hasFile": bool(files), "hasImage": bool(images), "addfile": out} if out else None

    def post_form_article(self, user, q, body):
        """The memo editor's article (WriteMemoActivity: ArticleApi, a form; subject, content and head come
        URL-encoded once more, WriteArticleEntity): without a subject the first line of the content names it."""
        grpcode, fldid = body.get("grpcode", ""), body.get("fldid", "")
        member = self.write_member(user, grpcode)
        board = self.board_json(grpcode, fldid)
        if int(member["rolecode"]) < int(board["writePerm"]):
            raise BadRequest("no write permission on %s/%s" % (grpcode, fldid))
        content = unquote_plus(body.get("content") or "").strip()
        if not content:
            raise BadRequest("empty content")
        subject = unquote_plus(body.get("subject") or "").strip() or content.splitlines()[0]
        a = {"name": subject, "content": content, "headCont": unquote_plus(body.get("sort") or ""),
             "notice": body.get("noticeyn") == "Y", "hidden": body.get("hiddenyn") == "Y",
             "grpcode": grpcode, "fldid": fldid, "userid": user, "regDateTime": now(),
             "dataid": max((x["dataid"] for x in self.d["articles"]), default=0) + 1}
        if self.attached_files(body):
            a["addfiles"] = self.attached_files(body)
        self.d["articles"].append(a)
        self.store.save()
        return self.written_article_json(a)

    def member_drafts(self, user, grpid):
        """The member's drafts in the cafe grpid (a list kept in the store)."""
        self.grpcode_of(grpid)
        self.member(user)
        return [x for x in self.d.setdefault("drafts", []) if x["userid"] == user and x["grpid"] == grpid]

    def find_draft(self, user, grpid, draft_id):
        for x in self.member_drafts(user, grpid):
            if str(x["id"]) == str(draft_id):
                return x
        raise NotFound("no draft %s" % draft_id)

    def drafts(self, user, q, grpid):
        """The draft list, the last saved first; regdt in epoch seconds."""
        rows = sorted(self.member_drafts(user, grpid), key=lambda x: (x["regdt"], x["id"]), reverse=True)
        return {"drafts": [{"id": x["id"], "regdt": x["regdt"], "title": x["title"]} for x in rows]}

    def draft_fields(self, body):
        content = body.get("content") or {}
        try:
            added = json.loads(content.get("addedFiles") or "{}")
        except ValueError:
            raise BadRequest("addedFiles is not JSON")
        return {"title": body.get("title") or "", "cdm": content.get("cdm") or "", "addedFiles": added,
                "regdt": int(time.time())}

    def post_draft(self, user, q, body, grpid):
        self.member_drafts(user, grpid)
        x = dict(self.draft_fields(body), userid=user, grpid=grpid,
                 id=max((d["id"] for d in self.d["drafts"]), default=0) + 1)
        self.d["drafts"].append(x)
        self.store.save()
        return {"id": x["id"], "regdt": x["regdt"]}

    def modify_draft(self, user, q, body, grpid, draft_id):
        x = self.find_draft(user, grpid, draft_id)
        x.update(self.draft_fields(body))
        self.store.save()
        return {"id": x["id"], "regdt": x["regdt"]}

    def draft(self, user, q, grpid, draft_id):
        x = self.find_draft(user, grpid, draft_id)
        added = x["addedFiles"] or {}
        return {"cdm": x["cdm"], "addedFiles": {"files": added.get("files", []), "images": added.get("images", []),
                                                "videos": added.get("videos", [])}}

    def delete_drafts(self, user, q, body, grpid):
        """Deletes the asked drafts of the member; unDeletedIds names those that are not the member's."""
        ids = body.get("ids")
        if not isinstance(ids, list):
            raise BadRequest("ids is not a list")
        mine = {x["id"] for x in self.member_drafts(user, grpid)}
        self.d["drafts"] = [x for x in self.d["drafts"] if not (x["grpid"] == grpid and x["id"] in ids and x["id"] in mine)]
        self.store.save()
        return {"unDeletedIds": [i for i in ids if i not in mine]}

    def delete_draft(self, user, q, grpid, draft_id):
        x = self.find_draft(user, grpid, draft_id)
        return self.delete_drafts(user, q, {"ids": [x["id"]]}, grpid)

    def reupload_draft(self, user, q, grpid, draft_id):
        self.find_draft(user, grpid, draft_id)["regdt"] = int(time.time())
        self.store.save()
        return {}

    # -- the integrated search (SearchActivity's cafe name and post tabs, api.SearchApi; the suggestions
    # of its search bar, dao.SearchApi) -----------------------------------------------------------------
    # Both tabs ask page by page (from 1) and read "more"; a page holds 20.
    SEARCH_PAGE = 20

    def search_words(self, q, key="query"):
        words = q.get(key, "").lower().split()
        if not words:
            raise BadRequest("empty query")
        # The integrated search: words the data forbids (50000, ForbiddenKeywordSearch) or keeps from minors
        # (50001, AdultKeywordSearch) are refused.
        blocked = self.d.get("searchBlockedWords", {})
        for kind, code in (("forbidden", 50000), ("adult", 50001)):
            if any(w in blocked.get(kind, []) for w in words):
                raise ApiRefused(code, "a %s search word" % kind)
        return words

    def search_page(self, q, found):
        """q's page (from 1) of the found items and whether more follow."""
        page = q.get("page") or "1"
        if not page.isdigit() or int(page) < 1:
            raise BadRequest("page is a number from 1")
        page = int(page)
        return found[(page - 1) * self.SEARCH_PAGE:page * self.SEARCH_PAGE], page * self.SEARCH_PAGE < len(found)

    def cafe_ranks(self):
        """Every cafe's rank (1 the first): the most members, then the most articles, then by grpid."""
        def members(code):
            return sum(1 for m in self.d["members"].values() if code in m["cafes"])
        order = sorted(self.d["cafes"], key=lambda c: (-members(c), -sum(1 for a in self.d["articles"] if a["grpcode"] == c),
                                                       self.d["cafes"][c]["grpid"]))
        return {c: (i + 1, members(c)) for i, c in enumerate(order)}

    def integrated_cafes(self, user, q):
        """The cafes (target=CAFE) whose name or description holds every word of the query (any case);
        sort ACCURACY (the most occurrences, then rank), RANK (rank) or MEMBER (the most members, then rank)."""
        if (q.get("target") or "CAFE") != "CAFE":
            raise BadRequest("unknown target " + q.get("target"))
        words = self.search_words(q)
        ranks = self.cafe_ranks()

        def text(code):
            cafe = self.d["cafes"][code]
            return (cafe["grpname"] + "\n" + cafe.get("description", "")).lower()
        found = sorted((c for c in self.d["cafes"] if all(w in text(c) for w in words)), key=lambda c: ranks[c][0])
        sort = q.get("sort") or "ACCURACY"
        if sort == "ACCURACY":
            found.sort(key=lambda c: -sum(text(c).count(w) for w in words))
        elif sort == "MEMBER":
            found.sort(key=lambda c: -ranks[c][1])
        elif sort != "RANK":
            raise BadRequest("unknown sort " + sort)
        chunk, more = self.search_page(q, found)
        out = []
        for code in chunk:
            cafe = self.d["cafes"][code]
            out.append({"grpid": cafe["grpid"], "grpname": cafe["grpname"], "grpcode": code, "ranking": ranks[code][0],
                        "memberCnt": ranks[code][1], "grpdesc": cafe.get("description", ""), "regdt": cafe["regdttm"],
                        "profileImage": cafe.get("iconImage", ""), "serviceType": "CAFE",
                        "fanCafeSupport": {"starjoin": False, "manage": False} if cafe["fancafe"] else None,
                        "fanCafe": cafe["fancafe"], "gameCafe": False, "popularCafe": False})
        return {"list": out, "pageableCount": len(found), "totalCount": len(found), "more": more}

    def integrated_posts(self, user, q):
        """The cafes' articles (target=CAFE) holding every word of the query in title and content, or the title
        alone (resultType=POST_TITLE); sort ACCURACY (the most occurrences), RECENCY/TIMELY (newest),
        COMMENT (the most comments) or RECOMMEND (the most recommended); newest first among equals."""
        if (q.get("target") or "CAFE") != "CAFE":
            raise BadRequest("unknown target " + q.get("target"))
        words = self.search_words(q)
        result_type = q.get("resultType") or "TITLE_CONTENT"
        if result_type not in ("TITLE_CONTENT", "POST_TITLE"):
            raise BadRequest("unknown resultType " + result_type)

        def text(a):
            return (a["name"] if result_type == "POST_TITLE" else a["name"] + "\n" + a["content"]).lower()
        found = sorted((a for a in self.d["articles"] if all(w in text(a) for w in words)),
                       key=lambda a: a["regDateTime"], reverse=True)
        sort = q.get("sort") or "ACCURACY"
        if sort == "ACCURACY":
            found.sort(key=lambda a: -sum(text(a).count(w) for w in words))
        elif sort == "COMMENT":
            found.sort(key=lambda a: -self.comment_count(a))
        elif sort == "RECOMMEND":
            found.sort(key=lambda a: -a.get("recommendCount", 0))
        elif sort not in ("RECENCY", "TIMELY"):
            raise BadRequest("unknown sort " + sort)
        chunk, more = self.search_page(q, found)
        out = []
        for a in chunk:
            cafe = self.d["cafes"][a["grpcode"]]
            path = "%s/%s/%s" % (a["grpcode"], a["fldid"], a["dataid"])
            out.append({"id": path, "title": a["name"], "description": a["content"], "link": path,
                        "cafeName": cafe["grpname"], "cafeUrl": a["grpcode"], "thumbnailUrl": "",
                        "pubDate": iso_time(a["regDateTime"]), "commentCount": self.comment_count(a),
                        "grpId": cafe["grpid"], "grpCode": a["grpcode"], "fldId": a["fldid"], "dataId": a["dataid"],
                        "nickname": self.d["members"].get(a["userid"], {}).get("nickname", a["userid"]),
                        "isNew": is_recent(a["regDateTime"]), "isSearchOpen": True})
        return {"list": out, "more": more, "pageableCount": len(found), "totalCount": len(found), "searchCtx": ""}

    # -- the in-cafe search (SearchContentsFragment: SearchApi; the header's board lists) -----------------------
    # Within one cafe, over the boards the member may read: articles (query, item subject|onlytitle|writer,
    # head, sorttype 0 newest|1 accuracy|2 comments, pagenum/listnum), comments (item cmtContent|cmtNicknameNgram,
    # sorttype newest|accuracy) and a memo board's memos (stype content|nick, kind parent|reply, paged after
    # lastmemoid).
    # The board types that hold searchable articles (normal "", album, phone album, memo, escrow: the app's
    # CafeBoardTypes.isSearchable).
    SEARCHABLE_BOARD_TYPES = ("", "5", "2", "C", "V")

    def cafe_search_boards(self, user, grpcode):
        if grpcode not in self.d["cafes"]:
            raise NotFound("no cafe " + grpcode)
        m = self.member_json(user, grpcode)
        role = int(m["rolecode"]) if m else int(GUEST)
        return [b for b in self.d["boards"].get(grpcode, []) if int(b.get("readPerm", NORMAL_MEMBER)) <= role
                and b["fldtype"] in self.SEARCHABLE_BOARD_TYPES]

    def searchable_folders(self, user, q, grpcode):
        """The boards of the cafe that the member may read, to narrow the search to."""
        grpid = self.d["cafes"].get(grpcode, {}).get("grpid", "")
        return {"folderList": [{"grpid": grpid, "fldid": b["fldid"], "fldname": b["name"], "fldtype": b["fldtype"]}
                               for b in self.cafe_search_boards(user, grpcode)]}

    def cafe_search_scope(self, user, q, grpcode, fldid):
        """The fldids searched: the path's board, else those of fldids (a,b,...), else every readable board."""
        readable = [b["fldid"] for b in self.cafe_search_boards(user, grpcode)]
        if fldid:
            if fldid not in readable:
                raise NotFound("no readable board %s/%s" % (grpcode, fldid))
            return [fldid]
        asked = [f for f in (q.get("fldids") or "").split(",") if f]
        return [f for f in readable if f in asked] if asked else readable

    def cafe_search_page(self, q, found):
        pagenum, listnum = q.get("pagenum") or "1", q.get("listnum") or "20"
        if not pagenum.isdigit() or int(pagenum) < 1 or not listnum.isdigit() or int(listnum) < 1:
            raise BadRequest("pagenum and listnum are numbers from 1")
        pagenum, listnum = int(pagenum), int(listnum)
        return found[(pagenum - 1) * listnum:pagenum * listnum], pagenum * listnum < len(found)

    def nickname(self, userid):
        return self.d["members"].get(userid, {}).get("nickname", userid)

    def cafe_search_articles(self, user, q, grpcode, fldid=None):
        scope = self.cafe_search_scope(user, q, grpcode, fldid)
        words = self.search_words(q)
        item = q.get("item") or "subject"
        texts = {"subject": lambda a: a["name"] + "\n" + a["content"], "onlytitle": lambda a: a["name"],
                 "writer": lambda a: self.nickname(a["userid"])}
        if item not in texts:
            raise BadRequest("unknown item " + item)
        text = lambda a: texts[item](a).lower()
        head = q.get("head")
        found = sorted((a for a in self.d["articles"] if a["grpcode"] == grpcode and a["fldid"] in scope
                        and (not head or a.get("headCont") == head) and all(w in text(a) for w in words)),
                       key=lambda a: a["regDateTime"], reverse=True)
        sort = q.get("sorttype") or "0"
        if sort == "1":
            found.sort(key=lambda a: -sum(text(a).count(w) for w in words))
        elif sort == "2":
            found.sort(key=lambda a: -self.comment_count(a))
        elif sort != "0":
            raise BadRequest("unknown sorttype " + sort)
        chunk, more = self.cafe_search_page(q, found)
        return {"article": [dict(self.article_json(a), regDateTime=epoch_ms(a["regDateTime"])) for a in chunk],
                "totalSize": len(found), "hasNext": more, "searchCtx": "", "cafeInfo": self.cafe_info(grpcode),
                "member": self.member_json(user, grpcode)}

    def cafe_search_comments(self, user, q):
        """The articles whose comments hold every word (item cmtContent) or whose commenter's nickname does
        (cmtNicknameNgram), each with its matching comments; sorttype newest (the latest matching comment) or
        accuracy (the most occurrences)."""
        grpcode = q.get("grpcode") or ""
        # fldid: one board, or the detailed search's boards joined by commas; none: every readable board.
        readable = [b["fldid"] for b in self.cafe_search_boards(user, grpcode)]
        asked = [f for f in (q.get("fldid") or "").split(",") if f]
        scope = [f for f in readable if f in asked] if asked else readable
        words = self.search_words(q)
        item = q.get("item") or "cmtContent"
        texts = {"cmtContent": lambda c: c["content"], "cmtNicknameNgram": lambda c: self.nickname(c["userid"])}
        if item not in texts:
            raise BadRequest("unknown item " + item)
        text = lambda c: texts[item](c).lower()
        found = []
        for a in self.d["articles"]:
            if a["grpcode"] != grpcode or a["fldid"] not in scope:
                continue
            hits = [c for c in self.d["comments"] if (c["grpcode"], c["fldid"], c["dataid"]) == (grpcode, a["fldid"], a["dataid"])
                    and all(w in text(c) for w in words)]
            if hits:
                found.append((a, sorted(hits, key=lambda c: c["regDateTime"], reverse=True)))
        sort = q.get("sorttype") or "newest"
        if sort == "newest":
            found.sort(key=lambda f: f[1][0]["regDateTime"], reverse=True)
        elif sort == "accuracy":
            found.sort(key=lambda f: -sum(text(c).count(w) for c in f[1] for w in words))
        else:
            raise BadRequest("unknown sorttype " + sort)
        chunk, more = self.cafe_search_page(q, found)
        out = []
        for a, hits in chunk:
            out.append(dict(self.article_json(a), regDateTime=epoch_ms(a["regDateTime"]), comment=[
                {"seq": c["seq"], "userid": c["userid"], "username": self.nickname(c["userid"]), "content": c["content"],
                 "regDateTime": epoch_ms(c["regDateTime"])} for c in hits]))
        return {"article": out, "totalSize": len(found), "hasNext": more, "searchCtx": "",
                "cafeInfo": self.cafe_info(grpcode), "member": self.member_json(user, grpcode)}

    def cafe_search_memos(self, user, q, grpcode, fldid):
        """A memo board's memos (kind parent) or their comments (kind reply) holding every word in the text
        (stype content) or the writer's nickname (nick), newest first, listnum after the memo lastmemoid."""
        self.cafe_search_scope(user, q, grpcode, fldid)
        words = self.search_words(q)
        stype, kind = q.get("stype") or "content", q.get("kind") or "parent"
        if stype not in ("content", "nick") or kind not in ("parent", "reply"):
            raise BadRequest("unknown stype or kind")
        listnum = q.get("listnum") or "20"
        if not listnum.isdigit() or int(listnum) < 1:
            raise BadRequest("listnum is a number from 1")
        last = int(q["lastmemoid"]) if (q.get("lastmemoid") or "").isdigit() else None
        text = lambda x: (x["content"] if stype == "content" else self.nickname(x["userid"])).lower()
        memos = sorted((a for a in self.d["articles"] if a["grpcode"] == grpcode and a["fldid"] == fldid
                        and (last is None or a["dataid"] < last)), key=lambda a: a["dataid"], reverse=True)
        out = []
        for a in memos:
            if kind == "parent" and all(w in text(a) for w in words):
                out.append(dict(self.article_json(a), regDateTime=epoch_ms(a["regDateTime"])))
            elif kind == "reply":
                for c in self.d["comments"]:
                    if (c["grpcode"], c["fldid"], c["dataid"]) == (grpcode, fldid, a["dataid"]) and all(w in text(c) for w in words):
                        out.append(dict(self.article_json(a), regDateTime=epoch_ms(c["regDateTime"]), parid=a["dataid"],
                                        content=c["content"], username=self.nickname(c["userid"])))
        chunk = out[:int(listnum)]
        return {"article": chunk, "totalSize": len(out), "hasNext": len(out) > len(chunk), "searchCtx": "",
                "cafeInfo": self.cafe_info(grpcode), "member": self.member_json(user, grpcode)}

    def suggest(self, user, q):
        """Up to limit (20) cafe names and article titles holding the typed text (any case), those that begin
        with it first, then alphabetically."""
        typed = q.get("q", "").strip().lower()
        if not typed:
            raise BadRequest("empty q")
        limit = q.get("limit") or "20"
        if not limit.isdigit():
            raise BadRequest("limit is a number")
        names = {c["grpname"] for c in self.d["cafes"].values()} | {a["name"] for a in self.d["articles"]}
        found = sorted((n for n in names if typed in n.lower()), key=lambda n: (not n.lower().startswith(typed), n.lower()))
        return {"subkeys": found[:int(limit)]}

    # -- My feed's bookmark tab (MyFeedActivity / BookmarkFragment: BookmarkApi) ------------------------
    # The member's saved articles ("bookmarks"), newest saved first, with the tags the member gave them; a
    # tag's id is its place in the member's tags sorted by name (from 1). The pinned ones stand in the paged
    # list too (the list marks them) and once more in "pins"; totalCount counts the paged list.
    def bookmark_tags(self, user):
        names = sorted({t for b in self.d.get("bookmarks", {}).get(user, []) for t in b["tags"]})
        return {name: i + 1 for i, name in enumerate(names)}

    def bookmark_json(self, user, b):
        a = self.find_article(b["grpcode"], b["fldid"], str(b["dataid"]))
        art = self.article_json(a)
        ids = self.bookmark_tags(user)
        return {"id": b["id"], "title": a["name"], "cafeName": self.d["cafes"][b["grpcode"]]["grpname"],
                "nickname": art["username"], "thumbnail": "", "deleted": False,
                "permLink": "%s/%s/%s" % (b["grpcode"], b["fldid"], b["dataid"]),
                "tags": [{"id": ids[t], "tagString": t} for t in b["tags"]], "regDttm": epoch_ms(b["regDateTime"])}

    def bookmarks(self, user, q):
        mine = sorted(self.d.get("bookmarks", {}).get(user, []), key=lambda b: b["regDateTime"], reverse=True)
        tag = q.get("tagId", "ALL")
        if tag != "ALL":
            names = [n for n, i in self.bookmark_tags(user).items() if str(i) == tag]
            if not names:
                raise NotFound("no tag " + tag)
            mine = [b for b in mine if names[0] in b["tags"]]
        try:
            page, rows = int(q.get("pageNo", "0")), int(q.get("noOfRowsPerPage", "20"))
        except ValueError:
            raise BadRequest("pageNo/noOfRowsPerPage")
        return {"bookmarks": [self.bookmark_json(user, b) for b in mine[page * rows:(page + 1) * rows]],
                "pins": [self.bookmark_json(user, b) for b in mine if b["pinned"]] if page == 0 else [],
                "totalCount": len(mine)}

    def tags(self, user, q):
        mine = self.d.get("bookmarks", {}).get(user, [])
        return {"tags": [{"id": i, "tagString": n} for n, i in self.bookmark_tags(user).items()],
                "taggedAllBookmarks": bool(mine) and all(b["tags"] for b in mine)}

    def set_bookmark_tags(self, user, q, body):
        """The tag editor (EditMyTagActivity: BookmarkApi.addTagToBookmark): the member's bookmark of that id gets
        the sent tags (tagStrings, each once, in their order), answered with the bookmark and all the member's tags."""
        b = next((b for b in self.d.get("bookmarks", {}).get(user, []) if b["id"] == body.get("bookmarkId")), None)
        if b is None:
            raise NotFound("no bookmark %s" % body.get("bookmarkId"))
        tags = [t.strip() for t in body.get("tagStrings") or []]
        if not all(tags):
            raise BadRequest("an empty tag")
        b["tags"] = list(dict.fromkeys(tags))
        self.store.save()
        return {"bookmark": self.bookmark_json(user, b), "tags": self.tags(user, q)["tags"]}

    # The article page's bookmark button (BookmarkExecutor: CafeApi.addBookmarkArticle, deleteBookmarkArticle) and
    # its check (BookmarkAndArticleApi.loadBookmarkState): the article is named by its PC address (permLink),
    # whose last three parts are its cafe, board and number; the bookmarks are those My feed's tab lists.
    def bookmark_of(self, user, link):
        parts = urlparse(link or "").path.strip("/").split("/")
        if len(parts) < 3:
            raise BadRequest("permLink")
        a = self.find_article(*parts[-3:])
        mine = self.d["bookmarks"].setdefault(user, [])
        key = (a["grpcode"], a["fldid"], str(a["dataid"]))
        return a, mine, next((b for b in mine if (b["grpcode"], b["fldid"], str(b["dataid"])) == key), None)

    def bookmarked(self, user, q):
        _, _, b = self.bookmark_of(user, q.get("permLink"))
        return {"exists": b is not None, "bookmarkId": b["id"] if b else -1}

    def add_bookmark(self, user, q, body):
        a, mine, b = self.bookmark_of(user, body.get("permLink"))
        if b is None:
            ids = [x["id"] for bs in self.d["bookmarks"].values() for x in bs]
            b = {"id": max(ids, default=0) + 1, "grpcode": a["grpcode"], "fldid": a["fldid"], "dataid": a["dataid"],
                 "tags": [], "pinned": False, "regDateTime": now()}
            mine.append(b)
            self.store.save()
        return {"bookmarkId": b["id"]}

    def delete_bookmark(self, user, q, body):
        _, mine, b = self.bookmark_of(user, body.get("permLink"))
        if b is not None:
            mine.remove(b)
            self.store.save()
        return {}

    # -- My Notice (MyNoticeActivity / MyNoticeFragment's cafe tab: MyNoticeApi) -----------------------
    # The member's cafe activity notices ("alims": what others did to the member's articles), each told of
    # by its cafe, board and article; the app's list is newest first.
    def alim_json(self, n):
        a = self.find_article(n["grpcode"], n["fldid"], str(n["dataid"]))
        cafe = self.d["cafes"][n["grpcode"]]
        who = self.d["members"].get(n["from"], {}).get("nickname", n["from"])
        return {"category": "activity", "alim_seq": str(n["alimSeq"]), "atype": n["atype"], "type": n["type"],
                "grpid": cafe["grpid"], "grpcode": n["grpcode"], "grpname": cafe["grpname"],
                "fldid": n["fldid"], "dataid": str(n["dataid"]), "cmtdataid": 0, "node": "",
                "htmltitle": "<em>%s</em> on %s" % (who, a["name"]),
                "regdttm": n["regDateTime"].replace("-", "").replace(" ", "").replace(":", "")}

    def alims(self, user, q):
        items = sorted(self.d.get("alims", {}).get(user, []), key=lambda n: n["regDateTime"], reverse=True)
        out = [self.alim_json(n) for n in items]
        return {"listCnt": len(out), "list": out}

    # The table tab: a notice for each post that others wrote in the tables whose new-post notices the member
    # turned on (the open cafe's newPostAlims), newest first, less those the member deleted.
    def table_alims(self, user, q):
        mine = {p["nickname"] for p in self.oc("profiles", []) if p.get("user") == user}
        tables = {t["tableId"]: t for t in self.oc("tables", [])}
        deleted = set(self.d.get("deletedTableAlims", {}).get(user, []))
        on = self.oc("newPostAlims", {}).get(user, [])
        posts = sorted((p for p in self.oc("posts", []) if p["tableId"] in on and p["nickname"] not in mine
                        and "post-" + p["postId"] not in deleted), key=lambda p: p["createdAt"], reverse=True)
        out = [{"id": "post-" + p["postId"], "category": "NEW_POST", "tableId": p["tableId"], "title": p["title"],
                "tableName": tables[p["tableId"]]["name"], "postId": p["postId"], "commentId": None,
                "regdttm": p["createdAt"].replace("-", "").replace(" ", "").replace(":", ""), "count": 1,
                "htmltitle": "<em>%s</em> posted %s" % (p["nickname"], p["title"])} for p in posts]
        return {"listCnt": len(out), "list": out}

    def delete_table_alim(self, user, q, alim_id):
        if alim_id not in [n["id"] for n in self.table_alims(user, q)["list"]]:
            raise NotFound("no table notice " + alim_id)
        self.d.setdefault("deletedTableAlims", {}).setdefault(user, []).append(alim_id)
        self.store.save()
        return {}

    def delete_alim(self, user, q, grpid):
        mine = self.d.get("alims", {}).get(user, [])
        left = [n for n in mine if not (self.d["cafes"][n["grpcode"]]["grpid"] == grpid
                                         and str(n["alimSeq"]) == q.get("alim_seq"))]
        if len(left) == len(mine):
            raise NotFound("no notice %s/%s" % (grpid, q.get("alim_seq")))
        self.d["alims"][user] = left
        self.store.save()
        return {}

    # -- the cafe screen's cafe data (CafeActivity: CafeApi.getCafeInfo) ---------------------------
    # The cafe's member levels (RoleHelper; GUEST the guest's, as the profile answers): the first is the
    # guest's (CafeDataModel.isGuest).
    ROLES = [(GUEST, "Guest"), ("25", "Member"), ("31", "Board manager"), ("32", "Admin")]

    def cafe_data(self, user, q, grpcode):
        """The cafe with its counts and the member's place in it (a guest: rolecode GUEST)."""
        if grpcode not in self.d["cafes"]:
            raise NotFound("no cafe " + grpcode)
        cafe = self.d["cafes"][grpcode]
        members = [u for u, m in self.d["members"].items() if grpcode in m["cafes"]]
        m = self.member(user)
        member = self.member_json(user, grpcode) or {"userid": user, "nickname": m["nickname"], "name": m["nickname"],
                                                     "rolecode": GUEST, "admin": False}
        founder = cafe.get("founder") or (members[0] if members else "")
        last = m["lastVisit"].get(grpcode, "")
        info = dict(self.cafe_info(grpcode), useJoinApproval=cafe.get("join", {}).get("useJoinApproval", False),
                    cafeRoleInfo={"rolecode": [{"code": c, "customName": n} for c, n in self.ROLES]})
        info["public"] = True
        # The cafe's category (the profile's "parent > category"), none: empty names.
        info["parentCategoryName"], info["categoryName"] = cafe.get("category", ["", ""])
        return {"grpid": cafe["grpid"], "cafeInfo": info, "iconImage": cafe.get("iconImage", ""),
                "homeImage": cafe.get("homeImage", ""), "member": member, "favoriteYn": "Y" if grpcode in m["favorites"] else "N",
                "founder": self.d["members"].get(founder, {}).get("nickname", ""), "founderUserid": founder,
                "totalMember": len(members), "rank": cafe["ranking"]["level"], "cafeRankingName": cafe["ranking"]["name"],
                "appMember": len(members),
                "cafeStat": {"grpid": cafe["grpid"], "homeVisitCnt": 0, "newMemberCnt": 0,
                             "newArticleCnt": sum(1 for a in self.d["articles"]
                                                  if a["grpcode"] == grpcode and a["regDateTime"] > last)},
                "cafeChat": {"useChat": False}, "parCateId": "", "cateId": "",
                "cafeDesc": cafe.get("description", ""), "appEntrance": None, "promotionWebview": None,
                "cafeCalendar": None, "cafeBizInfo": None, "pubDate": cafe.get("regdttm", "")[:10],
                "favoriteCnt": sum(1 for x in self.d["members"].values() if grpcode in x["favorites"])}

    # The cafe home's editor (EditCafeHomeFragment: CafeApi.changeCafeImage): the cafe's admin sets its icon and
    # home images to the addresses the query names.
    def change_cafe_image(self, user, q, grpcode):
        if not self.write_member(user, grpcode)["admin"]:
            raise BadRequest("%s is no admin of %s" % (user, grpcode))
        cafe = self.d["cafes"][grpcode]
        cafe["iconImage"], cafe["homeImage"] = q.get("iconImage") or "", q.get("homeImage") or ""
        self.store.save()
        return {"iconImage": cafe["iconImage"], "homeImage": cafe["homeImage"]}

    # -- a fan cafe's cheer-up widget (the fan cafe home's header, CafeHomeView: CheerupApi) -----------
    # A fan cafe (the cafe's "fan" entry) shows a cheer-up widget with its score; each member has the cafe's
    # dailyHearts hearts a day to send to it (the charge shows the day's pocket), each heart adding a point. Its
    # fandom rank is its place among the fan cafes by score (1 the first).
    def fan_cafe_json(self, grpcode):
        cafe = self.d["cafes"][grpcode]
        fan = cafe["fan"]
        rank = self.fandom_rank(grpcode)
        return {"starName": fan["starName"], "manage": fan["manage"], "starJoin": fan["starJoin"],
                "useCheerWidget": fan["useCheerWidget"], "cheerWidget": {"bgImage": fan["bgImage"], "widgetId": fan["widgetId"]},
                "fandomRanking": {"grpid": cafe["grpid"], "rank": rank}, "cheerStat": {"score": fan["score"], "rank": rank}}

    def fandom_rank(self, grpcode):
        score = self.d["cafes"][grpcode]["fan"]["score"]
        return 1 + sum(1 for c in self.d["cafes"].values() if c.get("fan") and c["fan"]["score"] > score)

    def fan_pocket(self, user, grpid):
        """The fan cafe's code, its fan entry and the member's hearts of the day there (filled on a new day)."""
        grpcode = self.grpcode_of(grpid)
        fan = self.d["cafes"][grpcode].get("fan")
        if not fan:
            raise NotFound("no fan cafe " + grpid)
        day = now()[:10]
        pockets = self.member(user).setdefault("hearts", {})
        if pockets.get(grpcode, {}).get("day") != day:
            pockets[grpcode] = {"day": day, "left": fan["dailyHearts"]}
        return grpcode, fan, pockets[grpcode]

    def pocket_json(self, user, grpid, pocket):
        return {"grpid": grpid, "userId": user, "totalHeartCount": pocket["left"]}

    def fan_charge(self, user, q, grpid):
        """The member's hearts left today in the fan cafe and its widget's score."""
        grpcode, fan, pocket = self.fan_pocket(user, grpid)
        self.store.save()
        return {"pocket": self.pocket_json(user, grpid, pocket), "widgetScore": fan["score"],
                "fandomRank": self.fandom_rank(grpcode)}

    def fan_cheer(self, user, q, body, grpid, widget_id):
        """Sends count hearts (at most those left today) to the widget: each adds a point to its score."""
        grpcode, fan, pocket = self.fan_pocket(user, grpid)
        if str(fan["widgetId"]) != widget_id:
            raise NotFound("no widget " + widget_id)
        count = str(body.get("count", ""))
        if not count.isdigit() or int(count) < 1:
            raise BadRequest("count is a number above 0")
        sent = min(int(count), pocket["left"])
        pocket["left"] -= sent
        fan["score"] += sent
        self.store.save()
        rank = self.fandom_rank(grpcode)
        return {"addScore": sent, "totalScore": fan["score"], "fandomRank": rank, "rank": rank,
                "pocket": self.pocket_json(user, grpid, pocket)}

    # -- joining a cafe (JoinActivity: CafeJoinApi) ------------------------------------------------
    # Refusals are answers with the app's result codes (JoinResultHandler): 20003 already a member,
    # 20004 the nickname is taken in the cafe, 20010 a wrong quiz answer, 20011 a missing answer.
    def join_cafe(self, grpcode):
        if grpcode not in self.d["cafes"]:
            raise NotFound("no cafe " + grpcode)
        return self.d["cafes"][grpcode].get("join", {})

    def join_form(self, user, q, grpcode):
        """The cafe's join form for the member: terms, questions and quiz; a member is refused."""
        rules = self.join_cafe(grpcode)
        m = self.member(user)
        if grpcode in m["cafes"]:
            return {"resultCode": 20003, "resultMessage": "already a member of " + grpcode}
        cafe = self.d["cafes"][grpcode]
        return {"cafeInfo": dict(self.cafe_info(grpcode), useJoinApproval=rules.get("useJoinApproval", False)),
                "member": {"userid": user, "nickname": m["nickname"], "name": m["nickname"], "rolecode": GUEST},
                "userStipulation": rules.get("stipulation", ""), "joinQuiz": rules.get("quiz", ""),
                "joinQuestion": rules.get("questions", []), "iconImage": cafe.get("iconImage", "")}

    def join_quiz_check(self, user, q, grpcode):
        """The join form once the quiz is answered right."""
        rules = self.join_cafe(grpcode)
        if rules.get("quiz") and q.get("joinQuizAnswer", "").strip() != rules.get("quizAnswer", ""):
            return {"resultCode": 20010, "resultMessage": "wrong answer"}
        return self.join_form(user, q, grpcode)

    def join_submit(self, user, q, grpcode):
        """Joins the member (or, where the cafe approves joins, puts the request among its join waiters)."""
        form = self.join_form(user, q, grpcode)
        if form.get("resultCode"):
            return form
        rules = self.join_cafe(grpcode)
        nickname = (q.get("nickname") or "").strip()
        if not nickname:
            raise BadRequest("no nickname")
        nicknames = [self.d["members"][u].get("cafeNicknames", {}).get(grpcode, self.d["members"][u]["nickname"])
                     for u in self.d["members"] if grpcode in self.d["members"][u]["cafes"]]
        if nickname in nicknames:
            return {"resultCode": 20004, "resultMessage": "the nickname is taken"}
        if rules.get("quiz") and q.get("joinQuizAnswer", "").strip() != rules.get("quizAnswer", ""):
            return {"resultCode": 20010, "resultMessage": "wrong answer"}
        answers = [q.get("answer%d" % (i + 1), "") for i in range(len(rules.get("questions", [])))]
        if not all(a.strip() for a in answers):
            return {"resultCode": 20011, "resultMessage": "every question needs an answer"}
        request = {"userid": user, "nickname": nickname, "answers": answers, "mailrcvyn": q.get("mailrcvyn", ""),
                   "profileimg": q.get("profileimg", ""), "regDateTime": now()}
        if rules.get("useJoinApproval"):
            waiters = rules.setdefault("waiters", [])
            waiters[:] = [w for w in waiters if w["userid"] != user] + [request]
        else:
            m = self.member(user)
            m["cafes"].append(grpcode)
            m.setdefault("cafeNicknames", {})[grpcode] = nickname
            m.setdefault("joined", {})[grpcode] = now()  # the management statistics' new members
        self.store.save()
        return {"cafeInfo": form["cafeInfo"], "member": dict(form["member"], nickname=nickname)}

    # -- Profile (ProfileActivity: ProfileApi's member profile; ProfileSettingRenameActivity's nickname change)
    # A member's profile in a cafe with the member's articles there (newest first), the cafe's role codes
    # (lowest, the guest's, first) and the asking member.
    def profile_member_json(self, user, grpcode):
        m = self.d["members"].get(user)
        if m is None or grpcode not in m["cafes"]:
            raise NotFound("no member %s in %s" % (user, grpcode))
        role = str(m.get("roles", {}).get(grpcode, NORMAL_MEMBER))
        name = m.get("cafeNicknames", {}).get(grpcode, m["nickname"])
        return {"name": name, "rolecode": role, "rolename": "", "userid": user,
                "grpid": self.d["cafes"][grpcode]["grpid"], "grpcode": grpcode, "profileimage": m.get("profileImage", ""),
                "isDefaultProfileImage": not m.get("profileImage"), "notiyn": "N", "followingyn": "N",
                "followyn": m.get("followyn", {}).get(grpcode, "Y"),
                "profileResetDttm": m.get("profileResets", {}).get(grpcode, ""), "lastcntdt": "", "email": "", "sexNage": None,
                "isNoReadPermMemeberInfo": False, "homeVisitCnt": "0", "idopenlvl": "", "saopenlvl": "",
                "ldtopenlvl": "", "mailrcvyn": "N", "msgrcvyn": "N", "regdt": "", "isSleeping": False,
                "isGroupMailReceivable": False}

    def profile(self, user, q, grpcode, userid):
        if grpcode not in self.d["cafes"]:
            raise NotFound("no cafe " + grpcode)
        member = self.profile_member_json(userid, grpcode)
        mine = sorted((a for a in self.d["articles"] if a["grpcode"] == grpcode and a["userid"] == userid),
                      key=lambda a: a["regDateTime"], reverse=True)
        comments = [c for c in self.d["comments"] if c["grpcode"] == grpcode and c["userid"] == userid]
        last = self.d["members"].get(user, {}).get("lastVisit", {}).get(grpcode, "")
        arts = [dict(self.article_json(a), grpid=member["grpid"], dataid=a["dataid"], viewCount=0, imgurl=None,
                     regDateTime=epoch_ms(a["regDateTime"]), new=a["regDateTime"] > last)
                for a in (mine if q.get("withArticles", "Y") == "Y" else [])]
        levels = sorted({int(GUEST), NORMAL_MEMBER, ADMIN} | {int(r) for m in self.d["members"].values() for r in m.get("roles", {}).values()})
        cafe = dict(self.cafe_info(grpcode), cafeRoleInfo={"rolecode": [{"code": "%02d" % l, "customName": ""} for l in levels]})
        return {"grpid": member["grpid"],
                "profile": {"member": member, "articleCnt": len(mine), "commentCnt": len(comments),
                            "followingCnt": 0, "followerCnt": 0, "totalArticleCnt": len(mine),
                            "totalCommentCnt": len(comments), "blockCnt": 0},
                "articles": {"totalSize": len(arts), "searchCtx": "", "article": arts},
                "cafeInfo": cafe, "member": self.member_json(user, grpcode) or {"userid": user, "rolecode": GUEST}}

    PROFILE_PAGE = 20

    def commented_articles(self, user, q, grpcode, userid=None):
        """The profile's commented articles tab: the cafe's articles that the member (userid, else the asking
        member) commented on, the latest comment first, page pagenum (from 1) of PROFILE_PAGE."""
        userid = userid or q.get("userid") or user
        member = self.profile_member_json(userid, grpcode)
        latest = {}
        for c in self.d["comments"]:
            if c["grpcode"] == grpcode and c["userid"] == userid:
                key = (c["fldid"], str(c["dataid"]))
                latest[key] = max(latest.get(key, ""), c["regDateTime"])
        order = sorted(latest, key=lambda k: latest[k], reverse=True)
        try:
            page = int(q.get("pagenum", "1"))
        except ValueError:
            raise BadRequest("pagenum " + q["pagenum"])
        if page < 1:
            raise BadRequest("pagenum " + q["pagenum"])
        arts = [self.find_article(grpcode, f, d) for f, d in order][(page - 1) * self.PROFILE_PAGE:page * self.PROFILE_PAGE]
        out = [dict(self.article_json(a), grpid=member["grpid"], dataid=a["dataid"], viewCount=0, imgurl=None,
                    regDateTime=epoch_ms(a["regDateTime"]), new=False) for a in arts]
        return {"totalSize": len(order), "searchCtx": "", "article": out}

    def my_commented_articles(self, user, q, grpcode):
        return self.commented_articles(user, q, grpcode, user)

    def modify_privacy(self, user, q, grpcode):
        """ProfileSettingActivity's followable switch: whether others may follow the member in the cafe."""
        self.profile_member_json(user, grpcode)
        if q.get("followyn") not in ("Y", "N"):
            raise BadRequest("followyn " + str(q.get("followyn")))
        self.d["members"][user].setdefault("followyn", {})[grpcode] = q["followyn"]
        self.store.save()
        return {}

    def reset_profile(self, user, q, grpcode):
        """ProfileSettingResetActivity: the member starts over in the cafe under a new nickname; the time of the
        reset (yyyyMMddHHmmss) hides what others saw before it (ProfileModel.isAccessResetProfile)."""
        member = self.profile_member_json(user, grpcode)
        nickname = (q.get("nickname") or "").strip()
        if not nickname or nickname == member["name"]:
            raise BadRequest("a new nickname is needed")
        m = self.d["members"][user]
        m.setdefault("cafeNicknames", {})[grpcode] = nickname
        m.setdefault("profileResets", {})[grpcode] = now("%Y%m%d%H%M%S")
        self.store.save()
        return {}

    def modify_nickname(self, user, q, grpcode):
        self.profile_member_json(user, grpcode)
        nickname = (q.get("nickname") or "").strip()
        if not nickname:
            raise BadRequest("empty nickname")
        self.d["members"][user].setdefault("cafeNicknames", {})[grpcode] = nickname
        self.store.save()
        return {}

    # -- the cafe's calendar (ScheduleEditActivity, the schedule list: ScheduleApi) ----------------
    def calendar(self, grpcode, fldid=None, calendar_id=None):
        """The cafe's calendar (by its board, or by its id)."""
        for c in self.d.get("calendars", []):
            if c["grpcode"] == grpcode and (fldid is None or c["fldid"] == fldid) \
                    and (calendar_id is None or c["calendarId"] == calendar_id):
                return c
        raise NotFound("no calendar %s/%s" % (grpcode, fldid or calendar_id))

    def schedule_json(self, c, x):
        zones = {z["timezoneId"]: z for z in self.d.get("scheduleTimezones", [])}
        category = next((k for k in c["categories"] if k["categoryId"] == x["categoryId"]), None)
        return {"scheduleId": x["scheduleId"], "title": x["title"], "allDay": x["allDay"],
                "startTime": x["startTime"], "endTime": x["endTime"],
                "timeZone": zones.get(x["timezoneId"]), "description": x.get("description") or "",
                "image": x.get("image") or "", "location": x.get("location") or "", "category": category}

    def schedule_timezones(self, user, q):
        return {"timezones": self.d.get("scheduleTimezones", [])}

    def schedule_categories(self, user, q, grpcode, fldid):
        c = self.calendar(grpcode, fldid)
        return {"calendarId": c["calendarId"], "categories": c["categories"]}

    def calendar_writer(self, user, grpcode, fldid):
        """Whether the member may write on the calendar's board (their role reaches its writePerm), which the
        calendar answers tell as the member's admin: the app offers adding, editing and deleting to it alone."""
        member = self.member_json(user, grpcode)
        return member is not None and int(member["rolecode"]) >= int(self.board_json(grpcode, fldid)["writePerm"])

    def schedule_support(self, user, q, grpcode, fldid):
        """The calendar board's info for the schedule list (ScheduleInfo): its categories, the member (admin: may
        write on the board) and the member's favorite entry of the board (its alarm), if any."""
        c = self.calendar(grpcode, fldid)
        m = self.member(user)
        member = self.member_json(user, grpcode) or {"userid": user, "nickname": m["nickname"], "name": m["nickname"],
                                                     "rolecode": GUEST}
        member = dict(member, admin=self.calendar_writer(user, grpcode, fldid))
        folder = next(({"grpcode": grpcode, "fldid": fldid, "notiyn": f["notiyn"]} for f in m.get("favoriteBoards", [])
                       if (f["grpcode"], f["fldid"]) == (grpcode, fldid)), None)
        return {"calendarId": c["calendarId"], "categories": c["categories"], "member": member, "favoriteFolder": folder}

    def schedule_list(self, user, q, grpcode, fldid, schedule_id=None):
        """The calendar's schedules that meet the asked days (startTime to endTime, their dates), earliest
        first; with an id, that one schedule."""
        c = self.calendar(grpcode, fldid)
        items = c["schedules"]
        if schedule_id is not None:
            items = [x for x in items if str(x["scheduleId"]) == str(schedule_id)]
            if not items:
                raise NotFound("no schedule %s" % schedule_id)
        else:
            first, last = (q.get("startTime") or "")[:10], (q.get("endTime") or "9999")[:10]
            items = [x for x in items if x["startTime"][:10] <= last and x["endTime"][:10] >= first]
        return {"calendarId": c["calendarId"], "startTime": q.get("startTime", ""),
                "admin": self.calendar_writer(user, grpcode, fldid),
                "scheduleList": [self.schedule_json(c, x) for x in sorted(items, key=lambda x: x["startTime"])]}

    def checked_schedule(self, user, grpcode, body):
        """The calendar and fields of a ScheduleRequestBody, checked as the app's edit screen checks them."""
        if self.member_json(user, grpcode) is None:
            raise NotFound("%s is not a member of %s" % (user, grpcode))
        c = self.calendar(grpcode, calendar_id=body.get("calendarId"))
        if not any(k["categoryId"] == body.get("categoryId") for k in c["categories"]):
            raise BadRequest("no category %s" % body.get("categoryId"))
        title = (body.get("title") or "").strip()
        if not title or len(title) > 75:
            raise BadRequest("the title is empty or longer than 75")
        if (body.get("endTime") or "") < (body.get("startTime") or ""):
            raise BadRequest("the schedule ends before it starts")
        fields = {k: body.get(k) for k in ("categoryId", "startTime", "endTime", "allDay", "timezoneId",
                                            "description", "image", "location", "pushyn")}
        fields["title"] = title
        return c, fields

    def post_schedule(self, user, q, body, grpcode):
        c, fields = self.checked_schedule(user, grpcode, body)
        x = dict(fields, userid=user,
                 scheduleId=max((y["scheduleId"] for k in self.d["calendars"] for y in k["schedules"]), default=0) + 1)
        c["schedules"].append(x)
        self.store.save()
        return {"scheduleId": x["scheduleId"]}

    def update_schedule(self, user, q, body, grpcode):
        c, fields = self.checked_schedule(user, grpcode, body)
        x = next((y for y in c["schedules"] if y["scheduleId"] == body.get("scheduleId")), None)
        if x is None:
            raise NotFound("no schedule %s" % body.get("scheduleId"))
        x.update(fields)
        self.store.save()
        return {"scheduleId": x["scheduleId"]}

    def delete_schedule(self, user, q, grpcode):
        c = self.calendar(grpcode, calendar_id=int(q.get("calendarId") or 0))
        before = len(c["schedules"])
        c["schedules"][:] = [y for y in c["schedules"] if str(y["scheduleId"]) != q.get("scheduleId")]
        if len(c["schedules"]) == before:
            raise NotFound("no schedule %s" % q.get("scheduleId"))
        self.store.save()
        return {"scheduleId": int(q["scheduleId"])}

    # -- the tvpot player's clip data (net/daum/android/tvpot/player: VideoAccess, ClipAccess; the system property
    # tvpot.server names this stand-in): the data's clips (tvpot.clips); playback stays with the device ---------
    PROFILES = ("LOW", "BASE", "MAIN", "HIGH", "HIGH4")

    def tvpot_clip(self, **key):
        for c in self.d["tvpot"]["clips"]:
            if all(str(c[k]) == str(v) for k, v in key.items()):
                return c
        raise NotFound("no clip %s" % key)

    def tvpot_profiles(self, clip):
        """The clip's profiles best first, as the player's VideoBean.selectProfile reads them."""
        names = sorted(clip["profiles"], key=self.PROFILES.index, reverse=True)
        return [{"name": n, "ordering": self.PROFILES.index(n) + 1, "available": 1} for n in names]

    def tvpot_location(self, clip, profile):
        """The movie of the asked profile, else of the best one below it, else of the lowest."""
        rank = self.PROFILES.index(profile) if profile in self.PROFILES else len(self.PROFILES)
        names = [p["name"] for p in self.tvpot_profiles(clip)]
        name = next((n for n in names if self.PROFILES.index(n) <= rank), names[-1])
        return {"url": "%s/%s.mp4" % (clip["movie"], name)}

    def tvpot_bean(self, clip):
        return {"id": clip["clipid"], "vid": clip["vid"], "title": clip["title"], "contents": clip["contents"],
                "thumb_url": clip["movie"] + "/thumb.jpg", "duration": clip["duration"], "play_count": clip["playCount"],
                "has_hd": "HIGH" in clip["profiles"] or "HIGH4" in clip["profiles"]}

    def tvpot_movie_data(self, user, q):
        """IntegratedMovieData: the asked profile's movie, the profiles and the owner; the device's uuid kept."""
        clip = self.tvpot_clip(vid=q.get("vid"))
        return {"uuid": q.get("uuid") or "uuid-%s" % user, "ownerid": clip["ownerid"], "is_youth_pest_video": False,
                "location": self.tvpot_location(clip, q.get("profile")), "profileList": self.tvpot_profiles(clip)}

    def tvpot_movie_location(self, user, q):
        return self.tvpot_location(self.tvpot_clip(vid=q.get("vid")), q.get("profile"))

    def tvpot_clip_get(self, user, q):
        return {"status": 200, "result_msg": "", "clip_bean": self.tvpot_bean(self.tvpot_clip(vid=q.get("vid")))}

    def tvpot_relate_clips(self, user, q):
        """The other clips of the clip's owner, newest first, 20 a page."""
        clip = self.tvpot_clip(clipid=q.get("clipid"))
        others = sorted((c for c in self.d["tvpot"]["clips"] if c["ownerid"] == clip["ownerid"] and c is not clip),
                        key=lambda c: c["clipid"], reverse=True)
        page = int(q.get("page") or 1)
        return {"status": 200, "result_msg": "", "clip_list": [self.tvpot_bean(c) for c in others[(page - 1) * 20:page * 20]]}

    # -- the cafe's join requests (PendingJoinActivity: CafeApi.getCafeProfileInfo, CafeJoinApi) ---
    def cafe_admin(self, user, grpcode):
        member = self.member_json(user, grpcode)
        if member is None or not member["admin"]:
            raise NotFound("%s is not an admin of %s" % (user, grpcode))

    def cafe_profile_info(self, user, q, grpcode):
        """The requests waiting for the cafe's approval, the oldest first (its admins only)."""
        rules = self.join_cafe(grpcode)
        self.cafe_admin(user, grpcode)
        waiters = sorted(rules.get("waiters", []), key=lambda w: w["regDateTime"])
        return {"regcondDesc": rules.get("stipulation", ""),
                # ManagementView shows the waiting requests only for a cafe that approves joins.
                "cafeInfo": dict(self.cafe_info(grpcode), useJoinApproval=rules.get("useJoinApproval", False)),
                "joinWaiters": {"totalSize": len(waiters), "joinWaiter": [
                    {"userid": w["userid"], "username": w["nickname"], "profileimg": w.get("profileimg", ""),
                     "regdt": w["regDateTime"], "sex": "", "address": "", "answer": w.get("answers", [])}
                    for w in waiters]}}

    def join_allow_deny(self, user, q, grpcode, status):
        """allow: the asked waiters (userids, comma separated) become members; reject: their requests go."""
        if status not in ("allow", "reject"):
            raise BadRequest("status is allow or reject")
        rules = self.join_cafe(grpcode)
        self.cafe_admin(user, grpcode)
        ids = [u for u in (q.get("userids") or "").split(",") if u]
        waiting = {w["userid"]: w for w in rules.get("waiters", [])}
        if not ids or any(u not in waiting for u in ids):
            raise NotFound("no such join request")
        for u in ids:
            if status == "allow":
                m = self.member(u)
                m["cafes"].append(grpcode)
                m.setdefault("cafeNicknames", {})[grpcode] = waiting[u]["nickname"]
                m.setdefault("joined", {})[grpcode] = now()  # the management statistics' new members
        rules["waiters"] = [w for w in rules["waiters"] if w["userid"] not in ids]
        self.store.save()
        return {}

    # -- an application of an apply board (ApplyDetailFragment: ApplyBoardApi.getApplyDetail) ----------
    # A board of type "L" (CafeBoardTypes.APPLY) keeps its form and the members' applications in the store's
    # "applies" (grpcode -> fldid); an application holds its writer, answers, status and the admin's reply.
    def apply_detail(self, user, q, grpcode, fldid, article_id):
        """One application with the board's form, the writer and the time it was last written (epoch ms), for its
        writer and the cafe's admins."""
        board = self.d.get("applies", {}).get(grpcode, {}).get(fldid)
        found = [a for a in (board or {}).get("applications", []) if a["articleId"] == int(article_id)]
        if not found:
            raise NotFound("no application %s in %s/%s" % (article_id, grpcode, fldid))
        application, reader = found[0], self.member_json(user, grpcode)
        if application["userid"] != user and not (reader and reader["admin"]):
            raise NotFound("%s reads no application of %s" % (user, application["userid"]))
        writer = self.member_json(application["userid"], grpcode) or {"rolecode": GUEST}
        reply = application.get("reply")
        return {"status": application["status"],
                "apply": {k: board[k] for k in ("title", "type", "duplicate", "period", "form")},
                "answers": application["answers"], "progressing": not board.get("finished", False),
                "writer": {"userId": application["userid"], "nickName": self.member(application["userid"])["nickname"],
                           "roleCode": writer["rolecode"], "profileImage": "", "exist": True, "isPrivate": False},
                "reply": reply and {"content": reply["content"], "updatedWhen": epoch_ms(reply["updatedWhen"])},
                "updatedWhen": epoch_ms(application["updatedWhen"])}

    # -- the apply board's list and form (ApplyListFragment, ApplyWriteFragment: ApplyBoardApi) -----------------
    # Refusals come as the app's result codes (ApplyWriteFragment.getErrorLayoutType): 20025 no permission,
    # 90101 the board takes no more applications, 90100 one application a member already sent.
    def apply_board(self, user, grpcode, fldid):
        """The apply board of the cafe and, when the user is no member of the cafe, the refusal (20025)."""
        board = self.d.get("applies", {}).get(grpcode, {}).get(fldid)
        if board is None:
            raise NotFound("no apply board %s/%s" % (grpcode, fldid))
        if self.member_json(user, grpcode) is None:
            return board, {"resultCode": 20025, "resultMessage": "%s is no member of %s" % (user, grpcode)}
        return board, None

    def apply_list(self, user, q, grpcode, fldid):
        """The board's applications, newest first, `count` a page after `lastArticleId` (none, 0 or -1: from the
        first), with the board, the number of applications and whether more follow (the cafe's members)."""
        board, refusal = self.apply_board(user, grpcode, fldid)
        if refusal:
            return refusal
        after, count = int(q.get("lastArticleId") or 0), int(q.get("count") or 20)
        apps = sorted(board.get("applications", []), key=lambda a: -a["articleId"])
        rest = [a for a in apps if after <= 0 or a["articleId"] < after]
        histories = [{"articleId": a["articleId"], "latest": is_recent(a["updatedWhen"]), "status": a["status"],
                      "hasReply": bool(a.get("reply")), "updatedWhen": epoch_ms(a["updatedWhen"]),
                      "writer": {"userId": a["userid"], "nickName": self.member(a["userid"])["nickname"],
                                 "roleCode": (self.member_json(a["userid"], grpcode) or {"rolecode": GUEST})["rolecode"],
                                 "profileImage": "", "exist": True, "isPrivate": False}}
                     for a in rest[:count]]
        return {"apply": {k: board[k] for k in ("title", "type", "duplicate", "period", "form")},
                "more": len(rest) > count, "finish": board.get("finished", False), "count": len(apps),
                "histories": histories}

    def apply_form(self, user, q, grpcode, fldid):
        """The board's form to fill in, each question with its empty answer (the form's views count its letters),
        and whether it still takes applications (the cafe's members)."""
        board, refusal = self.apply_board(user, grpcode, fldid)
        form = dict(board["form"], questions=[dict(qu, answer="") for qu in board["form"]["questions"]])
        return refusal or {"form": form, "progressing": not board.get("finished", False), "title": board["title"]}

    def apply_write(self, user, q, body, grpcode, fldid):
        """A member's new application: the answers (a list of questionId and answer) to the form's questions."""
        board, refusal = self.apply_board(user, grpcode, fldid)
        if refusal:
            return refusal
        if board.get("finished", False):
            return {"resultCode": 90101, "resultMessage": "the board takes no more applications"}
        if not board["duplicate"] and any(a["userid"] == user for a in board.get("applications", [])):
            return {"resultCode": 90100, "resultMessage": "%s already applied" % user}
        questions = {qu["questionId"]: qu for qu in board["form"]["questions"]}
        answers = [{"questionId": int(a["questionId"]), "answer": a.get("answer") or ""} for a in body or []]
        if not answers or any(a["questionId"] not in questions for a in answers):
            raise BadRequest("the answers must name the form's questions")
        article_id = 1 + max([a["articleId"] for cafe in self.d["applies"].values() for b in cafe.values()
                              for a in b.get("applications", [])] or [0])
        written = now()
        board.setdefault("applications", []).append({"articleId": article_id, "userid": user, "status": "apply",
                                                     "answers": answers, "updatedWhen": written})
        self.store.save()
        given = {a["questionId"]: a["answer"] for a in answers}
        return {"config": {"applyType": board["type"], "nickName": self.member(user)["nickname"],
                           "articleId": article_id, "regDate": written},
                "answers": [{"grpCode": grpcode, "fldId": fldid, "regDate": written,
                             "questions": [dict(qu, answer=given.get(i, "")) for i, qu in questions.items()]}]}

    def apply_modify(self, user, q, body, grpcode, fldid, article_id):
        """The writer's own application modified (ApplyWriteFragment in modify mode): its answers replaced, as a new
        one names them, while the board takes applications; it keeps its id (60051: no such application)."""
        board, refusal = self.apply_board(user, grpcode, fldid)
        if refusal:
            return refusal
        found = [a for a in board.get("applications", []) if a["articleId"] == int(article_id)]
        if not found:
            return {"resultCode": 60051, "resultMessage": "no application %s" % article_id}
        if found[0]["userid"] != user:
            return {"resultCode": 20025, "resultMessage": "%s modifies no application of %s" % (user, found[0]["userid"])}
        if board.get("finished", False):
            return {"resultCode": 90101, "resultMessage": "the board takes no more applications"}
        questions = {qu["questionId"]: qu for qu in board["form"]["questions"]}
        answers = [{"questionId": int(a["questionId"]), "answer": a.get("answer") or ""} for a in body or []]
        if not answers or any(a["questionId"] not in questions for a in answers):
            raise BadRequest("the answers must name the form's questions")
        found[0].update(answers=answers, updatedWhen=now())
        self.store.save()
        given = {a["questionId"]: a["answer"] for a in answers}
        return {"config": {"applyType": board["type"], "nickName": self.member(user)["nickname"],
                           "articleId": found[0]["articleId"], "regDate": found[0]["updatedWhen"]},
                "answers": [{"grpCode": grpcode, "fldId": fldid, "regDate": found[0]["updatedWhen"],
                             "questions": [dict(qu, answer=given.get(i, "")) for i, qu in questions.items()]}]}

    def apply_delete(self, user, q, grpcode, fldid, article_id):
        """An application removed by its writer or the cafe's admins (ApplyDetailFragment.deleteApply)."""
        board, refusal = self.apply_board(user, grpcode, fldid)
        if refusal:
            return refusal
        found = [a for a in board.get("applications", []) if a["articleId"] == int(article_id)]
        if not found:
            return {"resultCode": 60051, "resultMessage": "no application %s" % article_id}
        if found[0]["userid"] != user and not self.member_json(user, grpcode)["admin"]:
            return {"resultCode": 20025, "resultMessage": "%s deletes no application of %s" % (user, found[0]["userid"])}
        board["applications"].remove(found[0])
        self.store.save()
        return {}

    def apply_stop(self, user, q, grpcode, fldid):
        """The board closed by the cafe's admins (ApplyListFragment's close button): it takes no more applications,
        its list says finish."""
        board, refusal = self.apply_board(user, grpcode, fldid)
        if refusal:
            return refusal
        if not self.member_json(user, grpcode)["admin"]:
            return {"resultCode": 20025, "resultMessage": "%s is no admin of %s" % (user, grpcode)}
        board["finished"] = True
        self.store.save()
        return {}

    # -- the cafe's management (ManagementFragment, ManagementArticleFragment: CafeAdminApi) -------
    STAT_DAYS = 7
    ADMIN_PAGE = 20

    def statistics(self, user, q, grpcode):
        """The cafe's counts per day over the STAT_DAYS days that end on its last active day (today when it
        has none): visits (members whose last visit was that day), new members (joined that day), articles
        and comments written that day; curStat holds the last day's counts (its admins only)."""
        if grpcode not in self.d["cafes"]:
            raise NotFound("no cafe " + grpcode)
        self.cafe_admin(user, grpcode)
        members = [m for m in self.d["members"].values() if grpcode in m["cafes"]]
        visits = [m["lastVisit"][grpcode][:10] for m in members if m.get("lastVisit", {}).get(grpcode)]
        joins = [m["joined"][grpcode][:10] for m in members if m.get("joined", {}).get(grpcode)]
        articles = [a["regDateTime"][:10] for a in self.d["articles"] if a["grpcode"] == grpcode]
        comments = [c["regDateTime"][:10] for c in self.d["comments"] if c["grpcode"] == grpcode]
        days = visits + joins + articles + comments
        last = time.strptime(max(days) if days else now()[:10], "%Y-%m-%d")
        stats = []
        for back in range(self.STAT_DAYS - 1, -1, -1):
            day = time.strftime("%Y-%m-%d", time.gmtime(calendar.timegm(last) - back * 86400))
            stats.append({"collectDt": int(day.replace("-", "")), "visitCnt": visits.count(day),
                          "visitMemberCnt": visits.count(day), "newMemberCnt": joins.count(day),
                          "newArticleCnt": articles.count(day), "newCommentCnt": comments.count(day)})
        cur = stats[-1]
        return {"dailyStats": {"stat": stats},
                "curStat": {"updateDt": time.strftime("%Y-%m-%d", last), "visitMemberCnt": cur["visitMemberCnt"],
                            "newMemberCnt": cur["newMemberCnt"], "newArticleCnt": cur["newArticleCnt"],
                            "newCommentCnt": cur["newCommentCnt"]}}

    def admin_articles(self, user, q, grpcode):
        """Every board's articles of the cafe, newest first, ADMIN_PAGE at a time; a page after the cursor
        (moreRegDt, moreDataid: the last article of the page before) continues after it (its admins only)."""
        if grpcode not in self.d["cafes"]:
            raise NotFound("no cafe " + grpcode)
        self.cafe_admin(user, grpcode)
        arts = sorted((a for a in self.d["articles"] if a["grpcode"] == grpcode),
                      key=lambda a: (a["regDateTime"], a["dataid"]), reverse=True)
        total = len(arts)
        if q.get("moreRegDt") and q.get("moreDataid"):
            try:
                cursor = (q["moreRegDt"], int(q["moreDataid"]))
            except ValueError:
                raise BadRequest("moreDataid " + q["moreDataid"])
            arts = [a for a in arts if (a["regDateTime"], a["dataid"]) < cursor]
        # The row shows plainTextOfName (the title without markup); the cursor comes back as moreRegDt. Each
        # article carries the reader's member (its move and delete read the member's rights).
        member = self.member_json(user, grpcode)
        return {"article": [dict(self.article_json(a), regDateTime=epoch_ms(a["regDateTime"]), regDttm=a["regDateTime"],
                                 plainTextOfName=a["name"], member=member) for a in arts[:self.ADMIN_PAGE]],
                "totalSize": total, "cafeInfo": self.cafe_info(grpcode), "member": self.member_json(user, grpcode)}

    def movable_boards(self, user, q, grpcode, fldid):
        """The cafe's boards that an article of board fldid may move among, that board included (the app tells the
        article's kind by it and leaves it out)."""
        self.board_json(grpcode, fldid)
        return {"board": [self.board_json(grpcode, b["fldid"]) for b in self.d["boards"][grpcode]]}

    def move_article(self, user, q, grpcode, fldid, dataid, target):
        """Moves the article, with its comments, to board target of the same cafe; answers the moved article
        with its new board (its admins only)."""
        self.cafe_admin(user, grpcode)
        board = self.board_json(grpcode, target)
        a = next((a for a in self.d["articles"] if a["grpcode"] == grpcode and a["fldid"] == fldid
                  and str(a["dataid"]) == dataid), None)
        if a is None:
            raise NotFound("no article %s/%s/%s" % (grpcode, fldid, dataid))
        for c in self.d["comments"]:
            if (c["grpcode"], c["fldid"], c["dataid"]) == (grpcode, fldid, a["dataid"]):
                c["fldid"] = target
        a["fldid"] = target
        self.store.save()
        return dict(self.article_json(a), regDateTime=epoch_ms(a["regDateTime"]), board=board)

    # -- making a cafe (CreateCafeActivity: CreateCafeApi) -----------------------------------------
    def provision(self, user, q):
        """Whether the member agreed to the cafe terms (by making a cafe)."""
        return {"userProvision": {"agreed": bool(self.member(user).get("provisionAgreed"))}}

    def generate_cafe(self, user, q, grpcode):
        """A new cafe at the address grpcode (lower-case letters and digits, free), with one board; its
        maker is its admin. Refusals carry the app's result codes (10002 the address is in use)."""
        m = self.member(user)
        name = (q.get("grpname") or "").strip()
        if not re.fullmatch(r"[a-z0-9]{2,20}", grpcode) or not name:
            raise BadRequest("an address of 2 to 20 lower-case letters or digits and a name are needed")
        if grpcode in self.d["cafes"]:
            return {"resultCode": 10002, "resultMessage": "the address is in use"}
        grpid = str(max(int(c["grpid"]) for c in self.d["cafes"].values()) + 1)
        self.d["cafes"][grpcode] = {"grpid": grpid, "grpname": name, "iconImage": "", "fancafe": False, "regdttm": now(),
                                    "founder": user, "ranking": {"name": "Seed", "level": 1},
                                    "join": {"useJoinApproval": q.get("jointype") == "A"}}
        self.d["boards"][grpcode] = [{"fldid": "free", "name": "Free board", "fldtype": ""}]
        m["cafes"].append(grpcode)
        m.setdefault("roles", {})[grpcode] = ADMIN
        m["provisionAgreed"] = True
        self.store.save()
        return {"cafeInfo": self.cafe_info(grpcode), "founder": m["nickname"], "cafeDesc": ""}

    # -- one-to-one chat in a cafe (ChatRoomActivity: ChatApi) -------------------------------------
    CHAT_PAGE = 50  # ChatRoomManager.GET_MESSAGE_COUNT

    def chat(self, user, grpid, target):
        """The chat of two members of the cafe grpid (made on first use)."""
        code = self.grpcode_of(grpid)
        for u in (user, target):
            if code not in self.member(u)["cafes"]:
                raise NotFound("%s is not a member of %s" % (u, code))
        chats = self.d.setdefault("chats", [])
        for c in chats:
            if c["grpid"] == grpid and sorted(c.get("users", [])) == sorted([user, target]):
                return c
        c = {"grpid": grpid, "users": [user, target], "messages": [], "lastRead": {}}
        chats.append(c)
        return c

    def chat_json(self, user, c, target):
        code = self.grpcode_of(c["grpid"])
        me, other = self.member(user), self.member(target)
        ids = [m["msgid"] for m in c["messages"]]
        return {"userid": user, "grpid": c["grpid"], "grpcode": code, "grpname": self.d["cafes"][code]["grpname"],
                "nickname": me["nickname"], "targetUserid": target, "targetNickname": other["nickname"],
                "pushyn": "Y", "leaveyn": "N", "startMsgid": min(ids, default=0), "lastMsgid": max(ids, default=0),
                "lastReadMsgid": c["lastRead"].get(user, 0), "targetLastReadMsgid": c["lastRead"].get(target, 0),
                "unreadMsgCnt": sum(1 for m in c["messages"] if m["sender"] != user and m["msgid"] > c["lastRead"].get(user, 0)),
                "msgUnavailableReason": ""}

    def message_json(self, user, m):
        return {"msgid": m["msgid"], "content": m["content"], "regdt": epoch_ms(m["regDateTime"]),
                "senderNickname": self.member(m["sender"])["nickname"], "type": "send" if m["sender"] == user else "receive"}

    def chat_messages(self, user, q, grpid, target, direction=None):
        """The last page of the chat, oldest first; prev/next: the page before/after pivotMsgid."""
        c = self.chat(user, grpid, target)
        return {"chatInfo": self.chat_json(user, c, target),
                "msgList": [self.message_json(user, m) for m in self.message_page(c, q, direction)]}

    def message_page(self, c, q, direction):
        msgs = sorted(c["messages"], key=lambda m: m["msgid"])
        if direction == "prev" and not q.get("pivotMsgid"):
            msgs = msgs[-self.CHAT_PAGE:]  # no pivot: the newest page (ChatRoomManager.loadRecentChatMsgList)
        elif direction:
            pivot = q.get("pivotMsgid") or ""
            if not pivot.isdigit():
                raise BadRequest("pivotMsgid is not a message id")
            if direction == "prev":
                msgs = [m for m in msgs if m["msgid"] < int(pivot)][-self.CHAT_PAGE:]
            else:
                msgs = [m for m in msgs if m["msgid"] > int(pivot)][:self.CHAT_PAGE]
        else:
            msgs = msgs[-self.CHAT_PAGE:]
        return msgs

    def prev_chat_messages(self, user, q, grpid, target):
        return self.chat_messages(user, q, grpid, target, "prev")

    def next_chat_messages(self, user, q, grpid, target):
        return self.chat_messages(user, q, grpid, target, "next")

    def send_chat_message(self, user, q, body):
        c = self.chat(user, body.get("grpid", ""), body.get("targetUserid", ""))
        content = (body.get("content") or "").strip()
        if not content:
            raise BadRequest("empty message")
        msgid = max((m["msgid"] for x in self.d["chats"] for m in x["messages"]), default=0) + 1
        c["messages"].append({"msgid": msgid, "sender": user, "content": content, "regDateTime": now()})
        c["lastRead"][user] = msgid
        self.store.save()
        return {}

    def read_chat(self, user, q, body):
        c = self.chat(user, body.get("grpid", ""), body.get("targetUserid", ""))
        last = body.get("lastMsgid") or "0"
        c["lastRead"][user] = max(c["lastRead"].get(user, 0), int(last) if last.isdigit() else 0)
        self.store.save()
        return {}

    # The member's chat rooms (the notice screen's chat tab: NoticeChatSubTabViewModel, NoticeChatViewModel). A room
    # of the data's chats with "group" is a cafe's group room, every member of that cafe in it; the others are 1:1.
    CHAT_LIST_PAGE = 20

    def unread(self, user, c):
        return sum(1 for m in c["messages"] if m["sender"] != user and m["msgid"] > c["lastRead"].get(user, 0))

    def member_chats(self, user, group):
        """The member's rooms of one kind that hold messages, with their last message, the newest first."""
        cafes = self.member(user)["cafes"]
        rooms = [c for c in self.d.get("chats", []) if c["messages"] and bool(c.get("group")) == group
                 and (user in c.get("users", []) if not group else self.grpcode_of(c["grpid"]) in cafes)]
        return sorted(rooms, key=lambda c: max(m["msgid"] for m in c["messages"]), reverse=True)

    def chat_room_json(self, user, c):
        last = max(c["messages"], key=lambda m: m["msgid"])
        if not c.get("group"):
            target = next(u for u in c["users"] if u != user)
            return dict(self.chat_json(user, c, target), targetImgurl=self.member(target).get("profileImage", ""),
                        lastMsg=self.message_json(user, last))
        code = self.grpcode_of(c["grpid"])
        ids = [m["msgid"] for m in c["messages"]]
        return {"userid": user, "grpid": c["grpid"], "grpcode": code, "grpname": self.d["cafes"][code]["grpname"],
                "cafeProfileImg": self.d["cafes"][code].get("iconImage", ""), "nickname": self.member(user)["nickname"],
                "pushyn": "Y", "leaveyn": "N", "startMsgid": min(ids), "lastMsgid": max(ids),
                "lastReadMsgid": c["lastRead"].get(user, 0), "unreadMsgCnt": self.unread(user, c),
                "lastMsg": self.message_json(user, last)}

    def chat_list_page(self, user, q, group):
        """A page of CHAT_LIST_PAGE rooms whose last message is older than pivotMsgid (none: from the newest)."""
        rooms = self.member_chats(user, group)
        pivot = q.get("pivotMsgid") or ""
        if pivot:
            if not pivot.isdigit():
                raise BadRequest("pivotMsgid is not a message id")
            rooms = [c for c in rooms if max(m["msgid"] for m in c["messages"]) < int(pivot)]
        return {"chatList": [self.chat_room_json(user, c) for c in rooms[:self.CHAT_LIST_PAGE]]}

    def chat_list(self, user, q):
        return self.chat_list_page(user, q, False)

    def group_chat_list(self, user, q):
        return self.chat_list_page(user, q, True)

    # A cafe's group room (ChatRoomActivity opened on a group room of the chat tab: ChatApi's group calls), read by
    # every member of the cafe; the room's input bar is hidden, so its messages come from the data alone.
    def group_chat(self, user, grpid):
        code = self.grpcode_of(grpid)
        room = next((c for c in self.member_chats(user, True) if c["grpid"] == grpid), None)
        if room is None:
            raise NotFound("no group room of %s for %s" % (code, user))
        return room

    def group_chat_messages(self, user, q, grpid, direction=None):
        """The group room's last page, oldest first; prev: the page before pivotMsgid (none: the newest page)."""
        c = self.group_chat(user, grpid)
        return {"chatInfo": self.chat_room_json(user, c),
                "msgList": [dict(self.message_json(user, m), grpid=grpid, senderUserid=m["sender"])
                            for m in self.message_page(c, q, direction)]}

    def prev_group_chat_messages(self, user, q, grpid):
        return self.group_chat_messages(user, q, grpid, "prev")

    def read_group_chat(self, user, q, body):
        c = self.group_chat(user, body.get("grpid", ""))
        last = body.get("lastMsgid") or "0"
        c["lastRead"][user] = max(c["lastRead"].get(user, 0), int(last) if last.isdigit() else 0)
        self.store.save()
        return {}

    def chat_unread_count(self, user, q):
        """The unread messages of the member's 1:1 rooms and of their cafes' group rooms (NoticeChatCount)."""
        personal = sum(self.unread(user, c) for c in self.member_chats(user, False))
        group = sum(self.unread(user, c) for c in self.member_chats(user, True))
        return {"personalCount": personal, "groupCount": group, "totalCount": personal + group}

    # -- the app home's icons as the member last saved them (AppHomeRepository: downloaded at sign-in, then
    # migrated to the quick icons; CafeApi under PREFIX) --------------------------------------------------
    # A member's "appHome" maps a platform (phone, pad) to its version, last update and view (the AppHome
    # JSON, kept as an object and answered as the text the app parses).
    def app_home_json(self, user, platform, h):
        return {"userid": user, "platform": platform, "version": h["version"], "lastupdatedt": h["lastupdatedt"],
                "view": json.dumps(h["view"], ensure_ascii=False)}

    def download_app_home(self, user, q):
        platform = q.get("platform", "")
        h = self.member(user).get("appHome", {}).get(platform)
        if h is None:
            raise NotFound("%s has no app home for %s" % (user, platform))
        return {"appHome": self.app_home_json(user, platform, h)}

    def upload_app_home(self, user, q, body):
        """Keeps the sent view (AppHomeBody) as the platform's next version."""
        platform, view = body.get("platform"), body.get("view")
        if not platform or not isinstance(view, str):
            raise BadRequest("platform and view are required")
        try:
            view = json.loads(view)
        except ValueError:
            raise BadRequest("view is not JSON")
        homes = self.member(user).setdefault("appHome", {})
        h = homes[platform] = {"version": homes.get(platform, {}).get("version", 0) + 1, "lastupdatedt": now(), "view": view}
        self.store.save()
        return {"appHome": self.app_home_json(user, platform, h)}

    # -- the push settings (NotiSettingFragment through PushManager, UserApi) -----------------------------
    # A member's "pushSettings" maps a device id to the token, app version and switches (PushSetting, "Y"/"N")
    # it last sent. A body with userid (PushManager.unsubscribe) is about that member, who signed out.
    PUSH_KEYS = ("all", "bbsalim", "useralim", "bbsfeed", "userfeed", "keywordfeed", "interestfeed", "hotplace")

    def update_push_settings(self, user, q, body):
        device, push = body.get("deviceid"), body.get("push")
        if not device or not isinstance(push, dict) or any(push.get(k) not in ("Y", "N") for k in self.PUSH_KEYS):
            raise BadRequest("deviceid and push (Y or N for %s) are required" % ", ".join(self.PUSH_KEYS))
        m = self.member(body.get("userid") or user)
        m.setdefault("pushSettings", {})[device] = {"token": body.get("token", ""), "version": body.get("version", ""),
                                                    "push": {k: push[k] for k in self.PUSH_KEYS}}
        self.store.save()
        return {}

    def push_settings(self, user, q):
        """What the member's device (deviceid) last sent."""
        s = self.member(user).get("pushSettings", {}).get(q.get("deviceid", ""))
        if s is None:
            raise NotFound("no push settings of %s on %s" % (user, q.get("deviceid", "")))
        return dict(s, deviceid=q["deviceid"])

    # The member's chat notification switch (NotiSettingFragment: ChatApi.getGlobalChatPush and
    # setGlobalChatPush), kept as "chatPush", "Y" or "N"; off until the member turns it on.
    def chat_push(self, user, q):
        return {"pushyn": self.member(user).get("chatPush", "N")}

    def update_chat_push(self, user, q, body):
        if body.get("pushyn") not in ("Y", "N"):
            raise BadRequest("pushyn (Y or N) is required")
        self.member(user)["chatPush"] = body["pushyn"]
        self.store.save()
        return {}

    # -- the favorite cafes' order (EditMyCafeActivity: MyHomeApi.modifyFavoriteCafe) -------------------
    def modify_favorite_cafes(self, user, q, body):
        """The member's favorite cafes become the given grpids (comma-separated), in that order; each must be
        a cafe the member belongs to."""
        m = self.member(user)
        codes = [self.grpcode_of(g) for g in body.get("grpids", "").split(",") if g]
        outside = [c for c in codes if c not in m["cafes"]]
        if outside:
            raise BadRequest("not a member of " + ",".join(outside))
        if len(set(codes)) != len(codes):
            raise BadRequest("a cafe is named twice")
        m["favorites"] = codes
        self.store.save()
        return {}

    # -- the favorite boards and their order (MyBoardController, EditMyBoardActivity: CafeApi) ----------
    def favorite_boards(self, user, q):
        """The member's favorite boards in the member's order, each with its cafe, new while the board has an
        article later than the member's last visit of the cafe."""
        m = self.member(user)
        out = []
        for f in m.get("favoriteBoards", []):
            cafe, b = self.d["cafes"][f["grpcode"]], self.board_json(f["grpcode"], f["fldid"])
            last = m["lastVisit"].get(f["grpcode"], "")
            out.append({"grpcode": f["grpcode"], "grpname": cafe["grpname"], "grpid": cafe["grpid"],
                        "fldid": f["fldid"], "fldtype": b["fldtype"], "fldname": b["name"], "iconImage": cafe["iconImage"],
                        "newflag": any((a["grpcode"], a["fldid"]) == (f["grpcode"], f["fldid"]) and a["regDateTime"] > last
                                       for a in self.d["articles"]),
                        # The app reads the date as "yyyyMMddHHmmss" (FavoriteFolderViewHolder).
                        "notiyn": f["notiyn"], "regdttm": f["regdttm"].replace("-", "").replace(" ", "").replace(":", "")})
        return {"favoriteFolders": out, "showBizBoard": False}

    def reorder_favorite_boards(self, user, q, body):
        """The member's favorite boards in the sent order (favoriteFolderList of grpid and fldid); the list must
        name each favorite board once."""
        m = self.member(user)
        boards = {(f["grpcode"], f["fldid"]): f for f in m.get("favoriteBoards", [])}
        keys = [(self.grpcode_of(f["grpid"]), f["fldid"]) for f in body.get("favoriteFolderList", [])]
        if sorted(keys) != sorted(boards):
            raise BadRequest("the order must name each favorite board once")
        m["favoriteBoards"] = [boards[k] for k in keys]
        self.store.save()
        return {}

    # -- the members the member follows (My cafe's third page, FollowingFragment) ----------------------------
    def followings(self, user, q):
        """The members that the member follows, each in the cafe followed in (name there, latest article there as
        "yyyyMMddHHmmss", new while that article is later than the member's last visit of the cafe)."""
        m = self.member(user)
        out = []
        for f in m.get("followings", []):
            other, cafe = self.d["members"][f["userid"]], self.d["cafes"][f["grpcode"]]
            last = max((a["regDateTime"] for a in self.d["articles"]
                        if (a["grpcode"], a["userid"]) == (f["grpcode"], f["userid"])), default="")
            out.append({"userid": f["userid"], "name": other.get("cafeNicknames", {}).get(f["grpcode"], other["nickname"]),
                        "grpcode": f["grpcode"], "grpid": cafe["grpid"], "grpname": cafe["grpname"],
                        "rolecode": str(other.get("roles", {}).get(f["grpcode"], NORMAL_MEMBER)), "rolename": "",
                        "userProfileImg": other.get("profileImage", ""), "profileimage": other.get("profileImage", ""),
                        "lastArticleDttm": last.replace("-", "").replace(" ", "").replace(":", ""),
                        "newflag": last > m["lastVisit"].get(f["grpcode"], ""), "notiyn": f["notiyn"], "regdttm": f["regdttm"]})
        return {"followingUserList": out, "showBizBoard": False}

    # -- the hot article notices (SelectHotplaceActivity, HotplyBoardFragment: CafeApi v1/hotarticlenoti) ---------
    # A member's board whose articles are told of once they reach the chosen count; at most 20 boards.
    def hotply_list(self, user, q):
        out = []
        for h in self.member(user).get("hotplyBoards", []):
            cafe, b = self.d["cafes"][h["grpcode"]], self.board_json(h["grpcode"], h["fldid"])
            out.append({"id": h["id"], "count": h["count"], "grpid": cafe["grpid"], "grpname": cafe["grpname"],
                        "fldid": h["fldid"], "fldtype": b["fldtype"], "fldname": b["name"], "iconImage": cafe["iconImage"]})
        return {"list": out}

    def hotply_count(self, text):
        try:
            count = int(text)
        except (TypeError, ValueError):
            raise BadRequest("count is a number")
        if count <= 0:
            raise BadRequest("count must be positive")
        return count

    def add_hotply(self, user, q, body):
        """A board of a cafe the member belongs to (grpid, fldid) with its count; a board once, 20 in all."""
        m = self.member(user)
        code = self.grpcode_of(body.get("grpid", ""))
        self.board_json(code, body.get("fldid", ""))
        if code not in m["cafes"]:
            raise BadRequest("not a member of " + code)
        mine = m.setdefault("hotplyBoards", [])
        if any((h["grpcode"], h["fldid"]) == (code, body["fldid"]) for h in mine):
            raise BadRequest("the board is added already")
        if len(mine) >= 20:
            raise BadRequest("20 boards are added already")
        count = self.hotply_count(body.get("count"))
        mine.append({"id": max((h["id"] for h in mine), default=0) + 1, "grpcode": code, "fldid": body["fldid"], "count": count})
        self.store.save()
        return {}

    def my_hotply(self, user, hid):
        h = next((h for h in self.member(user).get("hotplyBoards", []) if str(h["id"]) == hid), None)
        if h is None:
            raise NotFound("no hot article notice " + hid)
        return h

    def update_hotply(self, user, q, hid, count):
        self.my_hotply(user, hid)["count"] = self.hotply_count(count)
        self.store.save()
        return {}

    def delete_hotply(self, user, q, hid):
        self.member(user)["hotplyBoards"].remove(self.my_hotply(user, hid))
        self.store.save()
        return {}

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
        return {"hour": int(now("%H")), "hotPlaces": places}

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
        """A cafe's most commented articles as the CAFE category; the cafe is the one whose grpid is cafeId (the
        category's id, as the home's refresh sends it with the item's date as fldId), else the grpcode fldId."""
        code = next((c for c, cafe in self.d["cafes"].items() if cafe["grpid"] == q.get("cafeId")), q.get("fldId", ""))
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

    def recommend_tables(self, user, q):
        """The public open tables, the most favourited first, each with its newest posts (HomeRecommendTableDTO)."""
        tables = sorted((t for t in self.oc("tables") if t["tableType"] == "Public"), key=lambda t: -t["favoriteUserCount"])
        out = []
        for t in tables:
            posts = self.otable_posts(t["tableId"])
            out.append({"tableId": t["tableId"], "name": t["name"], "description": t.get("description", ""),
                        "tableType": t["tableType"], "imageUrl": t.get("imageUrl", ""),
                        "tableOptionType": t.get("tableOptionType"), "introduction": t.get("description", ""),
                        "guestCount": t["guestCount"], "favoriteCount": t["favoriteUserCount"], "postCount": len(posts),
                        "posts": [dict({k: v for k, v in self.otable_post_json(t, p).items() if k in (
                            "contentSummary", "createdAt", "postId", "tableId", "title", "writerProfileId")},
                            writerProfileNickname=p["nickname"]) for p in posts[:3]]})
        return {"tables": out}

    def all_cafe_popular(self, user, q):
        """The articles of all cafes, most commented first (HomeAllCafePopularArticleDTO), ranked from 1."""
        arts = self.popular_articles(list(self.d["cafes"]))
        return {"articles": [{
            "cmtCnt": self.comment_count(a), "content": a.get("content", ""), "dataId": str(a["dataid"]),
            "fldId": a["fldid"], "grpCode": a["grpcode"], "grpId": self.d["cafes"][a["grpcode"]]["grpid"],
            "grpName": self.d["cafes"][a["grpcode"]]["grpname"], "imgUrl": "", "link": "", "nickname": self.article_json(a)["username"],
            "regDt": a["regDateTime"], "rNum": i + 1, "thumbYn": "N", "title": a["name"], "viewCnt": 0}
            for i, a in enumerate(arts)]}

    # -- the popular tab (PopularMainFragment: PopularRepository, v2/favorite/...) --------------------------
    POPULAR_PAGE_SIZE = 20

    def popular_categories(self):
        """The popular tab's categories: the current hour (daily, yyyyMMddHH), and the weeks (from Monday,
        yyyyMMdd) and months (yyyyMM) in which the cafes' articles were written, newest first."""
        arts = self.popular_articles(list(self.d["cafes"]))
        days = {datetime.datetime.strptime(a["regDateTime"][:10], "%Y-%m-%d").date() for a in arts}
        weeks = sorted({d - datetime.timedelta(days=d.weekday()) for d in days}, reverse=True)
        months = sorted({d.replace(day=1) for d in days}, reverse=True)
        hour = now("%Y%m%d%H")
        return ([{"type": "daily", "id": hour, "title": "Now", "desc": "Now", "titlebg": None, "bg": None}] +
                [{"type": "weekly", "id": w.strftime("%Y%m%d"), "title": "Week of " + w.isoformat(),
                  "desc": "Week of " + w.isoformat(), "titlebg": None, "bg": None} for w in weeks] +
                [{"type": "monthly", "id": m.strftime("%Y%m"), "title": m.strftime("%B %Y"),
                  "desc": m.strftime("%B %Y"), "titlebg": None, "bg": None} for m in months])

    def popular_page(self, user, q, category_type, category_id=""):
        """One page (`page`, from 1, by 20) of a category's articles as article cards, most commented first:
        daily ranks every cafe's articles (the data keeps no hourly history), weekly those written in the 7 days
        from its Monday, monthly those of its month. The category is the one of that id, else the newest."""
        cats = [c for c in self.popular_categories() if c["type"] == category_type]
        if not cats:
            raise NotFound("no popular category " + category_type)
        cat = next((c for c in cats if c["id"] == category_id), None) or dict(cats[0], id=category_id or cats[0]["id"])
        arts = self.popular_articles(list(self.d["cafes"]))
        if category_type == "weekly":
            start = datetime.datetime.strptime(cat["id"], "%Y%m%d").date()
            arts = [a for a in arts if 0 <= (datetime.datetime.strptime(a["regDateTime"][:10], "%Y-%m-%d").date() - start).days < 7]
        elif category_type == "monthly":
            arts = [a for a in arts if a["regDateTime"][:7].replace("-", "") == cat["id"]]
        page = int(q.get("page", "1"))
        n = self.POPULAR_PAGE_SIZE
        cards = [{"type": "article", "content": {
            "title": a["name"], "rnum": (page - 1) * n + i + 1, "grpid": self.d["cafes"][a["grpcode"]]["grpid"],
            "grpcode": a["grpcode"], "fldid": a["fldid"], "dataid": str(a["dataid"]), "imgurl": "",
            "grpname": self.d["cafes"][a["grpcode"]]["grpname"], "thumbYN": "N", "contents": a.get("content", "")}}
            for i, a in enumerate(arts[(page - 1) * n:page * n])]
        return {"totalCount": len(arts), "cards": cards, "category": cat}

    def popular_all(self, user, q):
        """Every category (categorys) and the first page of the newest daily, weekly and monthly one."""
        cats = self.popular_categories()
        pages = [self.popular_page(user, {"page": "1"}, t, next((c["id"] for c in cats if c["type"] == t), ""))
                 for t in ("daily", "weekly", "monthly")]
        return {"categorys": cats, "pages": pages}

    def app_home(self, user, q):
        """Page 1: quick icons, hot places, the member's cafes' popular articles (as CAFE categories), trends,
        all cafes' popular articles and recommended open tables as home items; later pages are empty."""
        if q.get("page", "1") != "1":
            return []
        codes = [c for c in self.member(user)["cafes"] if c in self.d["cafes"]]
        return [{"type": "QUICK_ICON", "version": 1, "content": self.quick_icons(user, q)},
                {"type": "HOT_PLACE", "version": 1, "content": self.hot_places(user, q)},
                {"type": "CATEGORY_POPULAR_ARTICLE", "version": 1, "content": {"date": now()[:10], "articles": [
                    self.category_popular(user, {"cafeId": self.d["cafes"][c]["grpid"]}, "CAFE")["articles"][0]
                    for c in codes]}},
                {"type": "TREND_KEYWORD", "version": 1, "content": self.trends(user, q)},
                {"type": "ALL_CAFE_POPULAR_ARTICLE", "version": 1, "content": self.all_cafe_popular(user, q)},
                {"type": "RECOMMEND_TABLE", "version": 1, "content": self.recommend_tables(user, q)}]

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

    # The cafe's open chat rooms (OpenChatListHolder, OpenChatJoinHandler: OpenChatApi). The path names the cafe by
    # its grpid (OpenChatActivity.GRPID), or by its code.
    def open_chat_rooms(self, key):
        code = key if key in self.d["cafes"] else self.grpcode_of(key)
        return code, self.d.get("openChats", {}).get(code, [])

    def open_chat_page(self, rooms, end, total):
        return {"openChat": {"chatList": rooms, "isEnd": end, "totalCount": total,
                             "openRoleName": "", "createRoleName": "", "hasOpenPerm": True, "hasExcludePerm": False}}

    def open_chat_latest(self, user, q, key):
        """The latest rooms first, 20 a page; lastId: the page after that room."""
        _, rooms = self.open_chat_rooms(key)
        rooms = sorted(rooms, key=lambda r: r["linkId"], reverse=True)
        if "lastId" in q:
            rooms = [r for r in rooms if r["linkId"] < int(q["lastId"])]
        return self.open_chat_page(rooms[:20], len(rooms) <= 20, len(self.open_chat_rooms(key)[1]))

    def open_chat_recommend(self, user, q, key):
        """The rooms with the most members first, in one page."""
        _, rooms = self.open_chat_rooms(key)
        return self.open_chat_page(sorted(rooms, key=lambda r: r["memberCount"], reverse=True), True, len(rooms))

    def open_chat_join(self, user, q, key, link_id):
        """A member of the cafe gets the room's join key; anyone else is refused (55001)."""
        code, rooms = self.open_chat_rooms(key)
        room = next((r for r in rooms if r["linkId"] == int(link_id)), None)
        if room is None:
            raise NotFound("no open chat room " + link_id)
        if self.member_json(user, code) is None:
            return {"resultCode": 55001, "resultMessage": "members only"}
        return {"openChatJoin": {"aosJoinKey": "&key=%s-%d" % (user, room["linkId"]), "iosJoinKey": "%s-%d" % (user, room["linkId"])}}

class NotFound(Exception):
    pass


class FileAnswer:
    """An answer that is a file's bytes, not JSON (an uploaded file)."""
    def __init__(self, data, content_type):
        self.data = data
        self.content_type = content_type or "application/octet-stream"


class BadRequest(Exception):
    pass


# The integrated search (SearchNameResultViewModel, SearchErrorMapper): a refusal that the app's newer APIs answer as
# {"apiError": {"code", "message"}} (CafeError.ExposedError, CafeApiErrorCode).
class ApiRefused(Exception):
    """A refusal; response: the refusal's data beside apiError (such as the profile of 20020), if any."""
    def __init__(self, code, message, response=None):
        super().__init__(message)
        self.code = code
        self.response = response


ROUTES = [
    ("GET", r"v1/init/aos", "init_info"),
    # Profile (ProfileActivity, ProfileSettingRenameActivity)
    ("GET", r"v1/profile/member/([^/]+)/([^/]+)", "profile"),
    ("POST", r"v1/profile/nickname/modify/([^/]+)", "modify_nickname"),
    ("GET", r"v1/search/comments/([^/]+)", "commented_articles"),
    ("GET", r"v1/profile/comments/([^/]+)", "my_commented_articles"),
    ("POST", r"v1/profile/reset/([^/]+)", "reset_profile"),
    ("POST", r"v1/profile/privacy/modify/([^/]+)", "modify_privacy"),
    # My feed's bookmark tab (MyFeedActivity)
    ("GET", r"v1/bookmarks", "bookmarks"),
    ("GET", r"v1/tags", "tags"),
    ("POST", r"v1/tags", "set_bookmark_tags"),  # the tag editor (EditMyTagActivity)
    # The article page's bookmark button and its check
    ("POST", r"v1/bookmarks", "add_bookmark"),
    ("POST", r"v1/bookmarks/deleteByPermLinks", "delete_bookmark"),
    ("GET", r"v1/bookmarked", "bookmarked"),
    # My Notice (MyNoticeActivity)
    ("GET", r"v3/alim/activity", "alims"),
    ("DELETE", r"v1/alim/activity/id/([^/]+)", "delete_alim"),
    ("GET", r"v1/alim/ocafe", "table_alims"),
    ("DELETE", r"v1/alim/ocafe/id/([^/]+)", "delete_table_alim"),
    ("GET", r"v1/myfeed/newFeedCount", "new_feed_count"),
    ("GET", r"v2/myfeed/all", "my_feed"),
    ("GET", r"v2/mycafes", "my_cafes"),
    ("GET", r"v1/favorite/cafes", "favorite_cafes"),
    ("POST", r"v1/favorite/cafe/insert/([^/]+)", "add_favorite"),
    ("POST", r"v2/favorite/cafe/delete/([^/]+)", "remove_favorite"),
    ("DELETE", r"v1/cafeexit/([^/]+)", "cafe_exit"),
    ("GET", r"v2/folders/([^/]+)", "boards"),
    ("GET", r"v1/recentarticles/([^/]+)", "articles"),
    ("GET", r"v1/notices/([^/]+)", "notices"),
    ("GET", r"v[12]/articles/([^/]+)/([^/_][^/]*)", "articles"),
    ("GET", r"v1/articles/([^/]+)/_fav", "popular_cafe_articles"),
    ("GET", r"v1/articles/([^/]+)/_image", "image_articles"),
    ("POST", r"v1/member/updateLastVisit", "update_last_visit"),
    ("GET", r"v1/hybrid/([^/]+)/([^/]+)/(\d+)", "hybrid_article"),  # the article screen
    ("GET", r"v2/comment/([^/]+)/([^/]+)/(\d+)", "comments"),
    ("GET", r"v2/comment/([^/]+)/([^/]+)/(\d+)/reverse", "reverse_comments"),
    ("GET", r"v2/comment/([^/]+)/([^/]+)/(\d+)/(\d+)", "target_comments"),  # the page that holds a comment
    ("GET", r"v1/interest/article", "interest"),
    ("POST", r"v1/interest/article", "set_interest"),
    ("POST", r"v1/comment/insert", "insert_comment"),
    ("POST", r"v1/comment/delete", "delete_comment"),
    ("GET", r"v1/push/cafeicon/([^/]+)", "cafe_icon"),
    ("POST", r"v1/push/log", "push_log"),
    ("GET", r"v1/get-explore-categories", "explore_categories"),
    ("POST", r"v1/get-explore-popular-tables", "explore_popular_tables"),
    ("POST", r"v1/get-explore-category-tables", "explore_category_tables"),
    ("GET", r"v1/search/articles", "search_posts"),
    # The in-cafe search (SearchContentsFragment).
    ("GET", r"v1/search/articles/([^/]+)", "cafe_search_articles"),
    ("GET", r"v1/search/articles/([^/]+)/([^/]+)", "cafe_search_articles"),
    ("GET", r"v1/search/memos/([^/]+)/([^/]+)", "cafe_search_memos"),
    ("GET", r"v1/search/searchable-folder/([^/]+)", "searchable_folders"),
    ("GET", r"v1/search/comments", "search_comments"),
    # the open cafe's own screens (ocafe)
    ("GET", r"v1/get-ocafe-latest-posts", "ocafe_latest_posts"),
    ("GET", r"v1/get-user-certified-info", "ocafe_certified_info"),
    ("GET", r"v1/profiles/me", "ocafe_public_profile"),
    ("GET", r"v1/profiles/([^/]+)/get-user-side-menu", "ocafe_side_menu"),
    ("GET", r"v1/profiles/([^/]+)/get-ocafe-profile-info", "ocafe_profile_info"),
    ("POST", r"v1/check-to-duplicate-profile-name", "ocafe_check_nickname"),
    ("PUT", r"v1/profiles/([^/]+)/modify-profile-info", "ocafe_modify_profile"),
    ("GET", r"v1/search/shots", "ocafe_search_shots"),
    # creating a table (OcafeCreateOtableActivity)
    ("GET", r"v1/check-create-otable-limit", "otable_check_create_limit"),
    ("POST", r"v1/get-table-name-hint", "otable_name_hint"),
    ("POST", r"v1/create-otable", "otable_create"),
    ("GET", r"v1/get-otable-random-profile-image", "otable_random_profile_image"),
    # the open cafe profile's posts tab (OcafeProfilePostsFragment)
    ("GET", r"v1/profiles/([^/]+)/get-profile-posts", "ocafe_profile_posts"),
    ("GET", r"v1/profiles/([^/]+)/get-profile-posts-count", "ocafe_profile_posts_count"),
    # the open cafe's table screens (OtableActivity)
    ("GET", r"v1/tables/(\d+)/get-otable-home", "otable_home"),
    ("GET", r"v1/tables/(\d+)/get-otable-latest-posts", "otable_latest_posts"),
    ("GET", r"v1/tables/(\d+)/get-otable-popular-posts", "otable_popular_posts"),
    ("GET", r"v1/tables/(\d+)/get-notice", "otable_notice"),
    ("GET", r"v1/tables/(\d+)/posts/([^/]+)/get-post", "otable_get_post"),
    ("POST", r"v1/tables/(\d+)/create-post", "otable_create_post"),
    ("DELETE", r"v1/tables/(\d+)/posts/([^/]+)/delete-post", "otable_delete_post"),
    ("POST", r"v1/tables/(\d+)/posts/([^/]+)/recommend-post", "otable_recommend_post"),
    ("DELETE", r"v1/tables/(\d+)/posts/([^/]+)/cancel-recommend-post", "otable_cancel_recommend_post"),
    ("GET", r"v1/tables/(\d+)/posts/([^/]+)/post-web-view", "otable_post_web_view"),
    ("GET", r"v1/tables/(\d+)/posts/([^/]+)/get-comments-web-view", "otable_comments_web_view"),
    ("GET", r"v1/tables/(\d+)/posts/([^/]+)/get-otable-post-comments", "otable_post_comments"),
    ("GET", r"v1/tables/(\d+)/posts/([^/]+)/get-otable-post-more-comments", "otable_post_more_comments"),
    ("GET", r"v1/tables/(\d+)/posts/([^/]+)/get-otable-post-target-comments", "otable_target_comments"),
    ("GET", r"v1/tables/(\d+)/posts/([^/]+)/get-otable-post-target-closest-comments", "otable_target_closest_comments"),
    ("GET", r"v1/get-my-blocked-profile-ids", "otable_blocked_profile_ids"),
    ("POST", r"v1/tables/(\d+)/add-recent-visit-table", "otable_add_recent_visit"),
    ("POST", r"v1/get-recommend-write-target-tables", "otable_write_target_tables"),
    # the integrated search (SearchActivity)
    ("GET", r"v1/search/cafes", "integrated_cafes"),
    ("GET", r"v1/suggest", "suggest"),
    # The article editor (CafeWriteArticleActivity, DraftListActivity).
    ("GET", r"v1/article/template/([^/]+)/([^/]+)", "board_template"),
    ("POST", r"v1/article", "post_article"),
    ("PUT", r"v1/article", "modify_article"),
    ("POST", r"v1/article/insert", "post_form_article"),
    # The editors' uploads (Uploader: FileUploadApi).
    ("GET", r"v1/attach/get-upload-url", "upload_url"),
    ("POST", r"v1/attach/upload", "upload_file"),
    ("GET", r"v1/attach/files/(\d+)/([^/]+)", "uploaded_file"),
    ("GET", r"files/(.+)", "seed_file"),
    ("GET", r"v1/article/draft/([^/]+)", "drafts"),
    ("POST", r"v1/article/draft/([^/]+)", "post_draft"),
    ("POST", r"v1/article/draft/([^/]+)/deletes", "delete_drafts"),
    ("GET", r"v1/article/draft/([^/]+)/(\d+)", "draft"),
    ("PUT", r"v1/article/draft/([^/]+)/(\d+)", "modify_draft"),
    ("DELETE", r"v1/article/draft/([^/]+)/(\d+)", "delete_draft"),
    ("PATCH", r"v1/article/draft/([^/]+)/(\d+)/re-upload", "reupload_draft"),
    # The cafe screen's cafe data (CafeActivity).
    ("GET", r"v1/cafeinfo/([^/]+)", "cafe_data"),
    ("POST", r"v1/cafeinfo/modify/([^/]+)", "change_cafe_image"),
    # The fan cafe home's cheer-up widget (CafeHomeView: CheerupApi)
    ("POST", r"v1/fancafe/cheer/charge/([^/]+)", "fan_charge"),
    ("POST", r"v1/fancafe/cheer/([^/]+)/([^/]+)", "fan_cheer"),
    # The cafe's calendar (ScheduleEditActivity).
    ("GET", r"v1/schedule/timezones", "schedule_timezones"),
    ("GET", r"v1/schedule/([^/]+)/([^/]+)/categories", "schedule_categories"),
    ("GET", r"v1/schedule/([^/]+)/([^/]+)/support", "schedule_support"),
    ("GET", r"v1/schedule/([^/]+)/([^/]+)", "schedule_list"),
    ("GET", r"v1/schedule/([^/]+)/([^/]+)/(\d+)", "schedule_list"),
    ("POST", r"v1/schedule/([^/]+)", "post_schedule"),
    ("PUT", r"v1/schedule/([^/]+)", "update_schedule"),
    ("DELETE", r"v1/schedule/([^/]+)", "delete_schedule"),
    # The tvpot player's clip data (VideoAccess, ClipAccess), under the address that tvpot.server names.
    ("GET", r"controller/api/closed/v1_3/IntegratedMovieData\.json", "tvpot_movie_data"),
    ("GET", r"controller/api/open/v1_4/MovieLocation\.json", "tvpot_movie_location"),
    ("GET", r"api/apps/clip/v1_1/get\.json", "tvpot_clip_get"),
    ("GET", r"api/apps/clip/v1_1/get_relate_clip\.json", "tvpot_relate_clips"),
    # The cafe's join requests (PendingJoinActivity).
    ("GET", r"v1/cafeProfileinfo/([^/]+)", "cafe_profile_info"),
    ("POST", r"v1/manage/joinwaiters/([^/]+)/([^/]+)", "join_allow_deny"),
    # An apply board's application (ApplyDetailFragment).
    ("GET", r"v1/apply/article/([^/]+)/([^/]+)/(\d+)", "apply_detail"),
    # The apply board's list and form, and a new application (ApplyListFragment, ApplyWriteFragment).
    ("GET", r"v1/apply/articles/([^/]+)/([^/]+)", "apply_list"),
    ("GET", r"v1/apply/([^/]+)/([^/]+)", "apply_form"),
    ("POST", r"v1/apply/article/([^/]+)/([^/]+)", "apply_write"),
    # The writer's application modified or removed, the board closed (ApplyWriteFragment, ApplyDetailFragment,
    # ApplyListFragment).
    ("PUT", r"v1/apply/article/([^/]+)/([^/]+)/(\d+)", "apply_modify"),
    ("DELETE", r"v1/apply/article/([^/]+)/([^/]+)/(\d+)", "apply_delete"),
    ("PUT", r"v1/apply/stop/([^/]+)/([^/]+)", "apply_stop"),
    # the cafe's management (ManagementFragment, ManagementArticleFragment: CafeAdminApi)
    ("GET", r"v1/statistics/([^/]+)", "statistics"),
    ("GET", r"v1/admin/articles/([^/]+)", "admin_articles"),
    ("GET", r"v2/folders/([^/]+)/([^/]+)/movables", "movable_boards"),
    ("POST", r"v1/admin/move/article/([^/]+)/([^/]+)/(\d+)/([^/]+)", "move_article"),
    # Making a cafe (CreateCafeActivity).
    ("GET", r"v1/provision", "provision"),
    ("POST", r"v1/generate/([^/]+)", "generate_cafe"),
    # One-to-one chat (ChatRoomActivity).
    ("GET", r"v1/chat/msg/list/([^/]+)/([^/]+)", "chat_messages"),
    ("GET", r"v1/chat/msg/list/prev/([^/]+)/([^/]+)", "prev_chat_messages"),
    ("GET", r"v1/chat/msg/list/next/([^/]+)/([^/]+)", "next_chat_messages"),
    ("POST", r"v1/chat/msg", "send_chat_message"),
    ("POST", r"v1/chat/read", "read_chat"),
    # The notice screen's chat tab (NoticeChatFragment).
    ("GET", r"v1/chat/unread/count/total", "chat_unread_count"),
    ("GET", r"v1/chat/list", "chat_list"),
    ("GET", r"v1/group/chat/list", "group_chat_list"),
    # A cafe's group room (ChatRoomActivity).
    ("GET", r"v1/group/chat/msg/list/([^/]+)", "group_chat_messages"),
    ("GET", r"v1/group/chat/msg/list/prev/([^/]+)", "prev_group_chat_messages"),
    ("POST", r"v1/group/chat/read", "read_group_chat"),
    # Joining a cafe (JoinActivity).
    ("GET", r"v1/cafejoin/([^/]+)", "join_form"),
    ("GET", r"v1/cafejoin/quizcheck/([^/]+)", "join_quiz_check"),
    ("POST", r"v1/cafejoin/member/([^/]+)", "join_submit"),
    # The app home's saved icons (AppHomeRepository).
    ("GET", r"v1/apphome", "download_app_home"),
    ("POST", r"v1/apphome", "upload_app_home"),
    # The push settings (NotiSettingFragment, PushManager).
    ("GET", r"v1/settings/android/push", "push_settings"),
    ("POST", r"v1/settings/android/push", "update_push_settings"),
    ("GET", r"v1/setting/push", "chat_push"),
    ("POST", r"v1/setting/push", "update_chat_push"),
    # The favorite cafes' order (EditMyCafeActivity).
    ("POST", r"v1/favorite/cafe/modify", "modify_favorite_cafes"),
    # The favorite boards and their order (MyBoardController, EditMyBoardActivity).
    ("GET", r"v1/favorite/folders", "favorite_boards"),
    ("PUT", r"v1/favorite/folder/reorder", "reorder_favorite_boards"),
    # The members the member follows (My cafe's third page, FollowingFragment).
    ("GET", r"v1/follow/followings", "followings"),
    # The hot article notices (SelectHotplaceActivity, HotplyBoardFragment).
    ("GET", r"v1/hotarticlenoti/list", "hotply_list"),
    ("POST", r"v1/hotarticlenoti/register", "add_hotply"),
    ("PUT", r"v1/hotarticlenoti/(\d+)/([^/]+)", "update_hotply"),
    ("DELETE", r"v1/hotarticlenoti/(\d+)", "delete_hotply"),
    # The popular tab (PopularMainFragment, PopularListFragment).
    ("GET", r"v2/favorite/articles", "popular_all"),
    ("GET", r"v2/favorite/(daily|weekly|monthly)/articles/?([^/]*)", "popular_page"),
    # The cafe's open chat rooms (OpenChatActivity).
    ("GET", r"v1/openchat/([^/]+)/latest", "open_chat_latest"),
    ("GET", r"v1/openchat/([^/]+)/recommend", "open_chat_recommend"),
    ("GET", r"v1/openchat/([^/]+)/join/(\d+)", "open_chat_join"),
]

# Routes whose method takes the request body besides the path's groups (the article editor's drafts).
BODY_AND_PATH = {"ocafe_modify_profile", "otable_create_post", "post_draft", "modify_draft", "delete_drafts", "post_schedule", "update_schedule", "apply_write", "fan_cheer", "apply_modify"}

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


def multipart_fields(ctype, raw):
    """A multipart/form-data body's parts by name: a file part as (file name, content type, bytes), others as text."""
    message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
        b"Content-Type: " + ctype.encode("latin-1") + b"\r\n\r\n" + raw)
    fields = {}
    for part in message.iter_parts():
        name = part.get_param("name", header="content-disposition")
        data = part.get_payload(decode=True) or b""
        filename = part.get_filename()
        fields[name] = (filename, part.get_content_type(), data) if filename is not None else data.decode("utf-8")
    return fields


def make_handler(api):
    class Handler(BaseHTTPRequestHandler):
        def log_message(self, fmt, *args):
            sys.stderr.write("stub cafe-api: " + (fmt % args) + "\n")

        def answer(self, code, body):
            raw = json.dumps(body, ensure_ascii=False).replace(SEED_FILES, api.base + "files/").encode("utf-8")
            self.send_response(code)
            self.send_header("Content-Type", "application/json; charset=utf-8")
            self.send_header("Content-Length", str(len(raw)))
            self.end_headers()
            self.wfile.write(raw)

        def route(self, method):
            url = urlparse(self.path)
            if (method, url.path) == ("POST", "/stub/reset"):
                with api.store.lock:
                    api.store.reset()
                return self.answer(200, {"resultCode": 200})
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
                raw = self.rfile.read(length)
                ctype = self.headers.get("Content-Type", "")
                if ctype.startswith("multipart/"):
                    body = multipart_fields(ctype, raw)
                elif "json" in ctype:
                    body = json.loads(raw.decode("utf-8"))
                else:
                    # A field sent more than once (the memo editor's imageUrl a photo) keeps all its values.
                    body = {k: v[0] if len(v) == 1 else v for k, v in parse_qs(raw.decode("utf-8")).items()}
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
                        elif method in ("POST", "PUT") and not match.groups():
                            result = getattr(api, name)(user, q, body)
                        elif name in BODY_AND_PATH:
                            result = getattr(api, name)(user, q, body, *match.groups())
                        else:
                            result = getattr(api, name)(user, q, *match.groups())
                except ApiRefused as e:
                    refusal = {"resultCode": 400, "apiError": {"code": e.code, "message": str(e)}}
                    if e.response is not None:
                        refusal["response"] = e.response
                    return self.answer(400, refusal)
                except NotFound as e:
                    return self.answer(404, {"resultCode": 404, "resultMessage": str(e)})
                except BadRequest as e:
                    return self.answer(400, {"resultCode": 400, "resultMessage": str(e)})
                if isinstance(result, FileAnswer):
                    self.send_response(200)
                    self.send_header("Content-Type", result.content_type)
                    self.send_header("Content-Length", str(len(result.data)))
                    self.end_headers()
                    self.wfile.write(result.data)
                    return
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

        def do_PUT(self):
            self.route("PUT")

        def do_PATCH(self):
            self.route("PATCH")

    return Handler


def main(argv=None):
    p = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    p.add_argument("--port", type=int, default=int(os.environ.get("CAFE_STUB_PORT", "0")))
    p.add_argument("--data", default=os.path.join(HERE, "..", "..", "target", "stubs", "cafe-api.json"))
    p.add_argument("--port-file")
    args = p.parse_args(argv)
    api = Api(Store(args.data))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), make_handler(api))
    base = "http://127.0.0.1:%d%s" % (server.server_address[1], PREFIX)
    api.base = base
    if args.port_file:
        with open(args.port_file, "w") as f:
            f.write(base + "\n")
    print(base, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
