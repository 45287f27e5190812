/*
 * Checks that DialogConfigBuilder copies each setting into the public fields of the DialogConfig
 * it builds, and what those fields hold when nothing is set.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogConfigTest {

    /**
     * The builder receives Robolectric's application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void builtConfigCarriesTheSettings() {
        ColorDrawable icon = new ColorDrawable();
        DialogConfig config = new DialogConfig.DialogConfigBuilder(context)
                .setTitle("Title").setMessage("Message").setPositiveText("OK").setNegativeText("No")
                .setCancelable(true).setIcon(icon).setTheme(7).build();
        // The context and icon are held by reference; assertSame checks identity, not equality.
        assertSame(context, config.context);
        assertEquals("Title", config.title);
        assertEquals("Message", config.message);
        assertEquals("OK", config.positiveText);
        assertEquals("No", config.negativeText);
        assertTrue(config.cancelable);
        assertSame(icon, config.icon);
        assertEquals(7, config.theme);
    }

    @Test
    public void configIsNotCancelableUnlessSet() {
        DialogConfig config = new DialogConfig.DialogConfigBuilder(context).build();
        // With only the context given, cancelable stays false and theme stays 0.
        assertFalse(config.cancelable);
        assertEquals(0, config.theme);
    }
}
