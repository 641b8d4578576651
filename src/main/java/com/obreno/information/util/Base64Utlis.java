/*
 * Decodes a Base64 string to text with the platform charset, returning null for null or
 * undecodable input.
 */
package com.obreno.information.util;

import android.util.Base64;

public class Base64Utlis {

    public static String decodeBase64(String str) {
        if(str == null)
            return null;
        try {
            byte[] result = Base64.decode(str,Base64.DEFAULT);
            return new String(result);
        }catch (Exception e) {
            return null;
        }
    }
}
