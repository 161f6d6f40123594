// Stand-in for android-networking (not served here): an HTTP GET run on a background thread (HttpURLConnection), its JSON result delivered on the main looper.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ANRequest {
    private static final int TIMEOUT_MS = 15_000;

    private final String url;

    private ANRequest(String url) {
        this.url = url;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    connection.setRequestProperty("Accept", "application/json");
                    int status = connection.getResponseCode();
                    if (status < 200 || status >= 300) {
                        String body = read(connection.getErrorStream());
                        main.post(() -> listener.onError(new ANError(status, body)));
                        return;
                    }
                    JSONObject response = new JSONObject(read(connection.getInputStream()));
                    main.post(() -> listener.onResponse(response));
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | JSONException | RuntimeException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        }, "ANRequest " + url);
        thread.setDaemon(true);
        thread.start();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    public static class GetRequestBuilder {
        private final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        /**
         * The priority is ignored and every request gets its own daemon thread, whereas the
         * library queues requests by priority on its executor.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url);
        }
    }
}
