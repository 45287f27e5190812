/*
 * Checks CrashContextAssembly, the singleton that routes a CrashInfo to the handler for its type:
 * JAVA, CUSTOM_JAVA and ANR crashes are filled and logged, NATIVE and null types pass through
 * untouched, one handler is created per type, and only the first init counts.
 */
package crash.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import app.crash.sdk.core.CrashType;
import app.crash.sdk.core.model.CrashInfo;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashContextAssemblyTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The instance is static and would outlive one test: each test starts without it. */
    @Before
    public void clearInstance() throws Exception {
        // Reflection clears the private static field, since init ignores calls once an instance
        // exists.
        Field instance = CrashContextAssembly.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static CrashInfo crash(Throwable throwable) {
        CrashInfo info = new CrashInfo();
        // Only throwable is set; assemble fills in the rest.
        info.throwable = throwable;
        return info;
    }

    @Test
    public void javaCrashIsFilledAndReported() {
        CrashContextAssembly.init(context);
        CrashInfo info = crash(new IllegalStateException("boom"));
        // assemble returns the very object it was given, filled in place.
        assertSame(info, CrashContextAssembly.getInstance().assemble(CrashType.JAVA, info));
        assertEquals(CrashType.JAVA, info.type);
        // The package name comes from the context passed to init.
        assertEquals(context.getPackageName(), info.packageName);
        assertTrue(info.stack.startsWith("java.lang.IllegalStateException: boom"));
        // The reporter's single Log.e call is captured by ShadowLog under CrashReporter.TAG.
        assertEquals(1, ShadowLog.getLogsForTag(CrashReporter.TAG).size());
        assertTrue(ShadowLog.getLogsForTag(CrashReporter.TAG).get(0).msg.contains("boom"));
    }

    @Test
    public void customJavaAndAnrGetTheirOwnTypeAndStack() {
        CrashContextAssembly.init(context);
        CrashInfo custom = CrashContextAssembly.getInstance()
                .assemble(CrashType.CUSTOM_JAVA, crash(new RuntimeException("custom")));
        assertEquals(CrashType.CUSTOM_JAVA, custom.type);
        assertTrue(custom.stack.startsWith("java.lang.RuntimeException: custom"));

        // An ANR needs no throwable: its stack is read from the main looper's thread.
        CrashInfo anr = CrashContextAssembly.getInstance().assemble(CrashType.ANR, crash(null));
        assertEquals(CrashType.ANR, anr.type);
        // the test runs on the main thread, so its own method is on the main thread's stack
        assertTrue(anr.stack.contains("customJavaAndAnrGetTheirOwnTypeAndStack"));
    }

    @Test
    public void nativeAndNullTypesComeBackUnchanged() {
        CrashContextAssembly.init(context);
        // Neither NATIVE nor a null type has a handler; both come back with type and stack still
        // null, and nothing is logged.
        CrashInfo nativeCrash = CrashContextAssembly.getInstance().assemble(CrashType.NATIVE, crash(null));
        CrashInfo untyped = CrashContextAssembly.getInstance().assemble(null, crash(null));
        assertNull(nativeCrash.type);
        assertNull(nativeCrash.stack);
        assertNull(untyped.type);
        assertNull(untyped.stack);
        assertTrue(ShadowLog.getLogsForTag(CrashReporter.TAG).isEmpty());
    }

    @Test
    public void oneHandlerPerTypeIsKeptAndReused() throws Exception {
        CrashContextAssembly.init(context);
        CrashContextAssembly assembly = CrashContextAssembly.getInstance();
        assembly.assemble(CrashType.JAVA, crash(new RuntimeException()));
        // Reads the private handlers map to see which handlers exist.
        Field field = CrashContextAssembly.class.getDeclaredField("handlers");
        field.setAccessible(true);
        Map<?, ?> handlers = (Map<?, ?>) field.get(assembly);
        Object javaHandler = handlers.get(CrashType.JAVA);
        assembly.assemble(CrashType.JAVA, crash(new RuntimeException()));
        assembly.assemble(CrashType.NATIVE, crash(null));
        // The second JAVA crash reuses the first handler and NATIVE adds no entry, so the map
        // holds one.
        assertSame(javaHandler, handlers.get(CrashType.JAVA));
        assertEquals(1, handlers.size());
    }

    @Test
    public void getInstanceThrowsBeforeInitAndALaterInitChangesNothing() {
        // Before init, getInstance throws IllegalArgumentException rather than returning null.
        assertThrows(IllegalArgumentException.class, CrashContextAssembly::getInstance);
        CrashContextAssembly.init(context);
        CrashContextAssembly first = CrashContextAssembly.getInstance();
        // A second init with a context reporting another package changes neither the instance nor
        // the package it stamps.
        CrashContextAssembly.init(new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return "other.app";
            }
        });
        assertSame(first, CrashContextAssembly.getInstance());
        assertEquals(context.getPackageName(),
                first.assemble(CrashType.JAVA, crash(new RuntimeException())).packageName);
    }
}
