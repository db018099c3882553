package results;

/**
 * Value handed to a task source when its work succeeds.
 */
public final class ResultValue {
}
