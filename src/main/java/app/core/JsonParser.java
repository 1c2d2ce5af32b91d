/*
 * Reads JSON through one shared Moshi whose Kotlin adapter fills constructor defaults for absent
 * fields; the token passed in fixes the type read.
 */
package app.core;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;

public final class JsonParser {
    /** The module's Moshi, with Kotlin classes' defaults, for every JSON that it reads. */
    public static final Moshi MOSHI = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

    /**
     * JSON null gives null; malformed JSON or a field of the wrong type makes Moshi's adapter
     * throw instead.
     */
    public Object fromJson(String json, ListTypeToken token) throws IOException {
        return MOSHI.adapter(token.getType()).fromJson(json);
    }
}
