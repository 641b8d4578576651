/*
 * Serializable record of one user's account, with every field held as a string so that
 * AccountManager can store and restore the whole object.
 */
package com.obreno.information.data;

import java.io.Serializable;

public class Account  implements Serializable {
    public String userId;
    public String email;
    public String imgKey;
    public String loginCode;
    public String name;
    public String phone;
    public String salt;
    public String sex;
    public String inviterId;
    public String inviterCode;
    public String inviteCode;

    public String socreAmount;//账号积分余额

    public String cashAmount;//账号余额

    public String alipayId;
}
