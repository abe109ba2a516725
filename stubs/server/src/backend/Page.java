// Stand-in for the app's backend (which can't be had): one page of a list, as BaseListResponse reads it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

public final class Page {
    private Page() {
    }

    /** {"current": page, "total": all rows, "list": the rows of page (1-based) at size rows a page}. */
    public static JsonObject of(List<JsonElement> rows, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current", page);
        o.addProperty("total", rows.size());
        o.add("list", list);
        return o;
    }
}
