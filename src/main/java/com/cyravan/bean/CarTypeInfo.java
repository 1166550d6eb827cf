/*
 * Mutable holder for a catalogue entry carrying ids, names, a photo, look fields and prices,
 * mostly as strings. Its one computed accessor, getGuidePrice, parses the stored guide_price
 * string into a double, while getGuide_price returns the same string untouched. Unlike
 * CarBrandInfo, getPhoto here returns the raw field without toImgUrl.
 */
package com.cyravan.bean;

import android.text.TextUtils;

import com.cyravan.sunautodaren.bean.BaseBean;

import androidx.annotation.NonNull;

public class CarTypeInfo extends BaseBean {

    private int catalogid;                  //车型id
    private int fatherid;
    /**
     * A String, while catalogid and fatherid are ints, so comparing it with the int ids of other
     * beans needs a conversion.
     */
    private String carbrandid;              //品牌id
    private String catalogname;
    private String photo;                   //图
    private String lname;                   //车名称
    private String guide_price;             //指导价
    private String out_look;
    private String in_look;
    private String car_brand_name;          //品牌名称
    private String car_series_name;         //车系名称
    private String displayorder;
    private String iway;
    /**
     * Held as a String here, whereas CarSourceInfo stores iyear as an int.
     */
    private String iyear;
    private String count;

    /**
     * Returns 0 when guide_price is null or empty, since TextUtils.isEmpty checks both; otherwise
     * Double.parseDouble reads it, so "12.58" gives 12.58 and " 9 " gives 9.0 because surrounding
     * whitespace is trimmed. Other non-numeric text such as "N/A" throws NumberFormatException,
     * which reaches the caller.
     */
    public double getGuidePrice() {
        if (TextUtils.isEmpty(guide_price)){
            return 0;
        }
        return Double.parseDouble(guide_price);
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public String getCar_series_name() {
        return car_series_name;
    }

    public String getCarbrandid() {
        return carbrandid;
    }

    public int getCatalogid() {
        return catalogid;
    }

    public String getCatalogname() {
        return catalogname;
    }

    public String getCount() {
        return count;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public int getFatherid() {
        return fatherid;
    }

    /**
     * Raw string behind getGuidePrice; returns null when unset, where getGuidePrice returns 0.
     */
    public String getGuide_price() {
        return guide_price;
    }

    public String getIn_look() {
        return in_look;
    }

    public String getIway() {
        return iway;
    }

    public String getIyear() {
        return iyear;
    }

    public String getLname() {
        return lname;
    }

    public String getOut_look() {
        return out_look;
    }

    /**
     * Returns the stored path as is; no toImgUrl mapping is applied.
     */
    public String getPhoto() {
        return photo;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public void setCar_series_name(String car_series_name) {
        this.car_series_name = car_series_name;
    }

    public void setCarbrandid(String carbrandid) {
        this.carbrandid = carbrandid;
    }

    public void setCatalogid(int catalogid) {
        this.catalogid = catalogid;
    }

    public void setCatalogname(String catalogname) {
        this.catalogname = catalogname;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public void setFatherid(int fatherid) {
        this.fatherid = fatherid;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public void setIn_look(String in_look) {
        this.in_look = in_look;
    }

    public void setIway(String iway) {
        this.iway = iway;
    }

    public void setIyear(String iyear) {
        this.iyear = iyear;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setOut_look(String out_look) {
        this.out_look = out_look;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints every declared field in declaration order, with guide_price as the raw string.
        return "CarTypeInfo{" +
                "catalogid=" + catalogid +
                ", fatherid=" + fatherid +
                ", carbrandid='" + carbrandid + '\'' +
                ", catalogname='" + catalogname + '\'' +
                ", photo='" + photo + '\'' +
                ", lname='" + lname + '\'' +
                ", guide_price='" + guide_price + '\'' +
                ", out_look='" + out_look + '\'' +
                ", in_look='" + in_look + '\'' +
                ", car_brand_name='" + car_brand_name + '\'' +
                ", car_series_name='" + car_series_name + '\'' +
                ", displayorder='" + displayorder + '\'' +
                ", iway='" + iway + '\'' +
                ", iyear='" + iyear + '\'' +
                ", count='" + count + '\'' +
                '}';
    }
}
