/*
 * Captures the package name and version name once at construction, for every handler to copy into
 * its crashes.
 */
package crash.context;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's package name and version name, read once from the context.
 */
public class CrashConfig {

    public final String packageName;
    public final String versionName;

    public CrashConfig(Context context) {
        packageName = context.getPackageName();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package leaves versionName null rather than failing construction.
            version = null;
        }
        versionName = version;
    }
}
