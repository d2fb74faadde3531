/*
 * Models the member-info response as a root holding one data object of balances, quotas, codes,
 * profile text and flag values. Gson sends the same object both ways for the cache, so its field
 * names are the JSON keys for the response and for the cached copy alike.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Member info of /memberCenter/baseInfo.json; also cached as JSON under "USER_BEAN" and read back with Gson.
 */
public class UserInfoBean {
    /**
     * Null until set; reading back cached JSON that lacks data leaves it null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Renaming a field changes the JSON key Gson looks for, so the value stops loading from the
     * response, and an earlier cached copy leaves it at null or 0.
     */
    public static class DataBean {
        /**
         * Boxed Double and Integer fields can be null when a value was never set, and assigning
         * one straight to a primitive unboxes it and throws NullPointerException.
         */
        private Double pointsBalance;
        private Double coinBalance;
        /**
         * sellFee is a primitive double, so a missing value reads 0.0 and cannot be told apart
         * from a real zero fee.
         */
        private double sellFee;
        private String inviteCode;
        private String activeCode;
        private String mobileNo;
        /**
         * isFaceAuth is a primitive int, so when unset it reads 0, the same as an explicit 0.
         */
        private int isFaceAuth;
        private Double pointsSellQuota;
        /**
         * Null when never set, which is not the same as an empty tag list.
         */
        private List<String> pushTags;
        private String headUrl;
        private String nickName;
        private String memberNo;
        /**
         * starsLevel, packageActive, pushActive and zeroShopState are Integer, so each of them may
         * be null where isFaceAuth cannot be.
         */
        private Integer starsLevel;
        private Double todayPoints;
        private Integer packageActive;
        private Integer pushActive;
        private Integer zeroShopState;

        public Double getPointsBalance() {
            return pointsBalance;
        }

        public void setPointsBalance(Double pointsBalance) {
            this.pointsBalance = pointsBalance;
        }

        public Double getCoinBalance() {
            return coinBalance;
        }

        public void setCoinBalance(Double coinBalance) {
            this.coinBalance = coinBalance;
        }

        public double getSellFee() {
            return sellFee;
        }

        public void setSellFee(double sellFee) {
            this.sellFee = sellFee;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getActiveCode() {
            return activeCode;
        }

        public void setActiveCode(String activeCode) {
            this.activeCode = activeCode;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public int getIsFaceAuth() {
            return isFaceAuth;
        }

        public void setIsFaceAuth(int isFaceAuth) {
            this.isFaceAuth = isFaceAuth;
        }

        public Double getPointsSellQuota() {
            return pointsSellQuota;
        }

        public void setPointsSellQuota(Double pointsSellQuota) {
            this.pointsSellQuota = pointsSellQuota;
        }

        public List<String> getPushTags() {
            return pushTags;
        }

        public void setPushTags(List<String> pushTags) {
            this.pushTags = pushTags;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMemberNo() {
            return memberNo;
        }

        public void setMemberNo(String memberNo) {
            this.memberNo = memberNo;
        }

        public Integer getStarsLevel() {
            return starsLevel;
        }

        public void setStarsLevel(Integer starsLevel) {
            this.starsLevel = starsLevel;
        }

        public Double getTodayPoints() {
            return todayPoints;
        }

        public void setTodayPoints(Double todayPoints) {
            this.todayPoints = todayPoints;
        }

        public Integer getPackageActive() {
            return packageActive;
        }

        public void setPackageActive(Integer packageActive) {
            this.packageActive = packageActive;
        }

        public Integer getPushActive() {
            return pushActive;
        }

        public void setPushActive(Integer pushActive) {
            this.pushActive = pushActive;
        }

        public Integer getZeroShopState() {
            return zeroShopState;
        }

        public void setZeroShopState(Integer zeroShopState) {
            this.zeroShopState = zeroShopState;
        }
    }
}
