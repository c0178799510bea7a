package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the order server the app names (SubmitOrderCoroutine, FetchDailyPage,
 * DailySalesSender), on the JDK's HttpServer, state kept in memory. Settings (system properties):
 * order.server.captcha, the captcha answer (default "1234"); order.server.window, the opening
 * hours as HH:mm-HH:mm local time (default open all day). An order's MarketId is its plan, its
 * Stores "store-" and its id, its Days the three dates from the day it was made.
 */
public class OrderServer {
    private static final String COOKIE = "SessionId";
    private static final Pattern DAILY = Pattern.compile("/orders/(\\d+)/daily/?");

    private final String captcha = System.getProperty("order.server.captcha", "1234");
    private final String window = System.getProperty("order.server.window", "");
    /** Session id to its order id, or "" while it has none. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private HttpServer server;

    private static final class Order {
        final String marketId;
        final String stores;
        final List<String> days = new ArrayList<>();

        Order(String id, String plan) {
            marketId = plan;
            stores = "store-" + id;
            for (int i = 0; i < 3; i++) {
                days.add(LocalDate.now().plusDays(i).toString());
            }
        }
    }

    public OrderServer() {
    }

    public int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange x) throws IOException {
        String session = sessionOf(x);
        if (session == null) {
            session = UUID.randomUUID().toString();
            sessions.put(session, "");
            x.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/; HttpOnly");
            send(x, 302, "/account/sign-in", null);
            return;
        }
        String path = x.getRequestURI().getPath();
        boolean post = "POST".equals(x.getRequestMethod());
        Matcher daily = DAILY.matcher(path);
        if (post && path.equals("/orders/add/")) {
            addOrder(x, session, form(x));
        } else if (daily.matches() && orders.containsKey(daily.group(1))) {
            String id = daily.group(1);
            Order order = orders.get(id);
            if (post) {
                Map<String, List<String>> f = form(x);
                boolean ok = List.of(order.marketId).equals(f.get("MarketId"))
                        && List.of(order.stores).equals(f.get("Stores")) && f.containsKey("Days");
                send(x, 302, "/orders/" + id + (ok ? "/checkout/" : "/daily/"), null);
            } else {
                StringBuilder page = new StringBuilder("<form method=\"post\">");
                page.append(input("MarketId", order.marketId)).append(input("Stores", order.stores));
                for (String day : order.days) {
                    page.append(input("Days", day));
                }
                send(x, 200, null, page.append("</form>").toString());
            }
        } else {
            send(x, 404, null, "Not found");
        }
    }

    private void addOrder(HttpExchange x, String session, Map<String, List<String>> f) throws IOException {
        String given = f.getOrDefault("Captcha", List.of("")).get(0);
        if (!open()) {
            send(x, 200, null, "هم اکنون در بازه زمانی مجاز برای ارایه درخواست نیستید");
        } else if (given.isEmpty()) {
            send(x, 200, null, "کد امنیتی الزامی است");
        } else if (!given.equals(captcha)) {
            send(x, 200, null, "کد امنیتی اشتباه است");
        } else {
            String id;
            boolean existing;
            synchronized (sessions) {
                id = sessions.get(session);
                existing = !id.isEmpty();
                if (!existing) {
                    id = String.valueOf(nextId.getAndIncrement());
                    orders.put(id, new Order(id, f.getOrDefault("Plan", List.of("")).get(0)));
                    sessions.put(session, id);
                }
            }
            send(x, 302, "/orders/" + id + (existing ? "/edit" : "/check-in"), null);
        }
    }

    private boolean open() {
        if (window.isEmpty()) {
            return true;
        }
        String[] hours = window.split("-");
        LocalTime from = LocalTime.parse(hours[0].trim());
        LocalTime to = LocalTime.parse(hours[1].trim());
        LocalTime now = LocalTime.now();
        // A window whose end is before its start runs past midnight.
        return from.isBefore(to) ? !now.isBefore(from) && now.isBefore(to)
                : !now.isBefore(from) || now.isBefore(to);
    }

    private String sessionOf(HttpExchange x) {
        for (String header : x.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE) && sessions.containsKey(kv[1])) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private static Map<String, List<String>> form(HttpExchange x) throws IOException {
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, List<String>> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                fields.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static String input(String name, String value) {
        String escaped = value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + escaped + "\">";
    }

    private static void send(HttpExchange x, int code, String location, String text) throws IOException {
        if (location != null) {
            x.getResponseHeaders().add("Location", location);
            x.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = ("<!DOCTYPE html><html><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        x.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }
}
