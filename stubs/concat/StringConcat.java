package concat;

// R8 string-concatenation outline under the name DispatchCallback calls.
public final class StringConcat {
    public static String appendAndToString(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
