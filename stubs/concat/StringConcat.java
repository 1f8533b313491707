package concat;

// String-concatenation helper under the name DispatchCallback calls.
public final class StringConcat {
    public static String appendAndToString(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
