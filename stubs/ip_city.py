"""Stands in for the IP-to-city lookup of the app provider (setting SINA_IP_URL, the Sina iplookup).

GET /iplookup/iplookup.php?format=json&ip=1.2.3.4 answers JSON like the Sina service:
{"ret":1,"ip":...,"country":...,"province":...,"city":...,"district":"","isp":...} for an address in
one of the networks of NETWORKS, {"ret":-1,"ip":...} for any other (or an invalid) address.
Without ip it looks up the caller's address.
"""
import ipaddress
import json
from http.server import BaseHTTPRequestHandler
from urllib.parse import parse_qs, urlparse

PORT = 18082

# network: (country, province, city, isp)
NETWORKS = {
    "114.114.114.0/24": ("中国", "江苏", "南京", "电信"),
    "223.5.5.0/24": ("中国", "浙江", "杭州", "阿里云"),
    "180.76.76.0/24": ("中国", "北京", "北京", "百度"),
    "119.29.29.0/24": ("中国", "广东", "深圳", "腾讯"),
    "202.96.128.0/20": ("中国", "广东", "广州", "电信"),
    "8.8.8.0/24": ("美国", "加利福尼亚", "山景城", "Google"),
}
_table = [(ipaddress.ip_network(n), place) for n, place in NETWORKS.items()]


def lookup(ip):
    answer = {"ret": -1, "ip": ip}
    try:
        address = ipaddress.ip_address(ip.strip())
    except ValueError:
        return answer
    for network, (country, province, city, isp) in _table:
        if address in network:
            answer.update(ret=1, country=country, province=province, city=city, district="", isp=isp)
            break
    return answer


class Handler(BaseHTTPRequestHandler):

    def do_GET(self):
        query = parse_qs(urlparse(self.path).query)
        ip = query.get("ip", [self.client_address[0]])[0]
        data = json.dumps(lookup(ip), ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        pass
