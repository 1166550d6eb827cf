/*
 * Shows a full-screen popup with three linked wheels, for province, city and a third level, and
 * fills them with data loaded by the host AgentAuthApplyActivity. setProvinces shows its list and
 * at once asks the activity for the cities of the first entry, and setCities does the same for the
 * third level; picking an entry on a wheel repeats that request for the picked item. The picked
 * positions are kept in provinceIndex, cityIndex and countryIndex, where -1 marks an empty level,
 * and are read back through the getters after the confirm listener runs. The Activity passed in
 * must be an AgentAuthApplyActivity, because it is cast on every request and on confirm.
 */
package com.cyravan.sunautodaren.ui.agent.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.bean.AreaInfo;
import com.cyravan.sunautodaren.ui.agent.AgentAuthApplyActivity;

import java.util.List;

import jsc.kit.wheel.base.WheelItemView;
import jsc.kit.wheel.base.WheelItem;

/**
 * 选择所在地对话框
 */
public class AreaPickerPopup extends PopupWindow implements
        View.OnClickListener, PopupWindow.OnDismissListener {
    private final WheelItemView provinceWheel;
    private final WheelItemView cityWheel;
    private final WheelItemView countryWheel;
    private ConfirmClickListener listener;
    private Activity activity;
    /**
     * The lists are kept so that a wheel position can be mapped back to its AreaInfo; the
     * third-level list is never stored, only its selected index.
     */
    private List<AreaInfo> provinces;
    private List<AreaInfo> cities;
    /**
     * Each index is reset to 0 when its wheel gets a non-empty list and to -1 when the list is
     * empty; any -1 blocks confirm in onClick.
     */
    private int provinceIndex=0;
    private int cityIndex=0;
    private int countryIndex=0;

    @SuppressLint("ClickableViewAccessibility")
    public AreaPickerPopup(Activity context) {
        super(context);

        // Kept for the casts in setProvinces, setCities and onClick; release sets it to null, so
        // those calls need it before release.
        activity = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.area_picker_layout, null);

        provinceWheel = view.findViewById(R.id.province_wv);
        cityWheel = view.findViewById(R.id.city_wv);
        countryWheel = view.findViewById(R.id.country_wv);

        View cancelTv = view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(this);

        View setTv = view.findViewById(R.id.set_tv);
        setTv.setOnClickListener(this);

        // The mask colour covers the whole screen because width and height are MATCH_PARENT, and
        // the R.id.popup panel is drawn on top of it.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.color_mask)));

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable PopupWindow receives key events, so the back key can dismiss it.
        setFocusable(true);

        setAnimationStyle(R.style.pop_window_up_anim);
        // With clipping off, the window may extend past the screen bounds, for example under the
        // status bar.
        setClippingEnabled(false);
        // Every touch on the full-screen root view goes to onTouchOutside, which is how a tap on
        // the mask closes the popup.
        view.setOnTouchListener((v, event) -> onTouchOutside(view, v, event));
        setOnDismissListener(this);

        // In each wheel callback the constructor's Activity goes in as the first argument and the
        // wheel's own argument goes in as the second.
        provinceWheel.setOnSelectedListener((view1, index) -> onProvinceSelected(context,view1,index));
        cityWheel.setOnSelectedListener((view2, index) -> onCitySelected( context,view2, index));
        countryWheel.setOnSelectedListener((view1, index) -> onCountrySelected(view1,index));
    }

    /**
     * When the finger lifts outside the bounds of R.id.popup, the popup is dismissed; for example,
     * with the panel top at 800, a lift at y=50 dismisses. A lift inside the bounds does nothing
     * here.
     */
    private boolean onTouchOutside(View view, View contentPopup, MotionEvent event) {
        int popupContentHeight = view.findViewById(R.id.popup).getTop();
        int popupContentBottom = view.findViewById(R.id.popup).getBottom();
        int popupContentLeft = view.findViewById(R.id.popup).getLeft();
        int popupContentRight = view.findViewById(R.id.popup).getRight();

        int action = event.getAction();
        int y = (int) event.getY();
        int x = (int) event.getX();

        if (action == MotionEvent.ACTION_UP) {
            if (y < popupContentHeight ||
                    y > popupContentBottom ||
                    x < popupContentLeft ||
                    x > popupContentRight) {
                dismiss();
            }
        }
        // Returning true for ACTION_DOWN is what lets the later ACTION_UP reach this listener, so
        // every touch on the root is consumed.
        return true;
    }


    /**
     * 选择省份
     */
    private void onProvinceSelected(Activity dialog, Context view, int index) {
        // The index is stored before the checks, so a -1 from the wheel is recorded too and then
        // blocks confirm.
        provinceIndex = index;
        if (provinces != null && provinces.size() > 0) {
            if (index == -1) return;

            String choicedProvinceId = provinces.get(index).getId();
            // The request level is one below the province, for example pathlevel "1" gives 2,
            // which is sent as "2"; parseInt needs a numeric pathlevel here.
            int pathLevel = Integer.parseInt(provinces.get(index).getPathlevel()) + 1;
            LogUtils.d("SelectAreaPop", "select province = " + choicedProvinceId + ", pathLevel = "
                    + pathLevel + ", isEnd = " + provinces.get(index).isEnd());
            ((AgentAuthApplyActivity) dialog).getAllCity(choicedProvinceId, pathLevel + "");
        }
    }
    /**
     * 选择城市
     * */
    private void onCitySelected(Activity dialog, Context view, int index) {
        cityIndex = index;
        if (cities != null && cities.size() > 0) {
            if (index == -1)return;

            String choicedCityId = cities.get(index).getId();
            int pathLevel = Integer.parseInt(cities.get(index).getPathlevel())+1;
            LogUtils.d("SelectAreaPop", "select city = " + choicedCityId + ", pathLevel = "
                    + pathLevel + ", isEnd = " + cities.get(index).isEnd());
            ((AgentAuthApplyActivity) dialog).getAllCountry(choicedCityId, pathLevel+"");
        }
    }
    /**
     * 选择乡镇镇
     */
    private void onCountrySelected(Context context, int index){
        // Only records the position, because no level lies below this one.
        countryIndex = index;
    }


    /**
     * Requires a non-null list. The list reference is stored as it is, not copied, so release
     * later clears the caller's own list.
     */
    public void setProvinces(List<AreaInfo> provinces){
        this.provinces = provinces;
        if (provinces.size()>0) {
            WheelItem[] numbers = new WheelItem[provinces.size()];
            for (int i = 0; i < provinces.size(); i++) {
                numbers[i] = new WheelItem(provinces.get(i).getName());
            }
            provinceWheel.setItems(numbers);
            // Resets the selection to the first entry so that a position from an earlier list is
            // not carried over.
            provinceWheel.setSelectedIndex(0);
            provinceIndex = 0;

            //设置完省级后，拿到省级的第一个的id然后再次请求市级
            if (provinces.size()>0){
                String choicedProvinceId = provinces.get(0).getId();
                String pathLevelZ = provinces.get(0).getPathlevel();
                // The city request is skipped when the first province has an empty id or
                // pathlevel, and the city wheel then keeps its old contents.
                if (!TextUtils.isEmpty(choicedProvinceId) && !TextUtils.isEmpty(pathLevelZ)) {
                    int pathLevel = Integer.parseInt(pathLevelZ) + 1;
                    LogUtils.d("SelectAreaPop", "select province = " + choicedProvinceId + ", pathLevel = "
                            + pathLevel + ", isEnd = " + provinces.get(0).isEnd());
                    ((AgentAuthApplyActivity) activity).getAllCity(choicedProvinceId, pathLevel + "");
                }
            }

        }else{
            // A single blank item keeps the wheel non-empty while the -1 index marks that no
            // province is chosen.
            provinceIndex=-1;//未选择省份
            WheelItem[] numbers = {new WheelItem("")};
            provinceWheel.setItems(numbers);
        }
        if (provinceIndex!=-1)provinceWheel.setSelectedIndex(provinceIndex);
    }

    /**
     * 设置市级时同时显示第一个
     * @param cities city
     */
    public void setCities(List<AreaInfo> cities){

        // Works like setProvinces: it stores the list, fills the wheel, requests the third level
        // for the first city and selects index 0, or shows one blank item and sets -1 when the
        // list is empty.
        this.cities = cities;
        if (cities.size()>0) {
            WheelItem[] numbers = new WheelItem[cities.size()];
            for (int i = 0; i < cities.size(); i++) {
                numbers[i] = new WheelItem(cities.get(i).getName());
            }
            cityWheel.setItems(numbers);

            //设置完市级后，拿到镇级的第一个的id然后再次请求镇级
            if (cities.size()>0){
                String choicedCityId = cities.get(0).getId();
                String pathLevelZ = cities.get(0).getPathlevel();
                if (!TextUtils.isEmpty(choicedCityId) && !TextUtils.isEmpty(pathLevelZ)) {
                    int pathLevel = Integer.parseInt(pathLevelZ) + 1;
                    LogUtils.d("SelectAreaPop", "select city = " + choicedCityId + ", pathLevel = "
                            + pathLevel + ", isEnd = " + cities.get(0).isEnd());
                    ((AgentAuthApplyActivity) activity).getAllCountry(choicedCityId, pathLevel + "");
                }
            }

            // The index is set after the request is sent, and the wheel is moved to it at the end
            // of the method.
            cityIndex = 0;
        }else{
            cityIndex = -1;//未选择城市
            WheelItem[] numbers = {new WheelItem("")};
            cityWheel.setItems(numbers);
        }
        if (cityIndex!=-1)cityWheel.setSelectedIndex(cityIndex);
    }

    /**
     * 设置镇级、同时默认选中第一个
     * @param countries sstown
     */
    public void setCountries(List<AreaInfo> countries) {

        if (countries.size()>0) {
            countryIndex=0;
            WheelItem[] numbers = new WheelItem[countries.size()];
            for (int i = 0; i < countries.size(); i++) {
                numbers[i] = new WheelItem(countries.get(i).getName());
            }
            countryWheel.setItems(numbers);
        }else{
            countryIndex=-1;//未选择乡镇
            WheelItem[] numbers = {new WheelItem("")};
            countryWheel.setItems(numbers);
        }
        if (countryIndex!=-1)countryWheel.setSelectedIndex(countryIndex);
    }



    /**
     * 释放m哟行的资源
     */
    public void release() {
        // Drops the activity reference and empties both stored lists, which are the same objects
        // the caller passed to the setters.
        if (activity != null) {
            activity = null;
        }
        if (provinces != null) {
            provinces.clear();
            provinces = null;
        }
        if (cities != null) {
            cities.clear();
            cities = null;
        }

    }

    @Override
    public void onClick(View view) {
        // With no listener set, both buttons only dismiss.
        if (listener != null) {
            if (view.getId() == R.id.set_tv) {
                // Confirm is silently ignored, and the popup stays open, unless no wheel is
                // scrolling, neither request flag is set, every level has a selection, and both
                // delay flags are true.
                boolean isRequestIng = ((AgentAuthApplyActivity)activity ).isRequesting();
                boolean isRequestIng1 = ((AgentAuthApplyActivity)activity ).isRequesting1();
                boolean isRequestExit = ((AgentAuthApplyActivity)activity ).isDelay();
                boolean isRequestExit1 = ((AgentAuthApplyActivity)activity ).isDelay1();
                if ((!provinceWheel.isScrolling())
                        && ((!cityWheel.isScrolling()))
                        && ((!countryWheel.isScrolling()))
                       && (!isRequestIng)&&(!isRequestIng1)
                        && provinceIndex!=-1
                        && cityIndex!=-1
                        && countryIndex!=-1
                        && isRequestExit
                        && isRequestExit1){
                    // The listener runs before dismiss, and onDismiss then clears it, so
                    // setListener must be called again before each showing.
                    listener.onViewClick(view);
                    dismiss();
                }
            } else {
                // Cancel, or any other view registered with this listener, closes the popup
                // without calling the listener.
                dismiss();
            }
        } else {
            dismiss();
        }
    }



    /**
     * Each index getter returns -1 when its level was empty.
     */
    public int getCityIndex() {
        return cityIndex;
    }

    public int getCountryIndex() {
        return countryIndex;
    }

    /**
     * Returns the stored list itself, which is null after release.
     */
    public List<AreaInfo> getProvinces() {
        return provinces;
    }

    /**
     * 获取选择的省
     */
    public int getProvinceIndex() {
        return provinceIndex;
    }

    @Override
    public void onDismiss() {
        // The listener is cleared on every dismissal, whether by confirm, cancel, an outside tap
        // or the back key.
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * 设置监听
     */
    public void setListener(ConfirmClickListener listener) {
        this.listener = listener;
    }
}
