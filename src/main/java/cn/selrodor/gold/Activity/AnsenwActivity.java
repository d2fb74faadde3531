package cn.selrodor.gold.Activity;

/**
 * Quiz page (JobActivity dati).
 */
public class AnsenwActivity extends PlainActivity {
    public AnsenwActivity() {
        super("答题");
    }
}
