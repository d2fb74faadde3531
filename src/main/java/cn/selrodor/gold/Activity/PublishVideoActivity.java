package cn.selrodor.gold.Activity;

/**
 * Upload a video (JobActivity, FaragmentTikTok imgupvideo).
 */
public class PublishVideoActivity extends PlainActivity {
    public PublishVideoActivity() {
        super("发布视频");
    }
}
