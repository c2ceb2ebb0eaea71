/*
 * Keeps one logger instance, static flags and a shared in-memory log string; print and psevere
 * hand messages to MpLoggerKt, and buildLimitedLog returns the shared log cut to a length limit.
 */
package rs.core;

import unnamed.CharUtils;
import unnamed.DebugFlags;

public final class MpLogger {
    public static boolean logToString = false;
    public static final MpLogger INSTANCE = new MpLogger();
    public static String log = "";

    private MpLogger() {
    }

    public final boolean getRd() {
        return unnamed.DebugFlags.enabled ;
    }

    public final void print(String message) {
        MpLoggerKt.p(message);
    }

    public final void psevere(String message) {
        MpLoggerKt.severe(message);
    }

    /**
     * Gives the hash code in base 16, so 255 becomes "ff" and -1 becomes "-1"; a null value
     * throws.
     */
    public final String formatHashCode(Object value) {
        int hashCode = value.hashCode();
        CharUtils.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        return hex;
    }

    public final String buildLimitedLog() {
        return buildLimitedLog(10000);
    }

    public final String buildLimitedLog(int maxLength) {
        String output = log;
        if (output.length() > maxLength) {
            // keep only the newest maxLength characters
            int startIndex = Math.max(0, output.length() - maxLength);
            // With 12000 characters and the default 10000, startIndex is 2000, so the result is
            // "[cut]" plus characters 2000 to 11999, 10005 characters in all.
            output = "[cut]" + output.substring(startIndex, maxLength + startIndex);
        }
        return output;
    }
}
