/*
 * Each request runs through handle, which routes by path and method to one handler and turns any
 * RuntimeException into a 400. The handlers share the in-memory maps: authorize fills codes, token
 * drains codes, assertions and refresh tokens into tokens, while assertion, productRedirect and
 * jsonRpc fill the single-use grants that token and authorize take, and the SSO handlers fill
 * ssoTokens and pinHashes. So each step of a flow needs the step before it on the same instance,
 * and reset() or a new start(...) drops it all.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the servers the app calls, on one local port (plain Java, com.sun.net.httpserver):
 * <ul>
 * <li>the app config ({@code GET dist/app-config-android-4_1_0+.json}), read on every request from an editable JSON
 * file: the system property {@value #APP_CONFIG_PROPERTY}, default {@value #DEFAULT_APP_CONFIG};</li>
 * <li>the OpenID auth service ({@code openid/v1/...}): authorize with PKCE (S256), token (authorization_code,
 * refresh_token, jwt-bearer), introspect, revoke, assertion, product-redirect;</li>
 * <li>the JSON-RPC transfer service ({@code jsonrpc}, biometricAppCredentialExchangeSupport);</li>
 * <li>the identity SSO service: its sign-in ({@code view/login}), {@code api/pinHash} (POST, DELETE),
 * {@code api/pinLogin}, {@code api/oneTimeToken}.</li>
 * </ul>
 * It has no user database: a sign-in with any non-empty user name and password (or legacy pin) succeeds for that
 * user. Every token is random and known only to this server's memory; answers are computed from each request and
 * what this server issued before (codes bound to their code challenge, revoked tokens stop working).
 */
public final class StubServer {
    public static final String APP_CONFIG_PROPERTY = "stubs.server.appConfig";
    public static final String DEFAULT_APP_CONFIG = "stubs/server/app-config.json";
    private static final String APP_CONFIG_PATH = "/dist/app-config-android-4_1_0+.json";
    private static final long ACCESS_TOKEN_SECONDS = 3600;
    private static final long CODE_SECONDS = 300;

    private static StubServer shared;

    private final HttpServer server;
    private final ExecutorService executor;
    /** The app config file, or null for the one the system property names at each request. */
    private final Path appConfigFile;
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, AuthCode> codes = new ConcurrentHashMap<>();
    private final Map<String, OAuthToken> tokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> assertions = new ConcurrentHashMap<>();
    private final Map<String, Grant> transferTokens = new ConcurrentHashMap<>();
    private final Map<String, String> ssoTokens = new ConcurrentHashMap<>();
    private final Map<String, String> pinHashes = new ConcurrentHashMap<>();

    private StubServer(int port, Path appConfigFile) throws IOException {
        this.appConfigFile = appConfigFile;
        random.nextBytes(signingKey);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0: any free port) serving the app config from the file the property names. */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    public static StubServer start(int port, Path appConfigFile) throws IOException {
        return new StubServer(port, appConfigFile);
    }

    /**
     * One server for the JVM, on a free port, started on first use, with the app's base-URL properties pointed at it.
     * BuildConfig reads those properties once, so tests share this server rather than starting one each.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            shared.setBaseUrlProperties();
        }
        return shared;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Points the app's four base-URL settings (read by BuildConfig) at this server. */
    public void setBaseUrlProperties() {
        for (String name : new String[]{"super6.appConfigBaseUrl", "super6.authBaseUrl", "super6.transferBaseUrl",
                "super6.identitySsoBaseUrl"}) {
            System.setProperty(name, baseUrl());
        }
    }

    /** Forgets every code, token, session and pin registration issued so far. */
    public void reset() {
        codes.clear();
        tokens.clear();
        assertions.clear();
        transferTokens.clear();
        ssoTokens.clear();
        pinHashes.clear();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        synchronized (StubServer.class) {
            if (shared == this) shared = null;
        }
    }

    /** {@code java stubs.server.StubServer [port]}: serves until the process ends (port 8080 by default). */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + server.baseUrl() + " (app config: " + server.appConfigFile() + ")");
    }

    // region Routing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            switch (path) {
                case APP_CONFIG_PATH: if (is(method, "GET")) appConfig(exchange); else notAllowed(exchange); break;
                case "/openid/v1/authorize": if (is(method, "GET")) authorize(exchange); else notAllowed(exchange); break;
                case "/openid/v1/token": if (is(method, "POST")) token(exchange); else notAllowed(exchange); break;
                case "/openid/v1/introspect": if (is(method, "POST")) introspect(exchange); else notAllowed(exchange); break;
                case "/openid/v1/revoke": if (is(method, "POST")) revoke(exchange); else notAllowed(exchange); break;
                case "/openid/v1/assertion": if (is(method, "POST")) assertion(exchange); else notAllowed(exchange); break;
                case "/openid/v1/product-redirect":
                    if (is(method, "GET")) productRedirect(exchange); else notAllowed(exchange);
                    break;
                case "/jsonrpc": if (is(method, "POST")) jsonRpc(exchange); else notAllowed(exchange); break;
                case "/view/login": ssoLogin(exchange); break;
                case "/api/pinHash":
                    if (is(method, "POST")) storePinHash(exchange);
                    else if (is(method, "DELETE")) deletePinHash(exchange);
                    else notAllowed(exchange);
                    break;
                case "/api/pinLogin": if (is(method, "POST")) pinLogin(exchange); else notAllowed(exchange); break;
                case "/api/oneTimeToken": if (is(method, "GET")) oneTimeToken(exchange); else notAllowed(exchange); break;
                default: send(exchange, 404, "text/plain", "Not found: " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", "Bad request: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    private static boolean is(String method, String expected) {
        return expected.equalsIgnoreCase(method);
    }

    private void notAllowed(HttpExchange exchange) throws IOException {
        send(exchange, 405, "text/plain", "Method not allowed");
    }

    // endregion

    // region App config

    private Path appConfigFile() {
        return appConfigFile != null ? appConfigFile
                : Paths.get(System.getProperty(APP_CONFIG_PROPERTY, DEFAULT_APP_CONFIG));
    }

    private void appConfig(HttpExchange exchange) throws IOException {
        String json;
        try {
            json = new String(Files.readAllBytes(appConfigFile()), StandardCharsets.UTF_8);
        } catch (NoSuchFileException e) {
            send(exchange, 404, "text/plain", "No app config at " + appConfigFile());
            return;
        }
        send(exchange, 200, "application/json", json);
    }

    // endregion

    // region OpenID auth service

    /**
     * Without credentials, a sign-in form that comes back here with them. With a user name and password (or
     * prompt=none and a valid transfer token) it redirects to redirect_uri with a code bound to the code challenge.
     */
    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String clientId = query.get("client_id");
        String redirectUri = query.get("redirect_uri");
        String state = query.get("state");
        String challenge = query.get("code_challenge");
        // Any client_id and redirect_uri are accepted here; an OAuth server compares redirect_uri
        // with the client's registered ones before it redirects there.
        if (empty(clientId) || empty(redirectUri) || empty(challenge) || !"code".equals(query.get("response_type"))
                || !"S256".equals(query.get("code_challenge_method"))) {
            sendJson(exchange, 400, error("invalid_request",
                    "client_id, redirect_uri, response_type=code and an S256 code_challenge are required"));
            return;
        }
        String user;
        if ("none".equals(query.get("prompt"))) {
            Grant transfer = take(transferTokens, query.get("sba_transferToken"));
            if (transfer == null || (transfer.clientId != null && !transfer.clientId.equals(clientId))) {
                redirect(exchange, withQuery(redirectUri, "error", "login_required", "state", state));
                return;
            }
            user = transfer.user;
        } else if (!empty(query.get("username")) && !empty(query.get("password"))) {
            user = query.get("username");
        } else {
            send(exchange, 200, "text/html", signInForm("authorize", "GET", query));
            return;
        }
        String code = randomToken();
        codes.put(code, new AuthCode(clientId, redirectUri, challenge, user));
        redirect(exchange, withQuery(redirectUri, "code", code, "state", state));
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> body = fields(exchange);
        String clientId = body.get("client_id");
        String grantType = body.get("grant_type");
        if (empty(clientId) || empty(grantType)) {
            sendJson(exchange, 400, error("invalid_request", "client_id and grant_type are required"));
            return;
        }
        switch (grantType) {
            case "authorization_code": {
                AuthCode code = body.get("code") == null ? null : codes.remove(body.get("code"));
                if (code == null || code.expiresAt < now() || !code.clientId.equals(clientId)
                        || !code.redirectUri.equals(body.get("redirect_uri"))
                        || !code.challenge.equals(s256(body.get("code_verifier")))) {
                    sendJson(exchange, 400, error("invalid_grant", "Unknown, used or expired code, or wrong verifier"));
                    return;
                }
                sendJson(exchange, 200, issueTokenSet(code.user, clientId, null));
                return;
            }
            case "refresh_token": {
                OAuthToken refresh = activeToken(body.get("refresh_token"));
                if (refresh == null || !refresh.refresh || !refresh.clientId.equals(clientId)) {
                    sendJson(exchange, 400, error("invalid_grant", "Unknown or revoked refresh token"));
                    return;
                }
                sendJson(exchange, 200, issueTokenSet(refresh.user, clientId, body.get("refresh_token")));
                return;
            }
            case "urn:ietf:params:oauth:grant-type:jwt-bearer": {
                Grant assertion = take(assertions, body.get("assertion"));
                if (assertion == null || !clientId.equals(assertion.clientId)) {
                    sendJson(exchange, 400, error("invalid_grant", "Unknown, used or expired assertion"));
                    return;
                }
                sendJson(exchange, 200, issueTokenSet(assertion.user, clientId, null));
                return;
            }
            default:
                sendJson(exchange, 400, error("unsupported_grant_type", grantType));
        }
    }

    /**
     * Answers any caller; RFC 7662 has the introspection endpoint authorize its callers, which
     * this stub does not check.
     */
    private void introspect(HttpExchange exchange) throws IOException {
        OAuthToken token = activeToken(fields(exchange).get("token"));
        JsonObject answer = new JsonObject();
        answer.addProperty("active", token != null);
        if (token != null) {
            answer.addProperty("client_id", token.clientId);
            answer.addProperty("sub", token.user);
            answer.addProperty("token_type", token.refresh ? "refresh_token" : "access_token");
            if (token.expiresAt != Long.MAX_VALUE) answer.addProperty("exp", token.expiresAt);
        }
        sendJson(exchange, 200, answer);
    }

    /** Revoking a refresh token also revokes every token issued from it. Unknown tokens are ignored (RFC 7009). */
    private void revoke(HttpExchange exchange) throws IOException {
        Map<String, String> body = fields(exchange);
        String value = body.get("token");
        OAuthToken token = value == null ? null : tokens.get(value);
        if (token != null && token.clientId.equals(body.get("client_id"))) {
            if (token.refresh) {
                tokens.values().removeIf(t -> t.refreshToken.equals(value));
            } else {
                tokens.remove(value);
            }
        }
        send(exchange, 200, "application/json", "{}");
    }

    /** A signed, short-lived, single-use assertion of the access token's user for the client named. */
    private void assertion(HttpExchange exchange) throws IOException {
        Map<String, String> body = fields(exchange);
        OAuthToken access = activeToken(body.get("access_token"));
        if (access == null || access.refresh || empty(body.get("client_id"))) {
            sendJson(exchange, 400, error("invalid_grant", "An active access token and client_id are required"));
            return;
        }
        String assertion = jwt(access.user, body.get("client_id"), CODE_SECONDS);
        assertions.put(assertion, new Grant(access.user, body.get("client_id"), CODE_SECONDS));
        JsonObject answer = new JsonObject();
        answer.addProperty("assertion", assertion);
        sendJson(exchange, 200, answer);
    }

    /** The url with a transfer token for the signed-in user added, for a silent sign-in to the other product. */
    private void productRedirect(HttpExchange exchange) throws IOException {
        String url = query(exchange).get("url");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        OAuthToken access = authorization != null && authorization.startsWith("Bearer ")
                ? activeToken(authorization.substring("Bearer ".length())) : null;
        if (access == null || access.refresh) {
            sendJson(exchange, 401, error("invalid_token", "An active access token is required"));
            return;
        }
        if (empty(url)) {
            sendJson(exchange, 400, error("invalid_request", "url is required"));
            return;
        }
        String transferToken = randomToken();
        transferTokens.put(transferToken, new Grant(access.user, null, CODE_SECONDS));
        JsonObject answer = new JsonObject();
        answer.addProperty("url", withQuery(url, "sba_transferToken", transferToken));
        sendJson(exchange, 200, answer);
    }

    private JsonObject issueTokenSet(String user, String clientId, String existingRefreshToken) {
        String refreshToken = existingRefreshToken;
        if (refreshToken == null) {
            refreshToken = randomToken();
            tokens.put(refreshToken, new OAuthToken(true, user, clientId, refreshToken, Long.MAX_VALUE));
        }
        String accessToken = randomToken();
        tokens.put(accessToken, new OAuthToken(false, user, clientId, refreshToken, now() + ACCESS_TOKEN_SECONDS));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("refresh_token", refreshToken);
        answer.addProperty("id_token", jwt(user, clientId, ACCESS_TOKEN_SECONDS));
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", ACCESS_TOKEN_SECONDS);
        answer.addProperty("scope", "openid");
        return answer;
    }

    private OAuthToken activeToken(String value) {
        if (value == null) return null;
        OAuthToken token = tokens.get(value);
        return token != null && token.expiresAt >= now() ? token : null;
    }

    // endregion

    // region Transfer service (JSON-RPC)

    /** biometricAppCredentialExchangeSupport: legacy user name and pin to a transfer token for the consumer. */
    private void jsonRpc(HttpExchange exchange) throws IOException {
        // Input that is not a JSON object throws here and gets the plain-text 400 from handle, not
        // the JSON-RPC 2.0 parse error response with code -32700.
        JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("jsonrpc", "2.0");
        // A request with no id, which JSON-RPC 2.0 treats as a notification that gets no response,
        // still gets an answer here.
        answer.add("id", request.get("id"));
        if (!"biometricAppCredentialExchangeSupport".equals(string(request, "method"))) {
            answer.add("error", rpcError(-32601, "Method not found"));
            sendJson(exchange, 200, answer);
            return;
        }
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        String username = string(params, "username");
        String pin = string(params, "pin");
        String consumer = string(params, "consumer");
        if (empty(username) || empty(pin) || empty(consumer)) {
            answer.add("error", rpcError(-32602, "username, pin and consumer are required"));
            sendJson(exchange, 200, answer);
            return;
        }
        String transferToken = randomToken();
        transferTokens.put(transferToken, new Grant(username, consumer, CODE_SECONDS));
        JsonObject data = new JsonObject();
        data.addProperty("ssoTransferToken", transferToken);
        JsonObject result = new JsonObject();
        result.addProperty("code", 200);
        result.addProperty("success", true);
        result.addProperty("message", "OK");
        result.add("data", data);
        answer.add("result", result);
        sendJson(exchange, 200, answer);
    }

    private static JsonObject rpcError(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    // endregion

    // region Identity SSO service

    /**
     * The SSO sign-in: GET gives the form; POST with a user name and password answers the token JSON the sign-in
     * page hands to the app ({"token":{"mainSsoToken","productToken","isMigrated"}}).
     */
    private void ssoLogin(HttpExchange exchange) throws IOException {
        if (is(exchange.getRequestMethod(), "GET")) {
            send(exchange, 200, "text/html", signInForm("login", "POST", new LinkedHashMap<>()));
            return;
        }
        if (!is(exchange.getRequestMethod(), "POST")) {
            notAllowed(exchange);
            return;
        }
        Map<String, String> form = fields(exchange);
        String username = form.get("username");
        if (empty(username) || empty(form.get("password"))) {
            sendJson(exchange, 401, status("UNAUTHORIZED"));
            return;
        }
        JsonObject token = new JsonObject();
        token.addProperty("mainSsoToken", issueSsoToken(username));
        token.addProperty("productToken", issueSsoToken(username));
        token.addProperty("isMigrated", true);
        JsonObject answer = new JsonObject();
        answer.add("token", token);
        sendJson(exchange, 200, answer);
    }

    /** Registers a quick login (pin hash and device) for the user of a valid product token. */
    private void storePinHash(HttpExchange exchange) throws IOException {
        Map<String, String> body = fields(exchange);
        String user = body.get("productToken") == null ? null : ssoTokens.get(body.get("productToken"));
        if (empty(body.get("pinHash")) || empty(body.get("udi")) || empty(body.get("applicationId"))) {
            sendJson(exchange, 400, status("INVALID_REQUEST"));
        } else if (user == null) {
            sendJson(exchange, 401, status("UNAUTHORIZED"));
        } else {
            pinHashes.put(pinKey(body.get("pinHash"), body.get("udi")), user);
            sendJson(exchange, 200, status("SUCCESS"));
        }
    }

    /** Removes a quick login, given a valid product token of the same user. */
    private void deletePinHash(HttpExchange exchange) throws IOException {
        Map<String, String> body = fields(exchange);
        String key = pinKey(body.get("pinHash"), body.get("udi"));
        String user = body.get("productToken") == null ? null : ssoTokens.get(body.get("productToken"));
        if (user == null || !user.equals(pinHashes.get(key))) {
            sendJson(exchange, 401, status("UNAUTHORIZED"));
            return;
        }
        pinHashes.remove(key);
        sendJson(exchange, 200, status("SUCCESS"));
    }

    /** A registered pin hash and device give a new session: product (circuit) and main session tokens. */
    private void pinLogin(HttpExchange exchange) throws IOException {
        Map<String, String> body = fields(exchange);
        String user = pinHashes.get(pinKey(body.get("pinHash"), body.get("udi")));
        if (user == null) {
            sendJson(exchange, 401, status("UNAUTHORIZED"));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("circuitSessionToken", issueSsoToken(user));
        answer.addProperty("mainSessionToken", issueSsoToken(user));
        sendJson(exchange, 200, answer);
    }

    /** A one-time token for the session named by the ssoid cookie. */
    private void oneTimeToken(HttpExchange exchange) throws IOException {
        String ssoid = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("ssoid")) ssoid = pair[1];
            }
        }
        if (ssoid == null || !ssoTokens.containsKey(ssoid)) {
            sendJson(exchange, 401, status("UNAUTHORIZED"));
            return;
        }
        JsonObject answer = status("SUCCESS");
        answer.addProperty("oneTimeToken", randomToken());
        sendJson(exchange, 200, answer);
    }

    private String issueSsoToken(String user) {
        String token = randomToken();
        ssoTokens.put(token, user);
        return token;
    }

    private static String pinKey(String pinHash, String udi) {
        return pinHash + "\n" + udi;
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    // endregion

    // region Helpers

    private static final class AuthCode {
        final String clientId;
        final String redirectUri;
        final String challenge;
        final String user;
        final long expiresAt = now() + CODE_SECONDS;

        AuthCode(String clientId, String redirectUri, String challenge, String user) {
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.challenge = challenge;
            this.user = user;
        }
    }

    private static final class OAuthToken {
        final boolean refresh;
        final String user;
        final String clientId;
        /** The refresh token of the grant this token belongs to (its own value for a refresh token). */
        final String refreshToken;
        final long expiresAt;

        OAuthToken(boolean refresh, String user, String clientId, String refreshToken, long expiresAt) {
            this.refresh = refresh;
            this.user = user;
            this.clientId = clientId;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    /** A single-use, short-lived grant for a user, bound to a client when clientId is set. */
    private static final class Grant {
        final String user;
        final String clientId;
        final long expiresAt;

        Grant(String user, String clientId, long seconds) {
            this.user = user;
            this.clientId = clientId;
            this.expiresAt = now() + seconds;
        }
    }

    private static Grant take(Map<String, Grant> grants, String key) {
        Grant grant = key == null ? null : grants.remove(key);
        return grant != null && grant.expiresAt >= now() ? grant : null;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private String randomToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String s256(String verifier) {
        if (verifier == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An HS256 JWT signed with this server's random key. */
    private String jwt(String subject, String audience, long seconds) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", baseUrl());
        claims.addProperty("sub", subject);
        claims.addProperty("aud", audience);
        claims.addProperty("iat", now());
        claims.addProperty("exp", now() + seconds);
        claims.addProperty("jti", randomToken());
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String unsigned = encoder.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return unsigned + "." + encoder.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject error(String error, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        answer.addProperty("error_description", description);
        return answer;
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || !element.isJsonPrimitive() ? null : element.getAsString();
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The top-level fields of a JSON or form-encoded body. */
    private static Map<String, String> fields(HttpExchange exchange) throws IOException {
        String body = body(exchange);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.contains("application/x-www-form-urlencoded")) return parseQuery(body);
        Map<String, String> fields = new LinkedHashMap<>();
        if (body.isBlank()) return fields;
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
            if (entry.getValue().isJsonPrimitive()) fields.put(entry.getKey(), entry.getValue().getAsString());
        }
        return fields;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return parseQuery(exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    /** The uri with the name/value pairs added to its query (null values skipped). */
    private static String withQuery(String uri, String... pairs) {
        StringBuilder builder = new StringBuilder(uri);
        char separator = uri.contains("?") ? '&' : '?';
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] == null) continue;
            builder.append(separator).append(URLEncoder.encode(pairs[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
            separator = '&';
        }
        return builder.toString();
    }

    private static String signInForm(String action, String method, Map<String, String> hidden) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Sign in</title></head><body>")
                .append("<h1>Sign in</h1><form action=\"").append(action).append("\" method=\"").append(method)
                .append("\">");
        for (Map.Entry<String, String> entry : hidden.entrySet()) {
            if (entry.getKey().equals("username") || entry.getKey().equals("password")) continue;
            html.append("<input type=\"hidden\" name=\"").append(escape(entry.getKey())).append("\" value=\"")
                    .append(escape(entry.getValue())).append("\">");
        }
        return html.append("<label>Username <input name=\"username\"></label>")
                .append("<label>Password <input name=\"password\" type=\"password\"></label>")
                .append("<button type=\"submit\">Sign in</button></form></body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void sendJson(HttpExchange exchange, int status, JsonObject json) throws IOException {
        send(exchange, status, "application/json", gson.toJson(json));
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // endregion
}
