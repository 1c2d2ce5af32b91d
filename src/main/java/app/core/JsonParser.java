package app.core;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;

public final class JsonParser {
    private static final Moshi MOSHI = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

    public Object fromJson(String json, ListTypeToken token) throws IOException {
        return MOSHI.adapter(token.getType()).fromJson(json);
    }
}
