/*
 * Stands in for the app's backend, which can't be had: a small HTTP server answering the calls
 * the app makes through com.obreno.information.net, with its state kept in memory.
 */
package com.obreno.information.backend;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The server. Each area of the backend (accounts, tasks and rewards, content ...) is one class that
 * registers its routes; all areas share the users and the SMS gateway. Requests are served one at
 * a time, on the server's own thread, so a route needs no locking of its own.
 *
 * In-process: {@code String url = Backend.start(0);} (0 picks a free port) and point the app at
 * it with {@code System.setProperty("api.base.url", url)}; {@code Backend.stop()} at the end.
 * On its own: {@code java com.obreno.information.backend.Backend [port]}, 18080 by default, the
 * port of the app's api_base_url.
 */
public final class Backend {

    public static final int DEFAULT_PORT = 18080;

    /** A group of endpoints. A new instance is made at each start, so its state starts empty. */
    public interface Area {
        void register(Backend backend);
    }

    public interface Route {
        Reply handle(Request request) throws Exception;
    }

    /** The areas served: a new area adds its constructor here. */
    private static final List<Supplier<Area>> AREAS = Arrays.asList(
            AccountArea::new, TaskArea::new, RewardArea::new, InviteArea::new, AlmanacArea::new, AdArea::new,
            ContentArea::new);

    private static Backend running;

    public final Users users = new Users();
    public final Sms sms = new Sms();

    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Area> areas = new ArrayList<>();
    private HttpServer server;

    /** Starts a fresh backend on 127.0.0.1 and returns its base URL, e.g. http://127.0.0.1:18080/. */
    public static synchronized String start(int port) throws IOException {
        stop();
        Backend backend = new Backend();
        for (Supplier<Area> make : AREAS) {
            Area area = make.get();
            area.register(backend);
            backend.areas.add(area);
        }
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        running = backend;
        return backend.url();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** The running backend, or null. */
    public static synchronized Backend get() {
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The running instance of an area, e.g. to set its data from a test. */
    public <T extends Area> T area(Class<T> type) {
        for (Area area : areas) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        return null;
    }

    /**
     * Registers a route by its path without the leading "/", e.g. "api/login". A path ending in "/"
     * is a prefix, e.g. "huangli/", and Request.rest holds the part after it.
     */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Reply reply;
        try {
            String key = path;
            Route route = routes.get(key);
            if (route == null) {
                key = "";
                for (String prefix : routes.keySet()) {
                    if (prefix.endsWith("/") && path.startsWith(prefix) && prefix.length() > key.length()) {
                        key = prefix;
                    }
                }
                route = routes.get(key);
            }
            if (route == null) {
                reply = Reply.error(404, "no such endpoint: " + path);
            } else {
                Map<String, Object> body = readBody(exchange.getRequestBody());
                reply = route.handle(new Request(exchange.getRequestMethod(), path,
                        path.substring(key.length()), body));
            }
        } catch (JsonSyntaxException e) {
            reply = Reply.error(400, "request body is not a JSON object");
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> readBody(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8);
        Map<String, Object> body = text.trim().isEmpty() ? null
                : gson.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
        return body == null ? new HashMap<>() : body;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        System.out.println("backend listening on " + start(port));
    }
}
