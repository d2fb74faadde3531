/*
 * Models a video-list response as a root list of rows, each with play and thumbnail addresses, a
 * name, and counts of comments, ups and shares. Rows built in code can be marked through mData and
 * kept in the same list as parsed videos.
 */
package cn.selrodor.gold.Bean;

import java.util.List;

/**
 * Videos of /video/mini-play-list; mData marks a local ad row.
 */
public class VideoListBean {
    /**
     * Stays null unless set, which is not the same as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * False unless set, so a row reads as an ordinary video unless its JSON carries the key or
         * code calls setmData(true).
         */
        private boolean mData;
        private String videoId;
        private String playUrl;
        private String videoName;
        private String thumbnail;
        /**
         * The counts are primitive ints, so a missing count reads 0.
         */
        private int comments;
        private int ups;
        private int shares;

        public boolean getmData() {
            return mData;
        }

        public void setmData(boolean mData) {
            this.mData = mData;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getUps() {
            return ups;
        }

        public void setUps(int ups) {
            this.ups = ups;
        }

        public int getShares() {
            return shares;
        }

        public void setShares(int shares) {
            this.shares = shares;
        }
    }
}
