package unnamed;

// String joining helpers.
public final class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String finish(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }
}
