/*
 * Hosts three tab fragments in fl_layout, adding each on first display and then hiding and showing
 * them, with currentFragment remembering which one is visible. On the first run, tracked by the
 * oldUser preference, it fetches the landing page list off the main thread and routes to one of
 * two activities. Each creation also posts the stored token to the user index endpoint. Pressing
 * back twice within two seconds ends the process.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.clzq.gopyjzzq.R
import app.net.NetService
import com.example.businessvideotwo.application.EApplication
import app.base.BaseViewBindingActivity
import app.ui.binding.RadioTabBarBinding
import com.example.businessvideotwo.ui.fragment.FragmentHome
import com.example.businessvideotwo.ui.fragment.FragmentMy
import com.example.businessvideotwo.ui.fragment.FragmentRanking
import com.common.base.fragment.BaseFragment
import app.http.model.FileInput
import app.http.request.MultipartRequest
import app.http.request.RequestCall
import app.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 首页
 */
@Route(path = "/main/MainActivity")
class MainActivity : BaseViewBindingActivity<RadioTabBarBinding>(RadioTabBarBinding::inflate) {
    /**
     * Compared in switchFragment so that selecting the visible fragment again commits no
     * transaction.
     */
    private var currentFragment: Fragment? = null
    /**
     * Index into fragments in add order: 0 is FragmentHome, 1 is FragmentRanking and 2 is
     * FragmentMy.
     */
    var currentTab: Int = DEFAULT_TAB
    /**
     * Starts at 0, so the first back press always falls outside the two-second window.
     */
    private var lastBackPressTime: Long = 0

    companion object {
        const val DEFAULT_TAB = 0 // Default tab

        @JvmStatic
        fun navigateToMain() {
            // Uses the same path as the @Route annotation on this class.
            ARouter.getInstance().build("/main/MainActivity").navigation()
        }
    }

    override fun initView() {
        // firstTab maps to home, secondTab to ranking and thirdTab to my; setTabChecked takes its
        // flags in the order home, my, ranking.
        binding.firstTab.setOnClickListener(HomeTabClickListener(this))
        binding.thirdTab.setOnClickListener(MyTabClickListener(this))
        binding.secondTab.setOnClickListener(RankingTabClickListener(this))

    }

    // 存放 Fragment 页面
    val fragments = ArrayList<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val oldUser = SpUtils.get(this, "oldUser", false) as Boolean
        if (!oldUser) {
            //我是老用户 就不需要了
            lifecycleScope.launch {  // 启动一个协程作用域
                flow {
                    // 在 IO 调度器上执行网络请求
                    val token = EApplication.getInstance().preferences.get("token", "")
                    val result = NetService.getLandingPageList(token, "gopyjzzq_vivo") // 网络请求函数，可能会抛出异常
                    emit(result) // 将结果发射到 Flow 中
                }
                    .flowOn(Dispatchers.IO) // 指定上游操作在 IO 调度器上执行
                    .catch { e ->
                        // 在主线程中执行异常处理
                        e.printStackTrace() // 异常处理函数，可以在这里处理异常逻辑
                    }
                    .collect { response ->
                        if (response.code == 1 && response.data.isNotEmpty()) {
                            if (response.data[0].is_open_video == 1) {
                                ARouter.getInstance().build("/main/FrenchWindowVActivity").navigation()
                            } else {
                                ARouter.getInstance().build("/main/FrenchWindowIActivity").navigation()
                            }
                        }
                    }
            }
            // launch returns at once, so the flag is saved before the request finishes. A failed
            // request, which catch only prints, is therefore not retried on a later start.
            SpUtils.put(this,"oldUser",true);
        }




        //添加fragment页面集合
        fragments.add(FragmentHome())
        fragments.add(FragmentRanking())
        fragments.add(FragmentMy())
        // The list must be filled first, or getFragment returns null.
        val fragment = getFragment(currentTab)
        // 设置第一个Selected

        setTabChecked(true, false, false)

        // setTabChecked has already shown this fragment, so it equals currentFragment here and
        // nothing is committed.
        switchFragment(currentFragment, fragment)
        var token = SpUtils.get(this, "token", "").toString();
        // 不输出 token 明文
        Log.d("dev", "the main token is" + (if (token.isEmpty()) " empty" else " set"));
        // LinkedHashMap keeps the form fields in insertion order.
        val keyMap: MutableMap<String, String> = LinkedHashMap()
        keyMap["token"] = token
        val files: List<FileInput> = ArrayList<FileInput>()
        val request =
            MultipartRequest("https://api.service.example/api/user/userIndex", this, keyMap, null, files, 0)
        // Sends the token with an empty file list. UserIndexCallback handles the reply.
        RequestCall(request).execute(UserIndexCallback(this));


    }

    public fun switchFragment(currentFragment: Fragment?, targetFragment: BaseFragment?) {
        if (this.currentFragment != targetFragment) {
            this.currentFragment = targetFragment
            targetFragment?.let {
                val transaction = supportFragmentManager.beginTransaction()
                // A fragment is added on its first display and only shown after that. Either way,
                // the previous fragment is hidden in the same transaction.
                if (!it.isAdded()) {
                    // 隐藏当前fragment
                    currentFragment?.let {
                        transaction.hide(it)
                    }

                    // 添加目标fragment
                    transaction.add(R.id.fl_layout, it)

                } else {
                    currentFragment?.let {
                        // 隐藏当前的fragment
                        transaction.hide(it)
                    }
                    // 显示目标fragment
                    transaction.show(it)

                }
                transaction.commit()
            }
        }
    }


    public fun getFragment(position: Int): BaseFragment? {

        // This guards only the empty case. A position outside 0 to 2 still throws
        // IndexOutOfBoundsException.
        return if (fragments.size > 0) {
            fragments[position]
        } else null
    }

    public fun setTabChecked(
        homeChecked: Boolean,
        myChecked: Boolean,
        rankingChecked: Boolean
    ) {
        binding.firstTab.isChecked = homeChecked
        binding.thirdTab.isChecked = myChecked
        binding.secondTab.isChecked = rankingChecked

        // 根据选中的 tab 切换到对应的 Fragment
        val fragment = getFragment(currentTab)
        switchFragment(currentFragment, fragment)
    }

    //重写返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val now = System.currentTimeMillis()
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 5000 ms and 6500 ms differ by 1500, so the process exits. A
            // second press at 7200 ms differs by 2200, so the toast shows again and the timer
            // resets.
            if (now - lastBackPressTime < 2000) {
                System.exit(0)
            } else {
                Toast.makeText(applicationContext, "再按一次返回键退出", Toast.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            }
            // The back key is always consumed here. Other keys go to the default handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }
}
