/*
 * Plain user-account record of public fields assigned and read directly, with no accessors,
 * validation or methods; the two amounts are ints defaulting to 0, while the rest are Strings.
 */
package com.obreno.information.model;

public class SigngiftModel{
	
	public String id;
	
	public String userId;
	
	public String loginCode;
	
	public String name;
	
	/** 登录密码 */
	public String pwd;
	
	public String sex;
	
	/** 注册时间 */
	public String createTime;
	
	/** 注册手机 */
	public String phone;
	
	/** 注册邮箱 */
	public String email;

	public String salt;
	
	/** 我上级邀请码 */
	public String inviterCode;
	
	/** 我的邀请码 */
	public String inviteCode;
	
	/** 上级用户id */
	public String inviterId;
	
	/** 头像key */
	public String imgKey;
	
	/** 积分 */
	public int socreAmount;
	
	/** 金额 */
	public int cashAmount;
	
	/** 支付宝账户 */
	public String alipayId;
	
	/** 输入邀请码的日期 */
	public String inviteDate;

}
