"""Stands in for WeChat's official-account API (https://api.weixin.qq.com), as the shop provider's
WeixinUtil calls it (wechat.api.base in wechat.properties):

  GET  /cgi-bin/token?grant_type=client_credential&appid=..&secret=..   an access token and its expiry
  GET  /cgi-bin/ticket/getticket?type=jsapi&access_token=..              a JS-SDK ticket
  GET  /cgi-bin/user/info?access_token=..&openid=..&lang=zh_CN          a follower's profile
  POST /cgi-bin/qrcode/create?access_token=..                            a QR code ticket and URL for a scene

It knows the one app registered below, issues tokens and tickets that expire, answers profiles of
the followers it holds and makes QR codes from the scene it is sent (a permanent code for the same
scene is the same code, as WeChat does). Errors come back as WeChat's errcode/errmsg.
Followers come in with POST /stub/followers, a JSON object with openid, nickname, sex, city,
province, country and headimgurl: what WeChat learns when someone follows the account.
"""
import hashlib
import json
import secrets
import threading
import time
from http.server import BaseHTTPRequestHandler
from urllib.parse import parse_qs, urlparse

PORT = 18083

# The account of wechat.properties (and of the fixed tb_config row): app id -> app secret.
APPS = {"wx5c1e0a7b3d9f2468": "b7e2f04c9a1d4e6f8a3c5b7d9e1f2a4c"}
TOKEN_SECONDS = 7200
TICKET_SECONDS = 7200
TEMP_CODE_MAX_SECONDS = 2592000

_lock = threading.Lock()
_tokens = {}     # access token -> (app id, expiry time)
_followers = {}  # openid -> profile
_serial = [0]

INVALID_TOKEN = (40001, "invalid credential, access_token is invalid or not latest")
EXPIRED_TOKEN = (42001, "access_token expired")


def _error(code, msg):
    return {"errcode": code, "errmsg": msg}


def _app_of(token):
    """The app id of a live token, or an error tuple."""
    entry = _tokens.get(token or "")
    if entry is None:
        return None, INVALID_TOKEN
    app, expires = entry
    if time.time() >= expires:
        return None, EXPIRED_TOKEN
    return app, None


def _token(q):
    if q.get("grant_type") != "client_credential":
        return _error(40002, "invalid grant_type")
    app = q.get("appid", "")
    if app not in APPS:
        return _error(40013, "invalid appid")
    if q.get("secret") != APPS[app]:
        return _error(40125, "invalid appsecret")
    token = secrets.token_hex(32)
    with _lock:
        _tokens[token] = (app, time.time() + TOKEN_SECONDS)
    return {"access_token": token, "expires_in": TOKEN_SECONDS}


def _ticket(q):
    with _lock:
        _, err = _app_of(q.get("access_token"))
        if err:
            return _error(*err)
        if q.get("type") != "jsapi":
            return _error(40097, "invalid args: type")
        ticket = secrets.token_urlsafe(48)
    return {"errcode": 0, "errmsg": "ok", "ticket": ticket, "expires_in": TICKET_SECONDS}


def _user_info(q):
    with _lock:
        _, err = _app_of(q.get("access_token"))
        if err:
            return _error(*err)
        profile = _followers.get(q.get("openid", ""))
        if profile is None:
            return _error(40003, "invalid openid")
        answer = dict(profile)
    answer["subscribe"] = 1
    answer["language"] = q.get("lang", "zh_CN")
    return answer


def _scene_of(body):
    """(scene value, permanent?) from a qrcode/create body, or an error dict."""
    action = body.get("action_name")
    scene = (body.get("action_info") or {}).get("scene") or {}
    if action in ("QR_SCENE", "QR_LIMIT_SCENE"):
        sid = scene.get("scene_id")
        top = 100000 if action == "QR_LIMIT_SCENE" else 2 ** 32 - 1
        if not isinstance(sid, int) or isinstance(sid, bool) or not 0 < sid <= top:
            return _error(40097, "invalid args: scene_id")
        return sid, action == "QR_LIMIT_SCENE"
    if action in ("QR_STR_SCENE", "QR_LIMIT_STR_SCENE"):
        sstr = scene.get("scene_str")
        if not isinstance(sstr, str) or not 0 < len(sstr) <= 64:
            return _error(40097, "invalid args: scene_str")
        return sstr, action == "QR_LIMIT_STR_SCENE"
    return _error(40097, "invalid args: action_name")


def _qrcode(q, body):
    with _lock:
        app, err = _app_of(q.get("access_token"))
        if err:
            return _error(*err)
        got = _scene_of(body)
        if isinstance(got, dict):
            return got
        scene, permanent = got
        if permanent:
            seed = "%s|limit|%r" % (app, scene)
            expires_in = None
        else:
            expires_in = body.get("expire_seconds", 60)
            if not isinstance(expires_in, int) or not 60 <= expires_in <= TEMP_CODE_MAX_SECONDS:
                expires_in = min(max(expires_in if isinstance(expires_in, int) else 60, 60), TEMP_CODE_MAX_SECONDS)
            _serial[0] += 1
            seed = "%s|temp|%r|%d|%f" % (app, scene, _serial[0], time.time())
        digest = hashlib.sha1(seed.encode("utf-8")).hexdigest()
    answer = {"ticket": "gQ" + digest, "url": "http://weixin.qq.com/q/02" + digest[:22]}
    if not permanent:
        answer["expire_seconds"] = expires_in
    return answer


def _add_follower(body):
    openid = body.get("openid")
    if not isinstance(openid, str) or not openid:
        return _error(40003, "invalid openid")
    sex = body.get("sex", 0)
    if sex not in (0, 1, 2):
        return _error(40097, "invalid args: sex")
    profile = {
        "openid": openid,
        "nickname": str(body.get("nickname", "")),
        "sex": sex,
        "city": str(body.get("city", "")),
        "province": str(body.get("province", "")),
        "country": str(body.get("country", "")),
        "headimgurl": str(body.get("headimgurl", "")),
        "subscribe_time": int(time.time()),
    }
    with _lock:
        _followers[openid] = profile
    return {"errcode": 0, "errmsg": "ok"}


class Handler(BaseHTTPRequestHandler):
    def _send(self, answer, status=200):
        data = json.dumps(answer, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def _query(self):
        url = urlparse(self.path)
        return url.path, {k: v[0] for k, v in parse_qs(url.query).items()}

    def do_GET(self):
        path, q = self._query()
        if path == "/cgi-bin/token":
            self._send(_token(q))
        elif path == "/cgi-bin/ticket/getticket":
            self._send(_ticket(q))
        elif path == "/cgi-bin/user/info":
            self._send(_user_info(q))
        else:
            self._send(_error(404, "no such api: " + path), 404)

    def do_POST(self):
        path, q = self._query()
        length = int(self.headers.get("Content-Length") or 0)
        try:
            body = json.loads(self.rfile.read(length).decode("utf-8") or "{}")
        except ValueError:
            self._send(_error(47001, "data format error"))
            return
        if not isinstance(body, dict):
            self._send(_error(47001, "data format error"))
        elif path == "/cgi-bin/qrcode/create":
            self._send(_qrcode(q, body))
        elif path == "/stub/followers":
            self._send(_add_follower(body))
        else:
            self._send(_error(404, "no such api: " + path), 404)
