/*
 * Holds a page of direct team members: data, then list, then a ListBean per member. Each member
 * has an avatar, name, mobile number, two activity counts, a face-auth flag and an id.
 * MineGroupListTwoBean reuses this ListBean for the second level, so changing its fields changes
 * both lists.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Direct team members of /memberCenter/get-myteam-search.
 */
public class MineGroupListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String headUrl;
            private String name;
            /**
             * mobileNo is text, so leading zeros and formatting stay as sent.
             */
            private String mobileNo;
            /**
             * packageActive and teamActive are boxed Integers, so an absent value stays null.
             * Unboxing one in that case, as in int n = getTeamActive(), throws
             * NullPointerException.
             */
            private Integer packageActive;
            private Integer teamActive;
            /**
             * isFaceAuth and memberId are primitive ints that read as 0 when absent, unlike the
             * two Integer fields above.
             */
            private int isFaceAuth;
            private int memberId;

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobileNo() {
                return mobileNo;
            }

            public void setMobileNo(String mobileNo) {
                this.mobileNo = mobileNo;
            }

            public Integer getPackageActive() {
                return packageActive;
            }

            public void setPackageActive(Integer packageActive) {
                this.packageActive = packageActive;
            }

            public Integer getTeamActive() {
                return teamActive;
            }

            public void setTeamActive(Integer teamActive) {
                this.teamActive = teamActive;
            }

            public int getIsFaceAuth() {
                return isFaceAuth;
            }

            public void setIsFaceAuth(int isFaceAuth) {
                this.isFaceAuth = isFaceAuth;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }
        }
    }
}
