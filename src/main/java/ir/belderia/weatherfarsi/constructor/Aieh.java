package ir.belderia.weatherfarsi.constructor;

/**
 * A verse: its text, its number in the sura and the path of its recitation.
 */
public class Aieh {
    private final String matn;
    private final int id;
    private final String mediaPath;

    public Aieh(String matn, int id, String mediaPath) {
        this.matn = matn;
        this.id = id;
        this.mediaPath = mediaPath;
    }

    public String getMatn() {
        return matn;
    }

    public int getId() {
        return id;
    }

    public String getMediaPath() {
        return mediaPath;
    }
}
