/*
 * Stand-in for the app's own server, which can't be had. It serves what the app calls: on the port of
 * idiom.server.url, POST /phoneLogin and POST /realCheck; on the port of idiom.index.url, GET / with a
 * plain index page. The accounts come from stubs/accounts.json; tokens and real names live in memory.
 */
package server;

import cn.hutool.core.util.IdUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AppServer {
    private static final String INDEX_PAGE = "<html><head><meta charset=\"utf-8\"></head><body><h1>成语</h1></body></html>";

    private static JSONArray accounts;
    // user id -> the token last issued to that user
    private static final Map<String, String> tokens = new HashMap<>();

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stub server: API at " + serverUrl() + ", index at " + indexUrl());
    }

    /**
     * Starts both servers once for this JVM.
     */
    public static synchronized void start() throws IOException {
        if (accounts != null) {
            return;
        }
        accounts = JSONUtil.readJSONArray(new File("stubs/accounts.json"), StandardCharsets.UTF_8);
        HttpServer api = HttpServer.create(address(serverUrl()), 0);
        api.createContext("/phoneLogin", exchange -> answer(exchange, phoneLogin(request(exchange))));
        api.createContext("/realCheck", exchange ->
                answer(exchange, realCheck(exchange.getRequestHeaders().getFirst("token"), request(exchange))));
        api.start();
        HttpServer index = HttpServer.create(address(indexUrl()), 0);
        index.createContext("/", exchange -> send(exchange, "text/html; charset=utf-8", INDEX_PAGE));
        index.start();
    }

    private static JSONObject phoneLogin(JSONObject request) {
        JSONObject account = find("telNumber", request.getStr("telNumber"));
        if (account == null || !account.getStr("password").equals(request.getStr("password"))) {
            return reply(false, "手机号码或者密码错误");
        }
        String token = IdUtil.fastSimpleUUID();
        tokens.put(account.getStr("id"), token);
        JSONObject userInfo = JSONUtil.parseObj(account.toString());
        userInfo.remove("password");
        userInfo.remove("telNumber");
        return reply(true, "登录成功").set("data", new JSONObject().set("token", token).set("userInfo", userInfo));
    }

    private static JSONObject realCheck(String token, JSONObject request) {
        String id = request.getStr("id");
        if (token == null || !token.equals(tokens.get(id))) {
            return reply(false, "登录已失效，请重新登录");
        }
        find("id", id).set("realName", request.getStr("realName")).set("idNumber", request.getStr("idNumber"));
        return reply(true, "实名认证成功");
    }

    private static JSONObject find(String key, String value) {
        for (JSONObject account : accounts.jsonIter()) {
            if (account.getStr(key).equals(value)) {
                return account;
            }
        }
        return null;
    }

    private static JSONObject reply(boolean result, String msg) {
        return new JSONObject().set("result", result).set("msg", msg);
    }

    private static JSONObject request(HttpExchange exchange) throws IOException {
        return JSONUtil.parseObj(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, JSONObject reply) throws IOException {
        send(exchange, "application/json; charset=utf-8", reply.toString());
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String serverUrl() {
        return System.getProperty("idiom.server.url", "http://127.0.0.1:9019");
    }

    private static String indexUrl() {
        return System.getProperty("idiom.index.url", "http://127.0.0.1:9014/");
    }

    private static InetSocketAddress address(String url) {
        URI uri = URI.create(url);
        return new InetSocketAddress(uri.getHost(), uri.getPort());
    }
}
