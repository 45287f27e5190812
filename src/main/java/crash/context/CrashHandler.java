/*
 * Template for crash handlers: handle stamps the subclass's type and the shared config's package
 * and version onto the given CrashInfo, asks the subclass for the stack text, reports it and
 * returns the same object.
 */
package crash.context;

import android.content.Context;

import app.crash.sdk.core.CrashType;
import app.crash.sdk.core.model.CrashInfo;

/**
 * Fills in one kind of crash with the app's package and version and its stack text, then reports
 * it.
 */
public abstract class CrashHandler {

    private final CrashConfig config;
    private final CrashReporter reporter;

    public CrashHandler(Context context, CrashConfig config, CrashReporter reporter) {
        this.config = config;
        this.reporter = reporter;
    }

    protected abstract CrashType getType();

    protected abstract String getStack(CrashInfo info);

    public CrashInfo handle(CrashInfo info) {
        info.type = getType();
        info.packageName = config.packageName;
        info.versionName = config.versionName;
        // The stack is read last, once the other fields are set, and the report comes after it, so
        // the logged message includes the stack.
        info.stack = getStack(info);
        reporter.report(info);
        return info;
    }
}
