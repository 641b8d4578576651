/*
 * save writes a value with ObjectOutputStream, Base64-encodes the bytes and stores the text under
 * the key. get reverses these steps, and remove deletes the entry. Writes go through apply, so
 * they reach disk asynchronously, but a get that follows in the same process already sees them.
 */
package com.obreno.information.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps whole Serializable values (an Account, a boxed Integer) in one preferences file, each as
 * the Base64 text of its serialized bytes. get gives null for a key that was never saved or was
 * removed.
 */
public class SharedPreferencesUtils {

    public static final String FILE_NAME = "share_data";

    public static void save(Context context, String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            // Closing first flushes the stream's buffered block data; without it, toByteArray
            // could return incomplete bytes.
            oos.close();
            // DEFAULT inserts line breaks, and decoding with DEFAULT in get accepts them.
            sp.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (IOException e) {
            // A value that fails to serialize, such as a non-Serializable one, leaves any earlier
            // stored value in place.
            e.printStackTrace();
        }
    }

    public static Object get(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String text = sp.getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object value = ois.readObject();
            ois.close();
            return value;
        } catch (IOException | ClassNotFoundException e) {
            // Unreadable bytes, or a stored class that no longer matches, give null, the same as a
            // missing key.
            e.printStackTrace();
            return null;
        }
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().remove(key).apply();
    }
}
