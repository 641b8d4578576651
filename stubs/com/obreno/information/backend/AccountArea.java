/*
 * Stands in for the app's backend, which can't be had: the account endpoints of the backend
 * replacement (SMS code, login, user info and updates, app version).
 */
package com.obreno.information.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AccountArea implements Backend.Area {

    /** The newest published version of the app, as CheckNewVersionActivity compares it. */
    public int latestVersionCode = 1;
    public String latestVersionName = "1.0";

    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.route("api/sendSMS", this::sendSMS);
        backend.route("api/login", this::login);
        backend.route("api/getUserInfo", this::getUserInfo);
        backend.route("api/infoUpdate", this::infoUpdate);
        backend.route("api/appVersion", this::appVersion);
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private Reply sendSMS(Request request) {
        String phone = request.string("phone");
        if (!isPhone(phone)) {
            return Reply.fail(400, "手机号格式不正确");
        }
        backend.sms.send(phone);
        return Reply.ok("验证码已发送", null);
    }

    /** Checks the SMS code; a phone seen for the first time becomes a new user. */
    private Reply login(Request request) {
        String phone = request.string("phone");
        String refusal = isPhone(phone) ? backend.sms.check(phone, request.string("loginCode")) : "手机号格式不正确";
        Map<String, Object> data = new LinkedHashMap<>();
        if (refusal != null) {
            data.put("result", false);
            data.put("message", refusal);
            return Reply.ok(refusal, data);
        }
        User user = backend.users.byPhone(phone);
        if (user == null) {
            user = backend.users.create(phone);
        }
        data.put("result", true);
        data.put("message", "登录成功");
        data.put("user", user.account());
        return Reply.ok("登录成功", data);
    }

    private Reply getUserInfo(Request request) {
        User user = backend.users.byId(request.string("userId"));
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        return Reply.ok(user.account());
    }

    /** Changes the name, or the phone when the SMS code sent to the new phone is given. */
    private Reply infoUpdate(Request request) {
        String userId = request.string("userId");
        User user = backend.users.byId(userId != null ? userId : request.string("id"));
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        String name = request.string("name");
        String phone = request.string("phone");
        if (name == null && phone == null) {
            return Reply.fail(400, "没有要修改的内容");
        }
        if (name != null && name.trim().isEmpty()) {
            return Reply.fail(400, "昵称不能为空");
        }
        if (phone != null) {
            if (!isPhone(phone)) {
                return Reply.fail(400, "手机号格式不正确");
            }
            User owner = backend.users.byPhone(phone);
            if (owner != null && owner != user) {
                return Reply.fail(400, "该手机号已被使用");
            }
            String refusal = backend.sms.check(phone, request.string("loginCode"));
            if (refusal != null) {
                return Reply.fail(400, refusal);
            }
            backend.users.changePhone(user, phone);
        }
        if (name != null) {
            user.name = name;
        }
        return Reply.ok("修改成功", user.account());
    }

    private Reply appVersion(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appVersion", latestVersionCode);
        data.put("appCode", latestVersionName);
        return Reply.ok(data);
    }
}
