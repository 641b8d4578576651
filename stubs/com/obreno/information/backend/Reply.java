/*
 * Stands in for the app's backend, which can't be had: the answers of the backend replacement.
 */
package com.obreno.information.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    final int status;
    final Object body;

    private Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    /** {code: 200, msg, data}. */
    public static Reply ok(String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("msg", msg);
        body.put("data", data);
        return new Reply(200, body);
    }

    public static Reply ok(Object data) {
        return ok("success", data);
    }

    /** A refusal the app reads: HTTP 200 with {code, msg}. */
    public static Reply fail(int code, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        return new Reply(200, body);
    }

    /** A plain JSON file, sent as it is (the app reads code 0 from it). */
    public static Reply file(Object json) {
        return new Reply(200, json);
    }

    /** An HTTP error; the app's Network gives it to onFailure. */
    public static Reply error(int status, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", status);
        body.put("msg", msg);
        return new Reply(status, body);
    }
}
