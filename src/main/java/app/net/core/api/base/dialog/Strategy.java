package app.net.core.api.base.dialog;

/**
 * The strategy a request carries; it is shared by reference and nothing calls into it.
 */
public class Strategy {
}
