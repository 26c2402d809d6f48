package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Starts the application once for the whole test run, on a free port, with CORS on and a fresh
 * in-memory database.
 */
public final class RunningApplication {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static int port;

    private RunningApplication() {
    }

    public static synchronized int port() {
        if (port == 0) {
            System.setProperty("quarkus.http.port", "0");
            System.setProperty("quarkus.http.cors", "true");
            System.setProperty("quarkus.datasource.jdbc.url", "jdbc:h2:mem:rostering;DB_CLOSE_DELAY=-1");
            System.setProperty("quarkus.hibernate-orm.database.generation", "drop-and-create");
            System.setProperty("quarkus.transaction-manager.object-store-directory", "target/ObjectStore");
            new ApplicationImpl().start(new String[] { "--tenant", "1" });
            // With port 0 the server takes a free one and publishes it under the same key.
            port = Integer.getInteger("quarkus.http.port");
        }
        return port;
    }

    public static HttpResponse<String> send(HttpRequest.Builder request, String path) throws Exception {
        return CLIENT.send(request.uri(URI.create("http://localhost:" + port() + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    public static HttpResponse<String> get(String path) throws Exception {
        return send(HttpRequest.newBuilder(), path);
    }
}
