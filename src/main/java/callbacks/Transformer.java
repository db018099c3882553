/*
 * Converts one input value into a value of the output type.
 */
package callbacks;

public interface Transformer<InputType, OutputType> {
    OutputType transform(InputType input);
}
