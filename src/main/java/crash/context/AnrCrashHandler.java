/*
 * Handles ANRs: the base class stamps type ANR and the app's package and version, and this
 * subclass supplies the main thread's current stack in place of a throwable's.
 */
package crash.context;

import android.content.Context;
import android.os.Looper;

import app.crash.sdk.core.CrashType;
import app.crash.sdk.core.model.CrashInfo;

/**
 * The stack is the main thread's stack at the moment of handling.
 */
public class AnrCrashHandler extends CrashHandler {

    public AnrCrashHandler(Context context, CrashConfig config, CrashReporter reporter) {
        super(context, config, reporter);
    }

    @Override
    protected CrashType getType() {
        return CrashType.ANR;
    }

    @Override
    protected String getStack(CrashInfo info) {
        StringBuilder stack = new StringBuilder();
        // Each frame becomes a tab, "at ", the frame and a newline, with no header line;
        // info.throwable is never read, so it may be null.
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            stack.append("\tat ").append(element).append('\n');
        }
        return stack.toString();
    }
}
