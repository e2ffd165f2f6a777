package in.org.bravonia.android.jobs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps a test's HTTP(S) calls to fixed outside hosts (the YouTube Data API on googleapis.com) on
 * this machine: while open, the JVM's default ProxySelector sends every connection to a host other
 * than the loopback to a local trap, which records the request's first line ("CONNECT
 * www.googleapis.com:443 HTTP/1.1") and refuses it, so the caller sees a failed request.
 * Calls to 127.0.0.1 (the backend stand-in) go direct as before.
 */
final class OutsideHostsTrap implements AutoCloseable {

    final List<String> requests = new CopyOnWriteArrayList<>();
    private final ServerSocket trap;
    private final ProxySelector previous;
    private final Thread acceptor;

    OutsideHostsTrap() throws IOException {
        trap = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        previous = ProxySelector.getDefault();
        final Proxy toTrap = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), trap.getLocalPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                boolean local = host != null && (host.equals("127.0.0.1") || host.equals("localhost") || host.equals("::1"));
                return Collections.singletonList(local ? Proxy.NO_PROXY : toTrap);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        acceptor = new Thread(this::serve, "outside-hosts-trap");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void serve() {
        while (!trap.isClosed()) {
            try (Socket s = trap.accept()) {
                String first = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1)).readLine();
                if (first != null) {
                    requests.add(first);
                }
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            } catch (IOException e) {
                // closed, or the caller gave up
            }
        }
    }

    /** Waits (up to 10 s) until n requests reached the trap. */
    void awaitRequests(int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (requests.size() < n && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    @Override
    public void close() throws IOException {
        ProxySelector.setDefault(previous);
        trap.close();
    }
}
