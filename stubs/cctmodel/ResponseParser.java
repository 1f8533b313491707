// Dead-branch stub: stands in for datatransport's LogResponse parser. Only the unused sendRequest branch of app.calllog2.HttpRequestSender names it;
// nothing in the app reaches that branch.
package cctmodel;

import java.io.IOException;
import java.io.Reader;

public final class ResponseParser {
    /**
     * Reads nothing; datatransport parses the wait time.
     */
    public static Object parse(Reader reader) throws IOException {
        return new LogResponse();
    }
}
