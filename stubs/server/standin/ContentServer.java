/*
 * Serves requests from an in-memory copy of stubs/content.json: answer URL-decodes each posted
 * body as JSON, and reply dispatches on head.reqid to page, filter or record a play. Plays change
 * that copy, and start skips reloading while the servers run, so later tests see earlier plays
 * until stop is called. reply, and play through it, run synchronized on the class, so concurrent
 * exchanges do not interleave their changes to the data.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's content server (https://api.example/server/do, port 443) and its resource
 * host (http://res.example:12000/res/...), which can't be had. Answers are computed from
 * stubs/content.json and the request's values; files under stubs/res are served as they are.
 * The hosts file stubs/hosts points both names at this machine. The TLS key is the one in
 * stubs/mail.jks, which the client trusts.
 */
public final class ContentServer {
    private static HttpServer api;
    private static HttpServer res;
    private static JSONObject data;
    /** The last request, as decoded. */
    public static volatile JSONObject lastRequest;

    /** Starts both servers with fresh data; a second call while running does nothing. */
    public static synchronized void start() throws IOException, JSONException, GeneralSecurityException {
        if (api != null) {
            return;
        }
        data = new JSONObject(new String(Files.readAllBytes(new File("stubs/content.json").toPath()),
                StandardCharsets.UTF_8));
        HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        api = tls;
        api.createContext("/server/do", ContentServer::answer);
        api.start();
        res = HttpServer.create(new InetSocketAddress("127.0.0.1", 12000), 0);
        res.createContext("/res/", ContentServer::serveFile);
        res.start();
    }

    private static SSLContext tlsContext() throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream("stubs/mail.jks")) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    public static synchronized void stop() {
        if (api != null) {
            api.stop(0);
            res.stop(0);
            api = null;
            res = null;
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String reply;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.US_ASCII);
            JSONObject request = new JSONObject(URLDecoder.decode(text, "UTF-8"));
            lastRequest = request;
            reply = reply(request.getJSONObject("head").getString("reqid"), request.optJSONObject("body"));
        } catch (JSONException e) {
            reply = "{\"message\":{\"result\":\"fail\"}}";
        }
        send(exchange, 200, reply.getBytes(StandardCharsets.UTF_8));
    }

    static synchronized String reply(String reqid, JSONObject body) throws JSONException {
        if (body == null) {
            body = new JSONObject();
        }
        JSONArray games = data.getJSONArray("games");
        JSONArray rows;
        switch (reqid) {
        case "2":
            rows = page(recent(), body);
            break;
        case "3":
            rows = data.getJSONObject("banners").optJSONArray(body.optString("pos"));
            break;
        case "4":
            rows = page(filter(games, "state", body.optString("state")), body);
            break;
        case "5":
            String classcode = body.optString("classcode");
            rows = page("0".equals(classcode) ? games : filter(games, "classcode", classcode), body);
            break;
        case "7":
            play(body.optString("resid"));
            return "{\"message\":{\"result\":\"success\"}}";
        case "16":
            rows = page(data.getJSONArray("news"), body);
            break;
        case "17":
            rows = filter(data.getJSONArray("config"), "key", body.optString("key"));
            break;
        case "22":
            rows = data.getJSONArray("categories");
            break;
        default:
            return "{\"message\":{\"result\":\"unknown request " + reqid + "\"}}";
        }
        JSONObject message = new JSONObject().put("result", "success");
        // An empty page gives an empty list text, which the request threads read as "no data".
        message.put("list", rows == null || rows.length() == 0 ? "" : rows);
        return new JSONObject().put("message", message).toString();
    }

    private static JSONArray filter(JSONArray rows, String key, String value) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (value.equals(rows.getJSONObject(i).optString(key))) {
                out.put(rows.getJSONObject(i));
            }
        }
        return out;
    }

    /** page is the start index and pagesize the count, as the screens send them. */
    private static JSONArray page(JSONArray rows, JSONObject body) throws JSONException {
        int start = Integer.parseInt(body.optString("page", "0"));
        int end = Math.min(rows.length(), start + Integer.parseInt(body.optString("pagesize", "10")));
        JSONArray out = new JSONArray();
        for (int i = start; i < end; i++) {
            out.put(rows.get(i));
        }
        return out;
    }

    /** The played games, most recent first. A play report names no user, so all users share it. */
    private static JSONArray recent() throws JSONException {
        JSONArray played = data.getJSONArray("played");
        JSONArray out = new JSONArray();
        for (int i = played.length() - 1; i >= 0; i--) {
            out.put(filter(data.getJSONArray("games"), "resid", played.getString(i)).get(0));
        }
        return out;
    }

    private static void play(String resid) throws JSONException {
        JSONArray match = filter(data.getJSONArray("games"), "resid", resid);
        if (match.length() == 0) {
            return;
        }
        JSONObject game = match.getJSONObject(0);
        game.put("plays", String.valueOf(Integer.parseInt(game.getString("plays")) + 1));
        JSONArray played = new JSONArray();
        JSONArray before = data.getJSONArray("played");
        for (int i = 0; i < before.length(); i++) {
            if (!resid.equals(before.getString(i))) {
                played.put(before.getString(i));
            }
        }
        data.put("played", played.put(resid));
    }

    private static void serveFile(HttpExchange exchange) throws IOException {
        File file = new File("stubs", exchange.getRequestURI().getPath());
        boolean found = file.isFile() && !exchange.getRequestURI().getPath().contains("..");
        send(exchange, found ? 200 : 404, found ? Files.readAllBytes(file.toPath()) : new byte[0]);
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
