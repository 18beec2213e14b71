#!/usr/bin/env python3
"""Stand-in for the app's HTTP API (the cafe API host, path /mcafe/api/): a small working replacement
that keeps its data (cafes, boards, articles, comments, members, notices) in a JSON file and answers the
endpoints that the start (InitRepository) and the home screen (CafeApi, MyFeedService, ArticleListApi,
CommentsApi, and HomeApi under /api/) call, with data it computes from that store.

    python3 stubs/cafe-api/server.py [--port 0] [--data FILE] [--port-file FILE]

--data is the state file (created from seed.json when missing); --port 0 takes a free port; the chosen
base URL is printed and, with --port-file, written to that file. The app is pointed at it by the Java
system property cafe.api.url (see README.md). The signed-in member is the X-Stub-User header, else
the store's currentUser.
"""
import argparse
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
        return {"userid": user, "nickname": m["nickname"], "name": m["nickname"], "rolecode": "member"}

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

    def comments(self, user, q, grpcode, fldid, dataid):
        a = self.find_article(grpcode, fldid, dataid)
        cs = [dict(c, username=self.d["members"].get(c["userid"], {}).get("nickname", c["userid"]),
                   articleOwner=c["userid"] == a["userid"])
              for c in self.d["comments"] if (c["grpcode"], c["fldid"], c["dataid"]) == (grpcode, fldid, a["dataid"])]
        return {"article": self.article_json(a), "comment": cs, "totalSize": len(cs)}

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
    ("POST", r"v1/comment/insert", "insert_comment"),
    ("GET", r"v1/push/cafeicon/([^/]+)", "cafe_icon"),
    ("POST", r"v1/push/log", "push_log"),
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
                if routes is ROUTES:
                    result.setdefault("resultCode", 0)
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
