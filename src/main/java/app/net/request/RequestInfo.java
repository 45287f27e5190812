/*
 * Read-only view of an ad request's parameters, with one mutator, setParam, that returns
 * RequestInfo for chaining. In AdRequestInfo, getRefreshInterval returns a retry count and
 * getLastUpdateTime returns a duration, so the getter names do not tell which stored value comes
 * back.
 */
package app.net.request;

import app.net.core.api.base.dialog.AdConfig;
import app.net.core.api.base.dialog.Strategy;
import app.net.core.common.base.bid.BidInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface RequestInfo {
    String getHost();

    String getSignature();

    Map<String, String> getHeaders();

    boolean isDebug();

    boolean isSecure();

    boolean isRetryable();

    /**
     * AdRequestInfo stores this argument as its user agent and returns itself.
     */
    RequestInfo setParam(String userAgent);

    String getUserAgent();

    String getReferer();

    JSONObject getExtras();

    boolean isCompressed();

    int getPriority();

    String getRegion();

    boolean isEnabled();

    String getName();

    String getVersion();

    String getDeviceId();

    Strategy getStrategy();

    List<String> getAllowedTypes();

    JSONObject getOptions();

    String getPlacementId();

    List<String> getTags();

    String getChannel();

    long getCreateTime();

    String getToken();

    long getExpireTime();

    long getLastUpdateTime();

    boolean isNeedReport();

    int getMaxRetry();

    int getLoadTimeout();

    AdConfig getAdConfig();

    BidInfo getBidInfo();

    boolean isSignatureValid();

    int getRefreshInterval();

    String getAppId();

    String getUnitId();
}
