/*
 * Read and write access to a response's status code, sub-code and flags; only code, subCode and
 * visible have setters.
 */
package app.net.core.api.base.request;

/**
 * The answer to one request. Code, subCode and visible can change after it is made.
 */
public interface Response {
    int getCode();

    void setVisible(boolean visible);

    void setSubCode(int subCode);

    int getSubCode();

    void setCode(int code);

    boolean isSuccess();

    boolean isCached();

    boolean isEnabled();

    boolean isRetryable();

    boolean isVisible();
}
