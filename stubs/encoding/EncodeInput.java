package encoding;

// Dead-branch stub: the FB SDK encoder input ThreadCallback.apply takes.
public class EncodeInput {
}
