// Stand-in for the app's backend server, which cannot be had: not a rebuild of it, only what the
// app's socket and upload layers need to talk to. Tests use it in-process (StubServer.start); one
// command starts it on its own (StubServer.main).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gjj.common.Header;
import okio.ByteString;

/**
 * The answers of the seed file: a JSON object mapping a command ("pm_app.PmAppGetUserInfo") to the
 * fields of its Rsp message, by the message's field names. Nested messages are objects, repeated
 * fields arrays, enums their constant names (or numbers), bytes base64 text; numbers may be given
 * as strings. Before parsing, "${host}", "${port}" and "${uploadPort}" in the text become the
 * server's own address and ports, so a seeded config.AppGetConfig can point the app back here.
 * A command's object may also hold "$header": fields of the response Header (i_code, str_msg,
 * str_prompt), e.g. {"$header": {"i_code": 208001}} for an answer with that error code.
 */
final class SeedMessages {

    static final String HEADER_KEY = "$header";

    private SeedMessages() {
    }

    /**
     * Builds the Rsp of every seeded command, and into headers the "$header" fields of those that
     * give some; an unknown command or field fails here, at start.
     */
    static Map<String, Message> build(String seedText, Map<String, String> placeholders, GjjClasses classes,
                                      Map<String, Header> headers) {
        String text = seedText;
        for (Map.Entry<String, String> placeholder : placeholders.entrySet()) {
            text = text.replace("${" + placeholder.getKey() + "}", placeholder.getValue());
        }
        JsonElement root = new JsonParser().parse(text);
        if (!root.isJsonObject()) {
            throw new IllegalArgumentException("seed: expected an object of command -> response fields");
        }
        Map<String, Message> answers = new LinkedHashMap<String, Message>();
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject().entrySet()) {
            String cmd = entry.getKey();
            Class<? extends Message> type = classes.response(cmd);
            if (type == null) {
                throw new IllegalArgumentException("seed: no Rsp class for command " + cmd);
            }
            if (!entry.getValue().isJsonObject()) {
                throw new IllegalArgumentException("seed: " + cmd + " must be an object of "
                        + type.getSimpleName() + " fields");
            }
            JsonObject fields = entry.getValue().getAsJsonObject().deepCopy();
            JsonElement header = fields.remove(HEADER_KEY);
            if (header != null) {
                if (!header.isJsonObject()) {
                    throw new IllegalArgumentException("seed: " + cmd + "." + HEADER_KEY + " must be an object of Header fields");
                }
                headers.put(cmd, (Header) message(Header.class, header.getAsJsonObject(), cmd + "." + HEADER_KEY));
            }
            answers.put(cmd, message(type, fields, cmd));
        }
        return answers;
    }

    /**
     * A message with no field set, as a command without a seed is answered.
     */
    static Message empty(Class<? extends Message> type) {
        return message(type, new JsonObject(), type.getSimpleName());
    }

    /**
     * Sets each given field on a new Builder of type (its fields are public and named as the
     * message's), then builds it.
     */
    static Message message(Class<? extends Message> type, JsonObject fields, String path) {
        try {
            Class<?> builderType = Class.forName(type.getName() + "$Builder", true, type.getClassLoader());
            Object builder = builderType.getConstructor().newInstance();
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                String name = entry.getKey();
                String fieldPath = path + "." + name;
                Field messageField = protoField(type, name);
                if (messageField == null) {
                    throw new IllegalArgumentException("seed: " + type.getName() + " has no field " + name
                            + " (at " + fieldPath + ")");
                }
                Field builderField = builderType.getField(name);
                builderField.set(builder, value(messageField.getGenericType(), entry.getValue(), fieldPath));
            }
            return (Message) builderType.getMethod("build").invoke(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("seed: cannot build " + type.getName() + " (at " + path + ")", e);
        }
    }

    private static Field protoField(Class<?> type, String name) {
        try {
            Field field = type.getField(name);
            if (Modifier.isStatic(field.getModifiers()) || field.getAnnotation(ProtoField.class) == null) {
                return null;
            }
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object value(Type type, JsonElement json, String path) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == List.class) {
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!json.isJsonArray()) {
                    throw new IllegalArgumentException("seed: " + path + " is repeated, give an array");
                }
                JsonArray array = json.getAsJsonArray();
                List<Object> list = new ArrayList<Object>(array.size());
                for (int i = 0; i < array.size(); i++) {
                    list.add(value(elementType, array.get(i), path + "[" + i + "]"));
                }
                return list;
            }
            Class<?> cls = (Class<?>) type;
            if (cls == String.class) {
                return json.getAsString();
            } else if (cls == Integer.class) {
                // intValue keeps the low 32 bits, so a uint32 above 2^31 is sent as Wire sends it.
                return json.getAsBigInteger().intValue();
            } else if (cls == Long.class) {
                return json.getAsBigInteger().longValue();
            } else if (cls == Double.class) {
                return json.getAsDouble();
            } else if (cls == Float.class) {
                return json.getAsFloat();
            } else if (cls == Boolean.class) {
                return primitive(json, path).isBoolean() ? json.getAsBoolean() : Boolean.valueOf(json.getAsString());
            } else if (cls == ByteString.class) {
                ByteString bytes = ByteString.decodeBase64(json.getAsString());
                if (bytes == null) {
                    throw new IllegalArgumentException("seed: " + path + " is bytes, give base64 text");
                }
                return bytes;
            } else if (cls.isEnum() && ProtoEnum.class.isAssignableFrom(cls)) {
                return enumConstant((Class) cls, primitive(json, path), path);
            } else if (Message.class.isAssignableFrom(cls)) {
                if (!json.isJsonObject()) {
                    throw new IllegalArgumentException("seed: " + path + " is a " + cls.getSimpleName()
                            + ", give an object");
                }
                return message(cls.asSubclass(Message.class), json.getAsJsonObject(), path);
            }
            throw new IllegalArgumentException("seed: " + path + " has a type the seed cannot give: " + type);
        } catch (IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
            throw new IllegalArgumentException("seed: " + path + ": " + json + " does not fit " + type, e);
        }
    }

    private static JsonPrimitive primitive(JsonElement json, String path) {
        if (!json.isJsonPrimitive()) {
            throw new IllegalArgumentException("seed: " + path + " takes a plain value, not " + json);
        }
        return json.getAsJsonPrimitive();
    }

    private static <E extends Enum<E> & ProtoEnum> E enumConstant(Class<E> type, JsonPrimitive json, String path) {
        if (json.isNumber()) {
            int number = json.getAsInt();
            for (E constant : type.getEnumConstants()) {
                if (constant.getValue() == number) {
                    return constant;
                }
            }
        } else {
            for (E constant : type.getEnumConstants()) {
                if (constant.name().equals(json.getAsString())) {
                    return constant;
                }
            }
        }
        List<String> names = new ArrayList<String>();
        for (E constant : type.getEnumConstants()) {
            names.add(constant.name());
        }
        Collections.sort(names);
        throw new IllegalArgumentException("seed: " + path + ": " + json + " is none of " + type.getSimpleName()
                + " " + names);
    }
}
