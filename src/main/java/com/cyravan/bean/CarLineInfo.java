/*
 * Mutable holder for a catalogue entry with ids, names, a photo path and an iway string; getPhoto
 * passes the path through the inherited toImgUrl, while the rest are plain field accessors.
 */
package com.cyravan.bean;

import com.cyravan.sunautodaren.bean.BaseBean;

public class CarLineInfo extends BaseBean {

    private int catalogid;
    private int fatherid;
    private String catalogname;
    private String photo;
    private String lname;
    private String iway;

    public int getCatalogid() {
        return catalogid;
    }

    public String getCatalogname() {
        return catalogname;
    }

    public int getFatherid() {
        return fatherid;
    }

    public String getIway() {
        return iway;
    }

    public String getLname() {
        return lname;
    }

    /**
     * Unlike CarBrandInfo.getPhoto there is no null check here, so a null photo is handed to
     * toImgUrl as is and the result depends on that method.
     */
    public String getPhoto() {
        return toImgUrl(photo);
    }

    public void setCatalogid(int catalogid) {
        this.catalogid = catalogid;
    }

    public void setCatalogname(String catalogname) {
        this.catalogname = catalogname;
    }

    public void setFatherid(int fatherid) {
        this.fatherid = fatherid;
    }

    public void setIway(String iway) {
        this.iway = iway;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
