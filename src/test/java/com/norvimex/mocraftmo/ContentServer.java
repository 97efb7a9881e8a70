/*
 * Serves the files under stubs/content-server from a MockWebServer in tests. The constructor
 * registers this object as the dispatcher, starts the server and publishes its base URL in the
 * content.server.url system property. close clears that property and shuts the server down.
 * dispatch maps each request path onto the folder and records it in requested. It answers 404 for
 * a path that is not a regular file, and 500 for every request once failAll has run.
 */
package com.norvimex.mocraftmo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The content server for tests: serves the stand-in's folder (stubs/content-server) from a
 * MockWebServer, records the paths asked for, and points the app's content.server.url at itself.
 */
public final class ContentServer extends Dispatcher implements AutoCloseable {
    public static final Path FOLDER = Paths.get("stubs", "content-server");

    /**
     * Copy-on-write because dispatch adds to it on the server's thread while tests read it from
     * theirs.
     */
    public final List<String> requested = new CopyOnWriteArrayList<>();
    private final MockWebServer server = new MockWebServer();
    private int failures;

    public ContentServer() throws IOException {
        server.setDispatcher(this);
        server.start();
        System.setProperty("content.server.url", server.url("/").toString());
    }

    /** Makes every request fail with status 500. */
    public void failAll() {
        failures = Integer.MAX_VALUE;
    }

    public static String read(String name) throws IOException {
        return new String(Files.readAllBytes(FOLDER.resolve(name)), "UTF-8");
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // Drops the leading slash so the path resolves inside FOLDER, e.g. "/packs/a.mcpack"
        // becomes "packs/a.mcpack".
        String path = request.getPath().substring(1);
        requested.add(path);
        Path file = FOLDER.resolve(path);
        // A failAll call takes precedence over a missing file, so every request then answers 500
        // rather than 404.
        if (failures > 0 || !Files.isRegularFile(file)) {
            return new MockResponse().setResponseCode(failures > 0 ? 500 : 404);
        }
        try {
            return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file)));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    @Override
    public void close() throws IOException {
        System.clearProperty("content.server.url");
        server.shutdown();
    }
}
