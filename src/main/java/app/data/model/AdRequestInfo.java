/*
 * Holds ad request parameters that AdRequestBuilder collects and the RequestInfo interface
 * exposes. build() passes the builder to the private constructor, which assigns each field. Lists,
 * maps and JSON objects are shared by reference, not copied. After build, only version, placement
 * id, user agent, duration and retry count can change, through setters on the instance. Several
 * getters return a field stored under another name, so callers must follow the mapping in the
 * comments below, not the getter name.
 */
package app.data.model;

import app.net.core.api.base.dialog.AdConfig;
import app.net.core.api.base.dialog.Strategy;
import app.net.request.RequestInfo;
import app.net.core.api.base.verify.SignatureVerifier;
import app.net.core.common.base.bid.BidInfo;
import app.net.core.common.base.json.JsonConverter;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdRequestInfo implements RequestInfo {

    private long createTime;
    /**
     * Set by the builder or by setDuration, and returned by getLastUpdateTime; no getter is named
     * for it.
     */
    private long duration;
    private boolean enabled;
    private int maxRetry;
    private String name;
    private String version;
    private String deviceId;
    private Strategy strategy;
    private List<String> allowedTypes;
    private JSONObject options;
    private String placementId;
    private List<String> tags;
    private String channel;
    private String host;
    private String signature;
    private Map<String, String> headers;
    private boolean debug;
    private boolean secure;
    /**
     * The constructor overwrites this initialiser, and the builder has no setter for retryable, so
     * every built instance holds false here.
     */
    private boolean retryable = false;
    private JSONObject extras;
    private String userAgent;
    private String referer;
    private boolean compressed;
    private int priority;
    private String region;

    /**
     * Never set, so getAdConfig() returns null.
     */
    private AdConfig dialogConfig;
    private boolean needReport;
    private BidInfo bidInfo;
    private String token;
    private long expireTime;
    private int loadTimeout;
    private String appId;
    private String unitId;
    /**
     * Not taken from the builder. It starts at 1, changes only through setRetryCount, and is what
     * getRefreshInterval returns.
     */
    private int retryCount = 1;

    /**
     * Copies every builder field except retryCount and dialogConfig, which keep their own initial
     * values. Each built instance therefore starts with getRefreshInterval() == 1.
     */
    private AdRequestInfo(AdRequestBuilder builder) {
        this.createTime = builder.createTime;
        this.duration = builder.duration;
        this.enabled = builder.enabled;
        this.maxRetry = builder.maxRetry;
        this.name = builder.name;
        this.version = builder.version;
        this.deviceId = builder.deviceId;
        this.strategy = builder.strategy;
        this.allowedTypes = builder.allowedTypes;
        this.options = builder.options;
        this.placementId = builder.placementId;
        this.tags = builder.tags;
        this.channel = builder.channel;
        this.host = builder.host;
        this.signature = builder.signature;
        this.headers = builder.headers;
        this.debug = builder.debug;
        this.secure = builder.secure;
        this.retryable = builder.retryable;
        this.extras = builder.extras;
        this.userAgent = builder.userAgent;
        this.referer = builder.referer;
        this.compressed = builder.compressed;
        this.priority = builder.priority;
        this.region = builder.region;
        this.needReport = builder.needReport;
        this.bidInfo = builder.bidInfo;
        this.token = builder.token;
        this.expireTime = builder.expireTime;
        this.loadTimeout = builder.loadTimeout;
        this.appId = builder.appId;
        this.unitId = builder.unitId;
    }

    @Override
    public int getMaxRetry() {
        return maxRetry;
    }

    @Override
    public AdConfig getAdConfig() {
        return dialogConfig;
    }

    @Override
    public boolean isNeedReport() {
        return needReport;
    }

    @Override
    public BidInfo getBidInfo() {
        return bidInfo;
    }

    /**
     * Recomputed on every call from the current extras and signature rather than cached.
     * JsonConverter turns the extras object into the form SignatureVerifier.verify receives.
     */
    @Override
    public boolean isSignatureValid() {
        return SignatureVerifier.verify(JsonConverter.convert(getExtras()), getSignature());
    }

    @Override
    public int getLoadTimeout() {
        return loadTimeout;
    }

    /**
     * Returns retryCount, not a separate interval field; for example, after setRetryCount(3) this
     * returns 3, and before any call it returns 1.
     */
    @Override
    public int getRefreshInterval() {
        return retryCount;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    /**
     * Chains by returning this, and is the only way to change the value getRefreshInterval
     * reports.
     */
    public AdRequestInfo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }


    @Override
    public List<String> getTags() {
        return tags;
    }

    @Override
    public String getChannel() {
        return channel;
    }


    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    /**
     * Returns duration: after setDuration(500) this returns 500, while getCreateTime keeps the
     * builder's value.
     */
    @Override
    public long getLastUpdateTime() {
        return duration;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public boolean isSecure() {
        return secure;
    }

    @Override
    public boolean isRetryable() {
        return retryable;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public String getReferer() {
        return referer;
    }

    @Override
    public JSONObject getExtras() {
        return extras;
    }

    @Override
    public boolean isCompressed() {
        return compressed;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public Strategy getStrategy() {
        return strategy;
    }

    @Override
    public List<String> getAllowedTypes() {
        return allowedTypes;
    }

    @Override
    public JSONObject getOptions() {
        return options;
    }

    public AdRequestInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    public AdRequestInfo setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public AdRequestInfo setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    /**
     * Fulfils the interface's one mutator by storing the argument as the user agent, so
     * getUserAgent returns it afterwards; it returns this for chaining.
     */
    @Override
    public RequestInfo setParam(String userAgent) {
        setUserAgent(userAgent);
        return this;
    }

    /**
     * Defaults differ from Java's zero values for debug, secure and enabled (true) and for
     * loadTimeout (2). Fields with no setter here (tags, channel, headers, extras, userAgent,
     * referer, bidInfo, token, expireTime, appId, unitId, allowedTypes, debug, retryable,
     * loadTimeout) always reach the built object at these defaults.
     */
    public final static class AdRequestBuilder {
        private long createTime;
        private long duration;
        private int maxRetry;
        private String name;
        private String version;
        private String deviceId;
        private Strategy strategy;
        private List<String> allowedTypes;
        private JSONObject options;
        private String placementId;
        private List<String> tags;
        private String channel;
        private String host;
        private String signature;
        private Map<String, String> headers;
        private JSONObject extras;
        private String userAgent;
        private String referer;
        private boolean compressed;
        private int priority;
        private String region;
        private boolean debug = true;
        private boolean secure = true;
        private boolean retryable = false;

        private boolean enabled = true;
        private boolean needReport;
        private BidInfo bidInfo;
        private String token;
        private long expireTime;
        private int loadTimeout = 2;
        private String appId;
        private String unitId;

        public AdRequestBuilder() {

        }

        public AdRequestBuilder setNeedReport(boolean needReport) {
            this.needReport = needReport;
            return this;
        }

        public AdRequestBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public AdRequestBuilder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public AdRequestBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public AdRequestBuilder setMaxRetry(int maxRetry) {
            this.maxRetry = maxRetry;
            return this;
        }

        public AdRequestBuilder setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public AdRequestBuilder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public AdRequestBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public AdRequestBuilder setOptions(JSONObject options) {
            this.options = options;
            return this;
        }

        public AdRequestBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current state, so one builder can be
         * reused; instances built from it share the same options and strategy objects.
         */
        public AdRequestInfo build() {
            return new AdRequestInfo(this);
        }

        public AdRequestBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public AdRequestBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public AdRequestBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        public AdRequestBuilder setSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public AdRequestBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public AdRequestBuilder setCompressed(boolean compressed) {
            this.compressed = compressed;
            return this;
        }

        public AdRequestBuilder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }
    }
}
