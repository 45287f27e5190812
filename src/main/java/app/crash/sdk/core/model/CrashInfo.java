/*
 * A mutable record passed through a handler: the caller sets throwable, and handle fills the other
 * fields in place on the same object.
 */
package app.crash.sdk.core.model;

import app.crash.sdk.core.CrashType;

/**
 * One crash being assembled. The handler fills in type, packageName, versionName and stack.
 */
public class CrashInfo {

    /**
     * Null for an ANR.
     */
    public Throwable throwable;
    public CrashType type;
    public String packageName;
    public String versionName;
    public String stack;
}
