/*
 * Process-wide singleton that passes a CrashInfo through a handler chosen by CrashType, creating
 * each handler on first use and caching it. init must run before getInstance, which otherwise
 * throws IllegalArgumentException. All handlers share one CrashConfig and one CrashReporter, both
 * built from the Context given to init.
 */
package crash.context;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.crash.sdk.core.CrashType;
import app.crash.sdk.core.model.CrashInfo;

public class CrashContextAssembly {

    /**
     * Keeps a Context in a static field, and the lint warning for that is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile CrashContextAssembly instance;
    private Map<CrashType, CrashHandler> handlers = new HashMap<>();
    private Context context;
    private CrashConfig config;
    private CrashReporter reporter;

    private CrashContextAssembly(Context context) {
        this.context = context;
        config = new CrashConfig(context);
        reporter = new CrashReporter(this.context);
    }

    /**
     * Builds handlers only for JAVA, ANR and CUSTOM_JAVA. Any other type leaves handler null,
     * nothing is cached, and the switch runs again on the next call for that type.
     */
    private CrashHandler getOrCreateHandler(CrashType type) {
        CrashHandler handler = handlers.get(type);
        if (null != handler) {
            return handler;
        }
        switch (type) {
            case JAVA:
                handler = new JavaCrashHandler(context, config, reporter);
                break;
            case ANR:
                handler = new AnrCrashHandler(context, config, reporter);
                break;
            case CUSTOM_JAVA:
                handler = new CustomJavaCrashHandler(context, config, reporter);
                break;
        }
        if (null != handler) {
            handlers.put(type, handler);
        }
        return handler;
    }

    public static CrashContextAssembly getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        return instance;
    }

    /**
     * Only the first call creates the instance; later calls are ignored, even when they pass a
     * different Context.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new CrashContextAssembly(context);
        }
    }

    /**
     * Returns info unchanged for a null type or a type with no handler; otherwise it returns
     * whatever the handler's handle method produces.
     */
    public CrashInfo assemble(CrashType type, CrashInfo info) {
        if (type == null) return info;
        CrashHandler handler = getOrCreateHandler(type);
        if (null != handler) {
            return handler.handle(info);
        }
        return info;
    }
}
