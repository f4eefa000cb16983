/*
 * Holds one image's id, title, file path, folder path, size, name and MIME type, plus a checked
 * flag that starts false. The flag is the only field that can change after construction.
 */
package com.talnera.storage.image;

public class ImageItem {

    private long id;
    private String title;
    /**
     * Used to load the thumbnail, while folderPath is the path that gets deleted and rescanned and
     * whose parent picks the row label.
     */
    private String filePath;
    private long size;
    private String name;
    /**
     * Toggled by ItemClickListener; the adapter, FloatReceiver and DeleteConfirmListener all read
     * it.
     */
    private boolean checked;
    private String mimeType;
    private String folderPath;

    public ImageItem(long id, String title, String filePath, long size, String name, String mimeType, String folderPath) {
        this.id = id;
        this.title = title;
        this.filePath = filePath;
        this.size = size;
        this.name = name;
        this.checked = false;
        this.mimeType = mimeType;
        this.folderPath = folderPath;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isChecked() {
        return checked;
    }

}
