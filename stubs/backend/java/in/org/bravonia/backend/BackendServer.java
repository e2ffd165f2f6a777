package in.org.bravonia.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server (the REST API behind api.BaseApi), for tests and local runs: it
 * answers the paths of the app's Retrofit interfaces on 127.0.0.1 from an in-memory state loaded
 * from stubs/backend/data.json. Sign-up sends no SMS (read the OTP with {@link #otpFor}), and no
 * payment gateway exists: a plan is only taken through the app's zero-amount path. The outside hosts
 * the app needs (YouTube Data API, the photo-upload hosts) are answered through the JVM's https proxy
 * setting, which start() points at {@link OutsideHosts} while the stand-in runs.
 *
 * <pre>
 *   BackendServer server = BackendServer.start();   // also sets -Dbravonia.api.url
 *   ...
 *   server.stop();
 * </pre>
 * Run on its own with {@code main [port]}.
 */
public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService threads;
    private final Store store;
    private final OutsideHosts outside;
    /** The JVM's https proxy setting before start(), put back by stop(). */
    private final String[] previousProxy = {System.getProperty("https.proxyHost"), System.getProperty("https.proxyPort")};

    private BackendServer(HttpServer http, ExecutorService threads, Store store, OutsideHosts outside) {
        this.http = http;
        this.threads = threads;
        this.store = store;
        this.outside = outside;
    }

    /** Starts on a free port and points the app at it (the system property bravonia.api.url). */
    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        try {
            Store store = Store.load();
            Rules rules = new Rules(store);
            Router router = new Router(store);
            for (Area area : List.of(new AuthHandlers(store, rules), new CatalogHandlers(store, rules),
                    new ContentHandlers(store, rules), new ExamHandlers(store, rules), new PaymentHandlers(store, rules),
                    new StudentHandlers(store, rules), new RewardHandlers(store, rules), new TalkHandlers(store, rules),
                    new TeacherHandlers(store, rules), new FamilyInstituteHandlers(store, rules))) {
                area.register(router);
            }
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", router);
            ExecutorService threads = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(threads);
            http.start();
            store.origin = "http://127.0.0.1:" + http.getAddress().getPort();
            OutsideHosts outside = OutsideHosts.start(new YouTubeDataApi(store), router, threads);
            BackendServer server = new BackendServer(http, threads, store, outside);
            System.setProperty("bravonia.api.url", server.url());
            if (outside != null) {
                System.setProperty("https.proxyHost", "127.0.0.1");
                System.setProperty("https.proxyPort", String.valueOf(outside.proxyPort()));
            }
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The API base URL, with its trailing slash: http://127.0.0.1:port/api/ */
    public String url() {
        return store.origin + "/api/";
    }

    /** The last OTP "sent by SMS" to a mobile number, or null. */
    public String otpFor(String mobile) {
        synchronized (store) {
            return store.otpFor(mobile);
        }
    }

    /** The rows of one table of the state (what the app's calls stored), as a JSON array, for tests. */
    public String table(String name) {
        synchronized (store) {
            return store.rows(name).toString();
        }
    }

    /** The clock that the call time slots (settings.chat_time_slots, India time) are checked against. */
    public void setClock(java.time.Clock clock) {
        synchronized (store) {
            store.clock = clock;
        }
    }

    public void stop() {
        if (outside != null) {
            outside.stop();
            restore("https.proxyHost", previousProxy[0]);
            restore("https.proxyPort", previousProxy[1]);
        }
        http.stop(0);
        threads.shutdownNow();
        if (url().equals(System.getProperty("bravonia.api.url"))) System.clearProperty("bravonia.api.url");
    }

    private static void restore(String key, String value) {
        if (value != null) System.setProperty(key, value);
        else System.clearProperty(key);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.store.printOtps = true;
        System.out.println("Backend stand-in at " + server.url() + " (OTPs are printed here)");
        if (server.outside != null) System.out.println("Outside hosts: -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + server.outside.proxyPort());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
