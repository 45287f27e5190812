/*
 * Checks AdRequestInfo through its builder: each setting reaches the RequestInfo getters, setters
 * called after build change the same object, unset fields take defaults, and signature validity
 * follows the MD5 of the extras.
 */
package app.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.net.core.api.base.dialog.Strategy;
import app.net.request.RequestInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestInfoTest {

    /** The lower-case hex MD5 of "", the text of the extras that no builder sets. */
    private static final String MD5_OF_EMPTY = "d41d8cd98f00b204e9800998ecf8427e";

    @Test
    public void builtRequestCarriesTheSettingsAndTakesChangesAfterBuild() {
        Strategy strategy = new Strategy();
        JSONObject options = new JSONObject();
        AdRequestInfo request = new AdRequestInfo.AdRequestBuilder()
                .setName("splash").setVersion("1.0").setPlacementId("p1").setHost("ads.test")
                .setDeviceId("device").setRegion("cn").setMaxRetry(3).setCreateTime(100)
                .setDuration(50).setPriority(2).setStrategy(strategy).setOptions(options)
                .setNeedReport(true).setCompressed(true).setSecure(false).setEnabled(false)
                .build();
        // Reading through the RequestInfo interface checks that its getters return the built
        // values.
        RequestInfo info = request;
        assertEquals("splash", info.getName());
        assertEquals("1.0", info.getVersion());
        assertEquals("p1", info.getPlacementId());
        assertEquals("ads.test", info.getHost());
        assertEquals("device", info.getDeviceId());
        assertEquals("cn", info.getRegion());
        assertEquals(3, info.getMaxRetry());
        assertEquals(100, info.getCreateTime());
        // setDuration is read back through getLastUpdateTime.
        assertEquals(50, info.getLastUpdateTime());
        assertEquals(2, info.getPriority());
        // Strategy and options are kept by reference, not copied.
        assertSame(strategy, info.getStrategy());
        assertSame(options, info.getOptions());
        assertTrue(info.isNeedReport());
        assertTrue(info.isCompressed());
        assertFalse(info.isSecure());
        assertFalse(info.isEnabled());

        // Setters still work after build and chain on the request; setRetryCount is read back as
        // getRefreshInterval.
        request.setVersion("2.0").setPlacementId("p2").setRetryCount(5);
        request.setDuration(70);
        // setParam returns the request itself and stores what getUserAgent returns.
        assertSame(request, info.setParam("agent"));
        assertEquals("2.0", info.getVersion());
        assertEquals("p2", info.getPlacementId());
        assertEquals(5, info.getRefreshInterval());
        assertEquals(70, info.getLastUpdateTime());
        assertEquals("agent", info.getUserAgent());
    }

    @Test
    public void requestWithNothingSetHasTheDocumentedDefaults() {
        // With nothing set, enabled, debug and secure start true, retryable false, load timeout 2,
        // refresh interval 1, max retry 0 and no AdConfig.
        RequestInfo info = new AdRequestInfo.AdRequestBuilder().build();
        assertTrue(info.isEnabled());
        assertTrue(info.isDebug());
        assertTrue(info.isSecure());
        assertFalse(info.isRetryable());
        assertEquals(2, info.getLoadTimeout());
        assertEquals(1, info.getRefreshInterval());
        assertEquals(0, info.getMaxRetry());
        assertNull(info.getAdConfig());
    }

    @Test
    public void signatureIsValidOnlyAsTheLowerCaseMd5OfTheExtras() {
        // One builder is reused; each build takes the signature set last.
        AdRequestInfo.AdRequestBuilder builder = new AdRequestInfo.AdRequestBuilder();
        assertTrue(builder.setSignature(MD5_OF_EMPTY).build().isSignatureValid());
        // The same digest in upper case fails, since the match is case-sensitive.
        assertFalse(builder.setSignature(MD5_OF_EMPTY.toUpperCase()).build().isSignatureValid());
        assertFalse(builder.setSignature("0123").build().isSignatureValid());
        // A null signature is never valid.
        assertFalse(builder.setSignature(null).build().isSignatureValid());
    }
}
