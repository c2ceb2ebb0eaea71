package rs.core

// Top-level log functions for Kotlin callers; they forward to MpLoggerKt.
fun p(message: String?) = MpLoggerKt.p(message)

fun severe(message: String?) = MpLoggerKt.severe(message)

fun severe(e: Throwable) = MpLoggerKt.severe(e)
