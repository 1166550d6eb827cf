/*
 * Shows car brands in an alphabetical pinned-header list. When a brand is tapped in select mode,
 * it fetches that brand's car series and slides a CarLineListFragment panel in from the right. On
 * view creation, initView requests the brand list through an activity-scoped CarBrandViewModel.
 * The response is sorted and grouped by each brand's Lname, giving the section names and first
 * positions shared by CarBrandAdapter and the letter side bar. setupListView then installs a
 * header row of frequently used brands and the adapter, and setupItemClick attaches the tap
 * handler afterwards because it needs the adapter. Each request is bound to the view lifecycle up
 * to ON_STOP.
 */
package com.cyravan.car;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.cyravan.bean.CarBrandInfo;
import com.cyravan.bean.CarLineInfo;
import com.cyravan.bean.WarehouseItem;
import com.cyravan.common.base.BaseBindingFragment;
import com.cyravan.common.utils.ToastUtils2;
import com.cyravan.netlib.http.bean.UserNetWorkBean;
import com.cyravan.pinnedlistview.BladeView;
import com.cyravan.pinnedlistview.FlowLayout;
import com.cyravan.pinnedlistview.PinnedHeaderListView;
import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.ui.customview.LoadingDialog;
import com.cyravan.sunautodaren.utils.DialogUtils;
import com.cyravan.sunautodaren.utils.ImageLoader;

import app.network.AbstractDialogObserver;
import app.netlib.ResultUtilsKt;
import app.ui.binding.LayoutPinyinLocationBinding;
import com.cyravan.netlib.http.error.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CarBrandFragment extends BaseBindingFragment<LayoutPinyinLocationBinding> {

    List<CarBrandInfo> brandList;
    ObjectAnimator slideAnimator;

    /**
     * selectMode and showSearch are read while the view is set up in onViewCreated, so their
     * setters take effect only before it; selectMode is also read again on every brand tap.
     */
    private boolean selectMode = true;
    private boolean selectCarType = false;
    private boolean showSearch = true;
    private CarBrandViewModel viewModel;
    PinnedHeaderListView listView;
    private CarBrandAdapter adapter;

    TextView errorView;
    private LoadingDialog loadingDialog;

    FrameLayout slideContainer;
    BladeView sectionBar;

    private FlowLayout alwaysBrandLayout;
    private List<String> sectionNames;
    /**
     * Maps each letter to its brands in sorted list order; rebuilt together with sectionNames on
     * every successful load.
     */
    private Map<String, List<CarBrandInfo>> brandsByLetter;
    /**
     * Maps each letter to the adapter position of its first brand; the side bar looks positions up
     * here to scroll.
     */
    private Map<String, Integer> letterPositions;
    private List<Integer> sectionPositions;
    /**
     * Brands whose Lname does not match are left out of every section, and the whole Lname, not
     * only its first character, is the section key.
     */
    private static final String LETTER_PATTERN = "^[a-z,A-Z].*$";
    private View headerView;
    private WarehouseItem warehouseItem;

    /**
     * Static, so it is shared by every instance: true while a series panel is shown, false once
     * hideSeriesPanel runs.
     */
    public static boolean seriesOpen = false;
    private CarLineListFragment seriesFragment;

    RelativeLayout headerLayout;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = getBinding().friendsDisplay;
        errorView = getBinding().noData;
        sectionBar = getBinding().friendsMyletterlistview;
        slideContainer = getBinding().containerCarSeries;
        headerLayout = getBinding().carSourceTopLayout;
        // Scoped to the activity, so other fragments of the same activity get the same view model
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CarBrandViewModel.class);
        // The views must be bound first, because initView hides the header through them and the
        // load callbacks show the error view.
        initView(savedInstanceState);
    }

    protected void hideSearchIfNeeded() {
        if (!showSearch) {
            headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills alwaysBrandLayout, so it is only called from setupListView after that layout has been
     * looked up. An empty or failed response shows the retry view.
     */
    public void loadAlwaysBrands() {
        viewModel
                .getAlwaysBrands()
                .compose(
                        ResultUtilsKt.bindLifecycle(
                                getViewLifecycleOwner().getLifecycle(), Lifecycle.Event.ON_STOP)
                )
                .subscribe(new AbstractDialogObserver<UserNetWorkBean<List<CarBrandInfo>>>(getActivity(), true, false) {
                    @Override
                    public void handleFailure(@NonNull ApiException e) {
                        ToastUtils2.showToast(e.getMessage());
                        errorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void handleSuccess(UserNetWorkBean<List<CarBrandInfo>> response) {
                        brandList = response.userData;
                        if (brandList != null && brandList.size() > 0) {
                            buildAlwaysBrandViews(brandList);
                            errorView.setVisibility(View.GONE);
                        } else {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    public void initView(Bundle savedInstanceState) {
        hideSearchIfNeeded();
        loadBrands();
        setupClickListeners();
    }

    private void setupClickListeners() {
        errorView.setOnClickListener(this::onRetryClick);
    }

    private void loadBrands() {
        // Kept in a field because the request callbacks dismiss it; loadCarLines stores its own
        // dialog in the same field. Outside select mode nothing is requested and the dialog is
        // dismissed at once.
        loadingDialog = DialogUtils.showLoadingDialog(getActivity(), "努力加载中");
        if (selectMode) {
            requestBrandList();
        } else {
            hideLoading();
            DialogUtils.dismissLoadingDialog(loadingDialog);
        }
    }

    public void loadCarLines(CarBrandInfo brandInfo) {
        loadingDialog = DialogUtils.showLoadingDialog(this.getActivity(), "加载中...");
        viewModel
                .getCarLines(brandInfo)
                .compose(
                        ResultUtilsKt.bindLifecycle(
                                getViewLifecycleOwner().getLifecycle(), Lifecycle.Event.ON_STOP)
                )
                .subscribe(new AbstractDialogObserver<UserNetWorkBean<List<CarLineInfo>>>(null, false, false) {
                    @Override
                    public void handleFailure(@NonNull ApiException e) {
                        ToastUtils2.showToast(e.getMessage());
                        DialogUtils.dismissLoadingDialog(loadingDialog);
                    }

                    @Override
                    public void handleSuccess(UserNetWorkBean<List<CarLineInfo>> response) {
                        List<CarLineInfo> cLineInfo = response.userData;
                        if (cLineInfo != null && cLineInfo.size() > 0) {
                            // Copied into an ArrayList because showSeriesPanel stores the list in
                            // the bundle with putSerializable.
                            ArrayList<CarLineInfo> lineInfos = new ArrayList<>(cLineInfo);
                            showSeriesPanel(brandInfo, lineInfos);
                        } else {
                            ToastUtils2.showToast("暂无数据！");
                        }
                        DialogUtils.dismissLoadingDialog(loadingDialog);
                    }
                });
    }

    public void hideSeriesPanel() {
        seriesOpen = false;
        if (slideContainer == null) {
            return;
        }
        // Any running slide is stopped, and the new one starts from the current offset, so closing
        // mid-slide reverses from where the panel is. The panel stays visible and is only moved a
        // screen width to the right.
        slideContainer.clearAnimation();
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        float currentX = slideContainer.getTranslationX();
        // Slide the series panel out to the right edge
        slideAnimator = ObjectAnimator.ofFloat(slideContainer, "translationX", currentX, ScreenUtils.getScreenWidth());
        slideAnimator.setDuration(500);
        slideAnimator.start();
    }

    private void onAlwaysBrandClick(CarBrandInfo brandInfo, View v) {
        loadCarLines(brandInfo);
    }

    private void onRetryClick(View v) {
        loadBrands();
    }

    private void onMaskClick(View v) {
        hideSeriesPanel();
    }


    private void setupItemClick(List<CarBrandInfo> brands) {
        // The listener captures the same list the adapter shows, so the reported row position
        // indexes it directly.
        adapter.setSectionClickListener(position -> onBrandItemClick(brands, position));
    }

    private void onBrandItemClick(List<CarBrandInfo> brands, int position) {
        if (selectMode) {
            loadCarLines(brands.get(position));
        } else {
            openBrandDetail(this.getActivity(), brands.get(position).getCatalogid() + "", brands.get(position).getCatalogname(), warehouseItem);
        }
    }

    private void scrollToSection(String letter) {
        // Example: with D starting at position 3, tapping D selects list row 4. Entries with no
        // stored position, such as the blank and 选 entries at the top of the bar, leave the list
        // where it is.
        if ("#".equals(letter)) {
            listView.setSelection(0);
        } else if (letterPositions.get(letter) != null) {
            // +1 skips the list header view
            listView.setSelection(letterPositions.get(letter) + 1);
            sectionBar.setVisibility(View.VISIBLE);
        }
    }

    private void setupListView(List<CarBrandInfo> brands) {
        // A fresh pinned header is inflated on each load and handed to the list, which draws it
        // over the rows.
        listView.setPinnedHeaderView(requireActivity().getLayoutInflater().inflate(R.layout.pinned_listview_head, listView, false));
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.pinned_listview_always_release, null);
        View slideBackground = headerView.findViewById(R.id.rl_search);
        if (!showSearch) {
            slideBackground.setVisibility(View.GONE);
        }
        alwaysBrandLayout = headerView.findViewById(R.id.fl_alwaysbrand);
        slideContainer.setOnClickListener(this::onMaskClick);
        if (selectMode) {
            alwaysBrandLayout.setVisibility(View.VISIBLE);
            loadAlwaysBrands();
        } else {
            alwaysBrandLayout.setVisibility(View.GONE);
        }
        // The previous header row is removed before the new one is added, so a retry that loads
        // again does not stack two header rows.
        if (this.headerView == null) {
            listView.addHeaderView(headerView);
            this.headerView = headerView;
        } else {
            listView.removeHeaderView(this.headerView);
            listView.addHeaderView(headerView);
            this.headerView = headerView;
        }
        // Created once; later loads only swap the adapter's brands.
        if (adapter == null) {
            adapter = new CarBrandAdapter(getContext(), brands, sectionNames, sectionPositions);
            listView.setAdapter(adapter);
        } else {
            adapter.updateBrands(brands);
        }

        // The adapter also takes the scroll events so it can move the pinned header.
        listView.setOnScrollListener(adapter);
    }

    private void setupSectionBar() {
        // The top entries sit before the section letters in the bar; 选 is added only in select
        // mode.
        String[] topLetters = selectMode ? new String[]{"", "选"} : new String[]{""};
        String[] indexLetters = sectionNames.toArray(new String[0]);
        String[] combinedLetters = new String[topLetters.length + indexLetters.length];
        System.arraycopy(topLetters, 0, combinedLetters, 0, topLetters.length);
        System.arraycopy(indexLetters, 0, combinedLetters, topLetters.length, indexLetters.length);
        sectionBar.setData(combinedLetters);
        sectionBar.setOnItemClickListener(this::scrollToSection);
    }

    /**
     * buildSectionIndex must run before setupListView because the adapter is built with its lists.
     * A null or empty brand list builds nothing and leaves the error view as it was.
     */
    private void requestBrandList() {
        viewModel
                .getBrandList()
                .compose(
                        ResultUtilsKt.bindLifecycle(
                                getViewLifecycleOwner().getLifecycle(), Lifecycle.Event.ON_STOP)
                )
                .subscribe(new AbstractDialogObserver<UserNetWorkBean<List<CarBrandInfo>>>(getActivity(), true, false) {
                    @Override
                    public void handleFailure(@NonNull ApiException e) {
                        ToastUtils2.showToast(e.getMessage());
                        errorView.setVisibility(View.VISIBLE);
                        DialogUtils.dismissLoadingDialog(loadingDialog);
                    }

                    @Override
                    public void handleSuccess(UserNetWorkBean<List<CarBrandInfo>> response) {
                        List<CarBrandInfo> carBrandInfos = response.userData;
                        if (carBrandInfos != null && carBrandInfos.size() != 0) {
                            buildSectionIndex(carBrandInfos);
                            setupListView(carBrandInfos);
                            setupItemClick(carBrandInfos);
                        }
                        DialogUtils.dismissLoadingDialog(loadingDialog);
                    }
                });
    }

    /**
     * Example: Lnames A, A, B, D, D, D give sectionNames [A, B, D], sectionPositions [0, 2, 3] and
     * letterPositions A→0, B→2, D→3. The positions assume the sorted brands appear in the same
     * order as the sorted section names.
     */
    private void buildSectionIndex(List<CarBrandInfo> brands) {
        sortBrands(brands);
        groupBrandsByLetter(brands);
        int position = 0;
        letterPositions = new HashMap<>();
        sectionPositions = new ArrayList<>();
        for (int i = 0; i < sectionNames.size(); i++) {
            letterPositions.put(sectionNames.get(i), position);
            sectionPositions.add(position);
            List<CarBrandInfo> brandsForLetter = brandsByLetter.get(sectionNames.get(i));
            // Never null here, because groupBrandsByLetter creates a list for every name it adds.
            position += Objects.requireNonNull(brandsForLetter).size();
        }
        // Runs after the positions exist because the bar's taps look them up in letterPositions.
        setupSectionBar();
    }

    private void sortBrands(List<CarBrandInfo> brands) {
        // Collections.sort is stable, so brands sharing an initial keep their server order.
        Collections.sort(brands, CarBrandFragment::compareByInitial);
    }

    private static int compareByInitial(CarBrandInfo a, CarBrandInfo b) {
        // Compares only the first character; an empty Lname would throw
        // StringIndexOutOfBoundsException.
        return Character.compare(a.getLname().charAt(0), b.getLname().charAt(0));
    }

    private void groupBrandsByLetter(List<CarBrandInfo> brands) {
        sectionNames = new ArrayList<>();
        brandsByLetter = new HashMap<>();
        for (int i = 0; i < brands.size(); i++) {
            CarBrandInfo brand = brands.get(i);
            String letter = brand.getLname();
            if (letter.matches(LETTER_PATTERN)) {
                if (sectionNames.contains(letter)) {
                    brandsByLetter.get(letter).add(brand);
                } else {
                    sectionNames.add(letter);
                    List<CarBrandInfo> tmp = new ArrayList<>();
                    tmp.add(brand);
                    brandsByLetter.put(letter, tmp);
                }
            }
        }
        // Sorted in String order, so uppercase letters come before lowercase ones.
        Collections.sort(sectionNames);
    }

    private void buildAlwaysBrandViews(List<CarBrandInfo> brandInfos) {
        // Cleared first so a repeated load does not add the tiles twice.
        alwaysBrandLayout.removeAllViews();
        for (int i = 0; i < brandInfos.size(); i++) {
            CarBrandInfo brandInfo = brandInfos.get(i);
            View brandView = requireActivity().getLayoutInflater().inflate(R.layout.adapter_fl_always_item, null);
            RelativeLayout brandItem = brandView.findViewById(R.id.rl_brand_item);
            ImageView imageView = brandView.findViewById(R.id.sdv_brand);
            TextView tvName = brandView.findViewById(R.id.tv_brand);

            // Each tile is a square one fifth of the screen width, for example 216 px on a 1080 px
            // wide screen.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(com.cyravan.sunautodaren.utils.ScreenUtils.getScreenWidthLegacy(getContext()) / 5, com.cyravan.sunautodaren.utils.ScreenUtils.getScreenWidthLegacy(getContext()) / 5);
            brandItem.setLayoutParams(layoutParams);
            ImageLoader.loadUrl(getActivity(), imageView, brandInfo.getPhoto());
            tvName.setText(brandInfo.getCatalogname());

            brandItem.setOnClickListener(v -> onAlwaysBrandClick(brandInfo, v));

            alwaysBrandLayout.addView(brandView);
        }
    }

    /**
     * The series fragment is created once per view with these arguments; later calls pass the new
     * bundle to updateData on the existing instance.
     */
    private void showSeriesPanel(CarBrandInfo brandInfo, ArrayList<CarLineInfo> carLineInfos) {
        seriesOpen = true;
        Bundle bundle = new Bundle();
        bundle.putSerializable("CarLineInfoList", carLineInfos);
        bundle.putBoolean("selectCarType", selectCarType);
        bundle.putInt("brandId", brandInfo.getCatalogid());
        bundle.putString("brandName", brandInfo.getCatalogname());
        if (seriesFragment == null) {
            seriesFragment = new CarLineListFragment();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container_car_series, seriesFragment);
            seriesFragment.setArguments(bundle);
            transaction.commit();
        } else {
            seriesFragment.loadArguments(bundle);
        }
        slideContainer.clearAnimation();
        // Made visible before sliding in, since the panel starts a full screen width to the right.
        slideContainer.setVisibility(View.VISIBLE);
        // Slide the series panel in from the right edge
        slideAnimator = ObjectAnimator.ofFloat(slideContainer, "translationX", ScreenUtils.getScreenWidth(), 0);
        slideAnimator.setDuration(500);
        slideAnimator.start();
    }

    private void openBrandDetail(Activity context, String carBrandId, String carBrandName, WarehouseItem warehouseItem) {
    }

    private void hideLoading() {
    }

    public void setSelectCarType(boolean selectCarType) {
        this.selectCarType = selectCarType;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setWarehouseItem(WarehouseItem warehouseItem) {
        this.warehouseItem = warehouseItem;
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next view creates and commits a new series fragment into its own
        // container instead of reusing one from the destroyed view.
        seriesFragment = null;
    }

}
