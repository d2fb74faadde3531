/*
 * Holds the member's superior in two separate objects under data. superior has a name, mobile
 * number and avatar, and superiorStatistics has the max and min team activity. Each can be null on
 * its own, so code reading the name should not assume the statistics exist, nor the reverse.
 */
package cn.selrodor.gold.Bean;

/**
 * Superior of the member and its team activity, from /memberCenter/get-myteam-superior-direct.
 */
public class NewGuroupBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Neither object is created here; both stay null until they are filled from the reply.
         */
        private SuperiorBean superior;
        private SuperiorStatisticsBean superiorStatistics;

        public SuperiorBean getSuperior() {
            return superior;
        }

        public void setSuperior(SuperiorBean superior) {
            this.superior = superior;
        }

        public SuperiorStatisticsBean getSuperiorStatistics() {
            return superiorStatistics;
        }

        public void setSuperiorStatistics(SuperiorStatisticsBean superiorStatistics) {
            this.superiorStatistics = superiorStatistics;
        }

        public static class SuperiorBean {
            private String name;
            private String mobileNo;
            /**
             * All superior fields are text and stay null when absent.
             */
            private String headUrl;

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

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }
        }

        public static class SuperiorStatisticsBean {
            /**
             * Unlike the Integer counts in MineGroupListBean, these are primitive ints, so an
             * absent figure reads as 0 rather than null.
             */
            private int maxTeamActive;
            /**
             * Nothing here enforces that minTeamActive is at most maxTeamActive.
             */
            private int minTeamActive;

            public int getMaxTeamActive() {
                return maxTeamActive;
            }

            public void setMaxTeamActive(int maxTeamActive) {
                this.maxTeamActive = maxTeamActive;
            }

            public int getMinTeamActive() {
                return minTeamActive;
            }

            public void setMinTeamActive(int minTeamActive) {
                this.minTeamActive = minTeamActive;
            }
        }
    }
}
