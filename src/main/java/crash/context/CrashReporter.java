/*
 * Logs each crash once under TAG at error level.
 */
package crash.context;

import android.content.Context;
import android.util.Log;

import app.crash.sdk.core.model.CrashInfo;

/**
 * Writes each assembled crash to the log at error level.
 */
public class CrashReporter {

    public static final String TAG = "CrashReporter";

    public CrashReporter(Context context) {
    }

    public void report(CrashInfo info) {
        // The message reads "type: JAVA, package: <package>, version: <version>", then a newline
        // and the stack; a null field prints as null.
        Log.e(TAG, "type: " + info.type + ", package: " + info.packageName + ", version: "
                + info.versionName + "\n" + info.stack);
    }
}
