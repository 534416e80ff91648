package endpoint;

import app.serialization.Serializer;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The serializer a hosted service's processor uses for call values that have no Thrift type of
 * their own: they travel as JSON text.
 */
public class DefaultCallHandler implements Serializer {

    public final Gson gson = new Gson();

    @Override
    public String serialize(Object value) {
        return gson.toJson(value);
    }

    @Override
    public Object deserialize(String text, Type type) {
        return gson.fromJson(text, type);
    }
}
