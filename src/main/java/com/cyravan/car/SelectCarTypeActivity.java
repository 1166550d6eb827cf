/*
 * Lists the car types of one car line and reports the tapped type over EventBus. onCreate reads
 * the line, the brand name and the brand id through init, then initData requests the types by
 * catalog id through CarBrandViewModel. On success, handleDataResponse hands the data string to
 * showEmptyState, which parses it and adds section headers, rows and dividers to the container
 * LinearLayout, or adds a placeholder. A row tap fills in the brand and line fields of that
 * CarTypeInfo, posts a CarTypeInfoEvent and finishes.
 */
package com.cyravan.car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import app.netlib.ResultUtilsKt;
import app.network.AbstractDialogObserver;
import app.ui.binding.SelectCartypeBinding;

import androidx.annotation.NonNull;

import com.cyravan.bean.CarLineInfo;
import com.cyravan.bean.CarTypeInfo;
import com.cyravan.bean.CarTypeInfoEvent;
import com.cyravan.common.base.BaseBindingActivity;
import com.cyravan.common.utils.ToastUtils2;
import com.cyravan.netlib.http.bean.UserNetWorkBean;
import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.utils.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import com.cyravan.netlib.http.error.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择车型
 */
public class SelectCarTypeActivity extends BaseBindingActivity<SelectCartypeBinding> {


  /**
   * These keys match the literal strings that CarLineListFragment puts in and that init reads
   * back.
   */
  public static final String KEY_TYPE = "key_type";           //key： 车系 type
  public static final String KEY_SELECT_BRANDNAME = "key_select_brand_name";  //品牌名称
  private String brandName = null;
  LinearLayout container;
  TextView titleView;

  ImageView backButton;
  TextView titleText;
  private CarBrandViewModel viewModel;
  private CarLineInfo carLine;
  private int brandId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	viewModel = new ViewModelProvider(this).get(CarBrandViewModel.class);
	container = getBinding().llCarType;
	titleView = getBinding().tvDefine;
	backButton = getBinding().title.ivBack;
	titleText = getBinding().title.tvTitle;
	backButton.setOnClickListener(this::onBackClicked);
	init();
	titleText.setText("选择车型");
	// Without a car line no request is made: the activity shows a toast and closes.
	if ( carLine != null) {
	  initData();
	} else {
	  ToastUtils2.showToast("数据异常，请重新选择车系！");
	  finish();
	}
  }

  private void init() {
	carLine = (CarLineInfo) getIntent().getSerializableExtra("key_type");
	brandName = getIntent().getStringExtra("key_select_brand_name");
	// brandId falls back to 0 when the extra is missing, which later becomes the brand id string
	// "0".
	brandId = getIntent().getIntExtra("brandId", 0);
  }

  private void onBackClicked(View view) {
	finish();
  }


  /**
   * 获取车型列表并显示。
   */
  public void initData() {
	if (carLine == null) return;
	viewModel.loadCarLines(carLine.getCatalogid()).compose(ResultUtilsKt.bindLifecycle(getLifecycle(), Lifecycle.Event.ON_STOP))
			.subscribe(new AbstractDialogObserver<UserNetWorkBean<Map<String, List<CarTypeInfo>>>>(this, true, false) {
			  @Override
			  public void handleSuccess(UserNetWorkBean<Map<String, List<CarTypeInfo>>> response) {
				SelectCarTypeActivity.handleDataResponse(SelectCarTypeActivity.this, response.data);
				SelectCarTypeActivity.onDataLoaded(SelectCarTypeActivity.this);
			  }

			  @Override
			  public void handleFailure(@NonNull ApiException error) {
				// On failure only the message is toasted. The container stays empty and gets no
				// placeholder.
				ToastUtils2.showToast(error.getMessage());
			  }
			});
  }

  /**
   * Builds every group through addTypeGroups, then adds the 暂无车型信息 row only when nothing was
   * shown. That happens for null or empty data, or when every group is empty.
   */
  private void showEmptyState(String response) {
	if (!addTypeGroups(response)) {
	  View view = getLayoutInflater().inflate(com.cyravan.sunautodaren.R.layout.adapter_gray_noraml_title, container, false);
	  TextView tv = view.findViewById(com.cyravan.sunautodaren.R.id.tv_normal_title);
	  tv.setText("暂无车型信息！");
	  container.addView(view);
	}
  }

  /**
   * Returns true once any group has models. Empty groups still get a header: {"A":[],"B":[x]}
   * shows headers A and B with one row and returns true, while {"A":[]} shows header A plus the
   * placeholder.
   */
  private boolean addTypeGroups(String response) {
	if (response == null || response.length() == 0) {
	  return false;
	}
	boolean isShow = false;
	// Parsing into a LinkedHashMap keeps the JSON key order, so sections appear in the order the
	// data lists them. Malformed JSON makes Gson throw JsonSyntaxException, which is not caught
	// here.
	LinkedHashMap<String, List<CarTypeInfo>> groups = convertJsonStrToMap(response);
	List<Map.Entry<String, List<CarTypeInfo>>> list = new ArrayList<>(groups.entrySet());
	for (Map.Entry<String, List<CarTypeInfo>> s : list) {
	  String section = s.getKey();
	  List<CarTypeInfo> models = s.getValue();
	  if (models.size() != 0) {
		isShow = true;
	  }
	  addGroupSection(models, section);
	}
	return isShow;
  }


  @SuppressLint("SetTextI18n")
  void addGroupSection(List<CarTypeInfo> cars, String section) {
	View view = getLayoutInflater().inflate(com.cyravan.sunautodaren.R.layout.adapter_gray_noraml_title, container, false);
	TextView tv = view.findViewById(com.cyravan.sunautodaren.R.id.tv_normal_title);
	tv.setText(section);
	container.addView(view);
	for (int i = 0; i < cars.size(); i++) {
	  View childView = getLayoutInflater().inflate(com.cyravan.sunautodaren.R.layout.adapter_ll_car_type_item, container, false);
	  TextView mTvMoney = childView.findViewById(com.cyravan.sunautodaren.R.id.tv_money);
	  TextView mTvType = childView.findViewById(com.cyravan.sunautodaren.R.id.tv_car_type);
	  String endString = "";
	  // Null, "" or "0" show "--". Any other value is formatted: "12.5" gives "12.50 万", while
	  // "0.0" is not caught by the "0" check and gives "0.00 万".
	  if (cars.get(i).getGuide_price() == null || "".equals(cars.get(i).getGuide_price()) || "0".equals(cars.get(i).getGuide_price())) {
		endString = "--";
	  } else {
		endString = formatPrice(cars.get(i).getGuide_price()) + " 万";
	  }
	  mTvMoney.setText(endString);
	  mTvType.setText(cars.get(i).getCatalogname());
	  childView.setTag(i);
	  // The lambda captures this section's list, so the index in the tag resolves within the right
	  // group.
	  childView.setOnClickListener(v -> onCarTypeSelected(cars, v));
	  container.addView(childView);
	  View divider = new View(this);
	  divider.setBackgroundColor(getResources().getColor(R.color.divider_color));
	  divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
		  ScreenUtils.dp2px(this, (float) 0.7)));
	  container.addView(divider);
	}
  }

  private void onCarTypeSelected(List<CarTypeInfo> cars, View v) {
	// Changes the CarTypeInfo object from the loaded list in place before posting it.
	// CarSelectActivity then returns it as its result.
	int index = (int) v.getTag();
	CarTypeInfo carTypeInfo = cars.get(index);
	//加入品牌id
	carTypeInfo.setCarbrandid(brandId + "");
	carTypeInfo.setCar_series_name(carLine.getCatalogname());
	carTypeInfo.setCar_brand_name(brandName);
	carTypeInfo.setIway(carLine.getIway());
	EventBus.getDefault().post(new CarTypeInfoEvent(carTypeInfo));
	finish();
  }

  public LinkedHashMap<String, List<CarTypeInfo>> convertJsonStrToMap(String str) {
	Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
	Type type = new TypeToken<LinkedHashMap<String, List<CarTypeInfo>>>() {
	}.getType();
	return gson.fromJson(str, type);
  }

  /**
   * Text that cannot be parsed prints the exception and formats 0, so "abc" gives "0.00" and "15"
   * gives "15.00". DecimalFormat uses the default locale's decimal separator.
   */
  private static String formatPrice(String value) {
	double price = 0;// price为要计算的变量
	try {
	  price = Double.parseDouble(value);
	} catch (Exception e) {
	  e.printStackTrace();
	}
	DecimalFormat decimalFormat = new DecimalFormat("0.00");
	return decimalFormat.format(price);
  }

  private void onLoadComplete() {

  }

  /**
   * Runs on success right after handleDataResponse, so the views are already built when
   * onLoadComplete is called.
   */
  static void onDataLoaded(SelectCarTypeActivity activity) {
	//在成功的回调中处理
	activity.onLoadComplete();
  }

  /**
   * Static bridge that lets the anonymous observer reach the private instance method
   * showEmptyState.
   */
  static void handleDataResponse(SelectCarTypeActivity activity, String response) {
	activity.showEmptyState(response);
  }


}
