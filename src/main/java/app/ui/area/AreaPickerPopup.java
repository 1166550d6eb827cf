/*
 * Shows a full-screen province and city picker over a colored mask, using two wheels from one
 * inflated layout with a third wheel hidden. setProvinces fills the province wheel. Scrolling that
 * wheel stores the index and calls getAllCity on the host, cast to StoreSearchActivity, with the
 * province id and its path level plus one; setCities then refills the city wheel. A position of -1
 * marks an empty list and blocks confirmation. Confirm runs the registered ConfirmClickListener
 * and then dismisses, after which callers read both positions.
 */
package app.ui.area;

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
import com.cyravan.sunautodaren.ui.agent.pop.ConfirmClickListener;
import com.cyravan.sunautodaren.ui.store.StoreSearchActivity;

import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelItemView;

public class AreaPickerPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * onClick casts this field to StoreSearchActivity, and onProvinceSelected casts the same
     * constructor argument, so the host must be one. release sets it to null.
     */
    private Activity activity;

    /**
     * onDismiss clears this on every close, so after each dismissal it must be set again, or the
     * next confirm click only dismisses.
     */
    private ConfirmClickListener listener;
    /**
     * The setters keep the caller's list objects rather than copies, so release() empties the
     * caller's lists as well.
     */
    private List<AreaInfo> provinces;
    private List<AreaInfo> cities;
    /**
     * Each position is the selected wheel index, or -1 while its list is empty. provincePosition
     * survives setProvinces calls while it stays in range, but each setCities call resets
     * cityPosition.
     */
    private int provincePosition = 0;
    private int cityPosition = 0;
    private final WheelItemView provinceWheel;
    private final WheelItemView cityWheel;

    @SuppressLint("ClickableViewAccessibility")
    public AreaPickerPopup(Activity context) {
        super(context);
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.area_picker_layout, null);
        provinceWheel = (WheelItemView)view.findViewById(R.id.province_wv);
        cityWheel = (WheelItemView)view.findViewById(R.id.city_wv);
        // The third wheel is hidden, so only two levels are picked.
        WheelItemView countryWheel = (WheelItemView)view.findViewById(R.id.country_wv);
        countryWheel.setVisibility(View.GONE);
        View cancelLabel = view.findViewById(R.id.cancel_tv);
        cancelLabel.setOnClickListener(this);
        View confirmLabel = view.findViewById(R.id.set_tv);
        confirmLabel.setOnClickListener(this);
        // Because the window is MATCH_PARENT both ways, the mask color fills the whole screen.
        // setClippingEnabled(false) lets the window extend past the screen edges.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.color_mask)));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_window_up_anim);
        setClippingEnabled(false);
        view.setOnTouchListener((view1, event) -> isOutsideTouch(view, view1, event));
        setOnDismissListener(this);
        provinceWheel.setOnSelectedListener((context12, i) -> onProvinceSelected(context, context12, i));

        cityWheel.setOnSelectedListener((context1, i) -> onCitySelected(context1, i));
    }

    /**
     * Dismisses when the finger lifts outside the child with id popup, and consumes every touch by
     * returning true. getTop and the others are relative to their parent, while event coordinates
     * are relative to the root, so the check assumes popup is a direct child of the root. Example:
     * with popup spanning y 1200 to 1920, a lift at y 300 dismisses, while a lift at y 1500 inside
     * its x range does not.
     */
    private boolean isOutsideTouch(View view, View view1, MotionEvent event) {
        int top = view.findViewById(R.id.popup).getTop();
        int bottom = view.findViewById(R.id.popup).getBottom();
        int left = view.findViewById(R.id.popup).getLeft();
        int right = view.findViewById(R.id.popup).getRight();
        int y = (int)event.getY();
        int x = (int)event.getX();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top || y > bottom || x < left || x > right) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * Looks up the chosen province and asks the host for its cities one path level down; for
     * example, pathlevel "1" sends "2". A pathlevel that is not numeric makes Integer.parseInt
     * throw NumberFormatException.
     */
    private void onProvinceSelected(Activity context, Context context1, int i) {
        provincePosition = i;
        List<AreaInfo> areaInfos = getProvinces();
        if (areaInfos != null && areaInfos.size() > 0) {
            if (provincePosition == -1) {
                return;
            }
            String province = areaInfos.get(provincePosition).getId();
            int pathLevel = Integer.parseInt(areaInfos.get(provincePosition).getPathlevel());
            int cityPathLevel = pathLevel + 1;
            LogUtils.d("select province = " + province + ", pathLevel = " + cityPathLevel + ", isEnd = " + areaInfos.get(provincePosition).isEnd());
            // Throws ClassCastException unless the activity passed to the constructor is a
            // StoreSearchActivity.
            StoreSearchActivity storeSearchActivity = (StoreSearchActivity)context;
            storeSearchActivity.getAllCity(province, cityPathLevel + "");
        }
    }

    /**
     * Only stores the index and logs. The chosen city is read later through getCityPosition.
     */
    private void onCitySelected(Context context, int i) {
        cityPosition = i;
        List<AreaInfo> areaInfoList = this.cities;
        if (areaInfoList != null && areaInfoList.size() > 0) {
            if (cityPosition == -1) {
                return;
            }
            String city = areaInfoList.get(cityPosition).getId();
            int cPathLevel = Integer.parseInt(areaInfoList.get(cityPosition).getPathlevel());
            int cityPathLevel = cPathLevel + 1;
            boolean end = areaInfoList.get(cityPosition).isEnd();
            LogUtils.d("cityPosition" + cityPosition + ", city = " + city + ", pathLevel = " + cityPathLevel + ", isEnd = " + end);
        }
    }

    /**
     * Afterwards getProvinces returns null, and both wheel callbacks return without doing anything
     * because their list checks fail.
     */
    public void release() {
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

    /**
     * 更新城市
     */
    public void setCities(List<AreaInfo> cities) {
        // cities must not be null, since size() is called on it. A non-empty list puts every name
        // on the wheel and selects index 0. An empty list shows one blank item and sets
        // cityPosition to -1, which blocks confirm until a non-empty list arrives.
        this.cities = cities;
        if (cities.size() > 0) {
            //初始化滚轮显示内容
            WheelItem[] items = new WheelItem[cities.size()];
            for (int i = 0; i < cities.size(); i++) {
                items[i] = new WheelItem(cities.get(i).getName());
            }
            cityWheel.setItems(items);
            cityPosition = 0;
        } else {
            cityPosition = -1;
            WheelItem[] items = new WheelItem[]{new WheelItem("")};
            cityWheel.setItems(items);
        }
        cityWheel.setSelectedIndex(cityPosition);
    }

    /**
     * 设置省份数据
     */
    public void setProvinces(List<AreaInfo> provinces) {
        // An empty list shows one blank item and sets provincePosition to -1, and the wheel is
        // repositioned only while it isn't -1. A non-empty list keeps the earlier
        // provincePosition while it is in range, otherwise it resets to the first item.
        this.provinces = provinces;
        //初始化滚轮显示内容
        if (provinces.size() > 0) {
            WheelItem[] items = new WheelItem[provinces.size()];
            for (int i = 0; i < provinces.size(); i++) {
                items[i] = new WheelItem(provinces.get(i).getName());
            }
            provinceWheel.setItems(items);
            if (provincePosition < 0 || provincePosition >= provinces.size()) {
                provincePosition = 0;
            }
            // Only logs, and it reads the first province rather than provincePosition. An empty id
            // or pathlevel skips the log, so parseInt never sees an empty string here.
            if (provinces.size() > 0) {
                String province = provinces.get(0).getId();
                String pathLevel = provinces.get(0).getPathlevel();
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(pathLevel)) {
                    int cityPathLevel = Integer.parseInt(pathLevel) + 1;
                    LogUtils.d("select province = " + province + ", pathLevel = " + cityPathLevel + ", isEnd = " + provinces.get(0).isEnd());
                }
            }
        } else {
            provincePosition = -1;
            WheelItem[] items = new WheelItem[]{new WheelItem("")};
            provinceWheel.setItems(items);
        }
        if (provincePosition != -1) {
            provinceWheel.setSelectedIndex(provincePosition);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, every click, including confirm, only dismisses.
        if (listener != null) {
            if (v.getId() == R.id.set_tv) {
                boolean requesting = ((StoreSearchActivity)activity).isRequesting();
                boolean delay = ((StoreSearchActivity)activity).isDelay();

                // Confirm fires only when neither wheel is scrolling, the activity isn't
                // requesting, both positions aren't -1 and isDelay is true. Otherwise the click is
                // ignored and the popup stays open.
                if (!provinceWheel.isScrolling() && !cityWheel.isScrolling() && !requesting) {
                    if (provincePosition != -1 && cityPosition != -1 && delay) {
                        listener.onViewClick(v);
                        dismiss();
                    }
                }
            } else {
                // Any other click handled here, namely the cancel label, closes without calling
                // the listener.
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /**
     * Read these after a confirm click. The listener runs before dismiss(), and nothing on the
     * dismiss path touches the positions, so both still hold the confirmed indices.
     */
    public int getCityPosition() {
        return cityPosition;
    }

    public List<AreaInfo> getProvinces() {
        return provinces;
    }

    public int getProvincePosition() {
        return provincePosition;
    }

    public void setListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        // Runs on every close, whether from confirm, cancel or an outside touch.
        if (listener != null) {
            listener = null;
        }
    }
}
