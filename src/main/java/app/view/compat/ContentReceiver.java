package app.view.compat;

/**
 * Takes a content wrapper and returns a wrapper.
 */
public interface ContentReceiver {
    ContentInfoWrapper onReceiveContent(ContentInfoWrapper contentInfo);
}
