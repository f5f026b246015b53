/*
 * Shows a full-screen, title-less screen whose ViewPager gets its pages from a MyPagerAdapter
 * built on the support fragment manager, and passes each selected page index to a Circle view.
 * onCreate sets up the window first, then inflates the layout, finds both views, attaches the page
 * listener and finally sets the adapter.
 */
package com.xj.article.ui.main.activity

import android.app.Activity
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.xj.article.R
import com.xj.article.ui.main.viewpage.Circle
import com.xj.article.ui.main.viewpage.MyPagerAdapter

class GuideActivity : FragmentActivity() {
    private var viewPager: ViewPager? = null
    private var activity: Activity? = null
    private var circle: Circle? = null
    private var mAdapter: MyPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
        setContentView(R.layout.activity_guide)
        activity = this
        viewPager = findViewById(R.id.viewPager)
        circle = findViewById(R.id.circle)
        scrollPager()
        mAdapter = MyPagerAdapter(supportFragmentManager)
        mAdapter!!.setForActivity(activity)
        viewPager!!.setAdapter(mAdapter)
    }

    private fun initActivity() {
        // requestWindowFeature must run before any content is set, so onCreate calls this before
        // setContentView; Android throws if the order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun scrollPager() {
        viewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Passes the zero-based position, e.g. 2 for the third page, to the Circle view.
                circle!!.choose(position)
            }
        })
    }
}
