/*
 * Handles crashes that carry a throwable, typing them JAVA and using the throwable's printed stack
 * trace as the stack text.
 */
package crash.context;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.crash.sdk.core.CrashType;
import app.crash.sdk.core.model.CrashInfo;

/**
 * The stack is the throwable's stack trace.
 */
public class JavaCrashHandler extends CrashHandler {

    public JavaCrashHandler(Context context, CrashConfig config, CrashReporter reporter) {
        super(context, config, reporter);
    }

    @Override
    protected CrashType getType() {
        return CrashType.JAVA;
    }

    @Override
    protected String getStack(CrashInfo info) {
        StringWriter stack = new StringWriter();
        // info.throwable must be set, or this throws NullPointerException. The text starts with
        // the throwable's toString, such as java.lang.IllegalStateException: boom, then its frames
        // and any causes.
        info.throwable.printStackTrace(new PrintWriter(stack));
        return stack.toString();
    }
}
