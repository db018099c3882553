// Stand-in for protobuf-javalite's message serializing members (not served), under the name the project calls.
package ca;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public interface ProtoMessage {
    int getSerializedSize();

    void writeTo(CodedOutputStream output) throws IOException;

    default String serializingExceptionMessage(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException.";
    }
}
