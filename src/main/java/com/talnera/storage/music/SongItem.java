/*
 * Holds one song's title, duration text, artist, size and file path. Its checked flag always
 * starts false and is changed only through setChecked, called by the list screen's listeners.
 */
package com.talnera.storage.music;

public class SongItem {
        private String title;
        private String duration;
        private String artist;
        /**
         * Held as an int and summed by MusicManagement into a long total.
         */
        private int size;
        private String path;
        private boolean checked;

    public SongItem(String title, String duration, String artist,  int size, String path) {
            this.title = title;
            this.duration = duration;
            this.artist = artist;
            this.size=size;
            this.checked=false;
            this.path=path;
        }

        public String getDuration() {
        return duration;
    }
        public void setChecked(boolean checked){ this.checked=checked;}

        public String getArtist() {
            return artist;
        }
public String getTitle(){return title;}

        public String getPath(){return path;}

        public int getSize(){return size;}
        public boolean isChecked(){return checked;}
}
