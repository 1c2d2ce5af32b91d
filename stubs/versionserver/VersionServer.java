/*
 * Stand-in for the module's version server (the maker's server can't be had): serves the current
 * and the latest version's JSON, read from the files given at each request, on 127.0.0.1.
 * Usage: java stubs/versionserver/VersionServer.java PORT CURRENT_JSON LATEST_JSON
 * A file that can't be read gives 404.
 */
package versionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class VersionServer {
    private VersionServer() {
    }

    public static HttpServer start(int port, Path current, Path latest) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/current", exchange -> serve(exchange, current));
        server.createContext("/latest", exchange -> serve(exchange, latest));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, Path file) throws IOException {
        byte[] body;
        int status = 200;
        try {
            body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } catch (IOException e) {
            body = ("cannot read " + file).getBytes();
            status = 404;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args[1]), Path.of(args[2]));
        System.out.println("version server on http://127.0.0.1:" + args[0] + "/");
    }
}
