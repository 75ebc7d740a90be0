/*
 * Posts a form-encoded body built from params to url on a shared thread pool and keeps the reply
 * text in responseString. It then calls the listener back through a Handler on the main looper.
 * getResponseString and getResponsePojo read the field that the worker sets, so they have a reply
 * only after the callback. An IOException, including one raised for an HTTP status of 400 or more,
 * becomes onWebRequestFailed.
 */
package com.obvavo.retrofitwrapper;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One request to the app's server: its form fields are posted to its URL off the main thread, and
 * the reply is handed to the listener on the main thread.
 */
public class WebRequest {

    /**
     * One pool serves every request: idle threads are reused, and a burst of requests starts as
     * many threads as it needs.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final int webRequestId;
    private final String url;
    private final Map<String, String> params;
    /**
     * Written on the pool thread and read on the main thread after the callback; it is null until
     * a reply arrives.
     */
    private String responseString;

    public WebRequest(int webRequestId, String url, Map<String, String> params) {
        this.webRequestId = webRequestId;
        this.url = url;
        this.params = params;
    }

    /**
     * A reply reaches onWebRequestResponse; a request that got no reply reaches
     * onWebRequestFailed.
     */
    public void send(WebServiceResponseListener listener) {
        // Built from the main looper, so callbacks run on the main thread whatever thread calls
        // send.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                // The whole exchange runs on the pool thread. The field is set before the post, so
                // the listener sees the reply.
                responseString = post();
                mainHandler.post(() -> listener.onWebRequestResponse(this));
            } catch (IOException e) {
                mainHandler.post(() -> listener.onWebRequestFailed(this));
            }
        });
    }

    private String post() throws IOException {
        StringBuilder body = new StringBuilder();
        // Pairs are joined as key=value with '&' between them, each side URL-encoded as UTF-8, in
        // the map's order. A null value is sent empty, so userid "rahul" and password "a b" become
        // userid=rahul&password=a+b.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Allows up to 15 s to connect and 30 s of waiting on reads before an IOException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Error statuses are turned into an IOException, so they reach onWebRequestFailed
            // instead of being parsed as a reply.
            if (connection.getResponseCode() >= 400) throw new IOException("HTTP " + connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads in 8 KB chunks until the end of the stream, then decodes the whole body as
                // UTF-8 at once, so a multibyte character split across two chunks stays intact.
                for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs after success and after failure alike, releasing the connection.
            connection.disconnect();
        }
    }

    public int getWebRequestId() {
        return webRequestId;
    }

    public String getResponseString() {
        return responseString;
    }

    /**
     * The reply read into the given class, or null when it can't be read.
     */
    public <T> T getResponsePojo(Class<T> cls) {
        try {
            // Parses the stored text on each call; a null responseString gives null from Gson.
            return new Gson().fromJson(responseString, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public interface WebServiceResponseListener {
        void onWebRequestResponse(WebRequest webRequest);

        void onWebRequestFailed(WebRequest webRequest);
    }
}
