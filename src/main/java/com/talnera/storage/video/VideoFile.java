package com.talnera.storage.video;

/**
 * One video entry. selected is 1 when the tile is checked and 0 when not.
 */
public class VideoFile {
    private String name;
    private String path;
    private String duration;
    private long size;
    private String thumbnailPath;
    private int selected;

    public VideoFile(String name, String path, String duration, long size, String thumbnailPath) {
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.size = size;
        this.thumbnailPath = thumbnailPath;
        this.selected = 0;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    /**
     * The cached thumbnail as a "file:/" URI; a video without one gives "file:/" alone.
     */
    public String getThumbnailPath() {
        return "file:/" + thumbnailPath;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
