// Stand-in for the vendor portal back end, used only for tests and local runs.
package standin.portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTPS front of the portal stand-in on 127.0.0.1:443. Routes the app's calls to {@link PortalState}
 * and serves the files under files/ (slider images, the update file) and uploaded profile pictures.
 */
public final class PortalServer {
    static final Path DIR = Paths.get("stubs/host/standin/portal");
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\"");
    private static PortalServer running;

    private final PortalState state = new PortalState(DIR.resolve("seed.json"));
    private final Gson gson = new Gson();
    private final Map<String, Function<JsonObject, JsonArray>> open = new HashMap<>();
    private final Map<String, Function<JsonObject, JsonArray>> secured = new HashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(task -> {
        Thread t = new Thread(task, "portal-standin");
        t.setDaemon(true);
        return t;
    });
    private final HttpsServer server;

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized PortalServer start() {
        if (running == null) {
            try {
                running = new PortalServer();
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException("Cannot start the portal stand-in: " + e, e);
            }
        }
        return running;
    }

    private PortalServer() throws IOException, GeneralSecurityException {
        state.load();
        open.put("POST /api/UserLogin/Login", state::login);
        open.put("POST /api/User/ForgotPassword", state::forgotPassword);
        open.put("GET /api/VendorVersion/CheckForUpdate", state::checkForUpdate);
        secured.put("GET /api/VendorDashboard/DashboardImage", state::dashboardImages);
        secured.put("POST /api/VendorDashboard/VendorDashboardBox_ASN", state::dashboardAsn);
        secured.put("POST /api/VendorBoxGenration/VendorMultiBoxListGet", state::boxList);
        secured.put("POST /api/VendorBoxGenration/VendorBoxHeaderCreate", state::boxHeader);
        secured.put("POST /api/VendorBoxGenration/VendorBoxScanBoxSerial", state::scanSerial);
        secured.put("POST /api/VendorBoxGenration/VendorBoxDocumentComplete", state::completeBox);
        secured.put("POST /api/VendorBoxGenration/VendorBoxDiscardDocument", state::discardBox);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("portal.keystore", "target/portal/portal.p12")))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Reloads all state (users, boxes, tokens, one-time passwords, pictures, version) from the seed. */
    public synchronized void reset() {
        try {
            state.load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Changes the advertised app version (and version_name) and its change log. */
    public synchronized void setAppVersion(String version, String changeLog) {
        state.setAppVersion(version, changeLog);
    }

    /** The one-time password the portal mailed to this email (it is never sent to the app). */
    public String otpSentTo(String email) {
        return state.otpSentTo(email);
    }

    public void stop() {
        synchronized (PortalServer.class) {
            if (running == this) running = null;
        }
        server.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), route = ex.getRequestMethod() + " " + path;
            if (route.startsWith("GET /files/")) {
                file(ex, path.substring("/files/".length()));
                return;
            }
            if (route.equals("POST /api/User/UpdateUserProfile")) {
                Map<String, byte[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"),
                        ex.getRequestBody().readAllBytes());
                byte[] name = parts.get("Name");
                String email = name == null ? "" : new String(name, StandardCharsets.UTF_8).trim();
                send(ex, 200, gson.toJson(state.updateProfile(email, parts.get("files"))));
                return;
            }
            Function<JsonObject, JsonArray> call = open.get(route);
            if (call == null) {
                call = secured.get(route);
                if (call != null && !state.validToken(bearer(ex))) {
                    send(ex, 401, "{\"message\":\"Missing or invalid token\"}");
                    return;
                }
            }
            if (call == null) {
                send(ex, 404, "{\"message\":\"Not found\"}");
                return;
            }
            JsonObject in = ex.getRequestMethod().equals("GET") ? query(ex) : body(ex);
            JsonArray out;
            try {
                out = call.apply(in);
            } catch (PortalState.Refusal refusal) {
                out = PortalState.one(PortalState.result(false, refusal.getMessage()));
            }
            send(ex, 200, gson.toJson(out));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            send(ex, 400, "{\"message\":\"Bad request\"}");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{\"message\":\"Server error\"}");
        } finally {
            ex.close();
        }
    }

    /** Files beside the seed under files/, and uploaded pictures under files/profile/. */
    private void file(HttpExchange ex, String relative) throws IOException {
        byte[] data = null;
        String type = "application/octet-stream";
        if (relative.startsWith("profile/")) {
            data = state.picture(relative.substring("profile/".length()));
            type = "image/jpeg";
        } else {
            Path root = DIR.resolve("files").toAbsolutePath().normalize(), f = root.resolve(relative).normalize();
            if (f.startsWith(root) && Files.isRegularFile(f)) data = Files.readAllBytes(f);
            if (relative.endsWith(".png")) type = "image/png";
            if (relative.endsWith(".apk")) type = "application/vnd.android.package-archive";
        }
        if (data == null || data.length == 0) {
            send(ex, 404, "{\"message\":\"Not found\"}");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);   // sets Content-Length
        ex.getResponseBody().write(data);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        return header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        JsonElement e = new JsonParser().parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject query(HttpExchange ex) {
        JsonObject o = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return o;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                o.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    /** Splits a multipart/form-data body into part name -> content bytes (text fields and files alike). */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) return parts;
        // ISO-8859-1 maps each byte to one char, so file bytes survive the round trip.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            Matcher name = PART_NAME.matcher(part.substring(0, headersEnd));
            if (!name.find()) continue;
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
