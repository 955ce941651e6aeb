"""Stands in for the Efast ERP's open API at http://127.0.0.1:18085/efast_test/efast_api/webservice/web/index.php.

Keeps the orders the shop pushes to it (a form field "info" holding the order as JSON) and answers
from them, as {"resp_data": {...}}:
  efast.trade.detail.get         (oid)                          the order, its lines and shipping
  efast.trade.send               (oid, shipping_code, invoice_no) marks the order shipped
  efast.trade.return             (order_sn, return_detail, ...)   records a return, gives return_sn
  efast.order.return.info.fetch  (return_sn)                      the return; confirmed (1) once the
                                                                  buyer's return waybill is known
  efast.trade.list.get           (shipping_status, order_status, start_time, page_no, page_size)
Any other app_act that carries "info" adds the order. Failures answer with a "msg" saying why.
"""
import json
import threading
import time
from http.server import BaseHTTPRequestHandler
from urllib.parse import parse_qs, urlsplit

PORT = 18085

ORDERS = {}   # oid -> the order as the ERP keeps it
RETURNS = {}  # return_sn -> the return
_lock = threading.Lock()
_seq = [0]


def _next(prefix):
    _seq[0] += 1
    return f"{prefix}{time.strftime('%y%m%d')}{_seq[0]:05d}"


def add(info_text):
    try:
        info = json.loads(info_text)
    except ValueError:
        return {"msg": "info is not JSON"}
    missing = [k for k in ("oid", "consignee", "address", "orders") if not info.get(k)]
    if missing:
        return {"oder_sn": "", "msg": "info lacks " + ",".join(missing)}
    if info["oid"] in ORDERS:
        return {"oder_sn": ORDERS[info["oid"]]["order_sn"], "msg": "order " + info["oid"] + " exists already"}
    order = dict(info, order_sn=_next("EF"), deal_code=info["oid"], order_status="1", pay_status="2",
                 shipping_status="0", shipping_name="", invoice_no="")
    ORDERS[info["oid"]] = order
    return {"oder_sn": order["order_sn"], "msg": "success"}


def detail(p):
    order = ORDERS.get(p.get("oid", ""))
    if order is None:
        return {"msg": "order " + p.get("oid", "") + " not found"}
    return {k: v for k, v in order.items() if k != "info"}


def send(p):
    order = ORDERS.get(p.get("oid", ""))
    if order is None:
        return {"msg": "order " + p.get("oid", "") + " not found"}
    if not p.get("shipping_code") or not p.get("invoice_no"):
        return {"msg": "shipping_code and invoice_no are needed"}
    order.update(shipping_status="1", shipping_name=p["shipping_code"], invoice_no=p["invoice_no"])
    return {"order_sn": order["order_sn"], "msg": "success"}


def return_order(p):
    order = next((o for o in ORDERS.values() if o["order_sn"] == p.get("order_sn")), None)
    if order is None:
        return {"return_sn": "", "msg": "order " + p.get("order_sn", "") + " not found"}
    lines = [line.split("@") for line in p.get("return_detail", "").split(",") if line]
    if not lines or any(len(line) != 4 or line[3] != order["deal_code"] for line in lines):
        return {"return_sn": "", "msg": "return_detail must be sku@num@amount@deal_code of this order"}
    ret = {"return_sn": _next("TH"), "order_sn": order["order_sn"], "deal_code": order["deal_code"],
           "return_shipping_name": p.get("return_shipping_name", ""),
           "return_invoice_no": p.get("kehu_return_invoice_no", ""),
           "return_order_status": "1" if p.get("kehu_return_invoice_no") else "0",
           "return_detail": [{"sku": s, "num": n, "amount": a} for s, n, a, _ in lines]}
    RETURNS[ret["return_sn"]] = ret
    return {"return_sn": ret["return_sn"], "msg": "success"}


def return_info(p):
    ret = RETURNS.get(p.get("return_sn", ""))
    return dict(ret) if ret else {"msg": "return " + p.get("return_sn", "") + " not found"}


def trade_list(p):
    found = [detail({"oid": oid}) for oid, o in sorted(ORDERS.items())
             if (not p.get("shipping_status") or o["shipping_status"] == p["shipping_status"])
             and (not p.get("order_status") or o["order_status"] == p["order_status"])
             and (not p.get("start_time") or o.get("add_time", "") >= p["start_time"])]
    page_no, page_size = int(p.get("page_no") or 1), int(p.get("page_size") or 100)
    return {"total_results": len(found), "page_no": page_no, "page_size": page_size,
            "list": found[(page_no - 1) * page_size:page_no * page_size]}


ACTS = {"efast.trade.detail.get": detail, "efast.trade.send": send, "efast.trade.return": return_order,
        "efast.order.return.info.fetch": return_info, "efast.trade.list.get": trade_list}


class Handler(BaseHTTPRequestHandler):
    def _answer(self, query):
        p = {k: v[0] for k, v in parse_qs(query, keep_blank_values=True).items()}
        with _lock:
            act = ACTS.get(p.get("app_act", ""))
            if act:
                resp = act(p)
            elif "info" in p:
                resp = add(p["info"])
            else:
                resp = {"msg": "unknown app_act " + p.get("app_act", "")}
        data = json.dumps({"resp_data": resp}, ensure_ascii=False, separators=(",", ":")).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self._answer(urlsplit(self.path).query)

    def do_POST(self):
        self._answer(self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8"))

    def log_message(self, fmt, *args):
        pass
