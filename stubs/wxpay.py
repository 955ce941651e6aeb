"""Stands in for WeChat Pay's unified order (API v2, JSAPI) at http://127.0.0.1:18084/pay/unifiedorder.

A billing service, so only its bookkeeping is kept: it checks the merchant and the MD5 signature
with the key of 004_service's wxpay.properties, records each prepay order it is sent and answers
a signed prepay_id. The same out_trade_no with the same content gets the same prepay_id back; with
other content it is refused as a duplicate. It never reports anything paid.
"""
import hashlib
import os
import threading
import uuid
import xml.etree.ElementTree as ET
from http.server import BaseHTTPRequestHandler

PORT = 18084

_settings = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "004_service", "src", "main",
                         "resources", "wxpay.properties")
SETTINGS = {}
with open(_settings, encoding="utf-8") as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith("#") and "=" in line:
            k, v = line.split("=", 1)
            SETTINGS[k.strip()] = v.strip()
MCH_ID = SETTINGS["wxpay.mch_id"]
KEY = SETTINGS["wxpay.key"]

REQUIRED = ("appid", "mch_id", "nonce_str", "body", "out_trade_no", "total_fee", "spbill_create_ip",
            "notify_url", "trade_type", "sign")
ORDERS = {}  # out_trade_no -> the fields of the order and its prepay_id
_lock = threading.Lock()


def sign(fields):
    """MD5 of the non-empty fields but sign, sorted by name as k=v&..., then &key=KEY, upper-case hex."""
    text = "&".join(f"{k}={v}" for k, v in sorted(fields.items()) if k != "sign" and v is not None and v.strip())
    return hashlib.md5(f"{text}&key={KEY}".encode("utf-8")).hexdigest().upper()


def to_xml(fields):
    return "<xml>" + "".join(f"<{k}><![CDATA[{v}]]></{k}>" for k, v in fields.items()) + "</xml>"


def unified_order(req):
    """The answer to a unified order request, as a dict."""
    missing = [k for k in REQUIRED if not req.get(k)]
    if missing:
        return {"return_code": "FAIL", "return_msg": "missing " + ",".join(missing)}
    if req["mch_id"] != MCH_ID:
        return {"return_code": "FAIL", "return_msg": "mch_id does not exist"}
    if req["sign"] != sign(req):
        return {"return_code": "FAIL", "return_msg": "签名错误"}
    answer = {"return_code": "SUCCESS", "return_msg": "OK", "appid": req["appid"], "mch_id": MCH_ID,
              "nonce_str": uuid.uuid4().hex}
    if req["trade_type"] == "JSAPI" and not req.get("openid"):
        answer.update(result_code="FAIL", err_code="PARAM_ERROR", err_code_des="JSAPI支付必须传openid")
    elif not req["total_fee"].isdigit() or int(req["total_fee"]) <= 0:
        answer.update(result_code="FAIL", err_code="PARAM_ERROR", err_code_des="total_fee不正确")
    else:
        order = {k: req[k] for k in ("appid", "body", "total_fee", "openid", "notify_url", "trade_type") if k in req}
        with _lock:
            known = ORDERS.get(req["out_trade_no"])
            if known is None:
                known = ORDERS[req["out_trade_no"]] = dict(order, prepay_id="wx" + uuid.uuid4().hex[:30],
                                                           trade_state="NOTPAY")
        if any(known.get(k) != v for k, v in order.items()):
            answer.update(result_code="FAIL", err_code="OUT_TRADE_NO_USED", err_code_des="商户订单号重复")
        else:
            answer.update(result_code="SUCCESS", trade_type=req["trade_type"], prepay_id=known["prepay_id"])
    answer["sign"] = sign(answer)
    return answer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        if self.path.split("?")[0] != "/pay/unifiedorder":
            self.send_error(404)
            return
        try:
            req = {child.tag: child.text or "" for child in ET.fromstring(body)}
        except ET.ParseError:
            answer = {"return_code": "FAIL", "return_msg": "XML格式错误"}
        else:
            answer = unified_order(req)
        data = to_xml(answer).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "text/xml; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        pass
