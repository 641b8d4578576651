/*
 * Stands in for the SMS gateway of the app's backend, which can't be had: each code is printed
 * on the server's output instead of being sent to the phone.
 */
package com.obreno.information.backend;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Sms {
    private static final long VALID_MILLIS = 5 * 60 * 1000;

    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Long> sentAt = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Makes a new code for the phone; it replaces any earlier one. */
    public String send(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        sentAt.put(phone, System.currentTimeMillis());
        System.out.println("[sms] code for " + phone + ": " + code);
        return code;
    }

    /** The last code sent to the phone and not yet used, as the phone's owner would read it. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Null when the code is the one sent to the phone (it is used up then), else the reason. */
    public String check(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() - sentAt.get(phone) > VALID_MILLIS) {
            codes.remove(phone);
            return "验证码已过期，请重新获取";
        }
        if (!sent.equals(code)) {
            return "验证码错误";
        }
        codes.remove(phone);
        return null;
    }
}
