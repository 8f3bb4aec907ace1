/*
 * Stand-in for the app's site server, which can't be had here: a small HTTP server on 127.0.0.1,
 * JDK only. It answers the two paths the app posts to, news (actions get_news and show_news) and
 * contact_us (action app_contact_us), with the news read at start from news.tsv beside this file
 * (one news a line: id, date, user_nickname, category_title, subject, news, num_view; \n in news
 * is a line break). Contact messages are kept in memory.
 * Start it from the project's root: java stubs/site-server/siteserver/SiteServer.java PORT
 * (PORT 0 takes a free one; the address it listens on is printed).
 */
package siteserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SiteServer {
    public static final Path DATA = Paths.get("stubs", "site-server", "siteserver", "news.tsv");
    static final int PAGE_SIZE = 10;
    static final String[] FIELDS = {"id", "date", "user_nickname", "category_title", "subject", "news", "num_view"};

    private final HttpServer server;
    /** The news, newest first. */
    private final List<Map<String, String>> news = new ArrayList<>();
    /** The contact messages received, each with the fields the app sent. */
    public final List<Map<String, String>> messages = new ArrayList<>();

    public SiteServer(int port, Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank()) {
                continue;
            }
            String[] values = line.split("\t");
            Map<String, String> item = new LinkedHashMap<>();
            for (int i = 0; i < FIELDS.length; i++) {
                item.put(FIELDS[i], values[i].replace("\\n", "\n"));
            }
            news.add(item);
        }
        news.sort(Comparator.comparing((Map<String, String> item) -> item.get("date")).reversed());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/news", this::news);
        server.createContext("/contact_us", this::contactUs);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void news(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        List<Map<String, String>> items = new ArrayList<>();
        if ("get_news".equals(form.get("action"))) {
            int from = Math.min(Integer.parseInt(form.get("RC")), news.size());
            items = news.subList(from, Math.min(from + PAGE_SIZE, news.size()));
        } else if ("show_news".equals(form.get("action"))) {
            for (Map<String, String> item : news) {
                if (item.get("id").equals(form.get("I"))) {
                    item.put("num_view", String.valueOf(Integer.parseInt(item.get("num_view")) + 1));
                    items.add(item);
                }
            }
        }
        StringBuilder reply = new StringBuilder("[");
        for (Map<String, String> item : items) {
            Map<String, String> object = new LinkedHashMap<>(item);
            object.put("num_news", String.valueOf(news.size()));
            reply.append(reply.length() > 1 ? "," : "").append(json(object));
        }
        reply(exchange, reply.append("]").toString());
    }

    private synchronized void contactUs(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        Map<String, String> answer = new LinkedHashMap<>();
        String email = form.getOrDefault("email", ""), message = form.getOrDefault("message", "");
        if (!"app_contact_us".equals(form.get("action")) || message.isBlank() || !email.contains("@")) {
            answer.put("message_type", "error");
            answer.put("message", "لطفا ایمیل و متن پیام را به درستی وارد نمایید");
        } else {
            messages.add(form);
            answer.put("message_type", "success");
            answer.put("message", "پیام شما با موفقیت ارسال شد. با تشکر");
        }
        reply(exchange, json(answer));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String json(Map<String, String> object) {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, String> field : object.entrySet()) {
            out.append(out.length() > 1 ? "," : "").append(quote(field.getKey())).append(':')
                    .append(quote(field.getValue()));
        }
        return out.append('}').toString();
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < ' ') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        SiteServer server = new SiteServer(Integer.parseInt(args[0]), DATA);
        System.out.println("site stand-in listening at " + server.url());
    }
}
