/*
 * Checks ResponseInfo through the Response interface: built values read back, later setters change
 * code, subCode and visible, and an empty builder gives fixed defaults.
 */
package app.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.net.core.api.base.request.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseInfoTest {

    @Test
    public void builtResponseCarriesTheSettingsAndTakesChangesAfterBuild() {
        // setPayload has no getter on Response, so only the codes and flags are checked.
        Response response = new ResponseInfo.ResponseBuilder()
                .setCode(200).setSubCode(3).setSuccess(true).setCached(true).setRetryable(true)
                .setEnabled(false).setVisible(false).setPayload("body").build();
        assertEquals(200, response.getCode());
        assertEquals(3, response.getSubCode());
        assertTrue(response.isSuccess());
        assertTrue(response.isCached());
        assertTrue(response.isRetryable());
        assertFalse(response.isEnabled());
        // the builder's setVisible changes nothing
        assertTrue(response.isVisible());

        // Setting after build changes the same response.
        response.setCode(404);
        response.setSubCode(7);
        // Unlike the builder's setVisible, the response's own setter takes effect.
        response.setVisible(false);
        assertEquals(404, response.getCode());
        assertEquals(7, response.getSubCode());
        assertFalse(response.isVisible());
    }

    @Test
    public void responseWithNothingSetIsEnabledVisibleAndNotRetryable() {
        // An empty builder gives enabled and visible true, success false and code 0.
        Response response = new ResponseInfo.ResponseBuilder().build();
        assertTrue(response.isEnabled());
        assertTrue(response.isVisible());
        assertFalse(response.isRetryable());
        assertFalse(response.isSuccess());
        assertEquals(0, response.getCode());
    }
}
