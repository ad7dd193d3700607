// Not an SDK class: a stand-in for the report server that CommonListViewModel.postUser sends each
// eCPM report to. It answers every request with 200 and records its body: in reports, and as one line
// on standard output.
//   java -cp target/classes reportserver.ReportServer [port]   (port 8765 by default)
package reportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReportServer {

    /** The bodies received, oldest first. */
    public final List<String> reports = new CopyOnWriteArrayList<>();

    private final HttpServer server;

    /** Starts serving on localhost; port 0 takes a free port. */
    public ReportServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::record);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void record(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        reports.add(body);
        System.out.println(body);
        byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public static void main(String[] args) throws IOException {
        ReportServer server = new ReportServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.err.println("report server on http://localhost:" + server.getPort() + "/");
    }
}
