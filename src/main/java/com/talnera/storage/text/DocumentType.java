/*
 * Summarizes one document category for the type screen: a drawable id, a label and the summed size
 * of its files. Its checked flag starts false and is toggled by DocumentTypeCheckListener.
 */
package com.talnera.storage.text;

public class DocumentType {
    private int icon;
    private String label;
    private long size;
    private boolean checked;

    public DocumentType(int icon, String label, long size){
        this.icon = icon;
        this.label = label;
        this.size = size;
        checked = false;
    }

    public int getIcon() {
        return icon;
    }

    public void setChecked(boolean check){this.checked = check;}

    public String getLabel() {
        return label;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked(){return checked;}
}
