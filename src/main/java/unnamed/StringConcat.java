package unnamed;

// String joining helpers.
public final class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String finish(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    // The prefix followed by the number ("well_bucket_" and 1 give "well_bucket_1").
    public static String numbered(int n, String prefix) {
        return prefix + n;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
