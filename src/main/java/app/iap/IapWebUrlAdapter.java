package app.iap;

/**
 * What a MenuWrapper subclass attaches to.
 */
public interface IapWebUrlAdapter {
}
