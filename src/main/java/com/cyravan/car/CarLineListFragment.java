/*
 * Shows one brand's car lines, passed in through the fragment arguments, as a pinned-header list
 * grouped by iway, and opens SelectCarTypeActivity for the tapped line. onViewCreated calls
 * loadArguments, which calls showCarLines. showCarLines calls groupByIway, which fills both the
 * returned map and the iways field. The adapter and the click handler both turn a group position
 * into a key through iways, so iways must be rebuilt before each new adapter is set.
 */
package com.cyravan.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.CarSeriesFragmentBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyravan.bean.CarLineInfo;
import com.cyravan.common.base.BaseBindingFragment;
import com.cyravan.sticky.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 车系列表，按 iway 分组显示
 */
public class CarLineListFragment extends BaseBindingFragment<CarSeriesFragmentBinding> {

  private int brandId;

  private boolean selectCarType = false;//选择车型用标志

  ArrayList<CarLineInfo> carLines = new ArrayList<>();

  /**
   * Reads the list, the flags and the brand from fixed Bundle keys and renders them at once. A
   * null bundle returns early, so the list stays empty.
   */
  public void loadArguments(Bundle bundle) {
	if (bundle == null) return;
	carLines = (ArrayList<CarLineInfo>) bundle.getSerializable("CarLineInfoList");
	selectCarType = bundle.getBoolean("selectCarType");
	brandId = bundle.getInt("brandId");
	brandName = bundle.getString("brandName");
	showCarLines(carLines);
  }


  /**
   * Group keys in first-seen order. Group positions in the adapter and in clicks index into this
   * list, because the HashMap returned by groupByIway keeps no order.
   */
  private List<String> iways;

  private String brandName;;
  private void showCarLines(List<CarLineInfo> carLineInfos) {
	//按 iway 将车系分成多个组
	Map<String, List<CarLineInfo>> carlineMap = groupByIway(carLineInfos);
	// An empty car-line list leaves iways empty, so no adapter is set and nothing is shown.
	if (iways == null || iways.size() == 0) return;
	PinnedHeaderListView mLvCarSeries = getBinding().pinnedListView;
	CarLineAdapter carLineAdapter = new CarLineAdapter(getActivity(), carlineMap, iways);
	mLvCarSeries.setAdapter(carLineAdapter);
	carLineAdapter.setOnChildClickListener((groupPosition, childPosition) -> openSelectCarType(carlineMap, groupPosition, childPosition));
  }

  private void openSelectCarType(Map<String, List<CarLineInfo>> carlineMap, int groupPosition, int childPosition) {
	// The group position picks the iway key, and the child position picks the line inside that
	// group. The line, the brand name and the brand id are sent as the extras that
	// SelectCarTypeActivity.init reads.
	List<CarLineInfo> carlineInfos = carlineMap.get(iways.get(groupPosition));
	Objects.requireNonNull(carlineInfos);
	CarLineInfo carLineInfo = carlineInfos.get(childPosition);
	Activity activity = getActivity();
	Intent intent = new Intent(activity, SelectCarTypeActivity.class);
	intent.putExtra("key_type", carLineInfo);
	intent.putExtra("key_select_brand_name", brandName);
	intent.putExtra("brandId", brandId);
	activity.startActivity(intent);
  }


  /**
   * Example: lines with iways A, B, A give iways [A, B] and a map of A to [first, third] and B to
   * [second]. The order inside each group follows the input.
   */
  private Map<String,List<CarLineInfo>> groupByIway(List<CarLineInfo> carLines){
	Map<String,List<CarLineInfo>> result = new HashMap<>();
	// 记录出现过的 iway，保持出现顺序
	iways = new ArrayList<>();
	// 遍历车系列表。当某个车系的 iway 没出现过时，将它放进 iways，同时车系放进新的车系list；出现过时，继续将车系放进该 iway 对应的车系list
	for (int i = 0; i < carLines.size(); i++) {
	  String iway = carLines.get(i).getIway();
	  if (iways.contains(iway)) {
		List<CarLineInfo> carLineInfos = result.get(iway);
		Objects.requireNonNull(carLineInfos).add(carLines.get(i));
	  } else {
		iways.add(iway);
		// 当车系的 iway 未出现过时
		ArrayList<CarLineInfo> carLineInfos = new ArrayList<>();
		carLineInfos.add(carLines.get(i));
		result.put(iway,carLineInfos);
	  }
	}
	return result;
  }
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
	super.onViewCreated(view, savedInstanceState);
	loadArguments(getArguments());
  }
}
