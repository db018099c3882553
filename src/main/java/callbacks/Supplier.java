/*
 * Produces a value of the output type without taking any input.
 */
package callbacks;

public interface Supplier<OutputType> {
    OutputType run();
}
