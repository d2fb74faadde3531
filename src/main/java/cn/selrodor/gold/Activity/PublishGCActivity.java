package cn.selrodor.gold.Activity;

/**
 * Publish a GC sell order (KuangFragment reljishou).
 */
public class PublishGCActivity extends PlainActivity {
    public PublishGCActivity() {
        super("发布GC寄售");
    }
}
