/*
 * Carries one listing record of many string, int, long and double fields that pass through the
 * object unchanged; the only derived value comes from getPrice_name, which substitutes a fixed
 * label when the stored name is empty. Most fields are public and also have getters and setters,
 * so direct writes and setter calls change the same state, while the private fields are reached
 * only through their accessors. A few fields start with non-default values (car_type 3, mType 1,
 * an empty img_arr, an empty deposit_money), which a fresh object reports before anything is set.
 * toString dumps most fields in one string.
 */
package com.cyravan.bean;

import androidx.annotation.NonNull;

import com.cyravan.sunautodaren.bean.BaseBean;
import com.cyravan.sunautodaren.utils.StringUtils;

import java.util.Collections;
import java.util.List;

public class CarSourceInfo extends BaseBean {
    public String id;
    public String car_brand_id;//品牌id
    public String brand_photo;//品牌logo
    public String catalogname;//车名称
    public String remark;//备注
    public String car_city;//车辆所在城市
    public String car_area;//车辆所在区县
    public String car_series_photo;//车系图片
    public String car_series_name;//车系名称
    public String car_series_id;//车系id
    public String main_img;
    public String index_img;
    public String new_car_catalog_id;//车型ID
    public String lname;//车型名称
    private String catalogname_search;//车型名称 查询用
    public String can_exhibition_car;//是否可看车
    public String out_look_format;//外观
    public String car_specify;//车型配置规格
    public String displayorder;
    public String car_video;//视频
    /**
     * A double defaulting to 0.0, while guide_price, want_price, member_price and the other prices
     * are kept as strings, so only those string fields need converting before arithmetic.
     */
    public double discount_price = 0.0;
    public String discount;//折扣
    public String guide_price;//指导价
    public String red_packet_money; //红包金额
    /**
     * Starts at 0L until assigned; its getter is named getOriginTime, and there is no
     * getUpdate_time.
     */
    public long update_time = 0L;
    /**
     * Private int, unlike the string money fields around it; toString prints it unquoted.
     */
    private int earnest_money; //意向金
    /**
     * Defaults to 3, so an object whose car_type is never set still reports 3 rather than 0.
     */
    public int car_type = 3;
    public String count;//在售车辆数
    public String process;
    /**
     * Starts as Collections.emptyList(), which is immutable: adding to it throws
     * UnsupportedOperationException, so a new list must be supplied through setImg_arr before
     * items can be added.
     */
    public List<String> img_arr = Collections.emptyList();
    public String sell_area;
    public String in_look;
    public String out_look;
    public String want_price;//期望价格
    public String start_time;
    public String arrive_time;
    public String souce_belong;
    /**
     * Separate from deposit_money below and never kept in step with it, so writing one leaves the
     * other unchanged; depositMoney starts null while deposit_money starts as an empty string.
     */
    private String depositMoney;// 定金
    /**
     * Public int with no initialiser, so it reads 0 until assigned.
     */
    public int state;
    private String deposit_money = "";
    public String reject_reason;
    public String is_hide;
    public String countdown_time;
    public String is_member_merchandise;//是否是"会员商品"
    public String member_price;//销售价格
    public String end_time;
    public String min_price;
    public String max_price;
    private String p2;
    public String p1;
    private String price_up_down;//同款车型市场均价及涨跌幅
    public String pick_car_citys;
    private String car_brand_name;//品牌名称
    /**
     * Read and written only through get_version_ and set_version_, whose names keep the field's
     * leading and trailing underscores.
     */
    private long _version_;
    private long add_time;
    private int is_official;
    private int spec_type;
    public int source_type;
    private int classifition_id;
    private int is_delete;
    public String iway;
    private int iyear;
    private int is_approve;
    private int is_sell;
    /**
     * Exposed only through getPrice_name, which never returns it when it is empty.
     */
    private String price_name;
    /**
     * A long kept alongside the String countdown_time; the two are independent and nothing in this
     * class converts between them.
     */
    private long remaining_time;
    /**
     * Defaults to 1; reachable directly and through getmType and setmType.
     */
    public int mType = 1;
    public String classify;
    private int is_4s;
    public String sale_region;
    private int score;
    private int rank;
    private int car_num;
    private int sales_volume;
    private int sort;
    private String company_name;

    /**
     * Falls back to the fixed label "优惠价" whenever StringUtils.isEmpty reports price_name empty;
     * for example, after setPrice_name("") this returns that label, while after setPrice_name("X")
     * it returns "X".
     */
    public String getPrice_name() {
        return StringUtils.isEmpty(price_name) ? "优惠价" : price_name;
    }

    @Override
    @NonNull
    public String toString() {
        // Field order differs from declaration order, and state and discount_price are printed
        // inside quotes though they are numeric. car_series_photo, out_look_format, car_specify,
        // price_name and sale_region are not printed. img_arr and can_exhibition_car are appended
        // after the closing brace: a null or empty img_arr prints as nothing, otherwise the list's
        // own toString is used, so an ArrayList holding "a" and "b" gives ", img_arr= [a, b]".
        return "CarSourceInfo{" +
                "depositMoney='" + depositMoney + '\'' +
                ", new_car_catalog_id='" + new_car_catalog_id + '\'' +
                ", id='" + id + '\'' +
                ", car_series_id='" + car_series_id + '\'' +
                ", car_brand_id='" + car_brand_id + '\'' +
                ", catalogname='" + catalogname + '\'' +
                ", in_look='" + in_look + '\'' +
                ", out_look='" + out_look + '\'' +
                ", guide_price='" + guide_price + '\'' +
                ", want_price='" + want_price + '\'' +
                ", state='" + state + '\'' +
                ", sell_area='" + sell_area + '\'' +
                ", car_area='" + car_area + '\'' +
                ", car_city='" + car_city + '\'' +
                ", pick_car_citys='" + pick_car_citys + '\'' +
                ", arrive_time='" + arrive_time + '\'' +
                ", souce_belong='" + souce_belong + '\'' +
                ", remark='" + remark + '\'' +
                ", count='" + count + '\'' +
                ", process='" + process + '\'' +
                ", discount='" + discount + '\'' +
                ", discount_price='" + discount_price + '\'' +
                ", red_packet_money='" + red_packet_money + '\'' +
                ", iway='" + iway + '\'' +
                ", displayorder='" + displayorder + '\'' +
                ", brand_photo='" + brand_photo + '\'' +
                ", lname='" + lname + '\'' +
                ", update_time=" + update_time +
                ", p1='" + p1 + '\'' +
                ", car_series_name='" + car_series_name + '\'' +
                ", main_img='" + main_img + '\'' +
                ", index_img='" + index_img + '\'' +
                ", classify='" + classify + '\'' +
                ", car_video='" + car_video + '\'' +
                ", min_price='" + min_price + '\'' +
                ", max_price='" + max_price + '\'' +
                ", reject_reason='" + reject_reason + '\'' +
                ", is_approve=" + is_approve +
                ", is_sell=" + is_sell +
                ", is_hide='" + is_hide + '\'' +
                ", source_type=" + source_type +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", countdown_time='" + countdown_time + '\'' +
                ", is_4s=" + is_4s  +
                ", is_member_merchandise='" + is_member_merchandise + '\'' +
                ", member_price='" + member_price + '\'' +
                ", deposit_money='" + deposit_money + '\'' +
                ", car_type=" + car_type +
                ", remaining_time=" + remaining_time +
                ", mType=" + mType +
                ", score=" + score +
                ", rank=" + rank +
                ", car_num=" + car_num +
                ", classifition_id=" + classifition_id +
                ", sales_volume=" + sales_volume +
                ", iyear=" + iyear +
                ", sort=" + sort +
                ", company_name='" + company_name + '\'' +
                ", p2='" + p2 + '\'' +
                ", price_up_down='" + price_up_down + '\'' +
                ", is_official=" + is_official +
                ", car_brand_name='" + car_brand_name + '\'' +
                ", spec_type=" + spec_type +
                ", earnest_money=" + earnest_money +
                ", is_delete=" + is_delete +
                ", catalogname_search='" + catalogname_search + '\'' +
                ", add_time=" + add_time +
                ", _version_=" + _version_ +
                '}' +  ", img_arr= " + ((img_arr == null || img_arr.size() == 0) ? "" : img_arr) + ", can_exhibition_car= " + can_exhibition_car;
    }


    /**
     * Returns the double as stored; 0.0 can mean either never set or an actual zero, and this
     * class cannot tell them apart.
     */
    public double getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show up in this object;
     * it is null after setImg_arr(null).
     */
    public List<String> getImg_arr() {
        return img_arr;
    }

    /**
     * Stores the given reference without copying; null is accepted, and toString prints it the
     * same way as an empty list.
     */
    public void setImg_arr(List<String> img_arr) {
        this.img_arr = img_arr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatalogname() {
        return catalogname;
    }

    public void setCatalogname(String catalogname) {
        this.catalogname = catalogname;
    }

    public String getCar_brand_id() {
        return car_brand_id;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public String getBrand_photo() {
        return brand_photo;
    }

    public void setBrand_photo(String brand_photo) {
        this.brand_photo = brand_photo;
    }

    /**
     * Getter for update_time under a different name; it returns 0 until setUpdate_time or a direct
     * field write sets a value.
     */
    public long getOriginTime() {
        return update_time;
    }

    /**
     * Paired with getOriginTime, not with a getUpdate_time.
     */
    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCar_city() {
        return car_city;
    }

    public void setCar_city(String car_city) {
        this.car_city = car_city;
    }

    public String getCar_area() {
        return car_area;
    }

    public void setCar_area(String car_area) {
        this.car_area = car_area;
    }

    public String getCar_series_id() {
        return car_series_id;
    }

    public void setCar_series_id(String car_series_id) {
        this.car_series_id = car_series_id;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getMain_img() {
        return main_img;
    }

    public void setMain_img(String main_img) {
        this.main_img = main_img;
    }

    public String getCar_series_name() {
        return car_series_name;
    }

    public void setCar_series_name(String car_series_name) {
        this.car_series_name = car_series_name;
    }

    public String getIn_look() {
        return in_look;
    }

    public void setIn_look(String in_look) {
        this.in_look = in_look;
    }

    public String getOut_look() {
        return out_look;
    }

    public void setOut_look(String out_look) {
        this.out_look = out_look;
    }

    public String getWant_price() {
        return want_price;
    }

    public void setWant_price(String want_price) {
        this.want_price = want_price;
    }

    /**
     * An int here, although toString prints it inside quotes.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getNew_car_catalog_id() {
        return new_car_catalog_id;
    }

    public void setNew_car_catalog_id(String new_car_catalog_id) {
        this.new_car_catalog_id = new_car_catalog_id;
    }

    public String getIndex_img() {
        return index_img;
    }

    public void setIndex_img(String index_img) {
        this.index_img = index_img;
    }

    public String getRed_packet_money() {
        return red_packet_money;
    }

    public void setRed_packet_money(String red_packet_money) {
        this.red_packet_money = red_packet_money;
    }

    public void setCar_video(String car_video) {
        this.car_video = car_video;
    }

    public String getPick_car_citys() {
        return pick_car_citys;
    }

    public void setPick_car_citys(String pick_car_citys) {
        this.pick_car_citys = pick_car_citys;
    }

    public String getOut_look_format() {
        return out_look_format;
    }

    public void setOut_look_format(String out_look_format) {
        this.out_look_format = out_look_format;
    }

    public String getSell_area() {
        return sell_area;
    }

    public void setSell_area(String sell_area) {
        this.sell_area = sell_area;
    }

    public String getCar_specify() {
        return car_specify;
    }

    public void setCar_specify(String car_specify) {
        this.car_specify = car_specify;
    }

    public String getIs_member_merchandise() {
        return is_member_merchandise;
    }

    public void setIs_member_merchandise(String is_member_merchandise) {
        this.is_member_merchandise = is_member_merchandise;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getCountdown_time() {
        return countdown_time;
    }

    public void setCountdown_time(String countdown_time) {
        this.countdown_time = countdown_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCar_video() {
        return car_video;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getP2() {
        return p2;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public int getIyear() {
        return iyear;
    }

    public void setIyear(int iyear) {
        this.iyear = iyear;
    }

    public String getIway() {
        return iway;
    }

    public void setIway(String iway) {
        this.iway = iway;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getP1() {
        return p1;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    /**
     * Accessors for the depositMoney field only; deposit_money has its own pair further down.
     */
    public String getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }

    /**
     * A fresh object reports 0 here until set_version_ is called.
     */
    public long get_version_() {
        return _version_;
    }

    public void set_version_(long _version_) {
        this._version_ = _version_;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public String getSouce_belong() {
        return souce_belong;
    }

    public void setSouce_belong(String souce_belong) {
        this.souce_belong = souce_belong;
    }

    /**
     * Returns 3 on a fresh object because of the field initialiser.
     */
    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }

    public String getCatalogname_search() {
        return catalogname_search;
    }

    public void setCatalogname_search(String catalogname_search) {
        this.catalogname_search = catalogname_search;
    }

    public String getCan_exhibition_car() {
        return can_exhibition_car;
    }

    public void setCan_exhibition_car(String can_exhibition_car) {
        this.can_exhibition_car = can_exhibition_car;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public String getPrice_up_down() {
        return price_up_down;
    }

    public void setPrice_up_down(String price_up_down) {
        this.price_up_down = price_up_down;
    }

    /**
     * Sole writer of price_name; an empty value stored here makes getPrice_name return the fixed
     * label instead.
     */
    public void setPrice_name(String price_name) {
        this.price_name = price_name;
    }

    public int getSpec_type() {
        return spec_type;
    }

    public void setSpec_type(int spec_type) {
        this.spec_type = spec_type;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    /**
     * Returns an empty string on a fresh object, unlike getDepositMoney, which returns null until
     * set.
     */
    public String getDeposit_money() {
        return deposit_money;
    }

    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public String getCar_series_photo() {
        return car_series_photo;
    }

    public void setCar_series_photo(String car_series_photo) {
        this.car_series_photo = car_series_photo;
    }

    public int getIs_approve() {
        return is_approve;
    }

    public void setIs_approve(int is_approve) {
        this.is_approve = is_approve;
    }

    public String getSale_region() {
        return sale_region;
    }

    public void setSale_region(String sale_region) {
        this.sale_region = sale_region;
    }

    public int getIs_sell() {
        return is_sell;
    }

    public void setIs_sell(int is_sell) {
        this.is_sell = is_sell;
    }

    public int getEarnest_money() {
        return earnest_money;
    }

    public void setEarnest_money(int earnest_money) {
        this.earnest_money = earnest_money;
    }

    /**
     * Returns 0 until set; nothing in this class changes the value over time.
     */
    public long getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(long remaining_time) {
        this.remaining_time = remaining_time;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    /**
     * Accessors named after the mType field; the setter's parameter is called type, and a fresh
     * object returns 1.
     */
    public int getmType() {
        return mType;
    }

    public void setmType(int type) {
        this.mType = type;
    }

    public String getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(String is_hide) {
        this.is_hide = is_hide;
    }

    public int getClassifition_id() {
        return classifition_id;
    }

    public void setClassifition_id(int classifition_id) {
        this.classifition_id = classifition_id;
    }

    public int getIs_4s() {
        return is_4s;
    }

    public void setIs_4s(int is_4s) {
        this.is_4s = is_4s;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getCar_num() {
        return car_num;
    }

    public void setCar_num(int car_num) {
        this.car_num = car_num;
    }

    public int getSales_volume() {
        return sales_volume;
    }

    public void setSales_volume(int sales_volume) {
        this.sales_volume = sales_volume;
    }
}
