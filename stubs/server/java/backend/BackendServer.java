// Stand-in for the app's backend (the real server can't be had here): a small in-memory server
// on localhost with the REST paths (JDK HTTP server) and the socket.io events (netty-socketio)
// that the app calls. Run alone:
//   mvn -q exec:java -Dexec.mainClass=backend.BackendServer -Dexec.classpathScope=test [-Dexec.args="8080 8081"]
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store = new Store();
    private HttpServer http;
    private ExecutorService executor;
    private Api api;
    Chat chat;

    /**
     * For tests only, never reachable over HTTP: this server's receipt/check answers paid for this
     * purchase token from now on. Every other token stays unpaid.
     */
    public void markPurchaseValid(String purchaseToken) {
        synchronized (store) {
            store.validPurchases.add(purchaseToken);
        }
    }

    /**
     * For tests only, never reachable over HTTP: the server's clock reads this many seconds before
     * (negative) or after the machine's until the next start, e.g. to date messages in the past.
     */
    public static void setClockForTest(long offsetSeconds) {
        Store.clockOffset = offsetSeconds;
    }

    /** Starts both servers on 127.0.0.1; a port of 0 takes a free one (see the getters). */
    public synchronized void start(int restPort, int socketPort) throws IOException {
        Store.clockOffset = 0;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", restPort), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        store.baseUrl = getRestUrl();
        chat = new Chat(store, socketPort != 0 ? socketPort : freePort());
        api = new Api(store, chat);
        chat.start();
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            chat.stop();
            http = null;
        }
    }

    public int getRestPort() {
        return http.getAddress().getPort();
    }

    public int getSocketPort() {
        return chat.port;
    }

    /** The REST base URL for Retrofit, ending in '/'. */
    public String getRestUrl() {
        return "http://127.0.0.1:" + getRestPort() + "/";
    }

    public String getSocketUrl() {
        return "http://127.0.0.1:" + getSocketPort();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("REST " + server.getRestUrl() + "  socket.io " + server.getSocketUrl() + "  (Ctrl-C stops)");
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            sendFile(exchange, path.substring(7));
            return;
        }
        // Routes are controller/action; a prefix in the base URL is ignored.
        String[] segments = path.replaceAll("^/+|/+$", "").split("/");
        String route = segments.length < 2 ? path : segments[segments.length - 2] + "/" + segments[segments.length - 1];
        Api.Route handler = api.routes.get(route);
        Request request = new Request();
        Map<String, Object> reply;
        int httpStatus = 200;
        try {
            if (handler == null) {
                throw new Request.ApiError(4, 404, "Not Found", "Unknown path: " + path);
            }
            readBody(exchange, request);
            synchronized (store) {
                if (handler.authenticated) {
                    authenticate(exchange, request);
                }
                Object data = handler.handler.handle(request);
                reply = Store.obj("status", 200, "code", 0, "name", "OK", "message", "", "data", data);
            }
        } catch (Request.ApiError e) {
            httpStatus = e.code == 12 || handler == null ? e.status : 200;
            reply = Store.obj("status", e.status, "code", e.code, "name", e.name, "message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            httpStatus = 500;
            reply = Store.obj("status", 500, "code", 2, "name", "Internal Server Error", "message", String.valueOf(e));
        }
        for (Runnable push : request.out) {
            try {
                push.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The token may come in either header: the app's call sites swap them. */
    private void authenticate(HttpExchange exchange, Request request) {
        for (String header : new String[]{"AccessToken", "DeviceId"}) {
            String value = exchange.getRequestHeaders().getFirst(header);
            Integer userId = value == null ? null : store.tokens.get(value);
            if (userId != null && store.users.containsKey(userId)) {
                request.user = store.users.get(userId);
                request.token = value;
                request.user.lastActivity = Store.now();
                return;
            }
        }
        throw new Request.ApiError(12, 401, "Unauthorized", "Your request was made with invalid credentials.");
    }

    private static void readBody(HttpExchange exchange, Request request) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            request.parseForm(query);
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = buffer.toByteArray();
        if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            request.parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim());
        } else if (body.length > 0 && !type.contains("json")) {
            request.parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        byte[] data;
        String type;
        synchronized (store) {
            data = store.files.get(name);
            type = store.fileTypes.get(name);
        }
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }
}
