package cn.selrodor.gold.Bean;

/**
 * EventBus event naming the main tab now shown; FaragmentTikTok plays its video only for id 0.
 */
public class FragmentBus {
    private int id;

    public FragmentBus(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
