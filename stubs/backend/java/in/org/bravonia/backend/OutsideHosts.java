package in.org.bravonia.backend;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The outside hosts that the app names in full URLs and that its jobs need, answered on this machine: an
 * HTTPS proxy on 127.0.0.1 (the JVM's https.proxyHost/https.proxyPort, which BackendServer points at it)
 * that takes CONNECT for each host named by the outside-hosts key (the file in the system property
 * bravonia.outside.keystore, made by keytool in the build) and tunnels it to a local HTTPS server holding
 * that key; the test JVM trusts it (javax.net.ssl.trustStore). Over TLS, www.googleapis.com is the
 * YouTube Data API ({@link YouTubeDataApi}); the app server's photo hosts are the {@link Router}. A CONNECT
 * to any other host, or any other request, is closed unanswered: nothing leaves the machine.
 */
final class OutsideHosts {

    static final String YOUTUBE_DATA_API = "www.googleapis.com";
    private static final char[] PASSWORD = "stand-in".toCharArray();

    private final ServerSocket proxy;
    private final HttpsServer https;
    private final Set<String> hosts;

    private OutsideHosts(ServerSocket proxy, HttpsServer https, Set<String> hosts) {
        this.proxy = proxy;
        this.https = https;
        this.hosts = hosts;
    }

    /** Starts the proxy and the HTTPS server on free loopback ports; null when no key is named. */
    static OutsideHosts start(HttpHandler youTube, HttpHandler appServer, ExecutorService threads) throws IOException {
        String keyFile = System.getProperty("bravonia.outside.keystore");
        if (keyFile == null) return null;
        try (InputStream in = Files.newInputStream(Path.of(keyFile))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            Set<String> hosts = new HashSet<>();
            X509Certificate cert = (X509Certificate) keys.getCertificate(keys.aliases().nextElement());
            for (List<?> name : cert.getSubjectAlternativeNames()) hosts.add(String.valueOf(name.get(1)));
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);

            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.createContext("/", ex -> {
                String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
                (host.equalsIgnoreCase(YOUTUBE_DATA_API) ? youTube : appServer).handle(ex);
            });
            https.setExecutor(threads);
            https.start();
            OutsideHosts outside = new OutsideHosts(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()), https, hosts);
            Thread acceptor = new Thread(outside::accept, "outside-hosts-proxy");
            acceptor.setDaemon(true);
            acceptor.start();
            return outside;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("Cannot use the outside-hosts key " + keyFile, e);
        }
    }

    int proxyPort() {
        return proxy.getLocalPort();
    }

    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                daemon(() -> connect(client));
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** "CONNECT host:443 HTTP/1.1" for a named host: a tunnel to the HTTPS server; anything else: closed. */
    private void connect(Socket client) {
        try {
            String[] line = head(client.getInputStream()).split(" ");
            String target = line.length > 1 ? line[1].toLowerCase(Locale.ROOT) : "";
            if (!line[0].equals("CONNECT") || !target.endsWith(":443") || !hosts.contains(target.substring(0, target.length() - 4))) {
                client.close();
                return;
            }
            Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            daemon(() -> pipe(server, client));
            pipe(client, server);
        } catch (IOException e) {
            close(client);
        }
    }

    /** The request's first line; reads the head up to its blank line and no further (the TLS bytes follow). */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0 && head.size() < 8192; ) {
            head.write(b);
            if (head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) break;
        }
        String text = head.toString(StandardCharsets.ISO_8859_1);
        return text.contains("\r\n") ? text.substring(0, text.indexOf("\r\n")) : "";
    }

    private static void pipe(Socket from, Socket to) {
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            in.transferTo(out);
        } catch (IOException e) {
            // one side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "outside-hosts-tunnel");
        t.setDaemon(true);
        t.start();
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException e) {
            // already closed
        }
    }

    void stop() {
        close(proxy);
        https.stop(0);
    }

    private static void close(ServerSocket s) {
        try {
            s.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
