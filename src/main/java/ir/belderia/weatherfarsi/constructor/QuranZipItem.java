/*
 * Plain holder for one downloadable item: a name, URL, chapter and number, plus file, temp and
 * folder paths and a downloaded flag. Each public field is also reachable through a getter and a
 * setter that read and write that same field, so direct field access and accessor calls always
 * agree. Nothing is checked, so any string may be null, the ints start at 0 and the flag starts
 * false.
 */
package ir.belderia.weatherfarsi.constructor;

public class QuranZipItem {
    public String itemName;
    public String itemUrl;
    public String itemFilePath;
    public boolean itemIsDownloaded;
    public String itemTempPath;
    public int itemChapter;
    public int itemNumber;
    public String itemFolderPath;

    public String getItemFolderPath() {
        return itemFolderPath;
    }

    public void setItemFolderPath(String itemFolderPath) {
        this.itemFolderPath = itemFolderPath;
    }

    public String getItemTempPath() {
        return itemTempPath;
    }

    public void setItemTempPath(String itemTempPath) {
        this.itemTempPath = itemTempPath;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isItemIsDownloaded() {
        return itemIsDownloaded;
    }

    public void setItemIsDownloaded(boolean itemIsDownloaded) {
        this.itemIsDownloaded = itemIsDownloaded;
    }

    /**
     * Second name for setItemIsDownloaded: both assign itemIsDownloaded, so whichever one a caller
     * uses, isItemIsDownloaded and the public field show the result.
     */
    public void setItemDownloaded(boolean itemIsDownloaded) {
        this.itemIsDownloaded = itemIsDownloaded;
    }

    public String getItemFilePath() {
        return itemFilePath;
    }

    public void setItemFilePath(String itemFilePath) {
        this.itemFilePath = itemFilePath;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public int getItemChapter() {
        return itemChapter;
    }

    public void setItemChapter(int itemChapter) {
        this.itemChapter = itemChapter;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }
}
