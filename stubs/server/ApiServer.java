// Stand-in for the app's API server: a small HTTP server on 127.0.0.1 answering get_user_data and social_login.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tordaza.voff.Models.LoginUserModel;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import spin.app.main.utils.Constants;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    public final HttpServer http;
    public int minVersion;
    public final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();

    public ApiServer(int port, int minVersion) throws IOException {
        this.minVersion = minVersion;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/get_user_data", exchange -> answer(exchange, false));
        http.createContext("/social_login", exchange -> answer(exchange, true));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    void answer(HttpExchange exchange, boolean login) throws IOException {
        Map<String, String> key = readKey(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        String id = key.get("user_id");
        LoginUserModel answer = new LoginUserModel();
        if (id == null || id.isEmpty()) {
            answer.code = 400;
            answer.msg = "Invalid secret key";
        } else if (!login && Integer.parseInt(key.getOrDefault("version", "0")) < minVersion) {
            answer.code = 201;
            answer.msg = "A new version of the app is out, please update to keep playing";
        } else {
            Map<String, String> user = users.computeIfAbsent(id, k -> new ConcurrentHashMap<>(Map.of("ad_type", "admob",
                    "coins", "0", "spins", "0", "scratches", "0", "spin", "0", "scratch", "0", "star", "0")));
            if (login) {
                user.putAll(key);
            }
            answer.code = 200;
            answer.msg = "Welcome " + user.getOrDefault("first_name", "guest");
            answer.ad_type = user.get("ad_type");
            answer.userCoin = user.get("coins");
            answer.userSpin = user.get("spins");
            answer.userScratch = user.get("scratches");
            answer.spin = user.get("spin");
            answer.scratch = user.get("scratch");
            answer.user_Star = Integer.parseInt(user.get("star"));
        }
        byte[] body = new Gson().toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> readKey(String form) {
        String secret = fields(form).get("secret_key");
        if (secret == null) {
            return new HashMap<>();
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Constants.SECRET_KEY.getBytes(UTF_8), "AES"),
                    new IvParameterSpec(Constants.SECRET_IV.getBytes(UTF_8)));
            byte[] text = cipher.doFinal(Base64.getDecoder().decode(URLDecoder.decode(secret, UTF_8)));
            return fields(new String(text, UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return new HashMap<>();
        }
    }

    static Map<String, String> fields(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return fields;
    }
}
