#!/usr/bin/env python3
"""Starts every stand-in in this folder, each on its own port of 127.0.0.1.

Each stand-in is a module here that names its PORT and its Handler (an http.server handler).
The providers' settings point at these ports; bin/stubs starts this file when they are down.
"""
import glob
import importlib.util
import os
import threading
from http.server import ThreadingHTTPServer

here = os.path.dirname(os.path.abspath(__file__))
servers = []
for path in sorted(glob.glob(os.path.join(here, "*.py"))):
    name = os.path.basename(path)[:-3]
    if name == "run":
        continue
    spec = importlib.util.spec_from_file_location(name, path)
    module = importlib.util.module_from_spec(spec)
    spec.loader.exec_module(module)
    server = ThreadingHTTPServer(("127.0.0.1", module.PORT), module.Handler)
    servers.append(server)
    print(f"{name} on 127.0.0.1:{module.PORT}", flush=True)
for server in servers[1:]:
    threading.Thread(target=server.serve_forever, daemon=True).start()
if servers:
    servers[0].serve_forever()
