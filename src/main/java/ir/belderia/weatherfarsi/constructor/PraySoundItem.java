package ir.belderia.weatherfarsi.constructor;

/**
 * Holder for one downloadable sound item. The fields are public and, all but itemDownloadId, also
 * reachable through the getters and setters, which read and write the same state. Nothing is
 * checked, so any of the strings may be null.
 */
public class PraySoundItem {
    public String itemName;
    public int itemId;
    public int itemNumber;
    public String itemUrl;
    public String itemFilePath;
    public boolean itemIsDownloaded;
    public String itemTempPath;
    /** The id that App.downloadManager.add gave this item's download; 0 before one is queued. */
    public int itemDownloadId;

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

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }
}
