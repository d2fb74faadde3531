/*
 * Callback for the six-digit entry box: onInputFinished is required, while onInputChanged defaults
 * to doing nothing.
 */
package cn.selrodor.gold.wigde;

public abstract class OnInputListener {

    /**
     * 六位全部输入完成
     */
    public abstract void onInputFinished(String content);

    /**
     * 输入内容变化
     */
    public void onInputChanged(String text) {
    }
}
