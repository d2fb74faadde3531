package cn.selrodor.gold.Activity;

/**
 * Publish a GC buy order (KuangFragment reljishou).
 */
public class PublishBuyGCActivity extends PlainActivity {
    public PublishBuyGCActivity() {
        super("发布GC收购");
    }
}
