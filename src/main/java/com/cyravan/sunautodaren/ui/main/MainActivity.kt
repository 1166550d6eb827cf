/*
 * Hosts three bottom-navigation tabs whose fragments live in one container under fixed tags and
 * are switched by hiding and showing rather than replacing. The current tab index comes from saved
 * state or the launching intent, is written back in onSaveInstanceState, and is replaced when a
 * new intent arrives. On creation it observes update info from UpgradeViewModel and hands any item
 * to a lazily built UpdateManager, whose install step is gated on a storage permission request. A
 * back press only passes through if it comes within three seconds of the previous one.
 */
package com.cyravan.sunautodaren.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.apkupdate.UpdateManager
import com.cyravan.bean.UpdateAPKItem
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.ui.about.UpgradeViewModel
import com.cyravan.sunautodaren.ui.car.CarFragment
import com.cyravan.sunautodaren.ui.daren.DarenFragment
import com.cyravan.sunautodaren.ui.mine.MineFragment
import com.cyravan.sunautodaren.utils.AccountHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import app.ui.binding.MainActivityBinding

class MainActivity : BaseBindingActivity<MainActivityBinding>() {

    companion object {
        const val KEY_INDEX = "key_index"
    }

    // 当前页签索引
    private var tabIndex = 0

    /**
     * Created on the first back press and cleared of pending resets in onDestroy.
     */
    private var handler: Handler? = null
    private var backFlag = false
    private var mineFragment: MineFragment? = null
    /**
     * Position in this array is the tab index used by showTab, the listener and syncNavSelection.
     */
    private val tags = arrayOf("car", "daren", "mine")
    private val updateVm: UpgradeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        mTAG = "MainAct"
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        // 获取上次保存的页签
        tabIndex = savedInstanceState?.getInt(KEY_INDEX) ?: intent.getIntExtra(KEY_INDEX, 0)
        // Created up front so fragmentForTag reuses this instance for the mine tab instead of
        // building another.
        mineFragment = MineFragment.newInstance()
        setupNavigation()
        updateVm.infoData.observe(this) { item: UpdateAPKItem? ->
            item?.run {
                // Inside run, this is the non-null UpdateAPKItem, so null emissions show nothing.
                updateManager.show(this,false)
            }
        }
        requestUpdateInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the handler stops a pending backFlag reset from running after destruction.
        AccountHelper.saveTab(0)
        handler?.removeCallbacksAndMessages(null)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//确定按下退出键
            if (handler == null) handler = Handler(Looper.getMainLooper())
            // Every back press posts its own reset, so the flag clears three seconds after
            // whichever press queued it.
            handler!!.postDelayed({
                backFlag = false
            }, 3000)
            // First press, or any press after a reset, only shows the hint and consumes the key; a
            // second press while the flag is set reaches super.
            if (!backFlag) {
                ToastUtils.showShort("再按一次退出")
                backFlag = true
                return true//不向上传递事件
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored first and its tab read, so setupNavigation shows that tab.
        setIntent(intent)
        tabIndex = intent.getIntExtra(KEY_INDEX, 0)
        setupNavigation()
    }

    private fun emptyHook() {

    }

    override fun initListeners() {
        MobclickAgent.onResume(this)
    }

    private fun requestUpdateInfo() {
        updateVm.requestUpgrade()
    }

    private val updateManager: UpdateManager by lazy {
        UpdateManager(this).apply {
            setPermissionRequester {
                // Install runs only when every requested permission is granted.
                XXPermissions.with(this@MainActivity)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback{
                        override fun onGranted(
                            permissions: MutableList<String>?,
                            all: Boolean
                        ) {
                            if (all) {
                                install()
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>?,
                            never: Boolean
                        ) {
                            ToastUtils2.showToast("请您授予存储权限")
                            // When denial is permanent, the user is sent to the app's permission
                            // settings since a new request cannot succeed.
                            if (never) {
                                XXPermissions.startPermissionActivity(
                                    this@MainActivity,
                                    permissions
                                )
                            }
                        }

                    })
            }
        }
    }


    override fun onResume() {
        super.onResume()
        initListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_INDEX, tabIndex)
    }

    private fun setupNavigation() {
        syncNavSelection(tabIndex)
        // An unknown item id leaves tabIndex unchanged but still saves it; returning true keeps
        // the tapped item selected.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_car -> {
                    tabIndex = 0
                    showTab(0)
                }
                R.id.navigation_daren -> {
                    tabIndex = 1
                    showTab(1)
                }
                R.id.navigation_mine -> {
                    tabIndex = 2
                    showTab(2)
                }
            }
            AccountHelper.saveTab(tabIndex)
            true
        }
        // Called explicitly because the listener may not be attached yet when syncNavSelection
        // sets the item on first creation.
        showTab(tabIndex)
    }
    /**
     * Car and daren get a fresh instance per call; showTab only calls this when no fragment with
     * the tag exists.
     */
    private fun fragmentForTag(tag: String): Fragment {
        return when (tag) {
            tags[0] -> CarFragment.newInstance()
            tags[1] -> DarenFragment.newInstance()
            tags[2] -> mineFragment ?: MineFragment.newInstance().also {
                mineFragment = it
            }
            else -> throw IllegalArgumentException("错误的fragment tag")
        }
    }
    /**
     * An index outside 0..2 fails at tags[index], e.g. 3 throws ArrayIndexOutOfBoundsException.
     */
    private fun showTab(@IntRange(from = 0, to = 2) index: Int) {
        val tag = tags[index]
        // Finding by tag reuses fragments the manager restored after recreation, so they are not
        // added twice.
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        supportFragmentManager.beginTransaction().apply {
            val newFragment = fragment ?: fragmentForTag(tag).also {
                add(R.id.frame_container, it, tag)
            }
            // A fragment just added is not in this list until the commit runs, and the inequality
            // check keeps an existing one visible.
            supportFragmentManager.fragments.forEach {
                if (it != newFragment) {
                    hide(it)
                }
            }
            show(newFragment)
            commit()
        }
    }

    private fun syncNavSelection(index: Int) {
        // Any index other than 1 or 2, including out-of-range values, selects the car item.
        val itemId = when (index) {
            1 -> R.id.navigation_daren
            2 -> R.id.navigation_mine
            else -> R.id.navigation_car
        }
        binding.bottomNav.selectedItemId = itemId
    }

    override fun initData2() {
        MobclickAgent.onPause(this)
    }

    override val isContentParentMarginTopEqualStatusBar: Boolean
        get() = false
}
