/*
 * Builds the reflective List of ChannelItem type that JsonParser hands to Moshi, so each array
 * element is read as a ChannelItem rather than a map.
 */
package app.core;

import com.brimemex.ppx.ui.model.ChannelItem;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The type of a stored list, for {@link JsonParser}: the list of {@link ChannelItem} that the
 * layout hook reads. The kind is the caller's tag for that list.
 */
public final class ListTypeToken {
    public ListTypeToken(int kind) {
    }

    public Type getType() {
        return Types.newParameterizedType(List.class, ChannelItem.class);
    }
}
