/*
 * Stand-in for the app's server (the maker's, which can't be had). It answers from the files
 * beside it, on 127.0.0.1 only:
 *   GET /update?app=NAME        the newest version, from update/NAME.properties, as JSON
 *   GET /wx/users               the avatar list: one group a folder of avatars/, one user a picture
 *                               (its file name is the nick), as JSON
 *   GET /avatars/GROUP/FILE     a picture of that list
 * Run from the project's root: java stubs/server/StubServer.java [port]   (default 8765)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

public class StubServer {

    static final File ROOT = new File("stubs/server");
    static int port;

    public static void main(String[] args) throws IOException {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/update", StubServer::update);
        server.createContext("/wx/users", StubServer::users);
        server.createContext("/avatars/", StubServer::avatar);
        server.start();
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }

    static void update(HttpExchange ex) throws IOException {
        String app = query(ex, "app");
        File file = new File(ROOT, "update/" + app + ".properties");
        if (app == null || !app.matches("[a-z0-9_]+") || !file.isFile()) {
            send(ex, 404, "text/plain", "no such app".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        }
        String json = "{\"versionCode\":" + Integer.parseInt(p.getProperty("versionCode").trim())
                + ",\"versionName\":" + quote(p.getProperty("versionName")) + ",\"url\":" + quote(p.getProperty("url")) + "}";
        send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    static void users(HttpExchange ex) throws IOException {
        StringBuilder json = new StringBuilder("[");
        File[] groups = new File(ROOT, "avatars").listFiles(File::isDirectory);
        Arrays.sort(groups == null ? new File[0] : groups);
        for (File group : groups == null ? new File[0] : groups) {
            File[] pictures = group.listFiles(File::isFile);
            Arrays.sort(pictures);
            json.append(json.length() > 1 ? "," : "").append("{\"type_name\":").append(quote(group.getName())).append(",\"users\":[");
            for (int i = 0; i < pictures.length; i++) {
                String name = pictures[i].getName();
                String nick = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
                String logo = "http://127.0.0.1:" + port + "/avatars/" + encode(group.getName()) + "/" + encode(name);
                json.append(i > 0 ? "," : "").append("{\"nick\":").append(quote(nick)).append(",\"logo\":").append(quote(logo)).append("}");
            }
            json.append("]}");
        }
        send(ex, 200, "application/json", json.append("]").toString().getBytes(StandardCharsets.UTF_8));
    }

    static void avatar(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        File file = new File(ROOT, path);
        File avatars = new File(ROOT, "avatars").getCanonicalFile();
        if (!file.isFile() || !file.getCanonicalPath().startsWith(avatars.getPath() + File.separator)) {
            send(ex, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        for (String pair : q == null ? new String[0] : q.split("&")) {
            if (pair.startsWith(key + "=")) {
                return URLDecoder.decode(pair.substring(key.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
