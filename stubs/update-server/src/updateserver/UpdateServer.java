// Stand-in for the maker's update server (www.app-updates.example), which can't be had here.
// It serves the files of a folder (android/version_pcs.htm holds the newest version of the app)
// and records each statistics request (stat/update_userstat.php) as one line of its query, to
// its output and to a log file. The app reaches it as an HTTP proxy:
//   java stubs/update-server/src/updateserver/UpdateServer.java stubs/update-server/www 8089 target/userstat.log
//   mvn ... -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8089
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class UpdateServer {

    public static HttpServer start(Path root, int port, Path log) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, root, log));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path root, Path log) throws IOException {
        // Through a proxy the request names the whole URL; its path is the file asked for
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        if (path.equals("/stat/update_userstat.php")) {
            String line = exchange.getRequestURI().getRawQuery() + "\n";
            System.out.print(line);
            Files.write(log, line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            body = "OK".getBytes(StandardCharsets.UTF_8);
        } else {
            Path file = root.resolve(path.substring(1)).normalize();
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                status = 404;
                body = "Not found".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Arguments: folder to serve, port, log file of the statistics requests
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]).toAbsolutePath().normalize();
        int port = Integer.parseInt(args[1]);
        Path log = Paths.get(args.length > 2 ? args[2] : "userstat.log");
        start(root, port, log);
        System.out.println("Update server stand-in serving " + root + " on 127.0.0.1:" + port);
    }
}
