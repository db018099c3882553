package app.view.compat;

public final class NoOpContentReceiver implements ContentReceiver {

    @Override
    public final ContentInfoWrapper onReceiveContent(ContentInfoWrapper contentInfo) {
        return contentInfo;
    }
}
