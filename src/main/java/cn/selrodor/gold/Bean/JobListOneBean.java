/*
 * Holds one task row's four text fields: title, content, smallTitle and coin. They are set through
 * the setters by the code that builds the list.
 */
package cn.selrodor.gold.Bean;

/**
 * One row of the task lists; filled locally, not from a reply.
 */
public class JobListOneBean {
    private String title;
    private String content;
    private String smallTitle;
    /**
     * coin is text, so a caller adding up coins must parse it first. An unset field stays null.
     */
    private String coin;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSmallTitle() {
        return smallTitle;
    }

    public void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
