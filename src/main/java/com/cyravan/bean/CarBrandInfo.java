/*
 * Mutable data holder extending BaseBean whose only logic is in getPhoto, which maps the stored
 * photo path through the inherited toImgUrl; every other accessor reads or writes its field
 * directly.
 */
package com.cyravan.bean;

import com.cyravan.sunautodaren.bean.BaseBean;

import androidx.annotation.NonNull;

public class CarBrandInfo extends BaseBean {

    private int catalogid;
    private int fatherid;
    private String catalogname;
    private String photo;
    private String lname;
    /**
     * Starts false and changes only through setSelect; toString prints it, so a logged copy shows
     * the current selection state.
     */
    private boolean select = false;
    private double guidePrice;

    /**
     * Returns an empty string when no photo is set, so callers never receive null from here;
     * otherwise the raw value goes through toImgUrl and its result is returned.
     */
    public String getPhoto() {
        if (photo == null) {
            return "";
        }
        return toImgUrl(photo);
    }

    public int getCatalogid() {
        return catalogid;
    }

    public String getCatalogname() {
        return catalogname;
    }

    public int getFatherid() {
        return fatherid;
    }

    public double getGuidePrice() {
        return guidePrice;
    }

    public String getLname() {
        return lname;
    }

    public boolean isSelect() {
        return select;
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

    public void setGuidePrice(double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints the raw photo field, not the getPhoto result.
        return "CarBrandInfo{" +
                "catalogid=" + catalogid +
                ", fatherid=" + fatherid +
                ", catalogname='" + catalogname + '\'' +
                ", photo='" + photo + '\'' +
                ", lname='" + lname + '\'' +
                ", select=" + select +
                ", guidePrice = " + guidePrice +
                '}';
    }
}
