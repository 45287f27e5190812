package app.net.core.api.base.request;

/**
 * The session a request runs in.
 */
public interface Session {
}
