package app.serialization;

import java.lang.reflect.Type;

/**
 * Turns values that have no Thrift type of their own into text and back, so annotated calls can
 * carry them as strings.
 */
public interface Serializer {

    String serialize(Object value);

    Object deserialize(String text, Type type);
}
