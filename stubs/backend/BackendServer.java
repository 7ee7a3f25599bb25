/*
 * Stand-in for the app's backend server (the real one is not available here). A small HTTP server
 * on 127.0.0.1:8765 (JDK com.sun.net.httpserver) that answers every URL of Const.ServiceType with
 * replies computed from the request and from in-memory state: users and sessions, requests with
 * bids, chat, cards, favourites, notification switches, payments and ratings. The catalogue
 * (categories, sub-categories, questions, banners, providers, coupons) is read from
 * stubs/backend/catalogue.json. The provider side of the market is offered as Java calls
 * (providerBid, confirm, startJob, setStatus, providerMessage). The reply fields follow what the
 * app's callers and ParseContent read.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class BackendServer {
    public static final int PORT = 8765;
    public static final String CATALOGUE_PATH = "stubs/backend/catalogue.json";
    /** A Runnable that stops the running server, shared across class loaders (e.g. Robolectric sandboxes). */
    private static final String STOPPER_KEY = "backend.BackendServer.stopper";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static BackendServer instance;

    private final HttpServer http;
    private final JSONObject catalogue;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Req> requests = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> addedRatings = new HashMap<>();
    private final Map<String, Integer> abuseReports = new HashMap<>();
    private final Set<String> usedCardTokens = new LinkedHashSet<>();
    private final Set<String> hiddenCategories = new LinkedHashSet<>();
    private int nextId = 1;
    private boolean cardPaymentsAccepted;

    /** Request states; a completed job (status 6) waits for payment, a paid one is history. */
    enum State { POSTED, CONFIRMED, ONGOING, COMPLETED, PAID, CANCELLED }

    static final class User {
        String id, token, name, email, phone, dob, password, loginBy, deviceToken, picture = "";
        final Map<String, Boolean> notifications = new LinkedHashMap<>();
        final List<CardRec> cards = new ArrayList<>();
        final Set<String> favourites = new LinkedHashSet<>();
    }

    static final class CardRec {
        String id, lastFour, type;
        boolean isDefault;
    }

    static final class Req {
        String id, userId, subCategoryId, jobTitle, description, date, address, lat, lng, note;
        double workingHours;
        final Map<String, String> answers = new LinkedHashMap<>();
        final Map<String, String> bids = new LinkedHashMap<>();
        final List<JSONObject> chat = new ArrayList<>();
        State state = State.POSTED;
        int status;
        String providerId = "", bidAmount = "", jobStart = "", jobEnd = "", paymentMode = "";
        String couponCode = "";
        double couponAmount;
        boolean rated;
    }

    /** A refused call; its message becomes the reply's "error". */
    private static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** A bad or stale session. */
    private static final class SessionFail extends RuntimeException {
    }

    private BackendServer() throws IOException, JSONException {
        catalogue = new JSONObject(new String(Files.readAllBytes(Paths.get(CATALOGUE_PATH)), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts the server once and returns it; later calls return the running instance. */
    public static synchronized BackendServer start() {
        if (instance != null) return instance;
        Object stopper = System.getProperties().get(STOPPER_KEY);
        if (stopper instanceof Runnable) ((Runnable) stopper).run(); // a server from another class loader
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            instance = server;
            Runnable stop = server::stop;
            System.getProperties().put(STOPPER_KEY, stop);
            return server;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Backend stand-in could not start: " + e, e);
        }
    }

    /** The running server (started if needed). */
    public static synchronized BackendServer get() {
        return start();
    }

    public void stop() {
        synchronized (BackendServer.class) {
            http.stop(0);
            if (instance == this) instance = null;
            System.getProperties().remove(STOPPER_KEY);
        }
    }

    /** Clears all state but the catalogue. */
    public synchronized void reset() {
        users.clear();
        requests.clear();
        addedRatings.clear();
        abuseReports.clear();
        usedCardTokens.clear();
        hiddenCategories.clear();
        nextId = 1;
        cardPaymentsAccepted = false;
    }

    /** The operator takes a category off the categories list until reset(). */
    public synchronized void hideCategory(String categoryId) {
        hiddenCategories.add(categoryId);
    }

    /** Tests only: card payments succeed once this is true (they are declined by default). */
    public synchronized void setCardPaymentsAccepted(boolean accepted) {
        cardPaymentsAccepted = accepted;
    }

    // ---------------------------------------------------------------- provider side and state getters

    /** A provider bids on a posted request; a second bid by the same provider replaces the first. */
    public synchronized void providerBid(String requestId, String providerId, String amount) {
        json(() -> {
            Req r = req(requestId);
            provider(providerId);
            if (r.state != State.POSTED) throw new IllegalStateException("Request " + requestId + " is not open for bids");
            r.bids.put(providerId, money(positive(amount, "bid amount")));
            return null;
        });
    }

    /** The request becomes confirmed with that provider, at its bid (or the user's price without a bid). */
    public synchronized void confirm(String requestId, String providerId) {
        json(() -> {
            Req r = req(requestId);
            provider(providerId);
            if (r.state != State.POSTED) throw new IllegalStateException("Request " + requestId + " is not posted");
            r.state = State.CONFIRMED;
            r.providerId = providerId;
            r.bidAmount = r.bids.containsKey(providerId) ? r.bids.get(providerId) : userPrice(r);
            return null;
        });
    }

    /** Confirmed → ongoing with status 3 (provider started). */
    public synchronized void startJob(String requestId) {
        Req r = req(requestId);
        if (r.state != State.CONFIRMED) throw new IllegalStateException("Request " + requestId + " is not confirmed");
        r.state = State.ONGOING;
        r.status = 3;
        r.jobStart = now();
    }

    /** Moves an ongoing job to status 3..6; 6 completes it and makes the invoice. */
    public synchronized void setStatus(String requestId, int status) {
        Req r = req(requestId);
        if (r.state != State.ONGOING) throw new IllegalStateException("Request " + requestId + " is not ongoing");
        if (status < 3 || status > 6) throw new IllegalArgumentException("Status must be 3..6");
        r.status = status;
        if (status == 6) {
            r.state = State.COMPLETED;
            r.jobEnd = now();
        }
    }

    /** The assigned provider writes in the request's chat. */
    public synchronized void providerMessage(String requestId, String text) {
        json(() -> {
            Req r = req(requestId);
            if (r.providerId.isEmpty()) throw new IllegalStateException("Request " + requestId + " has no provider");
            r.chat.add(message(text, "provider"));
            return null;
        });
    }

    /** The user id of an account, or null. */
    public synchronized String userIdForEmail(String email) {
        User u = userByEmail(email);
        return u == null ? null : u.id;
    }

    /** Every request as its request_details object plus "user_id" and "state" (e.g. "posted"). */
    public synchronized List<JSONObject> requests() {
        return json(() -> {
            List<JSONObject> list = new ArrayList<>();
            for (Req r : requests.values()) list.add(detail(r).put("user_id", r.userId).put("state", stateName(r)));
            return list;
        });
    }

    /** A user's cards as listed by the cards reply. */
    public synchronized List<JSONObject> cards(String userId) {
        return json(() -> {
            User u = users.get(userId);
            return u == null ? Collections.emptyList() : jsonList(cardArray(u));
        });
    }

    /** A user's favourite provider ids. */
    public synchronized List<String> favourites(String userId) {
        User u = users.get(userId);
        return u == null ? Collections.emptyList() : new ArrayList<>(u.favourites);
    }

    /** A user's notification switches: push, email, sms. */
    public synchronized Map<String, Boolean> notifications(String userId) {
        User u = users.get(userId);
        return u == null ? Collections.emptyMap() : new LinkedHashMap<>(u.notifications);
    }

    /** The chat of a request as the chat_messages reply lists it. */
    public synchronized List<JSONObject> messages(String requestId) {
        return new ArrayList<>(req(requestId).chat);
    }

    /** A provider's ratings (catalogue and added), as the provider_profile reply lists them. */
    public synchronized List<JSONObject> ratings(String providerId) {
        return json(() -> {
            return jsonList(ratingArray(providerId));
        });
    }

    /** How many users reported this provider for abuse. */
    public synchronized int abuseReports(String providerId) {
        return abuseReports.getOrDefault(providerId, 0);
    }

    private Req req(String requestId) {
        Req r = requests.get(requestId);
        if (r == null) throw new IllegalArgumentException("No request " + requestId);
        return r;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.startsWith("images/")) {
                send(exchange, 200, "image/png", picture(path));
                return;
            }
            Map<String, String> params = params(exchange);
            JSONObject reply;
            int code = 200;
            synchronized (this) {
                try {
                    reply = route(path, params);
                    if (reply == null) {
                        code = 404;
                        reply = fail("Unknown service " + path);
                    }
                } catch (SessionFail e) {
                    reply = fail("Your session has expired. ").put("error_code", 104);
                } catch (Fail e) {
                    reply = fail(e.getMessage());
                }
            }
            send(exchange, code, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "application/json; charset=utf-8",
                    fail("Server error: " + e).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query fields, then body fields (form-urlencoded, or a JSON object). */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        decodeForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") || body.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(body.isEmpty() ? "{}" : body);
                for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    params.put(key, json.optString(key));
                }
            } catch (JSONException ignored) {
                // not JSON after all: nothing to read
            }
        } else {
            decodeForm(body, params);
        }
        return params;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    /** A plain square PNG whose colour follows the image name, for the catalogue's picture URLs. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The reply for one call, or null for an unknown path. */
    private JSONObject route(String path, Map<String, String> p) throws JSONException {
        switch (path) {
            case "register": return register(p);
            case "login": return login(p);
            case "forgot_password":
                if (userByEmail(p(p, "email")) == null) throw new Fail("Email not registered");
                return ok().put("message", "Password reset instructions were sent to " + p(p, "email"));
            default:
                break;
        }
        if (!isKnown(path)) return null;
        User u = session(p);
        switch (path) {
            case "change_password": return changePassword(u, p);
            case "update_profile": return updateProfile(u, p);
            case "toggle_notification": return toggleNotification(u, p);
            case "categories": return categories();
            case "sub_categories": return subCategories(p(p, "category_id"));
            case "banners": return ok().put("data", catalogue.getJSONArray("banners"));
            case "questions": return ok().put("data", questions(subCategory(p(p, "sub_category_id"))));
            case "provider_profile": return ok().put("data", providerProfile(p(p, "provider_id")));
            case "favourite_providers": return favouriteProviders(u);
            case "create_request": return createRequest(u, p);
            case "cancel_request": return cancelRequest(own(u, p));
            case "posted_requests": return jobList(u, State.POSTED, null);
            case "confirmed_requests": return jobList(u, State.CONFIRMED, null);
            case "ongoing_requests": return jobList(u, State.ONGOING, State.COMPLETED);
            case "request_details": return ok().put("data", detail(own(u, p)));
            case "bids": return bids(own(u, p));
            case "request_answers": return requestAnswers(u, own(u, p));
            case "request_status": return requestStatus(own(u, p));
            case "chat_messages": return ok().put("data", new JSONArray(own(u, p).chat));
            case "send_message": return sendMessage(own(u, p), p);
            case "history": return history(u);
            case "history_details": return historyDetails(own(u, p));
            case "braintree_token": throw new Fail("Braintree payments are not supported");
            case "add_card": return addCard(u, p);
            case "cards": return ok().put("card", cardArray(u));
            case "delete_card": return deleteCard(u, p(p, "card_id"));
            case "apply_coupon": return applyCoupon(own(u, p), p(p, "coupon_code"));
            case "pay_request": return payRequest(u, own(u, p), p(p, "payment_mode"));
            case "rate_provider": return rateProvider(u, own(u, p), p);
            default: return null;
        }
    }

    private static boolean isKnown(String path) {
        return List.of("change_password", "update_profile", "toggle_notification", "categories", "sub_categories",
                "banners", "questions", "provider_profile", "favourite_providers", "create_request", "cancel_request",
                "posted_requests", "confirmed_requests", "ongoing_requests", "request_details", "bids",
                "request_answers", "request_status", "chat_messages", "send_message", "history", "history_details",
                "braintree_token", "add_card", "cards", "delete_card", "apply_coupon", "pay_request",
                "rate_provider").contains(path);
    }

    // ---------------------------------------------------------------- users

    private User session(Map<String, String> p) {
        User u = users.get(p(p, "id"));
        if (u == null || u.token == null || !u.token.equals(p(p, "token"))) throw new SessionFail();
        return u;
    }

    private User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private JSONObject register(Map<String, String> p) throws JSONException {
        String name = p(p, "name"), email = p(p, "email").toLowerCase(Locale.ROOT), password = p(p, "password");
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) throw new Fail("Please fill name, email and password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Invalid email address");
        if (userByEmail(email) != null) throw new Fail("Email already registered");
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.name = name;
        u.email = email;
        u.password = password;
        u.phone = p(p, "phone");
        u.dob = p(p, "dob");
        u.loginBy = p(p, "login_by").isEmpty() ? "manual" : p(p, "login_by");
        u.deviceToken = p(p, "device_token");
        for (String type : new String[]{"push", "email", "sms"}) u.notifications.put(type, true);
        u.token = UUID.randomUUID().toString();
        users.put(u.id, u);
        return ok().put("data", userJson(u));
    }

    private JSONObject login(Map<String, String> p) throws JSONException {
        User u = userByEmail(p(p, "email"));
        if (u == null || !u.password.equals(p(p, "password"))) throw new Fail("Invalid email or password");
        u.token = UUID.randomUUID().toString(); // the previous session becomes stale
        if (!p(p, "device_token").isEmpty()) u.deviceToken = p(p, "device_token");
        return ok().put("data", userJson(u));
    }

    private JSONObject userJson(User u) throws JSONException {
        return new JSONObject().put("user_id", u.id).put("token", u.token).put("name", u.name).put("email", u.email)
                .put("phone", u.phone).put("dob", u.dob).putOpt("picture", u.picture.isEmpty() ? null : u.picture).put("login_by", u.loginBy)
                .put("promo_url", catalogue.optString("promo_video_url"));
    }

    private JSONObject changePassword(User u, Map<String, String> p) throws JSONException {
        if (!u.password.equals(p(p, "old_password"))) throw new Fail("Old password is wrong");
        if (p(p, "new_password").isEmpty()) throw new Fail("New password is empty");
        u.password = p(p, "new_password");
        return ok().put("message", "Password changed");
    }

    private JSONObject updateProfile(User u, Map<String, String> p) throws JSONException {
        String email = p(p, "email").toLowerCase(Locale.ROOT);
        if (!email.isEmpty()) {
            User other = userByEmail(email);
            if (other != null && other != u) throw new Fail("Email already registered");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Invalid email address");
            u.email = email;
        }
        if (!p(p, "name").isEmpty()) u.name = p(p, "name");
        if (p.containsKey("phone")) u.phone = p(p, "phone");
        if (p.containsKey("dob")) u.dob = p(p, "dob");
        return ok().put("data", userJson(u));
    }

    private JSONObject toggleNotification(User u, Map<String, String> p) throws JSONException {
        String type = p(p, "notification_type"), status = p(p, "status");
        if (!u.notifications.containsKey(type)) throw new Fail("Unknown notification type");
        if (!status.equals("1") && !status.equals("0")) throw new Fail("Status must be 1 or 0");
        u.notifications.put(type, status.equals("1"));
        String label = type.equals("sms") ? "SMS" : Character.toUpperCase(type.charAt(0)) + type.substring(1);
        return ok().put("message", label + " notifications turned " + (status.equals("1") ? "on" : "off"));
    }

    // ---------------------------------------------------------------- catalogue

    private JSONObject categories() throws JSONException {
        JSONArray data = new JSONArray();
        JSONArray categories = catalogue.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.getJSONObject(i);
            if (hiddenCategories.contains(c.getString("category_id"))) continue;
            data.put(new JSONObject().put("category_id", c.getString("category_id")).put("name", c.getString("name"))
                    .put("picture", c.optString("picture")).put("description", c.optString("description")));
        }
        return ok().put("data", data);
    }

    private JSONObject subCategories(String categoryId) throws JSONException {
        JSONArray categories = catalogue.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.getJSONObject(i);
            if (!c.getString("category_id").equals(categoryId)) continue;
            JSONArray data = new JSONArray();
            JSONArray subs = c.getJSONArray("sub_categories");
            for (int j = 0; j < subs.length(); j++) {
                JSONObject s = subs.getJSONObject(j);
                data.put(new JSONObject().put("sub_category_id", s.getString("sub_category_id"))
                        .put("category_id", categoryId).put("name", s.getString("name"))
                        .put("picture", s.optString("picture")).put("description", s.optString("description"))
                        .put("price_type", s.optString("price_type")).put("price_per_hour", s.optString("price_per_hour")));
            }
            return ok().put("data", data);
        }
        throw new Fail("Category not found");
    }

    /** The sub-category with that id (its object carries "category_name" too), or a Fail. */
    private JSONObject subCategory(String subCategoryId) throws JSONException {
        JSONArray categories = catalogue.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONArray subs = categories.getJSONObject(i).getJSONArray("sub_categories");
            for (int j = 0; j < subs.length(); j++) {
                JSONObject s = subs.getJSONObject(j);
                if (s.getString("sub_category_id").equals(subCategoryId)) {
                    return s.put("category_name", categories.getJSONObject(i).getString("name"));
                }
            }
        }
        throw new Fail("Sub-category not found");
    }

    private static JSONArray questions(JSONObject subCategory) throws JSONException {
        return subCategory.getJSONArray("questions");
    }

    private JSONObject provider(String providerId) throws JSONException {
        JSONArray providers = catalogue.getJSONArray("providers");
        for (int i = 0; i < providers.length(); i++) {
            if (providers.getJSONObject(i).getString("provider_id").equals(providerId)) return providers.getJSONObject(i);
        }
        throw new Fail("Provider not found");
    }

    private JSONArray ratingArray(String providerId) throws JSONException {
        JSONArray all = new JSONArray();
        JSONArray fixed = provider(providerId).optJSONArray("ratings");
        for (int i = 0; fixed != null && i < fixed.length(); i++) all.put(fixed.getJSONObject(i));
        for (JSONObject added : addedRatings.getOrDefault(providerId, Collections.emptyList())) all.put(added);
        return all;
    }

    /** The average rating with one decimal, or "0" without ratings. */
    private String averageRating(String providerId) throws JSONException {
        JSONArray ratings = ratingArray(providerId);
        if (ratings.length() == 0) return "0";
        double sum = 0;
        for (int i = 0; i < ratings.length(); i++) sum += Double.parseDouble(ratings.getJSONObject(i).getString("rating"));
        return String.format(Locale.US, "%.1f", sum / ratings.length());
    }

    private JSONObject providerProfile(String providerId) throws JSONException {
        JSONObject pr = provider(providerId);
        return new JSONObject().put("provider_id", providerId).put("name", pr.getString("name"))
                .put("email", pr.optString("email")).put("mobile", pr.optString("mobile"))
                .put("about_me", pr.optString("about_me")).put("picture", pr.optString("picture"))
                .put("rating", averageRating(providerId)).put("gallery", pr.optJSONArray("gallery"))
                .put("ratings", ratingArray(providerId)).put("promo_video_url", catalogue.optString("promo_video_url"));
    }

    private JSONObject favouriteProviders(User u) throws JSONException {
        JSONArray data = new JSONArray();
        for (String id : u.favourites) {
            JSONObject pr = provider(id);
            data.put(new JSONObject().put("provider_id", id).put("name", pr.getString("name"))
                    .put("picture", pr.optString("picture")).put("rating", averageRating(id)));
        }
        return ok().put("data", data);
    }

    // ---------------------------------------------------------------- requests

    /** The user's own request named by "request_id", or a Fail. */
    private Req own(User u, Map<String, String> p) {
        Req r = requests.get(p(p, "request_id"));
        if (r == null || !r.userId.equals(u.id)) throw new Fail("Request not found");
        return r;
    }

    private JSONObject createRequest(User u, Map<String, String> p) throws JSONException {
        JSONObject sub = subCategory(p(p, "sub_category_id"));
        JSONObject given;
        try {
            given = new JSONObject(p(p, "answers").isEmpty() ? "{}" : p(p, "answers"));
        } catch (JSONException e) {
            throw new Fail("Invalid answers");
        }
        Req r = new Req();
        JSONArray questions = questions(sub);
        for (int i = 0; i < questions.length(); i++) {
            JSONObject q = questions.getJSONObject(i);
            String qid = q.getString("question_id"), value = given.optString(qid).trim();
            if (value.isEmpty()) throw new Fail("Please answer every question");
            String type = q.getString("question_type");
            if (type.equals("radio") || type.equals("select") || type.equals("checkbox")) {
                List<String> ids = new ArrayList<>();
                for (String id : value.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
                if (ids.isEmpty() || (!type.equals("checkbox") && ids.size() > 1)) throw new Fail("Invalid answer for question " + qid);
                for (String id : ids) if (answerText(q, id) == null) throw new Fail("Invalid answer for question " + qid);
                value = String.join(",", ids);
            }
            r.answers.put(qid, value);
        }
        String hours = p(p, "working_hours");
        r.workingHours = hours.isEmpty() ? 1 : positive(hours, "working hours");
        r.id = String.valueOf(nextId++);
        r.userId = u.id;
        r.subCategoryId = sub.getString("sub_category_id");
        r.jobTitle = p(p, "job_title").isEmpty() ? sub.getString("name") : p(p, "job_title");
        r.description = p(p, "description");
        r.date = (p(p, "date") + " " + p(p, "time")).trim();
        if (r.date.isEmpty()) r.date = now();
        r.address = p(p, "address");
        r.lat = coordinate(p(p, "latitude"));
        r.lng = coordinate(p(p, "longitude"));
        r.note = p(p, "note");
        requests.put(r.id, r);
        return ok().put("request_id", r.id);
    }

    private static String answerText(JSONObject question, String answerId) throws JSONException {
        JSONArray answers = question.getJSONArray("answers");
        for (int i = 0; i < answers.length(); i++) {
            if (answers.getJSONObject(i).getString("answer_id").equals(answerId)) return answers.getJSONObject(i).getString("answer");
        }
        return null;
    }

    private JSONObject cancelRequest(Req r) throws JSONException {
        if (r.state != State.POSTED && r.state != State.CONFIRMED) throw new Fail("This request can no longer be cancelled");
        r.state = State.CANCELLED;
        return ok().put("message", "Request cancelled");
    }

    /** The user's requests in one or two states, newest first, as job rows. */
    private JSONObject jobList(User u, State state, State orState) throws JSONException {
        JSONArray data = new JSONArray();
        List<Req> list = new ArrayList<>(requests.values());
        Collections.reverse(list);
        for (Req r : list) {
            if (!r.userId.equals(u.id) || (r.state != state && r.state != orState)) continue;
            boolean hasProvider = !r.providerId.isEmpty();
            data.put(new JSONObject().put("request_id", r.id).put("job_title", r.jobTitle)
                    .put("description", r.description).put("request_date", r.date)
                    .put("currency", catalogue.optString("currency")).put("price", hasProvider ? r.bidAmount : userPrice(r))
                    .put("bid_count", String.valueOf(r.bids.size())).put("provider_id", r.providerId)
                    .put("provider_name", hasProvider ? provider(r.providerId).getString("name") : "")
                    .put("provider_picture", hasProvider ? provider(r.providerId).optString("picture") : "")
                    .put("provider_status", r.status > 0 ? String.valueOf(r.status) : ""));
        }
        return ok().put("data", data);
    }

    /** All facts of one request (the request_details reply's data). */
    private JSONObject detail(Req r) throws JSONException {
        JSONObject sub = subCategory(r.subCategoryId);
        boolean hasProvider = !r.providerId.isEmpty();
        JSONObject pr = hasProvider ? provider(r.providerId) : new JSONObject();
        return new JSONObject().put("request_id", r.id).put("job_title", r.jobTitle)
                .put("service_type", sub.getString("name")).put("category_name", sub.getString("category_name"))
                .put("sub_category_id", r.subCategoryId).put("sub_category_name", sub.getString("name"))
                .put("description", r.description).put("note", r.note).put("request_date", r.date)
                .put("job_start", r.jobStart).put("job_end", r.jobEnd).put("job_type", stateName(r))
                .put("payment_mode", r.paymentMode).put("price_type", sub.optString("price_type"))
                .put("price_per_hour", sub.optString("price_per_hour")).put("working_hours", hoursText(r.workingHours))
                .put("user_price", userPrice(r)).put("bid_amount", r.bidAmount).put("bid_count", String.valueOf(r.bids.size()))
                .put("s_address", r.address).put("s_latitude", r.lat).put("s_longitude", r.lng)
                .put("provider_id", r.providerId).put("provider_name", pr.optString("name"))
                .put("provider_picture", pr.optString("picture")).put("provider_mobile", pr.optString("mobile"))
                .put("provider_rating", hasProvider ? averageRating(r.providerId) : "0")
                .put("status", r.status).put("currency", catalogue.optString("currency"));
    }

    private JSONObject bids(Req r) throws JSONException {
        JSONArray data = new JSONArray();
        String service = subCategory(r.subCategoryId).getString("name");
        for (Map.Entry<String, String> bid : r.bids.entrySet()) {
            JSONObject pr = provider(bid.getKey());
            data.put(new JSONObject().put("provider_id", bid.getKey()).put("provider_name", pr.getString("name"))
                    .put("provider_picture", pr.optString("picture")).put("service_type", service)
                    .put("bid_amount", bid.getValue()).put("rating", averageRating(bid.getKey())));
        }
        return ok().put("data", data);
    }

    private JSONObject requestAnswers(User u, Req r) throws JSONException {
        JSONObject sub = subCategory(r.subCategoryId);
        JSONArray data = new JSONArray();
        JSONArray questions = questions(sub);
        for (int i = 0; i < questions.length(); i++) {
            JSONObject q = questions.getJSONObject(i);
            String value = r.answers.get(q.getString("question_id"));
            if (value == null) continue;
            String type = q.getString("question_type");
            if (type.equals("radio") || type.equals("select") || type.equals("checkbox")) {
                List<String> texts = new ArrayList<>();
                for (String id : value.split(",")) texts.add(answerText(q, id));
                value = String.join(", ", texts);
            }
            data.put(new JSONObject().put("question", q.getString("question")).put("answer", value));
        }
        return ok().put("name", sub.getString("name")).put("user_name", u.name).put("user_picture", u.picture)
                .put("s_address", r.address).put("s_latitude", r.lat).put("s_longitude", r.lng).put("data", data);
    }

    private JSONObject requestStatus(Req r) throws JSONException {
        if (r.status < 3) throw new Fail("Job has not started yet");
        JSONObject pr = provider(r.providerId);
        JSONObject data = new JSONObject().put("request_id", r.id).put("provider_id", r.providerId)
                .put("provider_name", pr.getString("name")).put("provider_picture", pr.optString("picture"))
                .put("provider_mobile", pr.optString("mobile")).put("provider_rating", averageRating(r.providerId))
                .put("bid_amount", r.bidAmount).put("description", r.description).put("request_date", r.date).put("status", r.status)
                .put("paid", r.state == State.PAID);
        if (r.status == 6) data.put("invoice", invoice(r));
        return ok().put("data", data);
    }

    private JSONObject sendMessage(Req r, Map<String, String> p) throws JSONException {
        if (r.providerId.isEmpty() || !r.providerId.equals(p(p, "provider_id"))) throw new Fail("Provider is not assigned to this request");
        if (p(p, "message").isEmpty()) throw new Fail("Message is empty");
        JSONObject message = message(p(p, "message"), "user");
        r.chat.add(message);
        return ok().put("data", message);
    }

    private static JSONObject message(String text, String sender) throws JSONException {
        return new JSONObject().put("message", text).put("sender", sender).put("time", now());
    }

    private JSONObject history(User u) throws JSONException {
        JSONArray data = new JSONArray();
        List<Req> list = new ArrayList<>(requests.values());
        Collections.reverse(list);
        for (Req r : list) {
            if (!r.userId.equals(u.id) || r.state != State.PAID) continue;
            JSONObject pr = provider(r.providerId);
            data.put(new JSONObject().put("request_id", r.id).put("job_title", r.jobTitle).put("s_address", r.address)
                    .put("currency", catalogue.optString("currency")).put("total", invoice(r).getString("actual_total"))
                    .put("provider_name", pr.getString("name")).put("request_date", r.date)
                    .put("provider_picture", pr.optString("picture")));
        }
        return ok().put("data", data);
    }

    private JSONObject historyDetails(Req r) throws JSONException {
        if (r.state != State.PAID) throw new Fail("Request is not in history");
        JSONObject d = detail(r);
        JSONObject pr = provider(r.providerId);
        String map = "http://maps.google.com/maps/api/staticmap?center=" + r.lat + "," + r.lng + "&markers=" + r.lat
                + "," + r.lng + "&zoom=14&size=350x150&&sensor=false";
        return ok().put("data", new JSONObject().put("request_id", r.id).put("provider_name", d.getString("provider_name"))
                .put("provider_picture", d.getString("provider_picture")).put("provider_mobile", d.getString("provider_mobile"))
                .put("description", r.description).put("note", r.note).put("provider_id", r.providerId)
                .put("request_date", r.date).put("sub_category_name", d.getString("sub_category_name"))
                .put("provider_lat", pr.optString("latitude")).put("provider_long", pr.optString("longitude"))
                .put("s_address", r.address).put("user_price", userPrice(r)).put("before_image", "").put("after_image", "")
                .put("price_per_hour", d.getString("price_per_hour")).put("provder_rating", d.getString("provider_rating"))
                .put("request_map_image", map).put("price_type", d.getString("price_type"))
                .put("invoice", new JSONArray().put(invoice(r))));
    }

    // ---------------------------------------------------------------- money

    /** The user's estimate: price per hour × working hours. */
    private String userPrice(Req r) throws JSONException {
        return money(Double.parseDouble(subCategory(r.subCategoryId).optString("price_per_hour", "0")) * r.workingHours);
    }

    /** base (sub-category) + time (the agreed amount) + tax − coupon. */
    private JSONObject invoice(Req r) throws JSONException {
        JSONObject sub = subCategory(r.subCategoryId);
        double base = Double.parseDouble(sub.optString("base_price", "0")), time = Double.parseDouble(r.bidAmount);
        double tax = round(((base + time) * catalogue.optDouble("tax_percent", 0)) / 100), total = base + time + tax;
        return new JSONObject().put("base_price", money(base)).put("time_price", money(time)).put("tax_price", money(tax))
                .put("total", money(total)).put("payment_mode", r.paymentMode).put("price_type", sub.optString("price_type"))
                .put("coupon_code", r.couponCode).put("coupon_amount", money(r.couponAmount))
                .put("actual_total", money(total - r.couponAmount)).put("is_coupon_applied", r.couponCode.isEmpty() ? "0" : "1");
    }

    private JSONObject applyCoupon(Req r, String code) throws JSONException {
        if (r.state != State.COMPLETED) throw new Fail(r.state == State.PAID ? "Request already paid" : "Job is not completed yet");
        JSONArray coupons = catalogue.getJSONArray("coupons");
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject c = coupons.getJSONObject(i);
            if (!c.getString("code").equalsIgnoreCase(code.trim())) continue;
            r.couponCode = "";
            r.couponAmount = 0;
            double total = Double.parseDouble(invoice(r).getString("total"));
            double amount = c.getString("type").equals("percent") ? round(total * c.getDouble("value") / 100) : c.getDouble("value");
            r.couponCode = c.getString("code");
            r.couponAmount = Math.min(amount, total);
            JSONObject invoice = invoice(r);
            return ok().put("coupon_amount", invoice.getString("coupon_amount")).put("actual_total", invoice.getString("actual_total"));
        }
        throw new Fail("Invalid coupon code");
    }

    private JSONObject payRequest(User u, Req r, String mode) throws JSONException {
        if (r.state != State.COMPLETED) throw new Fail(r.state == State.PAID ? "Request already paid" : "Job is not completed yet");
        if (mode.equals("card")) {
            if (u.cards.isEmpty()) throw new Fail("No card added");
            if (!cardPaymentsAccepted) throw new Fail("Card payment declined");
        } else if (!mode.equals("cash")) {
            throw new Fail("Unknown payment mode");
        }
        r.paymentMode = mode;
        r.state = State.PAID;
        return ok().put("message", "Payment received").put("invoice", invoice(r));
    }

    private JSONObject rateProvider(User u, Req r, Map<String, String> p) throws JSONException {
        if (r.state != State.COMPLETED && r.state != State.PAID) throw new Fail("Job is not completed yet");
        if (r.rated) throw new Fail("Already rated");
        double rating;
        try {
            rating = Double.parseDouble(p(p, "rating"));
        } catch (NumberFormatException e) {
            throw new Fail("Invalid rating");
        }
        if (rating < 1 || rating > 5) throw new Fail("Invalid rating");
        addedRatings.computeIfAbsent(r.providerId, k -> new ArrayList<>()).add(new JSONObject().put("user_name", u.name)
                .put("user_picture", u.picture).put("comment", p(p, "comment")).put("rating", hoursText(rating)));
        if (p(p, "favourite").equals("1")) u.favourites.add(r.providerId);
        if (p(p, "abuse").equals("1")) abuseReports.merge(r.providerId, 1, Integer::sum);
        r.rated = true;
        return ok().put("message", "Thanks for your rating");
    }

    // ---------------------------------------------------------------- cards

    private static JSONArray cardArray(User u) throws JSONException {
        JSONArray list = new JSONArray();
        for (CardRec c : u.cards) {
            list.put(new JSONObject().put("id", c.id).put("card_id", c.id).put("last_four", c.lastFour)
                    .put("is_default", c.isDefault ? "1" : "0").put("card_type", c.type).put("customer_id", "cus_" + u.id));
        }
        return list;
    }

    /** Adds the card of a Stripe stand-in token "tok_<brand>_<last4>_<n>"; replies with the whole list. */
    private JSONObject addCard(User u, Map<String, String> p) throws JSONException {
        String token = p(p, "card_token");
        if (token.isEmpty() && !p(p, "payment_method_nonce").isEmpty()) throw new Fail("Braintree payments are not supported");
        String[] parts = token.split("_");
        if (parts.length != 4 || !parts[0].equals("tok") || !parts[2].matches("\\d{4}")) throw new Fail("Invalid card token");
        if (!usedCardTokens.add(token)) throw new Fail("Card token already used");
        CardRec card = new CardRec();
        card.id = "card_" + nextId++;
        card.lastFour = parts[2];
        card.type = brandName(parts[1]);
        card.isDefault = u.cards.isEmpty();
        u.cards.add(card);
        return ok().put("message", "Card added").put("data", cardArray(u));
    }

    private static String brandName(String code) {
        switch (code) {
            case "visa": return "Visa";
            case "mastercard": return "MasterCard";
            case "amex": return "American Express";
            default: return "Unknown";
        }
    }

    private JSONObject deleteCard(User u, String cardId) throws JSONException {
        for (CardRec c : u.cards) {
            if (!c.id.equals(cardId)) continue;
            if (c.isDefault) throw new Fail("The default card cannot be deleted");
            if (u.cards.size() == 1) throw new Fail("At least one card must remain");
            u.cards.remove(c);
            return ok().put("message", "Card deleted");
        }
        throw new Fail("Card not found");
    }

    // ---------------------------------------------------------------- small helpers

    private static JSONObject ok() {
        return json(() -> new JSONObject().put("success", true));
    }

    /** The failure shape; "error_message" repeats "error" for AddCardActivity's cards reply. */
    private static JSONObject fail(String error) {
        return json(() -> new JSONObject().put("success", false).put("error", error).put("error_message", error));
    }

    /** JSON work whose JSONException (checked in android's org.json) can only be a bug here. */
    private interface JsonWork<T> {
        T run() throws JSONException;
    }

    private static <T> T json(JsonWork<T> work) {
        try {
            return work.run();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A trimmed form field, "" when absent. */
    private static String p(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    private static double positive(String text, String what) {
        try {
            double value = Double.parseDouble(text.trim());
            if (value > 0 && !Double.isInfinite(value)) return value;
        } catch (NumberFormatException | NullPointerException ignored) {
            // falls through to the failure
        }
        throw new Fail("Invalid " + what);
    }

    /** A coordinate as sent, or "0" when absent or not a number. */
    private static String coordinate(String text) {
        try {
            return String.valueOf(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** 2.0 → "2", 1.5 → "1.5". */
    private static String hoursText(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String stateName(Req r) {
        return r.state.name().toLowerCase(Locale.ROOT);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static List<JSONObject> jsonList(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }
}
