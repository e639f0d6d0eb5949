/*
 * Holds the logged-in user's profile, account and referral fields as a flat record, with flags as
 * strings and amounts as longs, stored without checks. Unlike the other entities it does not
 * extend BaseResponseBody, so it carries no response status fields of its own.
 */
package com.fenrania.efamily.entity;

/**
 * The logged-in user. isMember and isGetRed are "Y"/"N" flags; surplusIncome (the balance) is in cents.
 */
public class UserEntity {

    private String id;
    private String headImg;
    private String nickName;
    /**
     * A String flag rather than a boolean, so tests compare against the text; null means it was
     * not set.
     */
    private String isMember;
    /**
     * Primitive long, so a missing end time reads as 0. It is not checked against isMember here.
     */
    private long memberEndTime;
    /**
     * A long amount in the smallest unit; for example, 1234 stands for 12.34.
     */
    private long surplusIncome;
    private String alipayNo;
    private String alipayName;
    /**
     * A missing count reads as 0.
     */
    private int referrerUserCount;
    /**
     * Same string flag form as isMember; null when absent.
     */
    private String isGetRed;
    private String weixinUnionid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public long getMemberEndTime() {
        return memberEndTime;
    }

    public void setMemberEndTime(long memberEndTime) {
        this.memberEndTime = memberEndTime;
    }

    public long getSurplusIncome() {
        return surplusIncome;
    }

    public void setSurplusIncome(long surplusIncome) {
        this.surplusIncome = surplusIncome;
    }

    public String getAlipayNo() {
        return alipayNo;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public int getReferrerUserCount() {
        return referrerUserCount;
    }

    public void setReferrerUserCount(int referrerUserCount) {
        this.referrerUserCount = referrerUserCount;
    }

    public String getIsGetRed() {
        return isGetRed;
    }

    public void setIsGetRed(String isGetRed) {
        this.isGetRed = isGetRed;
    }

    public String getWeixinUnionid() {
        return weixinUnionid;
    }

    public void setWeixinUnionid(String weixinUnionid) {
        this.weixinUnionid = weixinUnionid;
    }
}
