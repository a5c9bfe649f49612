/*
 * Serves fixed byte bodies by path from one loopback HttpServer, started on first use, and routes
 * the JVM's plain HTTP through it, so downloads in the tests stay on the machine. serve and the
 * server's handler thread share the path-to-body map and touch it only under the class lock.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/** A loopback server for the tests' downloads: answers each served path, 404 else; every http:// URL is proxied to it. */
public final class WebServer {

	private static final Map<String, byte[]> files = new HashMap<>();
	private static HttpServer server;

	/** Serves body at path (e.g. "/skin.zip") and points http.proxyHost/http.proxyPort at this server. */
	public static synchronized void serve(String path, byte[] body) throws IOException {
		// Created on the first call only. Port 0 lets the system pick a free port, which is read
		// back for the proxy settings.
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", exchange -> {
				byte[] file;
				synchronized (WebServer.class) {
					// Through a proxy the request URI is absolute, but getPath gives just the
					// path, so lookups match the keys given to serve.
					file = files.get(exchange.getRequestURI().getPath());
				}
				// A length of -1 sends the 404 with no body, while a 200 declares the exact body
				// length.
				exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
				try (OutputStream out = exchange.getResponseBody()) {
					if (file != null)
						out.write(file);
				}
			});
			server.start();
		}
		// A later serve on the same path replaces the body, and the proxy properties are set again
		// on every call.
		files.put(path, body);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}
}
