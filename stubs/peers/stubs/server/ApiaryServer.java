/*
 * Stand-in for the apiary server (the real one is not here). It listens on loopback over HTTPS,
 * with the self-signed certificate for localhost in apiary-server.p12 beside it, takes the app's
 * JSON POSTs on /api and answers get_config and get_data with the hives, works and planned works
 * that apiary-data.json beside it keeps for the user; an unknown user or command gets
 * {"result":"ERROR","message":...}. The app under Robolectric runs in the same JVM and is made to
 * trust that certificate, as a phone trusts a real server's.
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.server.ApiaryServer -Dexec.args=8080
 * and give the app's Connection dialog the server localhost:8080 (an app on a phone must trust the
 * certificate first).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class ApiaryServer {
    public static final Path DATA = Paths.get("stubs/peers/stubs/server/apiary-data.json");
    public static final Path KEYS = Paths.get("stubs/peers/stubs/server/apiary-server.p12");
    private static final char[] PASSWORD = "apiary-server".toCharArray();

    private final JsonObject users;
    private final HttpsServer server;

    /** Port 0 takes a free one; see port(). */
    public ApiaryServer(int port, Path data) throws IOException, GeneralSecurityException {
        users = JsonParser.parseString(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEYS)) {
            keys.load(in, PASSWORD);
        }
        // TLS from the first provider that has it: Conscrypt under Robolectric, where the JDK's own
        // fails to start beside it, and the JDK's when run alone.
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("PKIX");
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api", this::exchange);
        server.start();

        // HTTPS connections in this JVM (the app's, under Robolectric) trust this certificate.
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("apiary-server", keys.getCertificate("apiary-server"));
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, trustManagers.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String answer;
        try (InputStream in = exchange.getRequestBody()) {
            answer = answer(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()).toString();
        } catch (RuntimeException e) {
            answer = error("Bad request: " + e.getMessage()).toString();
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** get_config and get_data both carry the user's whole apiary. */
    JsonObject answer(JsonObject request) {
        String user = request.has("user") ? request.get("user").getAsString() : "";
        String cmd = request.has("cmd") ? request.get("cmd").getAsString() : "";
        if (!users.has(user)) return error("Unknown user: " + user);
        if (!cmd.equals("get_config") && !cmd.equals("get_data")) return error("Unknown command: " + cmd);
        JsonObject apiary = users.getAsJsonObject(user);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "OK");
        answer.add("hives", records(apiary.getAsJsonArray("hives"), "hive"));
        answer.add("works", records(apiary.getAsJsonArray("works"), "work"));
        answer.add("planned", records(apiary.getAsJsonArray("planned"), "planned"));
        return answer;
    }

    /** Each record as {"id": .., "<key>": {record}}. */
    private static JsonArray records(JsonArray rows, String key) {
        JsonArray records = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject record = new JsonObject();
            record.add("id", row.getAsJsonObject().get("id"));
            record.add(key, row);
            records.add(record);
        }
        return records;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("result", "ERROR");
        error.addProperty("message", message);
        return error;
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        ApiaryServer server = new ApiaryServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Paths.get(args[1]) : DATA);
        System.out.println("Apiary server stand-in on localhost:" + server.port());
    }
}
