package app.net.core.common.base.bid;

/**
 * The bid information a request carries.
 */
public class BidInfo {
}
