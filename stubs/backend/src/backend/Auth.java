// Stand-in for the app's backend, for tests and the local launcher: api/auth/* and api/users/me/*
// with in-memory users and random bearer tokens.
package backend;

import static backend.BackendServer.*;

import com.google.gson.*;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the api/auth and api/users/me routes from in-memory maps. Each login, registration or
 * social sign-in finds or creates a user id, then session issues a fresh access/refresh token pair
 * along with the user object. The protected routes map the bearer token back to an id. handle is
 * synchronized, so each request sees all maps at once.
 */
final class Auth {
    private final BackendServer srv;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>(); // id -> user as served
    private final Map<String, String> logins = new ConcurrentHashMap<>();    // "email:", "device:", "google:", "apple:" + x -> id
    private final Map<String, String> passwords = new ConcurrentHashMap<>(); // id -> password
    private final Map<String, String> access = new ConcurrentHashMap<>();    // access token -> id
    private final Map<String, String> refresh = new ConcurrentHashMap<>();   // refresh token -> id

    Auth(BackendServer srv) { this.srv = srv; }

    synchronized Res handle(Req r) {
        if (r.is("POST", "api/auth/login/guest")) {
            JsonObject b = r.json();
            String login = str(b, "deviceId") == null ? null : "device:" + str(b, "deviceId");
            String id = login == null ? null : logins.get(login);
            return session(id != null ? id : create(login, "guest", null, Objects.requireNonNullElse(str(b, "name"), "Guest"), null));
        }
        if (r.is("POST", "api/auth/login")) {
            JsonObject b = r.json();
            String id = logins.get("email:" + need(b, "email").toLowerCase());
            if (id == null || !need(b, "password").equals(passwords.get(id))) throw new Fail(401, "Invalid email or password");
            return session(id);
        }
        if (r.is("POST", "api/auth/register")) {
            JsonObject b = r.json();
            String email = need(b, "email").toLowerCase(), password = need(b, "password");
            if (logins.containsKey("email:" + email)) throw new Fail(409, "Email already registered");
            String id = create("email:" + email, "email", email, str(b, "name"), str(b, "photoURL", "photoUrl"));
            passwords.put(id, password);
            return session(id);
        }
        // Here the raw token string is itself the login key, so the same token always maps to the
        // same user.
        if (r.is("POST", "api/auth/login/google")) return social("google", need(r.json(), "idToken"));
        if (r.is("POST", "api/auth/login/apple")) return social("apple", need(r.json(), "identityToken"));
        if (r.is("POST", "api/auth/refresh")) {
            // Removing the token makes each refresh token single-use here, while access tokens are
            // never removed.
            String id = refresh.remove(need(r.json(), "refreshToken"));
            if (id == null) throw new Fail(401, "Unknown refresh token");
            return json(200, tokens(id));
        }
        boolean me = r.is("GET", "api/auth/me"), presign = r.is("POST", "api/users/me/photo/presign"),
                photo = r.is("PATCH|PUT", "api/users/me/photo"), sub = r.is("PATCH|PUT", "api/users/me/subscription");
        if (!(me || presign || photo || sub)) throw new Fail(404, "No route for " + r.method() + " /" + r.rest(0));
        // Authorization: "Bearer <token>" (a bare token is accepted too).
        String h = r.headers().getFirst("Authorization");
        String id = h == null ? null : access.get(h.replaceFirst("(?i)^Bearer\\s+", "").trim());
        if (id == null) throw new Fail(401, "Unauthorized");
        JsonObject user = users.get(id);
        if (me) return json(200, obj("user", user));
        if (presign) {
            String type = need(r.json(), "contentType").toLowerCase();
            if (!type.startsWith("image/")) throw new Fail(400, "contentType must be an image type");
            String key = srv.newUpload("avatars/" + id, "photo." + type.substring(6).replaceAll("[^a-z0-9]", ""));
            String up = srv.uploadUrl(key), pub = srv.publicUrl(key);
            JsonObject d = obj("uploadUrl", up, "uploadURL", up, "url", up, "photoUrl", pub, "photoURL", pub, "method", "PUT",
                    "uploadHeaders", Map.of("Content-Type", type), "expiresIn", 900, "key", key);
            JsonObject res = d.deepCopy();
            res.add("data", d);
            return json(200, res);
        }
        if (photo) {
            user.addProperty("photoURL", need(r.json(), "photoURL", "photoUrl"));
        } else {
            // "data" is an opaque string to the app; JSON with isSubscribe/startSubscribe/endSubscribe is honoured.
            JsonObject s;
            try { s = JsonParser.parseString(need(r.json(), "data")).getAsJsonObject(); } catch (IllegalStateException | JsonParseException e) { s = new JsonObject(); }
            Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            user.addProperty("isSubscribe", !s.has("isSubscribe") || s.get("isSubscribe").getAsBoolean());
            user.addProperty("startSubscribe", Objects.requireNonNullElse(str(s, "startSubscribe"), now.toString()));
            user.addProperty("endSubscribe", Objects.requireNonNullElse(str(s, "endSubscribe"), now.plus(30, ChronoUnit.DAYS).toString()));
        }
        return json(200, obj("user", user, "data", obj("user", user)));
    }

    private Res social(String provider, String token) {
        String id = logins.get(provider + ":" + token);
        return session(id != null ? id : create(provider + ":" + token, provider, null, null, null));
    }

    private String create(String login, String provider, String email, String name, String photo) {
        String id = UUID.randomUUID().toString();
        JsonObject c = srv.config();
        users.put(id, obj("id", id, "email", email, "name", name, "photoURL", photo,
                "countCredits", c.has("initialCredit") ? c.get("initialCredit").getAsInt() : 0, "isSubscribe", false,
                "startSubscribe", null, "endSubscribe", null, "authProvider", provider, "isGuest", provider.equals("guest")));
        if (login != null) logins.put(login, id);
        return id;
    }

    private JsonObject tokens(String id) {
        String a = UUID.randomUUID().toString(), f = UUID.randomUUID().toString();
        access.put(a, id);
        refresh.put(f, id);
        return obj("accessToken", a, "refreshToken", f);
    }

    private Res session(String id) {
        JsonObject o = tokens(id);
        o.add("user", users.get(id));
        return json(200, o);
    }
}
