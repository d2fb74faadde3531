/*
 * Holds the team statistics reply as nested beans. data carries the star level and two child
 * objects: statistics, with a max and min team activity and team count, and starConfig, with a max
 * and min count. Every number is a primitive int, so a key the reply leaves out reads as 0, and a
 * caller cannot tell that apart from a real zero.
 */
package cn.selrodor.gold.Bean;

/**
 * Star level, team statistics and star thresholds of /memberCenter/get-team-statistics.
 */
public class BaseStartBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int, so a reply with no level reads as level 0.
         */
        private int starsLevel;
        /**
         * Both child objects stay null when the reply omits them. Reading a count through
         * getStatistics() or getStarConfig() therefore needs a null check first.
         */
        private StatisticsBean statistics;
        private StarConfigBean starConfig;

        public int getStarsLevel() {
            return starsLevel;
        }

        public void setStarsLevel(int starsLevel) {
            this.starsLevel = starsLevel;
        }

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public void setStatistics(StatisticsBean statistics) {
            this.statistics = statistics;
        }

        public StarConfigBean getStarConfig() {
            return starConfig;
        }

        public void setStarConfig(StarConfigBean starConfig) {
            this.starConfig = starConfig;
        }

        public static class StatisticsBean {
            /**
             * Team figures come in max and min pairs, one pair for activity and one for count.
             * Nothing here checks that max is at least min.
             */
            private int maxTeamActive;
            private int minTeamActive;
            private int maxTeamCount;
            private int minTeamCount;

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

            public int getMaxTeamCount() {
                return maxTeamCount;
            }

            public void setMaxTeamCount(int maxTeamCount) {
                this.maxTeamCount = maxTeamCount;
            }

            public int getMinTeamCount() {
                return minTeamCount;
            }

            public void setMinTeamCount(int minTeamCount) {
                this.minTeamCount = minTeamCount;
            }
        }

        public static class StarConfigBean {
            private int maxCount;
            private int minCount;

            public int getMaxCount() {
                return maxCount;
            }

            public void setMaxCount(int maxCount) {
                this.maxCount = maxCount;
            }

            public int getMinCount() {
                return minCount;
            }

            public void setMinCount(int minCount) {
                this.minCount = minCount;
            }
        }
    }
}
