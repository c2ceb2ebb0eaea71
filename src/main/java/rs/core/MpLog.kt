package rs.core

// Top-level log functions for Kotlin callers; they forward to MpLoggerKt.
fun p(message: String?) = MpLoggerKt.p(message)

/**
 * Same as p: logs at info level under the tag "yo".
 */
fun mpLog(message: String?) = MpLoggerKt.p(message)

fun severe(message: String?) = MpLoggerKt.severe(message)

fun severe(e: Throwable) = MpLoggerKt.severe(e)

fun log(message: String?) = MpLoggerKt.log(message)

fun log(tag: String?, message: String?) = MpLoggerKt.log(tag, message)
