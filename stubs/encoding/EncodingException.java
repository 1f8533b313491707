// Dead-branch stub: stands in for firebase-encoders' EncodingException. Only the unused sendRequest branch of app.calllog2.HttpRequestSender names it;
// nothing in the app reaches that branch.
package encoding;

public final class EncodingException extends Exception {
}
