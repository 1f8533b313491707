// Dead-branch stub: stands in for datatransport's CctTransportBackend. Only the unused sendRequest branch of app.calllog2.HttpRequestSender names it;
// nothing in the app reaches that branch.
package cct;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

import encoding.EncodingException;

public final class TransportBackend {
    public int readTimeout = 40000;
    public Encoder encoder;

    public interface Encoder {
        void encode(Object body, Writer writer) throws EncodingException, IOException;
    }

    public static final class Request {
        public URL url;
        public String apiKey;
        public Object body;
    }

    public static final class Response {
        public final int code;
        public final URL redirect;
        public final long waitMillis;

        public Response(int code, URL redirect, long waitMillis) {
            this.code = code;
            this.redirect = redirect;
            this.waitMillis = waitMillis;
        }
    }
}
