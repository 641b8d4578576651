/*
 * Collects app and device details from Android preferences and the package manager, then posts
 * them to an ad server and fetches ad settings from it. `init` fills the identity fields and
 * submits three independent background tasks to a pool of three threads, so they can run in any
 * order or at once. Each task builds a JSON body, encrypts it with `encryptDes`, sends it through
 * `postRequest` and, for the two tasks that read a reply, decodes it with `decryptDes`. Replies
 * set `enabled` and the ad fields; until a task succeeds those keep their initial values.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigClient {
    public int showTimes;
    public String adType;
    public String adImage;
    public String adAddress;
    public SharedPreferences settings;
    public String appId;
    public String appKey;
    public String deviceId;
    public String appName;
    public String packageName;
    /**
     * Shared by every request and reply; both cipher methods need its UTF-8 bytes to be exactly 8
     * long, since it serves as both the DES key and the CBC IV.
     */
    private final static String KEY = "YOUR_KEY";
    /**
     * Starts true and stays true unless the switch reply parses and carries a nonzero `data`
     * value.
     */
    public boolean enabled = true;

    /**
     * Encrypts the text with DES/CBC (the key doubles as IV) and returns it as upper-case hex.
     */
    public static String encryptDes(String s, String sKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec desKeySpec = new DESKeySpec(sKey.getBytes(StandardCharsets.UTF_8));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(sKey.getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] dataBlock = s.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = cipher.doFinal(dataBlock);
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with `0xff` turns a negative byte into its unsigned value, e.g. -5 becomes
            // 251 and prints as "fb" instead of a sign-extended string.
            String aHex = Integer.toHexString(aByte & 0xff);
            // Pads single digits so every byte takes two characters, e.g. 10 gives "a" then "0a";
            // `decryptDes` relies on this fixed width.
            if (aHex.length() < 2) {
                aHex = '0' + aHex;
            }
            sb.append(aHex);
        }
        return sb.toString().toUpperCase();
    }

    public static String postRequest(String url, String encryptDes) throws IOException {
        java.net.URL httpUrl = new java.net.URL(url);
        HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("accept", "*/*");
        conn.setRequestProperty("connection", "Keep-Alive");
        conn.setRequestProperty("Content-Type", "text/plain;charset=utf-8");
        conn.connect();

        // POST请求
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), StandardCharsets.UTF_8));
        out.write(encryptDes);
        out.close();

        // 读取响应
        if (conn.getResponseCode() == 200) {
            String lines;
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            while ((lines = reader.readLine()) != null) {
                // Lines are joined without separators, which keeps a multi-line hex reply as one
                // continuous string for `decryptDes`.
                sb.append(lines);
            }
            reader.close();
            return sb.toString();
        } else {
            throw new RuntimeException(conn.getResponseMessage());
        }
    }

    public static String decryptDes(String encryptDes, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Reads two hex characters per byte, so an odd-length reply silently drops its last
        // character; a non-hex pair throws `NumberFormatException`.
        byte[] bytesrc = new byte[encryptDes.length() / 2];
        for (int i = 0; i < bytesrc.length; i++) {
            int pos = i * 2;
            bytesrc[i] = (byte) (Integer.parseInt(encryptDes.substring(pos, pos + 2), 16));
        }
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        // Decodes the plaintext with the platform default charset, unlike `encryptDes`, which
        // encodes explicitly as UTF-8.
        return new String(cipher.doFinal(bytesrc));
    }

    public static AdConfigClient instance;
    public final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static AdConfigClient getInstance() {
        // Locking on the class means concurrent first calls still create only one instance.
        synchronized (AdConfigClient.class) {
            if (instance == null) {
                instance = new AdConfigClient();
            }
            return instance;
        }
    }

    /**
     * Returns the value it was given, not a value read back from the client.
     */
    public static boolean setEnabled(AdConfigClient client, boolean enabled) {
        client.enabled = enabled;
        return enabled;
    }

    public void init(Context context) {
        // Identity values come from one preference file while `settings` points at a second file,
        // which this class stores but never reads.
        SharedPreferences infoSettings = context.getSharedPreferences("ManGo", Context.MODE_PRIVATE);
        this.settings = context.getSharedPreferences("SmoothWeight", Context.MODE_PRIVATE);
        appId = infoSettings.getString("AppID", "");
        appKey = infoSettings.getString("AppKey", "");
        // When no stored id exists, a new random UUID is made on each `init` call and is not
        // written back, so the reported id can change between launches.
        deviceId = infoSettings.getString("OA_ID", UUID.randomUUID().toString());
        appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        packageName = context.getApplicationInfo().packageName;
        // Reports the app and device identity; the reply is ignored, and any failure is dropped
        // without retry.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject params = new JSONObject();
                    params.put("appId", appId);
                    params.put("appKey", appKey);
                    params.put("deviceId", deviceId);
                    params.put("appName", appName);
                    params.put("packageName", packageName);
                    String encryptDes = encryptDes(params.toString(), KEY);
                    postRequest("http://ads.example:8099/reportInfo/REPORT_TOKEN", encryptDes);
                } catch (Exception ignore) {
                }
            }
        });

        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject params = new JSONObject();
                    params.put("appId", appId);
                    String encryptDes = encryptDes(params.toString(), KEY);
                    String response = postRequest("http://ads.example:8099/switch/REPORT_TOKEN", encryptDes);
                    String decryptDes = decryptDes(response, KEY);
                    JSONObject jsonObject = new JSONObject(decryptDes);
                    // A `data` value of 0, or a missing key, keeps ads enabled; any other number
                    // disables them.
                    setEnabled(AdConfigClient.this, jsonObject.optInt("data", 0) == 0);
                } catch (Exception ignore) {
                }
            }
        });

        // Loads the ad content shown to the user; only the first entry of the `data` array is
        // used.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject params = new JSONObject();
                    params.put("appId", appId);
                    String encryptDes = encryptDes(params.toString(), KEY);
                    String response = postRequest("http://ads.example:8099/extension/EXTENSION_TOKEN", encryptDes);
                    String decryptDes = decryptDes(response, KEY);
                    JSONObject jsonObject = new JSONObject(decryptDes);
                    JSONArray data = jsonObject.optJSONArray("data");
                    if (data != null && data.length() > 0) {
                        JSONObject o = data.getJSONObject(0);
                        // Missing keys fall back to 0 for `showTimes` and to an empty string for
                        // the text fields, overwriting any earlier values.
                        showTimes = o.optInt("showTimes");
                        adType = o.optString("adType");
                        adImage = o.optString("adImage");
                        adAddress = o.optString("adAddress");
                    }
                } catch (Exception ignore) {
                }
            }
        });

    }
}
