// Stand-in for the maker's licence (activation) server, which is not here: a server on 127.0.0.1
// that refuses every request, so no activation is ever granted. A POST (HttpUtils.post) gets 200
// with a refusal text (GBK, never "granted"), which the activation screen shows (post turns any
// other status into null, shown as a network error); any other request gets 403. Tests and the
// start reach it by pointing http.proxyHost/http.proxyPort at 127.0.0.1 and port().
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class LicenceServer {

	private static HttpServer server;

	/** Starts the server on a free loopback port, once. */
	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String device = "";
			for (String field : new String(exchange.getRequestBody().readAllBytes(), "gbk").split("&"))
				if (field.startsWith("imei="))
					device = field.substring(5);
			byte[] body = ("激活失败：设备 " + device + " 未获授权").getBytes("gbk");
			exchange.sendResponseHeaders("POST".equals(exchange.getRequestMethod()) ? 200 : 403, body.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(body);
			}
		});
		server.start();
	}

	public static synchronized int port() {
		return server.getAddress().getPort();
	}

	public static synchronized void stop() {
		if (server != null)
			server.stop(0);
		server = null;
	}
}
