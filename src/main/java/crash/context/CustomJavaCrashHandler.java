/*
 * Handles crashes the app raises itself: the stack comes from the throwable exactly as for Java
 * crashes, and only the stamped type differs.
 */
package crash.context;

import android.content.Context;

import app.crash.sdk.core.CrashType;

/**
 * A crash the app reports itself: a Java crash under its own type.
 */
public class CustomJavaCrashHandler extends JavaCrashHandler {

    public CustomJavaCrashHandler(Context context, CrashConfig config, CrashReporter reporter) {
        super(context, config, reporter);
    }

    @Override
    protected CrashType getType() {
        return CrashType.CUSTOM_JAVA;
    }
}
