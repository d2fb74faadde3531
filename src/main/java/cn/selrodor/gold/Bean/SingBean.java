package cn.selrodor.gold.Bean;

/**
 * Sign-in state of /memberSign/member/read.json: days signed and the time of the last sign-in ("yyyy-MM-dd HH:mm:ss").
 */
public class SingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int signCount;
        private String updateTime;

        public int getSignCount() {
            return signCount;
        }

        public void setSignCount(int signCount) {
            this.signCount = signCount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
