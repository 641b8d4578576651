/*
 * Stands in for the app's backend, which can't be had: one request to the backend replacement.
 */
package com.obreno.information.backend;

import java.util.Map;

public final class Request {
    public final String method;
    /** The path without the leading "/", e.g. "api/login". */
    public final String path;
    /** For a prefix route, the part of the path after the prefix; "" for an exact route. */
    public final String rest;
    /** The JSON body as Gson reads it: numbers are Double, arrays List, objects Map. */
    public final Map<String, Object> body;

    Request(String method, String path, String rest, Map<String, Object> body) {
        this.method = method;
        this.path = path;
        this.rest = rest;
        this.body = body;
    }

    /** A body value as text, or null when absent; a whole number gives "3", not "3.0". */
    public String string(String key) {
        Object value = body.get(key);
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? null : value.toString();
    }
}
