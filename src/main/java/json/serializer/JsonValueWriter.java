/*
 * Serializes a springfox Json object by passing its value() string straight to the serializer's
 * writer; any other object type fails the cast.
 */
package json.serializer;

import java.lang.reflect.Type;

import serialize.JsonSerializer;
import serialize.ObjectWriter;

import springfox.documentation.spring.web.json.Json;

public final class JsonValueWriter implements ObjectWriter {
    public static final JsonValueWriter INSTANCE = new JsonValueWriter();

    @Override
    public final void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        Json json = (Json) object;
        serializer.getWriter().write(json.value());
    }
}
