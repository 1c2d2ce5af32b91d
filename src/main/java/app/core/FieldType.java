/*
 * ENUM and MESSAGE default to null, so readers of defaultValue must handle null; BYTE_STRING
 * shares the single ByteString.EMPTY instance.
 */
package app.core;

import com.google.protobuf.ByteString;

import java.io.Serializable;

/**
 * Field kinds, each with its default value.
 */
public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
