package app.inputcontent;

/**
 * Receives content committed through a {@link CommitContentConnection}.
 */
public interface CommitContentListener {
}
