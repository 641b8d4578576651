/*
 * Stands in for the app's backend, which can't be had: the invite endpoints of the backend
 * replacement (entering an inviter's code, the team counts).
 */
package com.obreno.information.backend;

import java.time.LocalDate;
import java.util.Locale;

public final class InviteArea implements Backend.Area {

    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.route("api/inviteAdd", this::inviteAdd);
        backend.route("api/signCounts", this::signCounts);
        backend.route("api/inviteCounts", this::inviteCounts);
    }

    private TaskArea tasks() {
        return backend.area(TaskArea.class);
    }

    /** Links the owner of the code (inviteUserId) to the user as inviter, once. */
    private Reply inviteAdd(Request request) {
        User user = TaskState.user(backend, request, "invitedUserId", "id");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        String code = request.string("inviteUserId");
        User inviter = code == null ? null : backend.users.byInviteCode(code.trim().toUpperCase(Locale.ROOT));
        if (inviter == null) {
            return Reply.fail(400, "邀请码不存在");
        }
        if (inviter == user) {
            return Reply.fail(400, "不能填写自己的邀请码");
        }
        if (user.userId.equals(inviter.inviterId)) {
            return Reply.fail(400, "不能互相邀请");
        }
        if (user.inviterId != null) {
            return Reply.fail(400, "已填写过邀请码");
        }
        user.inviterId = inviter.userId;
        user.inviterCode = inviter.inviteCode;
        TaskState.of(user).inviteTime = tasks().now();
        return Reply.ok("邀请成功", user.account());
    }

    /** The users the given one invited (fans), and how many of them signed in today. */
    private Reply signCounts(Request request) {
        User user = TaskState.user(backend, request, "id", "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        LocalDate today = tasks().today();
        int fans = 0;
        int signed = 0;
        for (User fan : backend.users.all()) {
            if (user.userId.equals(fan.inviterId)) {
                fans++;
                if (TaskState.of(fan).signedOn(today)) {
                    signed++;
                }
            }
        }
        return Reply.ok(TaskState.entry("funsCount", fans, "funsSignCount", signed));
    }

    /** Invites linked today, yesterday, in the last 7 days and in the last 30 days (today included). */
    private Reply inviteCounts(Request request) {
        User user = TaskState.user(backend, request, "id", "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        LocalDate today = tasks().today();
        int[] counts = new int[4];
        for (User fan : backend.users.all()) {
            if (user.userId.equals(fan.inviterId) && TaskState.of(fan).inviteTime != null) {
                LocalDate day = TaskState.of(fan).inviteTime.toLocalDate();
                counts[0] += day.equals(today) ? 1 : 0;
                counts[1] += day.equals(today.minusDays(1)) ? 1 : 0;
                counts[2] += day.isAfter(today.minusDays(7)) ? 1 : 0;
                counts[3] += day.isAfter(today.minusDays(30)) ? 1 : 0;
            }
        }
        return Reply.ok(TaskState.entry("before0Date", counts[0], "before1Date", counts[1],
                "before7Date", counts[2], "before30Date", counts[3]));
    }
}
