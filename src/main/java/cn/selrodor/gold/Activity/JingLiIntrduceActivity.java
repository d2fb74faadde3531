/*
 * Shows the shared plain screen with its start extras under a fixed title.
 */
package cn.selrodor.gold.Activity;

/**
 * Shop entry 101.
 */
public class JingLiIntrduceActivity extends PlainActivity {
    public JingLiIntrduceActivity() {
        // A non-null title means the "name" extra never replaces it.
        super("经理介绍");
    }
}
