package ir.belderia.weatherfarsi.constructor;

/**
 * A saying of a notable person: the person's name, the picture's file name in the assets and the
 * text.
 */
public class SokhanBozorgan {
    private final int id;
    private final String picName;
    private final String name;
    private final String matn;

    public SokhanBozorgan(int id, String picName, String name, String matn) {
        this.id = id;
        this.picName = picName;
        this.name = name;
        this.matn = matn;
    }

    public String getName() {
        return name;
    }

    public String getPicName() {
        return picName;
    }

    public String getMatn() {
        return matn;
    }
}
