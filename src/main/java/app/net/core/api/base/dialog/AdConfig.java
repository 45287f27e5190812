package app.net.core.api.base.dialog;

/**
 * The dialog settings that go with an ad request; DialogConfig is one.
 */
public interface AdConfig {
}
