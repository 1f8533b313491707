package rules;

// Dead-branch stub: the FB SDK model rules DispatchCallback.onFileReady walks (no rule download ever starts).
public final class RuleSet {
    public static final class Rule {
        public String id;
        public String name;
        public String url;
    }
}
