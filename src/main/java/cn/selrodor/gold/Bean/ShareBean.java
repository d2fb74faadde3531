package cn.selrodor.gold.Bean;

/**
 * One share target of the share dialog; filled locally.
 */
public class ShareBean {
    private int id;
    private int img;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
