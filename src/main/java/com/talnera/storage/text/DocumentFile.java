/*
 * Holds one document's type label, name, path and size, plus a checked flag. The flag starts false
 * and is the only field with a setter.
 */
package com.talnera.storage.text;

public class DocumentFile{
    private String type;
    private String name;
    private String path;
    private long size;
    private boolean checked;

    public DocumentFile(String type,String name, String path, long size){
        this.type = type;
        this.name = name;
        this.size = size;
        this.path = path;
        checked = false;
    }

    public String getName() {
        return name;
    }

    public void setChecked(boolean check){this.checked = check;}

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getType(){
        return type;
    }

    public boolean isChecked(){return checked;}
}
