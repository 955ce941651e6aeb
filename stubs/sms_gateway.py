"""Stands in for the SMS gateway of the app provider (settings SMS_URL, SMS_USERNAME, SMS_PASSWORD).

POST /sms with the form fields username, password, mobile, content sends a text: the account is
checked against ACCOUNTS, the text is kept, and the answer is the gateway's XML
<result><resultcode>0</resultcode><taskcode>N</taskcode><errordescription/></result>
(resultcode 1 missing field, 2 wrong account, 3 bad mobile number).
GET /sms?mobile=... gives the texts kept for that number (all without mobile) as JSON, oldest
first, so a test or a person can read the code that was sent.
"""
import json
import re
import threading
import time
from http.server import BaseHTTPRequestHandler
from urllib.parse import parse_qs, urlparse
from xml.sax.saxutils import escape

PORT = 18081

ACCOUNTS = {"cyvetix": "cyvetix-sms"}

_sent = []
_lock = threading.Lock()


class Handler(BaseHTTPRequestHandler):

    def _answer(self, status, body, content_type):
        data = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type + "; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def _result(self, code, taskcode="", error=""):
        self._answer(200, "<result><resultcode>%d</resultcode><taskcode>%s</taskcode>"
                     "<errordescription>%s</errordescription></result>" % (code, taskcode, escape(error)),
                     "text/xml")

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8"), keep_blank_values=True).items()}
        for field in ("username", "password", "mobile", "content"):
            if not form.get(field):
                return self._result(1, error="missing " + field)
        if ACCOUNTS.get(form["username"]) != form["password"]:
            return self._result(2, error="wrong username or password")
        if not re.fullmatch(r"\+?\d{5,20}", form["mobile"]):
            return self._result(3, error="bad mobile number: " + form["mobile"])
        with _lock:
            taskcode = str(len(_sent) + 1)
            _sent.append({"taskcode": taskcode, "username": form["username"], "mobile": form["mobile"],
                          "content": form["content"], "time": time.strftime("%Y-%m-%d %H:%M:%S")})
        self._result(0, taskcode)

    def do_GET(self):
        mobile = parse_qs(urlparse(self.path).query).get("mobile", [None])[0]
        with _lock:
            texts = [t for t in _sent if mobile is None or t["mobile"] == mobile]
        self._answer(200, json.dumps(texts, ensure_ascii=False), "application/json")

    def log_message(self, fmt, *args):
        pass
