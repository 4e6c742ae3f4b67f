// Stand-in for the publisher's ad server, not available here. It takes requests in proxy form.
package publisher;

import java.io.File;
import java.net.*;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public class AdServer {
	public static HttpServer start(int port, File folder) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			URI uri = exchange.getRequestURI();
			String name = uri.getPath().endsWith(".php") ? uri.getQuery().replace("category=", "") + ".json" : uri.getPath();
			File file = new File(folder, new File(name).getName());
			if (file.isFile()) {
				exchange.sendResponseHeaders(200, file.length());
				Files.copy(file.toPath(), exchange.getResponseBody());
			} else exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), new File(args[1]));
	}
}
