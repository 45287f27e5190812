/*
 * Names the crash kinds a handler can stamp onto a CrashInfo.
 */
package app.crash.sdk.core;

/**
 * The kinds of crash that are assembled. NATIVE has no handler, so it is passed through unchanged.
 */
public enum CrashType {
    JAVA,
    ANR,
    CUSTOM_JAVA,
    NATIVE
}
