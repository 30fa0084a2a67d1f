package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Stands in for Firebase datatransport's CctTransportBackend.doSend lambda (kind 13): sends one batch to the backend. */
public final class CctHttpCaller {
    public final byte kind;
    public final CctBackend backend;

    public CctHttpCaller(CctBackend backend, byte kind) {
        this.backend = backend;
        this.kind = kind;
    }

    // POSTs the batch as gzipped JSON written by the CCT encoders (PluginUtils.configure variant 1).
    public HttpResponse send(HttpRequest request) throws IOException {
        ProtoMarshallerClient.set("CctTransportBackend", "Making request to: %s", request.url);
        JsonDataEncoder encoder = new JsonDataEncoder();
        PluginUtils.VARIANT_1.configure(encoder);
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(40000);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        // Only these headers are sent; datatransport's doSend also sets a User-Agent header and an
        // Accept-Encoding of gzip, which this stub leaves out.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        if (request.token != null) {
            connection.setRequestProperty("X-Goog-Api-Key", request.token);
        }
        try (OutputStream out = new GZIPOutputStream(connection.getOutputStream())) {
            out.write(encoder.encode(request.batch).getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        if (code == 301 || code == 302 || code == 307) {
            return new HttpResponse(code, new URL(connection.getHeaderField("Location")), 0);
        }
        if (code != 200) {
            return new HttpResponse(code, null, 0);
        }
        try (InputStream in = connection.getInputStream()) {
            InputStream body = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(in) : in;
            // The LogResponse: when the backend may be called next.
            return new HttpResponse(code, null, new JSONObject(new String(body.readAllBytes(), StandardCharsets.UTF_8)).getLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
