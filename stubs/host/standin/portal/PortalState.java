// Stand-in for the vendor portal back end, used only for tests and local runs.
package standin.portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The portal's data, held in memory and seeded from seed.json. Every request method answers with
 * the JSON array the app reads. Box requests that are turned down throw {@link Refusal}, which the
 * server answers as {@code [{condition:false, message}]}.
 */
final class PortalState {
    static final String IMAGE_BASE = "https://vendorportal.example/files/images/";
    static final String PROFILE_BASE = "https://portal.example/files/profile/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A request the portal turns down; the message tells the user why. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refusal(String message) {
            super(message, null, false, false);
        }
    }

    // Shapes of seed.json.
    static final class Seed {
        List<User> users = new ArrayList<>();
        List<Box> boxes = new ArrayList<>();
        JsonObject app_version;
    }

    static final class User {
        String email, password, name, role_name, request_host_name;
        JsonArray menu = new JsonArray();
        List<Slide> slider_images = new ArrayList<>();
    }

    static final class Slide {
        String image, item_no;
    }

    static final class Box {
        String document_no, box_no, item_no, display_name, vendor_lot_no, expiry_date, created_by, created_on;
        int qty, is_done, dispatched;
        boolean discarded;
        List<String> lines = new ArrayList<>();   // serials as seeded
        transient List<Line> packed;              // the live lines, built from lines on load
    }

    record Line(String serial, String createdOn) {
    }

    private final Path seedFile;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();   // by lower-case email
    private final List<Box> boxes = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();     // token -> email
    private final Map<String, String> otps = new HashMap<>();       // lower-case email -> one-time password
    private final Map<String, byte[]> pictures = new HashMap<>();   // profile file name -> bytes
    private JsonObject version;
    private int pictureCount;

    PortalState(Path seedFile) {
        this.seedFile = seedFile;
    }

    /** Drops everything and reads the seed again. */
    synchronized void load() throws IOException {
        Seed seed;
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = gson.fromJson(in, Seed.class);
        }
        users.clear();
        boxes.clear();
        tokens.clear();
        otps.clear();
        pictures.clear();
        pictureCount = 0;
        for (User u : seed.users) users.put(key(u.email), u);
        for (Box b : seed.boxes) {
            b.packed = new ArrayList<>();
            for (String serial : b.lines) b.packed.add(new Line(serial, b.created_on));
            boxes.add(b);
        }
        version = seed.app_version;
    }

    synchronized boolean validToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    synchronized void setAppVersion(String newVersion, String changeLog) {
        version.addProperty("version", newVersion);
        version.addProperty("version_name", newVersion);
        version.addProperty("change_log", changeLog == null ? "" : changeLog);
    }

    // ---- Login and password ----

    synchronized JsonArray login(JsonObject in) {
        User u = users.get(key(str(in, "Email")));
        if (u == null || !u.password.equals(str(in, "password"))) throw new Refusal("Invalid email or password");
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, u.email);
        JsonObject o = result(true, "Login successful");
        o.addProperty("email", u.email);
        o.addProperty("name", u.name);
        o.addProperty("role_name", u.role_name);
        o.addProperty("request_host_name", u.request_host_name);
        o.add("menu", u.menu.deepCopy());
        o.addProperty("jwt_token", token);
        return one(o);
    }

    /** The one-time password last mailed to this user, or null. */
    synchronized String otpSentTo(String email) {
        return otps.get(key(email));
    }

    /** condition is a string here ("true"/"false"), as the app reads it. */
    synchronized JsonArray forgotPassword(JsonObject in) {
        User u = users.get(key(str(in, "email")));
        String flag = str(in, "flag");
        if (u == null) return one(textResult("false", "Email is not registered"));
        if (flag.equals("forget_password")) {
            String otp = String.format("%06d", random.nextInt(1_000_000));
            otps.put(key(u.email), otp);
            return one(textResult("true", "One time password sent to " + u.email));
        }
        if (flag.equals("PasswordSend")) {
            String otp = otps.get(key(u.email));
            if (otp == null || !otp.equals(str(in, "otp_password").trim())) {
                return one(textResult("false", "Invalid one time password"));
            }
            if (str(in, "password").isBlank()) return one(textResult("false", "Password is required"));
            u.password = str(in, "password");
            otps.remove(key(u.email));
            return one(textResult("true", "Password changed successfully"));
        }
        return one(textResult("false", "Unknown request"));
    }

    // ---- Dashboard ----

    synchronized JsonArray dashboardImages(JsonObject in) {
        User u = users.get(key(str(in, "vender_code")));
        JsonArray out = new JsonArray();
        if (u != null && u.slider_images != null) {
            for (Slide s : u.slider_images) {
                JsonObject o = new JsonObject();
                o.addProperty("condition", true);
                o.addProperty("image_url", IMAGE_BASE + s.image);
                o.addProperty("item_no", s.item_no);
                out.add(o);
            }
        }
        if (out.size() == 0) {
            JsonObject none = new JsonObject();
            none.addProperty("condition", false);
            out.add(none);
        }
        return out;
    }

    synchronized JsonArray dashboardAsn(JsonObject in) {
        String vendor = str(in, "vendor_code");
        Map<String, JsonObject> packed = new TreeMap<>(), dispatched = new TreeMap<>();
        for (Box b : boxes) {
            if (b.discarded || !b.created_by.equalsIgnoreCase(vendor)) continue;
            if (b.dispatched == 1) tally(dispatched, b);
            else if (b.is_done == 1) tally(packed, b);
        }
        JsonObject o = new JsonObject();
        o.addProperty("condition", true);
        o.add("packed_inventory", array(packed.values()));
        o.add("inventory_dispatched", array(dispatched.values()));
        return one(o);
    }

    private static void tally(Map<String, JsonObject> rows, Box b) {
        JsonObject row = rows.computeIfAbsent(b.item_no, item -> {
            JsonObject r = new JsonObject();
            r.addProperty("item_no", item);
            r.addProperty("display_name", b.display_name);
            r.addProperty("no_of_boxes", 0);
            r.addProperty("no_of_units", 0);
            return r;
        });
        row.addProperty("no_of_boxes", row.get("no_of_boxes").getAsInt() + 1);
        row.addProperty("no_of_units", row.get("no_of_units").getAsInt() + b.qty);
    }

    // ---- Boxes ----

    synchronized JsonArray boxList(JsonObject in) {
        String owner = str(in, "filter_created_by"), done = str(in, "filter_id_done").trim();
        List<Box> hits = new ArrayList<>();
        for (Box b : boxes) {
            if (b.discarded || !b.created_by.equalsIgnoreCase(owner)) continue;
            if (!done.isEmpty() && !done.equals(String.valueOf(b.is_done))) continue;
            if (contains(b.document_no, str(in, "filter_document_no"))
                    && contains(b.item_no, str(in, "filter_item_no"))
                    && contains(b.vendor_lot_no, str(in, "filter_vendor_lot_no"))
                    && contains("", str(in, "filter_second_process_document_no"))   // boxes here have none
                    && contains("", str(in, "filter_bincode"))) {
                hits.add(b);
            }
        }
        hits.sort(Comparator.comparing(b -> b.document_no));
        int rows = number(in, "rowsPerPage", 10), page = Math.max(0, number(in, "pageNumber", 0));
        if (rows <= 0) rows = 10;
        JsonArray out = new JsonArray();
        for (int i = page * rows; i < hits.size() && i < (page + 1) * rows; i++) {
            JsonObject row = boxRow(hits.get(i));
            row.addProperty("total_rows", String.valueOf(hits.size()));
            out.add(row);
        }
        if (out.size() == 0) throw new Refusal("No record found");
        return out;
    }

    synchronized JsonArray boxHeader(JsonObject in) {
        return one(header(ownBox(in), "Box found"));
    }

    synchronized JsonArray scanSerial(JsonObject in) {
        Box b = ownBox(in);
        String serial = str(in, "serial_scan").trim();
        if (b.is_done == 1) throw new Refusal("Box " + b.document_no + " is already completed");
        if (serial.isEmpty()) throw new Refusal("Serial number is blank");
        for (Box other : boxes) {
            if (other.discarded) continue;
            for (Line l : other.packed) {
                if (l.serial().equalsIgnoreCase(serial)) {
                    throw new Refusal("Serial " + serial + " already packed in box " + other.document_no);
                }
            }
        }
        if (b.packed.size() >= b.qty) throw new Refusal("Box " + b.document_no + " is full (" + b.qty + " of " + b.qty + ")");
        b.packed.add(new Line(serial, LocalDateTime.now().format(TIME)));
        return one(header(b, "Serial " + serial + " packed"));
    }

    synchronized JsonArray completeBox(JsonObject in) {
        Box b = ownBox(in);
        if (b.is_done == 1) throw new Refusal("Box " + b.document_no + " is already completed");
        if (b.packed.size() != b.qty) {
            throw new Refusal("Box " + b.document_no + " is not full: " + b.packed.size() + " of " + b.qty + " scanned");
        }
        b.is_done = 1;
        return one(result(true, "Box completed"));
    }

    /** "DiscardPostedDocument" discards a completed box; any other flag resets or discards an open one. */
    synchronized JsonArray discardBox(JsonObject in) {
        Box b = ownBox(in);
        if (str(in, "flag").equals("DiscardPostedDocument")) {
            if (b.is_done != 1) throw new Refusal("Box " + b.document_no + " is not completed");
            if (b.dispatched == 1) throw new Refusal("Box " + b.document_no + " is already dispatched");
            b.discarded = true;
            return one(result(true, "Box discarded"));
        }
        if (b.is_done == 1) throw new Refusal("Box " + b.document_no + " is completed and cannot be reset");
        if (!b.packed.isEmpty()) {
            b.packed.clear();
            return one(header(b, "Box reset"));
        }
        b.discarded = true;
        return one(result(true, "Document discarded"));
    }

    /** The box named by document_no (or its box_no), if it is live and belongs to email_id. */
    private Box ownBox(JsonObject in) {
        String no = str(in, "document_no").trim();
        if (no.isEmpty()) throw new Refusal("Document number is blank");
        Box found = null;
        for (Box b : boxes) {
            if (no.equalsIgnoreCase(b.document_no) || no.equalsIgnoreCase(b.box_no)) found = b;
        }
        if (found == null) throw new Refusal("Box " + no + " not found");
        if (found.discarded) throw new Refusal("Box " + found.document_no + " is discarded");
        if (!found.created_by.equalsIgnoreCase(str(in, "email_id"))) {
            throw new Refusal("Box " + found.document_no + " belongs to another vendor");
        }
        return found;
    }

    private static JsonObject boxRow(Box b) {
        JsonObject o = new JsonObject();
        o.addProperty("condition", true);
        o.addProperty("qty", b.qty);
        o.addProperty("document_no", b.document_no);
        o.addProperty("item_no", b.item_no);
        o.addProperty("vendor_lot_no", b.vendor_lot_no);
        o.addProperty("box_no", b.box_no);
        o.addProperty("is_open", b.is_done == 1 ? 0 : 1);
        o.addProperty("is_done", b.is_done);
        o.addProperty("created_by", b.created_by);
        o.addProperty("created_on", b.created_on);
        o.addProperty("expiry_date", b.expiry_date);
        return o;
    }

    /** The box with its lines in ml; a box with no lines has one empty line, as the app expects. */
    private static JsonObject header(Box b, String message) {
        JsonObject o = boxRow(b);
        o.addProperty("message", message);
        JsonArray ml = new JsonArray();
        for (int i = 0; i < b.packed.size(); i++) {
            Line line = b.packed.get(i);
            JsonObject l = new JsonObject();
            l.addProperty("line_no", i + 1);
            l.addProperty("document_no", b.document_no);
            l.addProperty("item_no", b.item_no);
            l.addProperty("box_no", b.box_no);
            l.addProperty("serial_no", line.serial());
            l.addProperty("vendor_packing_no", b.box_no);
            l.addProperty("vendor_lot_no", b.vendor_lot_no);
            l.addProperty("created_on", line.createdOn());
            l.addProperty("updated_on", line.createdOn());
            ml.add(l);
        }
        if (ml.size() == 0) ml.add(new JsonObject());
        o.add("ml", ml);
        return o;
    }

    // ---- Version and profile ----

    synchronized JsonArray checkForUpdate(JsonObject in) {
        if (!str(in, "type").equalsIgnoreCase(version.get("type").getAsString())) return new JsonArray();
        return one(version.deepCopy());
    }

    /** condition is "TRUE"/"FALSE" here, as the app's upload task reads it. */
    synchronized JsonArray updateProfile(String email, byte[] picture) {
        if (email.isBlank() || picture == null || picture.length == 0) {
            return one(textResult("FALSE", "Name and files are required"));
        }
        User u = users.get(key(email));
        if (u == null) return one(textResult("FALSE", "Unknown user " + email));
        String name = u.email.replaceAll("[^A-Za-z0-9]", "_") + "-" + (++pictureCount) + ".jpg";
        pictures.put(name, picture);
        JsonObject o = textResult("TRUE", "Profile updated");
        o.addProperty("profile_url", PROFILE_BASE + name);
        return one(o);
    }

    synchronized byte[] picture(String name) {
        return pictures.get(name);
    }

    // ---- Helpers ----

    static JsonObject result(boolean condition, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("condition", condition);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject textResult(String condition, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("condition", condition);
        o.addProperty("message", message);
        return o;
    }

    static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String str(JsonObject in, String name) {
        JsonElement e = in.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(JsonObject in, String name, int fallback) {
        try {
            return Integer.parseInt(str(in, name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean contains(String value, String filter) {
        return filter.isBlank() || value.toLowerCase(Locale.ROOT).contains(filter.trim().toLowerCase(Locale.ROOT));
    }
}
