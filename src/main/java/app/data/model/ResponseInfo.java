/*
 * Carries a request outcome: status codes and flags are fixed through ResponseBuilder, and the
 * Response setters can still change code, sub-code and visibility afterwards. payload and extra
 * are stored with no getter here. The builder has no setter for extra, so it stays null.
 */
package app.data.model;

import app.net.core.api.base.request.Response;

public class ResponseInfo implements Response {

    private int code;
    private int subCode;
    private boolean success;
    private boolean cached;
    private boolean enabled = true;
    private boolean retryable;
    /**
     * Always starts true, because the builder's setVisible ignores its argument; only the instance
     * setVisible can make it false.
     */
    private boolean visible = true;
    private Object payload;
    private Object extra;

    /**
     * Takes every value from the builder, and the payload is kept by reference.
     */
    private ResponseInfo(ResponseBuilder builder) {
        this.code = builder.code;
        this.subCode = builder.subCode;
        this.success = builder.success;
        this.cached = builder.cached;
        this.payload = builder.payload;
        this.extra = builder.extra;
        this.enabled = builder.enabled;
        this.retryable = builder.retryable;
        this.visible = builder.visible;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }

    @Override
    public int getSubCode() {
        return subCode;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean isCached() {
        return cached;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isRetryable() {
        return retryable;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public final static class ResponseBuilder {
        private int code;
        private int subCode;
        private boolean success;
        private boolean cached;
        private boolean enabled = true;
        private boolean retryable;
        private boolean visible = true;
        private Object payload;
        private Object extra;

        public ResponseBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        public ResponseBuilder setPayload(Object payload) {
            this.payload = payload;
            return this;
        }

        public ResponseBuilder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public ResponseInfo build() {
            return new ResponseInfo(this);
        }

        public ResponseBuilder setSubCode(int subCode) {
            this.subCode = subCode;
            return this;
        }

        public ResponseBuilder setCached(boolean cached) {
            this.cached = cached;
            return this;
        }

        /**
         * Does nothing except return the builder, so setVisible(false) here still yields a visible
         * response.
         */
        @Deprecated
        public ResponseBuilder setVisible(boolean visible) {
            return this;
        }

        public ResponseBuilder setRetryable(boolean retryable) {
            this.retryable = retryable;
            return this;
        }

        public ResponseBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }
}
