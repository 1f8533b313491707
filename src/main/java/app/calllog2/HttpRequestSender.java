/*
 * Multi-purpose callback keyed by kind and an untyped owner. As a consumer, kind 0 runs a contact
 * sync and other kinds open a favorite's number or ask for permission first; as a failure listener
 * it forwards the exception to the owning RemoteConfigManager. sendRequest treats the owner as a
 * TransportBackend and performs one gzip-compressed JSON POST, turning each outcome it handles
 * into a Response of status, redirect URL and wait time.
 */
package app.calllog2;

import app.favorites.FavoritesFragment;

import io.reactivex.functions.Consumer;

import cct.TransportBackend;

import cctmodel.LogResponse;
import cctmodel.ResponseParser;

import com.google.firebase.perf.config.RemoteConfigManager;

import encoding.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;

import app.contact.ContactNumber;

import tasks.FailureListener;

import translog.TransportLog;

public final class HttpRequestSender implements Consumer, FailureListener {
    public final int kind;
    public final Object owner;

    public HttpRequestSender(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Valid only when owner is a RemoteConfigManager.
        RemoteConfigManager.b((RemoteConfigManager) this.owner, exc);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ContactSyncUseCase contactSyncUseCase = (ContactSyncUseCase) this.owner;
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(contactSyncUseCase, "this$0");
                contactSyncUseCase.contactRepo.syncContacts();
                return;
            default:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.owner;
                ContactNumber contactNumber = (ContactNumber) obj;
                int i = FavoritesFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                // Without permission only the request is made; navigation happens only when
                // permission is already held.
                if (!favoritesFragment.getPermissionManager().hasPermission()) {
                    favoritesFragment.getPermissionManager().requestPermission(favoritesFragment);
                    return;
                } else {
                    favoritesFragment.getNavigator().open(contactNumber.phoneNumber);
                    return;
                }
        }
    }

    public final Object sendRequest(Object obj) throws IOException {
        TransportBackend backend = (TransportBackend) this.owner;
        TransportBackend.Request request = (TransportBackend.Request) obj;
        // Fails fast with a NullPointerException if the owner is null.
        backend.getClass();
        TransportLog.debugFormat("Making request to: %s", request.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // Connect timeout is fixed at 30000 ms while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 come back to the caller along with their
        // Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.6"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = request.apiKey;
        // The API key header is sent only when a key is set on the request.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        try {
            // Opening the output stream makes the connection, so unreachable hosts fail here; the
            // gzip stream closes first, writing its trailer before the underlying stream closes.
            try (OutputStream outputStream = httpURLConnection.getOutputStream();
                    OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
            }
        } catch (ConnectException | UnknownHostException e) {
            // Connection failures are caught before the general IOException, so they map to 500
            // rather than 400.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new TransportBackend.Response(400, null, 0L);
        }
        // Errors while reading the status are not caught here and propagate as IOException.
        int responseCode = httpURLConnection.getResponseCode();
        TransportLog.debugFormat("Status Code: %d", responseCode);
        TransportLog.debugWithTag("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debugWithTag("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new TransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 status, such as 404, returns with no URL and zero wait.
        if (responseCode != 200) {
            return new TransportBackend.Response(responseCode, null, 0L);
        }
        // The body is gunzipped only when the server labels it gzip; its parsed waitMillis becomes
        // the Response wait time.
        try (InputStream inputStream = httpURLConnection.getInputStream();
                InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            long j = ((LogResponse) ResponseParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream)))).waitMillis;
            return new TransportBackend.Response(responseCode, null, j);
        }
    }
}
