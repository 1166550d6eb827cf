/*
 * Hosts a CarBrandFragment in car_container, set up from intent flags, and closes itself on
 * EventBus events. When a type is tapped, SelectCarTypeActivity posts a CarTypeInfoEvent, and this
 * activity returns that type as its result under CAR_INFO. A SelectCarTypeEvent or the back button
 * just finishes the activity.
 */
package com.cyravan.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.CarTypeSelectBinding;

import com.cyravan.bean.CarTypeInfo;
import com.cyravan.bean.CarTypeInfoEvent;
import com.cyravan.bean.SelectCarTypeEvent;
import com.cyravan.bean.WarehouseItem;
import com.cyravan.common.base.BaseBindingActivity;
import com.cyravan.sunautodaren.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择品牌
 */
public class CarSelectActivity extends BaseBindingActivity<CarTypeSelectBinding> {

    /**
     * Boolean intent extras that choose the fragment mode. IS_ALL_CAR_SOURCE is checked first, so
     * it wins when both are true.
     */
    public static final String IS_ALL_CAR_SOURCE = "is_all_car_source";

    public static final String IN_WAREHOUSE_CAR_SOURCE = "in_warehouse_car_source";

    /**
     * Intent extra key for a WarehouseItem. It is forwarded only in the in-warehouse mode.
     */
    public static final String WAREHOUSE = "warehouse";


    FrameLayout container;

    TextView titleView;

    ImageView backButton;
    /**
     * Result extra key that carries the chosen CarTypeInfo back to the caller.
     */
    public static final String CAR_INFO = "car_info";
    private CarBrandViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = getBinding().carContainer;
        backButton = getBinding().topLayout.backIv;
        titleView = getBinding().topLayout.titleCenterTv;
        viewModel = new ViewModelProvider(this).get(CarBrandViewModel.class);
        backButton.setOnClickListener(this::onBackClicked);
        CarBrandFragment fragment = new CarBrandFragment();
        // Search is off in all three modes. All car sources uses the title 车源, with no type
        // selection and select mode on. In-warehouse uses type selection with select mode off. The
        // default turns both on.
        if (getIntent() != null && getIntent().getBooleanExtra(IS_ALL_CAR_SOURCE, false)) {
            titleView.setText("车源");
            fragment.setShowSearch(false);
            fragment.setSelectCarType(false);
            fragment.setSelectMode(true);
        } else if (getIntent() != null && getIntent().getBooleanExtra(IN_WAREHOUSE_CAR_SOURCE, false)) {
            titleView.setText("选择品牌");
            fragment.setShowSearch(false);
            fragment.setSelectCarType(true);
            fragment.setSelectMode(false);
            // The warehouse item is set only when the extra is present; otherwise the fragment
            // keeps its own default.
            if (getIntent().getSerializableExtra(WAREHOUSE) != null) {
                fragment.setWarehouseItem((WarehouseItem) getIntent().getSerializableExtra(WAREHOUSE));
            }
        } else {
            titleView.setText("选择品牌");
            fragment.setShowSearch(false);
            fragment.setSelectCarType(true);
            fragment.setSelectMode(true);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so after a recreation the
        // restored fragment gives way to this freshly configured one rather than stacking under
        // it.
        transaction.replace(com.cyravan.sunautodaren.R.id.car_container, fragment);
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CarTypeInfoEvent event) {
        // Sets RESULT_OK with the type under CAR_INFO and then finishes, so the starting activity
        // receives the selection as its result.
        CarTypeInfo carTypeInfo = event.getCarTypeInfo();
        Intent intent = new Intent();
        intent.putExtra(CAR_INFO, carTypeInfo);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Finishes without calling setResult, so the caller sees RESULT_CANCELED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCarTypeEvent event) {
        finish();
    }

    private void onBackClicked(View view) {
        finish();
    }
}
