package com.obreno.information.net;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * A parsed answer. The backend wraps its answers as {code, msg, data}; a plain JSON file has no
 * code, so code stays 0. Numbers are Double, arrays ArrayList and objects Map, as Gson reads them.
 */
public class Result {
    public long code;
    public String msg;
    /** The answer's "data" (null for a wrapped answer without one), or the whole plain file. */
    public Object data;
    /** data when it is an object. */
    public Map<String, Object> mapData;
    /** data when it is an array. */
    public List<Object> listData;
    /** data when it is an object, as org.json reads it. */
    public JSONObject jsonObject;

    @Override
    public String toString() {
        return "Result{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
